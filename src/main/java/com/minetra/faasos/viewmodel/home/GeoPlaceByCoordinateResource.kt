/*
 * Network resource that looks up a geo place for a coordinates string and times the request under
 * one timer label.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

internal class GeoPlaceByCoordinateResource(private val coordinates: String) : NetworkResource<GeoPlaceByCoordinate>() {

    override fun createCall() : LiveData<DataResponse<GeoPlaceByCoordinate>> {
        // The timer starts before the call is made, and apiCallSuccess ends it with the same
        // label, so the two strings must be changed together.
        UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES API")
        return LocationApiManager.getGeoPlacesByCoordinate(coordinates)

    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES API")
    }

}
