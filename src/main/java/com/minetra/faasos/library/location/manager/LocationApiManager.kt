/*
 * Thin wrappers that build a request URL through UrlProvider and pass it to the location API
 * service from ServiceProvider, returning that service's LiveData of DataResponse unchanged. They
 * cover reverse geocoding of a coordinate string, place details by place id, and place search by
 * keyword. Nothing is cached or transformed here.
 */
package com.minetra.faasos.library.location.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.api.UrlProvider
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse

object LocationApiManager {
    fun getGeoPlacesByCoordinate(latlng: String): LiveData<DataResponse<GeoPlaceByCoordinate>> {
        return ServiceProvider.getLocationApiService()
                .getGeoPlacesByCoordinate(UrlProvider.getGeoPlacesByCoordinate(latlng))
    }

    /**
     * placeId may be null; it reaches UrlProvider.getPlaceIdUrl as is.
     */
    fun getLatLngByPlaceId(placeId: String?): LiveData<DataResponse<SearchPlacesResponse>> {
        return ServiceProvider.getLocationApiService().getLatLngByPlaceId(UrlProvider.getPlaceIdUrl(placeId))
    }

    fun getSearchPlacesMutableLiveData(searchKeyword: String): LiveData<DataResponse<SearchPlacesResponse>> {
        return ServiceProvider.getLocationApiService().getSearchPlacesData(UrlProvider.getSearchPlacesUrl(searchKeyword))
    }

}
