/*
 * Gathers the location search helpers in one singleton object. It exposes place-search and
 * place-id lookups as LiveData of DataResponse. It turns geocode results into a
 * SearchLocationModel and builds UserSelectedAddress objects for dine-in stores and search
 * results. Storage of suggested places and the location-permission flag is delegated to
 * LocationDbManager and the app preferences.
 */
package com.minetra.faasos.library.location.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.location.entity.GooglePlacesEntity
import com.minetra.faasos.library.location.model.geocode.Result
import com.minetra.faasos.library.location.model.geolocation.SearchLocationModel
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress

object LocationSearchManager {
    /**
     * It lives on the singleton, so every caller shares this one LiveData; nothing in this object
     * posts to it.
     */
    val searchResultLivedata : MutableLiveData<SearchResult> = MutableLiveData()
    fun getLatLngByPlaceId(placeId: String? ) : LiveData<DataResponse<SearchPlacesResponse>>{
        // Each call builds a new request object and returns that object's LiveData, so observers
        // of an earlier call see only their own result.
        return LatLngByPlaceIdRequest(placeId).apiResultLiveData
    }

    fun getSearchPlacesMutableLiveData(searchKeyword: String): LiveData<DataResponse<SearchPlacesResponse>> {
        return SearchPlacesRequest(searchKeyword).apiResultLiveData

    }

    /**
     * Only the first geocode result is read. The first component with a type that contains
     * "sublocality" (so "sublocality_level_1" matches too) supplies the locality. Coordinates come
     * from geometry.location, and a missing geometry or location gives 0.0. An empty or null
     * sublocality falls back to the formatted address, and an empty list returns the model
     * untouched.
     */
    fun getSearchLocationData(locationResults: List<Result>): SearchLocationModel{
        var sublocality :String? = ""
        val searchLocationModel = SearchLocationModel()
        var lat = 0.0
        var lng = 0.0

        if(locationResults.isNotEmpty()) {
            for (component in locationResults[0].getAddressComponents()) {
                var isFound = false
                // The inner break stops at the first matching type, and the outer break keeps the
                // first matching component. Example: components [route] and [political,
                // sublocality] with long name "A" give locality "A".
                for (type in component.getTypes()) {
                    if(type.contains("sublocality")){
                        isFound = true
                        break
                    }
                }
                if(isFound){
                    sublocality = component.getLongName()

                    break
                }

            }
            val geometry = if (locationResults[0].getGeometry() == null) null else locationResults[0].getGeometry()
            var geometryLat = 0.0
            var geometryLng = 0.0
            if (geometry == null) {
                geometryLat = 0.0
                geometryLng = 0.0
            } else {
                val geometryLoc = locationResults[0].getGeometry()
                if (geometryLoc!!.getLocation() == null) {
                    geometryLat = 0.0
                } else {
                    val geometrylat = geometryLoc!!.getLocation()
                    geometryLat = geometrylat!!.getLat()!!
                }
                if (geometryLoc!!.getLocation() == null) {
                    geometryLng = 0.0
                } else {
                    val geometrylng = geometryLoc!!.getLocation()
                    geometryLng = geometrylng!!.getLng()!!
                }
            }
            var locality = ""
            lat = geometryLat
            lng = geometryLng
            locality = sublocality ?: ""
            if (TextUtils.isEmpty(locality)) {
                locality = locationResults[0].getFormattedAddress()
            }
            searchLocationModel.setLattitude(lat)
            searchLocationModel.setLongitude(lng)
            searchLocationModel.setLocality(locality)
        }

        return searchLocationModel

    }

    /**
     * Tags the address "DINE_IN_STORE" and "incomplete" and takes its ids from the store; the city
     * name becomes "" when the store location or its name is null, while the city id is passed
     * through as it is.
     */
    fun getSelectedAddressFromDineInStore(store: Store, latitude: Double, longitude: Double, placename: String, description: String): UserSelectedAddress{
        var userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.setLocation_provider("DINE_IN_STORE")
        userSelectedAddress.setLatitude(latitude)
        userSelectedAddress.setLongitude(longitude)
        userSelectedAddress.setLocalityName(placename)
        userSelectedAddress.setDescription(description)
        userSelectedAddress.setDeliveryLocalityId(store.deliveryLocalityId)
        userSelectedAddress.setStoreId(store.storeId)
        userSelectedAddress.setCityId(store.storeLocation?.cityId)
        val cityName = if(store.storeLocation?.cityName != null)  store.storeLocation?.cityName else  ""
        userSelectedAddress.setCityName(cityName)
        userSelectedAddress.setAddrCompletedStatus("incomplete")
        return userSelectedAddress
    }

    fun getUserSelectedAddressFromUserAddress(store: Store, searchResult: SearchResult): UserSelectedAddress{
        return UserAddressAdapter.getUserSelectedAddressFromSearchLocation(store,searchResult)
    }



    /**
     * Reads and writes go straight through LocationDbManager; this object keeps no copy of the
     * stored places.
     */
    fun getAllSuggestedGeoPlacesData() : LiveData<List<SearchResult>> {
        return LocationDbManager.getAllSuggestedGeoPlacesdata()
    }

    fun addSearchGeoPlacesData(searchResult: SearchResult) {
        LocationDbManager.addSearchGeoPlaces(searchResult)
    }

    fun addGooglePlaces(googlePlacesEntity: GooglePlacesEntity) {
        LocationDbManager.addGooglePlaces(googlePlacesEntity)
    }

    /**
     * Both flag methods go straight to the app preferences, so the value outlives this object.
     */
    fun getLocationPermissionFlag() : Boolean {
        return PreferenceManager.getAppPreference().getPermissionFlag()
    }

    fun saveLocationPermissionFlag(permissionFlag: Boolean) {
        PreferenceManager.getAppPreference().saveLocationPermissionFlag(permissionFlag)
    }

}
