/*
 * Fetches a SearchPlacesResponse for one place id through LocationApiManager. NetworkResource runs
 * createCall when apiResultLiveData is first read.
 */
package com.minetra.faasos.library.location.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource

internal class LatLngByPlaceIdRequest(private val placeId: String?) : NetworkResource<SearchPlacesResponse>() {

    override fun createCall(): LiveData<DataResponse<SearchPlacesResponse>> {
        // A null placeId is passed on as it is.
        return LocationApiManager.getLatLngByPlaceId(placeId)
    }
}
