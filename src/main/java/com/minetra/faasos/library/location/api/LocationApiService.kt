/*
 * Retrofit interface whose methods each issue a GET to a full URL passed in through @Url, so no
 * base path is added. Responses come back as LiveData wrapping DataResponse, which needs a
 * matching call adapter registered on the Retrofit instance.
 */
package com.minetra.faasos.library.location.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geocode.LocationResponse
import com.minetra.faasos.library.location.model.places.search.PlacePredictionResponse
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface LocationApiService {

    @GET
    fun getGplaceAutoCompletePredictions(@Url url: String): LiveData<DataResponse<PlacePredictionResponse>>

    @GET
    fun getSearchPlacesData(@Url url: String): LiveData<DataResponse<SearchPlacesResponse>>

    /**
     * This shares SearchPlacesResponse with getSearchPlacesData, so both decode into one model.
     */
    @GET
    fun getLatLngByPlaceId(@Url url: String): LiveData<DataResponse<SearchPlacesResponse>>

    @GET
    fun getGeoPlacesByCoordinate(@Url url: String): LiveData<DataResponse<GeoPlaceByCoordinate>>

    @GET
    fun getLocation(@Url url: String): LiveData<DataResponse<LocationResponse>>
}
