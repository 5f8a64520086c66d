/*
 * Connects the location screens to the app's shared managers. Store lookups by GPS, saved address
 * or searched place go to StoreManager, address lists and selection go to UserManager, and cart
 * state goes to CartManager. Persisted flags and values go to PreferenceManager's app preference.
 * Lookup methods return the managers' LiveData as is, so the screen observes the result. The only
 * state held here is the exception handler and the storeFetchInProgress flag. Tracking methods
 * turn numbers into strings and fill missing values with fixed placeholders before calling
 * SavorEventManager or GAEventManger.
 */
package com.minetra.faasos.viewmodel.location

import android.util.Log
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel : ViewModel() {

    /**
     * Added to Dispatchers.IO in trackLocationSelectedAsync, so a failure in that coroutine is
     * logged by ExceptionHandler and does not reach the default uncaught-exception path. Despite
     * its name it is a handler, not a scope.
     */
    val scope: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Keyed by CoroutineExceptionHandler, so it can be joined to a context with + and it takes the
     * place of any handler already under that key.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are swallowed; the message is reported to the log
            Log.e("LocationViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Sets the client OS value, falling back to the default one when the value is empty or "default"
     */
    fun setClientOs(client: String?) {
        // A null client leaves both the URL constant and the stored preference unchanged.
        client?.let {
            // Example: "" or "default" sets the constant to the fixed fallback, while any other
            // value such as "x" is used as is.
            if (it.isNotEmpty() && it != "default") {
                UrlConstants.CLIENT_OS_VALUE = it
            } else {
                UrlConstants.CLIENT_OS_VALUE = "ovenstory_android"
            }
            // The raw argument is stored even when the fallback was applied, so the preference can
            // hold "default" or "" while the constant holds the fallback.
            PreferenceManager.getAppPreference().choosenClientOs = client
        }

    }

    /**
     * Store id, name and city are each saved through their own UserManager call, so a caller that
     * needs all three must call all three methods.
     */
    fun saveStoreId(storeId: Long) {
        UserManager.saveStoreIdToPref(storeId)
    }

    fun saveStoreName(storeName: String) {
        UserManager.saveStoreNameToPref(storeName)
    }

    fun saveStoreCityName(cityName: String) {
        UserManager.saveStoreCityNameToPref(cityName)
    }

    fun getAllUserAddresses(brandIds: String, storeId: Long, isSearch: Boolean,
                            isTemplateEnabled: Boolean): LiveData<DataResponse<List<UserLocation>>> {
        return UserManager.getAllAddresses(brandIds, storeId, isSearch, isTemplateEnabled)
    }

    fun saveVirtualStoreCodes(codes: String) {
        PreferenceManager.getAppPreference().saveVirtualStoreCodes(codes)
    }


    /**
     * Sends the address's own coordinates and locality along with the whole address object; the
     * two false flags are passed to StoreManager unchanged.
     */
    fun getStoreByUserAddress(userLocation: UserLocation, storeId: Long): LiveData<DataResponse<Store>> {
        return StoreManager.getStoreByLatLngFromUserAddress(userLocation.latitude,
                userLocation.longitude, userLocation.localityName,
                userLocation, false, false, storeId)
    }

    fun getStoreByGps(lat: Double, lng: Double, pincode: Int, storeId: Long):
            LiveData<DataResponse<Store>>? {
        // Locality is sent as an empty string because only coordinates and a pincode come from
        // GPS. The declared result may be null.
        return StoreManager.getStoreByLatLngFromGps(lat, lng, "",
                false, false, false,
                pincode, storeId)
    }

    fun getStoreFromGeoPlaces(lat: Double, lng: Double, locality: String?,
                              searchResult: SearchResult, storeId: Long, isDineIn: Boolean):
            LiveData<DataResponse<Store>>? {
        // Longer overload carrying the SearchResult and the dine-in flag.
        // getStoreFromGeoPlacesLatLng below uses the shorter overload with only coordinates,
        // locality and store id.
        return StoreManager.getStoreByLatLngFromGeoPlaces(lat, lng,
                locality, searchResult,
                storeId, isDineIn)
    }

    fun getStoreFromGeoPlacesLatLng(lat: Double, lng: Double, locality: String?,
                                    storeId: Long): LiveData<DataResponse<Store>>? {
        return StoreManager.getStoreByLatLngFromGeoPlaces(lat, lng,
                locality, storeId)
    }


    fun deleteAllStores() {
        StoreManager.deleteAllStores()
    }

    /**
     * Returns the manager's LiveData so the caller can observe the clear result; clearAllCart
     * below returns nothing.
     */
    fun clearCartResult(): LiveData<DataResponse<CartEntity>>?{
       return CartManager.clearCart()
    }

    fun clearAllCart(){
        CartManager.clearAllCart()
    }

    fun getParentStore(): LiveData<Store>? {
        return StoreManager.getParentStore()
    }

    /**
     * True only when the id is not negative and the status does not mark the store as default. A
     * null storeStatus counts as not default. Example: storeId -1 gives false; storeId 12 with
     * defaultStore 1 gives false; storeId 12 with no status gives true.
     */
    fun isDefaultStore(store: Store): Boolean {
        return store.storeId > -1 && store.storeStatus?.defaultStore != 1
    }


    fun trackLocationScreenView(mission: String, resultCount: String,
                                openCount: String, nearest: String) {
        SavorEventManager.trackLocationScreen(mission, resultCount, openCount, nearest)
    }


    fun trackLocationSearchEvent(store: Store?, location: UserLocation?, result: SearchResult?,
                                                screenDeepLinkPath: String, networkType: String) {
        // Every field starts as the literal "NULL", so the event always gets strings; the checks
        // below overwrite them in order: store, then saved location, then search result.
        var cityName: String = "NULL"
        var locality: String = "NULL"
        var latitude: String = "NULL"
        var longitude: String = "NULL"
        var source = "GOOGLE"
        val storeId: String = store?.storeId?.toString() ?: "NULL"
        val storeStatus = store?.storeStatus?.status
        // Same as store != null: any store passed in counts as in delivery, whatever its status.
        val isInDelivery = if (store == null) false else true
        cityName = store?.storeLocation?.cityName ?: "NULL"
        // A saved location replaces the store's city name and sets the source to ADDRESS.
        if (location != null) {
            locality = location.localityName ?: "NULL"
            cityName = location.cityName ?: "NULL"
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            source = "ADDRESS"
        }
        // Checked last, so when both a location and a result are given, the result's locality,
        // coordinates, city and source win.
        if (result != null) {
            locality = result.placeName ?: "NULL"
            latitude = result.latitude.toString()
            longitude = result.longitude.toString()
            cityName = result.placeName ?: "NULL"
            source = "SEARCH HISTORY"
        }
        SavorEventManager.trackLocationSearch(storeStatus, isInDelivery, locality, cityName, source, latitude, longitude, storeId, screenDeepLinkPath, networkType)
    }

    fun trackLocationFetched(source: String, latitude: Double, longitude: Double,
                             addressLine: String?) {
        println("*********** source : $source addressLine : $addressLine")
        // Coordinates are sent as their default Double text form, for example 12.97 becomes
        // "12.97".
        SavorEventManager.trackLocationFetch(source, latitude.toString(), longitude.toString(), addressLine)
    }

    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackApiInitiatedEvent(apiName, url, screenDeepLinkPath, networkType)
    }

    fun trackApiResponse(apiName: String, isSuccess: Boolean, url: String, message: String,
                         statusCode: Int, screenDeepLinkPath: String, networkType: String) {
        // The version string is sent with any dots removed, and the status code is sent as a
        // decimal string.
        val versionName = "10294".replace(".", "")
        SavorEventManager.trackApiResponseEvent(apiName, versionName, isSuccess, url, message, statusCode.toString(), screenDeepLinkPath, networkType)
    }

    fun trackPlaceSelection(text: String, position: Int, pageNumber: Int, source: String,
                            totalOptions: Int, address: String, screenDeepLinkPath: String, addressId: String) {
        // Position, page number and total options are sent as decimal strings.
        SavorEventManager.trackPlaceSelect(text, position.toString(), pageNumber.toString(), source,
                totalOptions.toString(), address, screenDeepLinkPath, addressId)
    }

    fun trackDineInPlaceSelection(address: String, status: String, resultCount: String,
                                  distance: String, mission: String, position: String,
                                  source: String, storeName: String) {
        SavorEventManager.trackDineInPlaceSelect(address, status, resultCount,
                distance, mission, position, source, storeName)
    }

    fun trackNavigationModeSelected(source: String, selectedMode: String, selectionType: String, distance: String, mission: String, storeName: String, address: String, missionStatus: String, statusText: String) {
        SavorEventManager.trackNavigationModeSelection(source, selectedMode, selectionType, distance, mission, storeName, address, missionStatus, statusText)
    }

    fun updateCleverTapLocation(context: Context, latitude: Double, longitude: Double) {

        SavorEventManager.updateLocationToCleverTap(context, latitude, longitude)

    }

    fun trackLocationSelectedAsync(source: String?, screenName: String?, locationSelectedType: String, searchTerm: String, pageName: String, componentName: String?, screenDeepLinkPath: String, prevScreenName: String) {
        // Runs on the IO dispatcher because the cart total is read directly, not through LiveData.
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. If the read fails, the handler logs it and no event is sent.
        viewModelScope.launch(Dispatchers.IO + scope) {
            var quantity = 0
            val cartTotalQuantity = CartManager.getTotalQuantity()
            // A null total leaves the quantity at 0. Example: 3 products and 1 combo send "4".
            if (cartTotalQuantity != null) {
                quantity = cartTotalQuantity.cartProductQuantity + cartTotalQuantity.cartComboQuantity
            }
            // Null source, screen name and component name are each sent as "NA".
            GAEventManger.trackGALocationSelected(source ?: "NA", screenName ?: "NA", locationSelectedType, searchTerm, pageName, componentName ?: "NA", screenDeepLinkPath, quantity.toString(), prevScreenName)
        }
    }

fun trackStoreNotFoundForLocation(storeLocality: String, city: String, pinCode: String, locality: String
                                        , state: String, source: String, latitude: Double, longitude: Double, screenDeepLinkPath: String) {
        SavorEventManager.trackStoreNotFoundForLocationAdddress(storeLocality, city, pinCode, locality
                , state, source, latitude.toString(), longitude.toString(), screenDeepLinkPath)
    }

    fun countActiveStores(offlineDineInStoreList: List<OfflineDineInStore>): String {

        // The match ignores case, so "Active" and "ACTIVE" both count. An empty list gives "0".
        val activeStoreList = offlineDineInStoreList.filter { it.status.equals("active", true) }
        return activeStoreList.count().toString()
    }


    fun getOfflineStores(latitude: String, longitude: String, deliveryMode: String, cityID: String): LiveData<DataResponse<List<OfflineDineInStore>>>? {
        // StoreManager takes the city id before the delivery mode, so the arguments are passed in
        // a different order from this method's parameters.
        return StoreManager.getOfflineStoreByLatLng(latitude, longitude, cityID, deliveryMode)
    }

    fun saveDineInAddressAsync(store: Store, latitude: Double, longitude: Double, placename: String, description: String) {
        // Creates a new AppExecutors on each call and runs the save on its disk executor. The
        // method returns before the address is built or applied, and it gives no way to observe
        // when the save finishes.
        AppExecutors().diskIO().execute { saveAddressFromDineInStore(store, latitude, longitude, placename, description) }
    }

    //Save selected address from dine in store mapping
    private fun saveAddressFromDineInStore(store: Store, latitude: Double, longitude: Double, placename: String, description: String) {
        // The address record is built from the store and the chosen place, then UserManager makes
        // it the user's current selection.
        val userSelectedAddress: UserSelectedAddress = LocationSearchManager.getSelectedAddressFromDineInStore(store, latitude, longitude, placename, description)
        UserManager.performUserAddressSelection(userSelectedAddress)
    }

    fun saveUserSelectedAddress(userLocation: UserLocation) {
        // The location is first turned into a UserSelectedAddress; the false flag is passed to
        // UserManager unchanged.
        UserManager.saveUserSelectedAddress(UserAddressAdapter.getUserSelectedAddress(userLocation), false)
    }

    /**
     * Calls the manager on every read and caches nothing here.
     */
    val suggestedGeoPlaces: LiveData<List<SearchResult>>?
        get() = LocationSearchManager.getAllSuggestedGeoPlacesData()

    fun getCartTotalQuantity(): LiveData<CartTotalQuantity>? {
        return CartManager.getCartTotalQuantity()
    }

    fun getDeliveryModeData(deliveryModeId: Int): LiveData<DeliveryModeData>? {
        return StoreManager.getDeliveryModeData(deliveryModeId)
    }

    fun getUserId(): Int {
        return UserManager.userId
    }

    fun saveRebelPlusValue(value: Int) {
        PreferenceManager.getAppPreference().saveRebelPlusValueToPrefs(value)
    }

    /**
     * Coordinates are read back as strings, matching the String arguments of saveLastSearchLat and
     * saveLastSearchLng below.
     */
    fun getLastSearchLat(): String? {
        return PreferenceManager.getAppPreference().lastSearchLocationLat
    }

    fun getLastSearchLng(): String? {
        return PreferenceManager.getAppPreference().lastSearchLocationLng
    }

    fun saveLastSearchLat(lat: String) {
        PreferenceManager.getAppPreference().saveLastSearchLocationLat(lat)
    }

    fun saveLastSearchLng(lng: String) {
        PreferenceManager.getAppPreference().saveLastSearchLocationLng(lng)
    }

    /**
     * Both reset methods only clear a flag in preferences; neither touches the cart or the store.
     */
    fun resetPickup() {
        PreferenceManager.getAppPreference().setPickup(false)
    }

    fun resetDeliverNow() {
        PreferenceManager.getAppPreference().isDeliverNow = false
    }

    fun getLatLngSource(): String? {
        return PreferenceManager.getAppPreference().latLngSource
    }

    fun saveLatLngSource(source: String) {
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }

    fun savePolygonType(type: String) {
        PreferenceManager.getAppPreference().savePolygonType(type)
    }

    fun setIrctcFlow(isIrctc: Boolean) {
        PreferenceManager.getAppPreference().setIrctcFlow(isIrctc)
    }

    fun setLastSearchServiceable(isServiceable: Boolean) {
        PreferenceManager.getAppPreference().setIfLastSearchLocationServiceable(isServiceable)
    }

    fun saveLastSavedAddressPolygonType(type: String) {
        PreferenceManager.getAppPreference().setLastSavedAddressPolygonType(type)
    }

    fun saveLocalityName(name: String) {
        PreferenceManager.getAppPreference().setLocalityNameLivePrefs(name)
    }

    fun getCurrentStoreId() = StoreManager.getCurrentStoreId()
    /**
     * Returns at most the first number items. A number larger than the list returns the whole
     * list, and a negative number throws IllegalArgumentException.
     */
    fun takeStores(number: Int, list: List<OfflineDineInStore>) = list.take(number)
    fun isUserRegistered() = UserManager.getIsRegistered()

    fun isOrderCountNotRequired(): Boolean {
        return PreferenceManager.getAppPreference().orderCountNotRequired
    }

    /**
     * Plain mutable flag that starts as false. Nothing in this class sets or reads it.
     */
    var storeFetchInProgress = false


}
