/*
 * Connects a place-search screen to shared singleton managers. Search text, place ids and
 * coordinates go to LocationSearchManager and StoreManager, and their LiveData is handed back
 * unchanged for the screen to observe. The chosen store's id, name, city and related flags are
 * written through UserManager, PreferenceManager and the static UrlConstants, so this state
 * outlives the ViewModel. Analytics calls are forwarded to SavorEventManager or GAEventManger with
 * nullable values replaced by placeholder strings. Only two methods launch coroutines in
 * viewModelScope on Dispatchers.IO, so that work is cancelled when the ViewModel is cleared.
 */
package com.minetra.faasos.viewmodel.location

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchPlacesViewModel: ViewModel() {

    /**
     * Built with the CoroutineExceptionHandler companion key, so the coroutine context finds it as
     * the exception handler. It only logs, so an exception while reading the cart total or sending
     * the GA event ends that one coroutine and is not rethrown.
     */
    private val exceptionHandler =  ExceptionHandler(CoroutineExceptionHandler)

    fun getSearchPlacesLiveData(searchKeyword: String): LiveData<DataResponse<SearchPlacesResponse>> =
        LocationSearchManager.getSearchPlacesMutableLiveData(searchKeyword)

    /**
     * A null place_id is passed through unchanged to the manager.
     */
    fun getLatLngByPlaceId(place_id: String?): LiveData<DataResponse<SearchPlacesResponse>> =
        LocationSearchManager.getLatLngByPlaceId(place_id)

    fun getStoreByLatLng(
        lat: Double,
        lng: Double,
        placeId: String?,
        browsingMode: Long
    ): LiveData<DataResponse<Store>> =
        StoreManager.getStoreByLatLngFromGeoPlaces(lat, lng, placeId, browsingMode)

    /**
     * Uses the longer overload of getStoreByLatLngFromGeoPlaces, which also gets the chosen
     * SearchResult and whether the coordinates came from the device's current location.
     */
    fun getStoreByLatLngFromSearch(
        lat: Double,
        lng: Double,
        placeId: String?,
        searchResult: SearchResult,
        browsingMode: Long,
        fromCurrentLocation: Boolean
    ): LiveData<DataResponse<Store>> =
        StoreManager.getStoreByLatLngFromGeoPlaces(
            lat,
            lng,
            placeId,
            searchResult,
            browsingMode,
            fromCurrentLocation
        )

    fun saveStoreId(storeId: Long) {
        UserManager.saveStoreIdToPref(storeId)
    }

    fun saveStoreCityName(cityName: String) = UserManager.saveStoreCityNameToPref(cityName)

    fun getDeliveryModeData(index: Int): LiveData<DeliveryModeData> = StoreManager.getDeliveryModeData(index)

    fun isUserRegistered(): Boolean = UserManager.getIsRegistered()

    fun saveStoreName(storeName: String) = UserManager.saveStoreNameToPref(storeName)

    /**
     * A store is selectable only if its id is not negative and it is not marked as the default
     * store. For example, storeId 0 with a null storeStatus passes, but storeId -1, or
     * defaultStore equal to 1, fails.
     */
    fun isSelectableStore(store: Store) =
        (store.storeId > -1 && store.storeStatus?.defaultStore != 1)


    fun saveVirtualStoreCodes(codes: String) =
        PreferenceManager.getAppPreference().saveVirtualStoreCodes(codes)

    fun getCurrentStoreId(): Int = StoreManager.getCurrentStoreId()

    /**
     * Runs as fire-and-forget on the IO dispatcher, so callers cannot tell when the write has
     * finished. Unlike trackLocationSelected, no logging exception handler is attached here.
     */
    fun setChoosenDeliveryMode(deliveryModeid: Int, dateTime: String?, slotId: String?) {
        viewModelScope.launch(Dispatchers.IO){
            StoreManager.setChoosenDeliveryMode(deliveryModeid, dateTime, slotId )
        }
    }

    fun getCartTotalQuantity(): LiveData<CartTotalQuantity> {
        return CartManager.getCartTotalQuantity()
    }

    fun saveRebelPlusValue(value: Int) {
        PreferenceManager.getAppPreference().saveRebelPlusValueToPrefs(value)
    }

    fun savePolygonType(type: String) = PreferenceManager.getAppPreference().savePolygonType(type)

    /**
     * Writes false to the deliver-now preference. It does not touch pickup, which resetPickup
     * clears separately.
     */
    fun resetDeliverNow() = PreferenceManager.getAppPreference().setDeliverNow(false)

    fun resetPickup() = PreferenceManager.getAppPreference().setPickup(false)

    fun trackPlaceSearchViewed(source: String, screenDeepLinkPath: String) {
        SavorEventManager.trackPlaceSearchViewed(source, screenDeepLinkPath)
    }

    fun trackPlaceSearched(
        text: String,
        cacheEnabled: Int,
        apiTriggered: Int,
        screenDeepLinkPath: String
    ) {
        // The integer flags are sent as their decimal text, so 1 becomes "1".
        SavorEventManager.trackPlaceSearched(
            text,
            cacheEnabled.toString(),
            apiTriggered.toString(),
            screenDeepLinkPath
        )
    }

    fun trackPlaceSelect(
        text: String,
        cacheEnabled: Int,
        apiTriggered: Int,
        source: String,
        currentIndex: Int,
        address: String,
        screenDeepLinkPath: String
    ) {
        // The final argument is always the literal "NULL" from this call site.
        SavorEventManager.trackPlaceSelect(
            text,
            cacheEnabled.toString(),
            apiTriggered.toString(),
            source,
            currentIndex.toString(),
            address,
            screenDeepLinkPath,
            "NULL"
        )
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath, screenName, medium)
    }

    fun trackLocationSelected(
        city: String?,
        selectionType: String?,
        locationSelectedType: String,
        searchTerm: String,
        pageName: String,
        storeId: String?,
        screenDeepLinkPath: String,
        prevScreenName: String
    ) {
        // The cart total is read inside the coroutine, off the main thread, and the installed
        // handler logs any failure.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
        val totalQuantity = CartManager.getTotalQuantity()
            // A null city, selectionType or storeId is sent as "NA". The quantity is the product
            // count plus the combo count, or "0" when no total is returned. For example, 2
            // products and 1 combo give "3".
            GAEventManger.trackGALocationSelected(
                city ?: "NA",
                selectionType ?: "NA",
                locationSelectedType,
                searchTerm,
                pageName,
                storeId ?: "NA",
                screenDeepLinkPath,
                (totalQuantity?.let { (it.cartProductQuantity + it.cartComboQuantity) } ?: 0).toString(),
                prevScreenName
            )
         }
    }

    fun trackDetectMyLocationClicked() {
        SavorEventManager.trackDetectMyLocationClicked()
    }

    fun trackPreciseLocationTurnedOn(source: String) {
        SavorEventManager.trackPreciseLocationTurnedOn(source)
    }

    fun trackLocationSearch(
        it: Store?,
        searchResult: SearchResult,
        screenDeepLinkPath: String,
        networkType: String
    ) {
        // When no store was found, city and storeId become "NULL", the open status is passed as
        // null, and the boolean argument reports false. The provider name is always "GOOGLE".
        val city = it?.storeLocation?.cityName ?: "NULL"
        val storeId = (it?.storeId?.toString()) ?: "NULL"
        val storeOpenStatusJson = it?.storeStatus?.status
        val locationName = searchResult.placeName ?: "NULL"
        SavorEventManager.trackLocationSearch(
            storeOpenStatusJson,
            it != null,
            locationName,
            city,
            "GOOGLE",
            searchResult.latitude.toString(),
            searchResult.longitude.toString(),
            storeId,
            screenDeepLinkPath,
            networkType
        )
    }

    fun trackApiResponse(apiName: String,
                         isError: Boolean,
                         url: String,
                         message: String,
                         errorCode: Int,
                         screenDeepLinkPath: String,
                         networkType: String){
        // Removing dots has no effect on this literal, so the code sent is always "10294".
        val apiCode = "10294"
            .replace(".","")
        SavorEventManager.trackApiResponseEvent(apiName,apiCode, isError,url, message, (errorCode).toString(), screenDeepLinkPath, networkType)
    }

    fun trackAddressScreenLocation(source: String, storeStatus: String){
        SavorEventManager.trackAddressScreenLocation(source, storeStatus)
    }

    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String){
        SavorEventManager.trackApiInitiatedEvent(apiName, url,  screenDeepLinkPath, networkType)
    }


    fun setIrctcFlow(flow: Boolean) {
        PreferenceManager.getAppPreference().setIrctcFlow(flow)
    }

    /**
     * A null value leaves CLIENT_OS_VALUE as it was. An empty string or "default" sets it to
     * "ovenstory_android", and any other text is stored as given. Because this is a shared static
     * field, the change outlives this ViewModel.
     */
    fun setClientOsValue(clientOsValue: String?) {
        if (clientOsValue != null) {
            if (clientOsValue.isEmpty() || clientOsValue == "default"){
                UrlConstants.CLIENT_OS_VALUE = "ovenstory_android"
            }else {
                UrlConstants.CLIENT_OS_VALUE = clientOsValue
            }
        }

    }

    fun trackErrorScreen(type: String) {
        SavorEventManager.trackErrorScreen(type, "NULL")
    }

    fun updateLocationToCleverTap(context: Context, latitude: Double, longitude: Double) {
        SavorEventManager.updateLocationToCleverTap(context, latitude, longitude)
    }


    fun trackStoreNotFound(storeItem : SearchResult, source : String, screenDeepLinkPath : String, networkType : String) {

        // Missing place fields are sent as empty strings, not the "NULL" placeholder the other
        // tracking methods use. Coordinates are sent as their Double text.
        SavorEventManager.trackStoreNotFound( storeItem.placeName?:"",
            storeItem.city?:"",
            storeItem.pincode?:"",
            storeItem.locality?:"",
            storeItem.state?:"",
            source,
            storeItem.latitude.toString(),
            storeItem.longitude.toString(), screenDeepLinkPath, networkType)
    }
    fun trackNavigationModeSelection(source: String, selectedMode: String, selectionType: String, distance: String,) {
        SavorEventManager.trackNavigationModeSelection(source, selectedMode, selectionType, distance)
    }

    fun saveLatLngSource(source : String){
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }
    fun addSearchGeoPlace(searchResult: SearchResult) {
        LocationSearchManager.addSearchGeoPlacesData(searchResult)
    }

    /**
     * Writes false to the same store-change preference that notifyLocationSelected sets to true.
     * Whichever of the two runs last decides the stored value.
     */
    fun notifyLocationCleared() = PreferenceManager.getAppPreference().setStoreChangeLivePrefs(false)

    fun notifyLocationSelected() = PreferenceManager.getAppPreference().setStoreChangeLivePrefs(true)

}
