/*
 * Carries the outcome of a location lookup as mutable, nullable fields, so one object can hold
 * either a resolved address and store or the error details.
 */
package com.minetra.faasos.viewmodel

import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.google.android.gms.common.api.ResolvableApiException

class LocationUiState {
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    var message: String? = ""
    var addressModel: AddressModel? = null
    var locationSource: String? = null
    var resolvableException: ResolvableApiException? = null
    var errorResponse: ErrorResponse? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var pincode: String? = null
    var store: Store? = null
}
