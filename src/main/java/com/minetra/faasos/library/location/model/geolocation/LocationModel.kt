/*
 * Carries one location lookup result: the location itself, or an error message, a status and a
 * resolvable exception.
 */
package com.minetra.faasos.library.location.model.geolocation

import android.location.Location

import com.google.android.gms.common.api.ResolvableApiException

class LocationModel {
    var location: Location? = null
    var errorMessage: String? = null
    var status: String? = null
    var resolvableApiException: ResolvableApiException? = null
}
