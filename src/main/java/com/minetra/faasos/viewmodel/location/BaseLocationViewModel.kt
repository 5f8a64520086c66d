/*
 * Drives a location screen's lookup chain and also gathers that screen's preference and analytics
 * calls in one view model. The main chain goes from a location fix to reverse geocoding to a store
 * lookup. observeLocationWithAddress, getAddressFromCoords and getStoreByCoords each enter the
 * chain at a different step, and each step reports into resultLiveData as a LocationUiState whose
 * message is a status string. Each step attaches a forever observer to a manager's LiveData and
 * detaches it after a terminal emission, so each lookup runs once. startLocationTracking and
 * requestLocationUpdates form a separate path that only posts LocationModel values into
 * locationData, and onCleared detaches the observers still held.
 */
package com.minetra.faasos.viewmodel.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.location.manager.LocationManager
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.LocationUiState
import com.faasos.foodx.library.location.manager.AddressLookupManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale

open class BaseLocationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written as addrCompletedStatus into each UserSelectedAddress that buildUserSelectedAddress
     * creates.
     */
    val addressCompletionStatus: String = "incomplete"

    /**
     * Each entry point that returns it replaces it with a fresh instance, so a caller holding an
     * older instance gets none of the later results. All posts go through ?., so a result produced
     * before any entry point has run is dropped.
     */
    var resultLiveData: MutableLiveData<LocationUiState>? = null
    /**
     * Kept so the location observer can remove itself from this same source and onCleared can
     * detach it.
     */
    var locationLiveData: LiveData<LocationModel>? = null
    /**
     * Kept for the same reason as locationLiveData. The address observers read it when they emit,
     * not when they are built.
     */
    var addressLiveData: LiveData<AddressModel>? = null
    /**
     * Assigned by fetchStore before setupStoreObserver runs, because that method captures whatever
     * this property holds at that moment.
     */
    var storeLiveData: LiveData<DataResponse<Store>>? = null
    /**
     * Written by the location observer from setupLocationObserver and by LocationUpdateCallback.
     * startLocationTracking replaces it, so getLocationData returns whichever instance is current.
     */
    private var locationData: MutableLiveData<LocationModel> = MutableLiveData()
    private var locationObserver: Observer<LocationModel>? = null
    private var addressObserver: Observer<AddressModel>? = null
    private var storeObserver: Observer<DataResponse<Store>>? = null
    /**
     * Holds the value of setPermissionFlag and is exposed read-only through getFlagLiveData. It is
     * independent of flagData.
     */
    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the value of setFlagValue and is exposed as mutable through getFlagData, so callers
     * can also write it directly.
     */
    private var flagData: MutableLiveData<Boolean> = MutableLiveData()


    fun getSearchResultLiveData(): LiveData<SearchResult> {
        return LocationSearchManager.searchResultLivedata
    }

    fun saveLatLngSource(source: String){
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }

    fun saveLocationPermissionFlag(status:Boolean){
      LocationSearchManager.saveLocationPermissionFlag(status)
    }

    /**
     * Missing address coordinates fall back to 0.0. A status of exactly "address_not_found", which
     * getStoreByCoords sets, takes locality and description from the store's location; any other
     * status, including null, takes them from the geocoded address's locality and subLocality.
     */
    fun buildUserSelectedAddress(store: Store, addressModel: AddressModel): UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.location_provider = "SAVED_GPS"
        userSelectedAddress.latitude = addressModel.address?.latitude ?: 0.0
        userSelectedAddress.longitude = addressModel.address?.longitude ?: 0.0
        userSelectedAddress.deliveryLocalityId = store.deliveryLocalityId
        userSelectedAddress.storeId = store.storeId
        userSelectedAddress.cityId = store.storeLocation?.cityId
        userSelectedAddress.cityName = store.storeLocation?.cityName ?: ""
        userSelectedAddress.addrCompletedStatus = addressCompletionStatus
        if (addressModel.status != null && addressModel.status == "address_not_found") {
            userSelectedAddress.localityName = store.storeLocation?.localityName ?: ""
            userSelectedAddress.description = store.storeLocation?.description ?: ""
        } else {
            userSelectedAddress.localityName = addressModel.address?.locality ?: ""
            userSelectedAddress.description = addressModel.address?.subLocality ?: ""
        }
        return userSelectedAddress
    }

   fun saveLastSearchSubLocality(subLocality: String){
        PreferenceManager.getAppPreference().saveLastSearchLocationSubLocality(subLocality)
    }

    /**
     * Requires a non-null store, because store!! throws otherwise. Also saves the store id, name,
     * city, polygon type and virtual store codes joined with commas, so codes ["A","B"] are stored
     * as "A,B".
     */
    fun saveStoreSelection(store: Store?, addressModel: AddressModel) {
        UserManager.saveUserSelectedAddress(buildUserSelectedAddress(store!!, addressModel))
        UserManager.saveStoreIdToPref(store.storeId.toLong())
        store.name?.let { UserManager.saveStoreNameToPref(it) }
        store.storeLocation?.cityName?.let { UserManager.saveStoreCityNameToPref(it) }
        UserManager.saveRebelPlusValueToPrefs(store.rebelPlus)
        PreferenceManager.getAppPreference().savePolygonType(store.polygonType)
        PreferenceManager.getAppPreference().saveVirtualStoreCodes(store.virtualStoreCodes.joinToString(","))
        StoreManager.saveShouldShowLocationTooltipStatus(4)
    }

    fun getUserSelectedAddressLiveData(): LiveData<UserSelectedAddress> {
        return UserManager.userSelectedAddressLiveData
    }

    /**
     * Search fields missing from a null result are sent as empty strings, and the coordinates are
     * sent as strings.
     */
    fun trackStoreNotFound(storeItem: LocationUiState,result: SearchResult?,source:String,screenDeepLinkPath: String,networkType: String ) {
        SavorEventManager.trackStoreNotFound(
                storeItem.locationSource,
                result?.city ?: "",
                result?.pincode ?: "",
                result?.locality ?: "",
                result?.state ?: "",
                source,
                storeItem.latitude.toString(),
                storeItem.longitude.toString(),
               screenDeepLinkPath,
               networkType)
    }

    /**
     * Uses .value, so it must be called on the main thread.
     */
    fun setFlagValue(isDeliveryToggled: Boolean) {
        flagData.value = isDeliveryToggled
    }

    fun getDeliveryModeData(storeId:Int): LiveData<DeliveryModeData> {
        return StoreManager.getDeliveryModeData(storeId)
    }

    fun getFlagLiveData():LiveData<Boolean>{
        return flagLiveData
    }

    fun getFlagData():MutableLiveData<Boolean>{
        return flagData
    }

    fun getLocationData(): MutableLiveData<LocationModel> {
        return locationData
    }

    /**
     * Also uses .value, so it must run on the main thread.
     */
    fun setPermissionFlag(status:Boolean){
        flagLiveData.value = status
    }

    fun trackLocationScreen(source: String,screenDeepLinkPath: String,networkType: String){
        SavorEventManager.trackLocationScreen(source,screenDeepLinkPath,networkType)
    }

    fun getLastSearchLat():String?{
        return PreferenceManager.getAppPreference().getLastSearchLocationLat()
    }

    fun getLastSearchLng():String?{
        return PreferenceManager.getAppPreference().getLastSearchLocationLng()
    }

    fun getLastSearchStoreLat():Double{
        return UserManager.lastSearchStoreLat
    }

    fun getLastSearchStoreLng():Double{
        return UserManager.lastSearchStoreLng
    }

    fun setLastSearchServiceable(status:Boolean){
        PreferenceManager.getAppPreference().setIfLastSearchLocationServiceable(status)
    }

    fun saveGpsLat(gpsLat: Double){
        PreferenceManager.getAppPreference().saveGPSLat(gpsLat.toString())
    }

    fun saveGpsLng(gpsLng: Double){
        PreferenceManager.getAppPreference().saveGPSLng(gpsLng.toString())
    }

    fun getGpsLat():String?{
        return PreferenceManager.getAppPreference().getGPSLat()
    }

    fun getGpsLng():String?{
        return PreferenceManager.getAppPreference().getGPSLng()
    }

    fun trackProfile(customerEntity: CustomerEntity?){
        SavorEventManager.trackProfile(customerEntity)
    }

    fun trackApiInitiated(apiName:String, url:String, screenDeepLinkPath: String, networkType: String){
        SavorEventManager.trackApiInitiatedEvent(apiName,url,screenDeepLinkPath,networkType)
    }

    fun trackApiResponse(apiName:String, isSuccess:Boolean, url:String, message: String, responseCode: Int, screenDeepLinkPath: String,
                         networkType: String){
        SavorEventManager.trackApiResponseEvent(apiName,"10294".replace(".", ""),isSuccess,url,message,"$responseCode",screenDeepLinkPath,networkType)
    }

    fun trackError(action: String, method: String, errorMessage: String,screenDeepLinkPath: String){
        SavorEventManager.trackError(action,method,errorMessage,screenDeepLinkPath)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath,screenName,medium)
    }


    fun isTokenExpired():Boolean{
        return UserManager.getIsTokenExpired()
    }

    fun trackErrorScreen(type: String, path: String){
        SavorEventManager.trackErrorScreen(type, path)
    }

    fun trackPermissionFlow(locationPermission:String,gpsStatus:String,permissionType:String){
        SavorEventManager.trackOBUserFlow(locationPermission,gpsStatus,permissionType)
    }

    /**
     * Sends nothing when resultData is null. A missing store or store id is sent as the literal
     * string "NULL", and the search type is fixed to "GPS".
     */
    fun trackGpsSearch(errorType:String?, isManualSearchFlow: Boolean, resultData: LocationUiState?, screenDeepLinkPath: String, networkType: String){
        if (resultData != null) {
            SavorEventManager.trackLocationSearch(errorType, isManualSearchFlow, resultData.locationSource, resultData.pincode, "GPS",
                resultData.latitude.toString(), resultData.longitude.toString(), resultData.store?.storeId?.toString() ?: "NULL" ,
                screenDeepLinkPath, networkType)
        }
    }

    fun saveLastSearchLat(lat: String){
        PreferenceManager.getAppPreference().saveLastSearchLocationLat(lat)
    }

    fun saveLastSearchLng(lng: String){
        PreferenceManager.getAppPreference().saveLastSearchLocationLng(lng)
    }

    fun setLocalityName(name: String){
        PreferenceManager.getAppPreference().setLocalityNameLivePrefs(name)
    }

    /**
     * Logs only when a fix is present, then forwards the model unchanged into locationData, not
     * into resultLiveData.
     */
    fun postLocationFound(data: LocationModel) {
        if (data.location != null) {
            logLocation("GPS", data.location!!.latitude, data.location!!.longitude, null)
        }
        locationData.value = data
    }

    /**
     * Builds a fresh state that carries only the message. When that state has no coordinates, the
     * log falls back to 0.0, 0.0.
     */
    fun postAddressError(address: String?) {
        val loc = LocationUiState()
        loc.message = address
        val lat = loc.latitude
        val lng = loc.longitude
        if (lat != null && lng != null) {
            logLocation("GPS", lat, lng, "Location not found")
        } else {
            logLocation("GPS", 0.0, 0.0, "Location not found")
        }

        resultLiveData?.value = loc
    }

    fun postLocationError(data: String?) {

        val loc = LocationUiState()

        loc.message = data

        val lat = loc.latitude
        val lng = loc.longitude
        if (lat != null && lng != null) {
            logLocation("GPS", lat, lng, "Location not found")
        } else {
            logLocation("GPS", 0.0, 0.0, "Location not found")
        }

        resultLiveData?.value = loc
    }

    /**
     * Logged with the same "Location not found" label as failures. The model, along with any
     * resolution data it holds, is then forwarded to locationData.
     */
    fun postLocationResolution(data: LocationModel) {
        if (data.location != null) {
            logLocation("GPS", data.location!!.latitude, data.location!!.longitude, "Location not found")
        } else {
            logLocation("GPS", 0.0, 0.0, "Location not found")
        }
        locationData.value = data
    }

    /**
     * Posts first and logs afterwards. The log uses the address's first line and runs only when
     * the model has an address.
     */
    fun postAddressFound(message: String?, data: AddressModel?) {
        val address = data?.address
        val loc = LocationUiState()
        loc.message = message
        loc.addressModel = data
        resultLiveData?.value = loc

        if (address != null) {
            val addr = address.getAddressLine(0)
            logLocation("GPS", address.latitude, address.longitude, addr)
        }
    }


    /**
     * Unlike postAddressError, this copies the address coordinates into the posted state, so
     * observers can still see where the lookup was made.
     */
    fun postAddressNotFound(data: AddressModel?) {
        val loc = LocationUiState()
        loc.message = data?.status
        loc.latitude = data?.address?.latitude
        loc.longitude = data?.address?.longitude

        val logLat = loc.latitude
        val logLng = loc.longitude
        if (logLat != null && logLng != null) {
            logLocation("GPS", logLat, logLng, "Location not found")
        } else {
            logLocation("GPS", 0.0, 0.0, "Location not found")
        }

        resultLiveData?.value = loc
    }

    /**
     * The message depends on the store. For example, a store whose storeStatus.defaultStore is 1
     * is reported as "store_not_found" even though the store stays attached, and a null store is
     * reported the same way. pincode gets address.locality, which fetchStore has already
     * overwritten with the chosen locality name.
     */
    fun postStoreResult(store: Store?, addressModel: AddressModel?) {
        val loc = LocationUiState()
        loc.message = when {
            store != null -> {
                when (store.storeStatus?.defaultStore) {
                    1 -> "store_not_found"
                    else -> "store_found"
                }
            }
            else -> "store_not_found"
        }
        val address = addressModel?.address
        if (address != null) {
            loc.latitude = address.latitude
            loc.longitude = address.longitude
            loc.pincode = address.locality
            loc.locationSource = address.subLocality ?: address.locality
        }
        loc.store = store
        resultLiveData?.value = loc
    }

    /**
     * Attaches an empty Store rather than null, together with the error response.
     */
    fun postStoreError(error: ErrorResponse?, addressModel: AddressModel?) {
        val loc = LocationUiState()
        loc.message = "store_not_found"
        loc.store = Store()
        loc.errorResponse = error
        val address = addressModel?.address
        if (address != null) {
            loc.latitude = address.latitude
            loc.longitude = address.longitude
            loc.pincode = address.locality
            loc.locationSource = address.subLocality ?: address.locality
        }

        resultLiveData?.value = loc
    }

    /**
     * Passes the ResolvableApiException on so the observer can start the settings resolution it
     * describes.
     */
    fun postResolutionRequired(message: String?, exception: ResolvableApiException?) {
        val loc = LocationUiState()
        loc.message = message
        loc.resolvableException = exception
        resultLiveData?.value = loc

    }

    /**
     * Starts a reverse geocode that ends in a store lookup when an address is found. Results
     * arrive only on the returned instance.
     */
    fun getAddressFromCoords(lat: Double, lng: Double): LiveData<LocationUiState>? {
        resultLiveData = MutableLiveData()
        fetchAddressFromCoords(getApplication(), lat, lng)
        return resultLiveData
    }

    /**
     * Order matters here: locationLiveData is set and the observer built before observeForever.
     * observeForever can dispatch an existing value at once, and the observer then reads both
     * properties to remove itself.
     */
    fun observeLocationWithAddress(): LiveData<LocationUiState>? {
        resultLiveData = MutableLiveData()
        locationLiveData = LocationManager.getInstance().subscribeLocation(getApplication<Application>().applicationContext)
        setupLocationObserverWithContext(getApplication<Application>().applicationContext)
        locationLiveData?.observeForever(locationObserver!!)
        return resultLiveData
    }

    /**
     * Follows the same order as observeLocationWithAddress, but the results go to a fresh
     * locationData instead of resultLiveData.
     */
    fun startLocationTracking():LiveData<LocationModel>  {
        locationData = MutableLiveData()
        locationLiveData= LocationManager.getInstance().subscribeLocation(getApplication<Application>().applicationContext)
        setupLocationObserver()
        locationLiveData?.observeForever(locationObserver!!)
        return locationData
    }

    /**
     * Does nothing, and posts nothing, when the model has no address. The locality is the first
     * non-empty of subLocality and locality, so subLocality "" and locality "X" give "X".
     */
    fun fetchStore(addressModel: AddressModel, source: String,isDeliveryToggled:Boolean = false) {
        addressModel.address ?.let { address ->
            val locality = when {
                !TextUtils.isEmpty(address.subLocality) -> address.subLocality
                !TextUtils.isEmpty(address.locality) -> address.locality
                else -> ""
            }
            // Overwrites the model's locality with the chosen name, so postStoreResult and
            // postStoreError read that name later.
            addressModel.address?.locality = locality
            // Passes "" as the screen path and the source argument as the network type.
            trackApiInitiated("FETCH_STORE", UrlProvider.getStoreUrl(address.latitude,address.longitude, ViewUtils.getPlatformName()),"",source)
            storeLiveData = StoreManager.getStoreByLatLngFromGps(address.latitude,address.longitude,locality?:"",
                    isStoreRefresh = isDeliveryToggled, isFromIRCTC = false, storeID = 0, appVersionCode = ViewUtils.getPlatformName())

            // Coordinates used for the store lookup came from GPS
            saveLatLngSource("GPS")

            // Must follow the storeLiveData assignment, because setupStoreObserver captures that
            // property for its own removal.
            setupStoreObserver(addressModel)
            storeLiveData!!.observeForever(storeObserver!!)
        }
    }

    /**
     * Builds a model holding only coordinates with status "address_not_found", so saved selections
     * take their names from the store. networkType is passed to fetchStore as its source.
     */
    fun  getStoreByCoords(latitude: Double,longitude: Double,networkType: String,isDeliveryModeToggled:Boolean) : LiveData<LocationUiState>? {
        resultLiveData = MutableLiveData()
        val addressModel = AddressModel().apply {
            this.address = Address(Locale.ENGLISH).apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            this.status = "address_not_found"
        }
        fetchStore(addressModel,networkType,isDeliveryModeToggled)
        return resultLiveData
    }

    /**
     * Returns the manager's LiveData directly. It attaches no observer, saves nothing and posts
     * nothing to resultLiveData.
     */
    fun getStoreByLatLngLocality(latitude: Double, longitude: Double): LiveData<DataResponse<Store>>{
        return StoreManager.getStoreByLatLngLocalityName(latitude, longitude, ViewUtils.getPlatformName())
    }

    fun deleteAllStores(){
        StoreManager.deleteAllStores()
    }

    /**
     * A null model becomes postAddressError. "address_found" posts the address and then looks up
     * the store with the given source. Any other status goes to postAddressNotFound, which keeps
     * the coordinates. The observer detaches after its first emission whatever the outcome.
     */
    private fun setupAddressObserver(source: String) {
        addressObserver = Observer { addressModel ->
            when {
                addressModel == null ->
                    postAddressError("address_not_found")
                addressModel.status == "address_found" -> {
                    postAddressFound("address_found", addressModel)
                    fetchStore(addressModel, source)
                }
                else -> {
                    postAddressNotFound(addressModel)
                }
            }
            addressLiveData!!.removeObserver(addressObserver!!)
        }
    }

    /**
     * "location_found" and "location_resolution_required" go to locationData. Null and every other
     * status go through postLocationError, which posts to resultLiveData instead.
     */
    private fun setupLocationObserver() {
        locationObserver = Observer { locationModel ->
            when {
                locationModel == null -> {
                    postLocationError("location_not_found")
                }
                locationModel.status == "location_found" -> {
                    postLocationFound(locationModel)
                }
                locationModel.status == "location_resolution_required" -> {
                    postLocationResolution(locationModel)
                }
                else -> {
                    postLocationError(locationModel.status)
                }
            }

            locationLiveData!!.removeObserver(locationObserver!!)
        }
    }

   /**
    * This only builds the observer; fetchAddressFromCoords attaches it. As in
    * setupAddressObserver, a found address is followed by its store lookup. Every other status
    * goes through postAddressError, which carries no address coordinates.
    */
   fun observeAddressByLatLng(latitude: Double, longitude: Double){
       // The latitude and longitude parameters are not read; the network class of the application
       // context is used as the store lookup's source.
       addressObserver = Observer { addressModel ->
           when {
               addressModel == null -> {
                   postAddressError("address_not_found")
               }
               addressModel.status == "address_found" -> {
                   postAddressFound("address_found", addressModel)
                   fetchStore(addressModel, NetworkUtils.getNetworkClass(getApplication()))
               }
               else -> {
                   postAddressError(addressModel.status)
               }
           }
           addressLiveData!!.removeObserver(addressObserver!!)
       }
   }

    /**
     * For any non-null model, this saves the coordinates and marks the last search serviceable
     * before checking the status. An error status with no fix therefore saves "0.0" and "0.0".
     * Only "location_found" continues to reverse geocoding.
     */
    private fun setupLocationObserverWithContext(context: Context) {
        locationObserver = Observer { locationModel ->
            when {
                locationModel == null -> {
                    postLocationError("location_not_found")
                }
                else -> {
                    saveLastSearchLat((locationModel.location?.latitude ?: 0.0).toString())
                    saveLastSearchLng((locationModel.location?.longitude ?: 0.0).toString())
                    setLastSearchServiceable(true)

                    when {
                        locationModel.status == "location_found" -> {
                            val networkType = NetworkUtils.getNetworkClass(context)
                            // The current network class becomes the source for the address and
                            // store steps.
                            fetchAddressFromLocation(context, locationModel, networkType)
                        }
                        locationModel.status == "location_resolution_required" -> {
                            postResolutionRequired(locationModel.status,locationModel.resolvableApiException)
                        }
                        else -> {
                            postLocationError(locationModel.status)
                        }
                    }
                }
            }
            locationLiveData!!.removeObserver(locationObserver!!)
        }
    }

    /**
     * The lambda cannot refer to itself, so ownObserver is filled in after the lambda is created.
     * ownLiveData pins the LiveData present at build time, which keeps removal on that source even
     * if fetchStore later replaces storeLiveData.
     */
    private fun setupStoreObserver(addressModel: AddressModel?) {
        val ownLiveData = storeLiveData
        var ownObserver: Observer<DataResponse<Store>>? = null
        storeObserver = Observer { dataResponse ->
            if (dataResponse != null) {
                when (dataResponse.status) {
                    DataResponse.Status.SUCCESS -> {
                        // SUCCESS with null data, and any status besides SUCCESS and ERROR, leaves
                        // the observer attached for a later emission.
                        if (dataResponse.data != null) {
                            // The selection is saved only when an address model was given, but the
                            // result is posted either way.
                            addressModel?.let { saveStoreSelection(dataResponse.data, it) }
                            postStoreResult(dataResponse.data, addressModel)
                            ownLiveData!!.removeObserver(ownObserver!!)
                        }
                    }
                    DataResponse.Status.ERROR -> {
                        // ERROR always detaches the observer, but it posts only when an error
                        // response is present. Otherwise the chain ends with no result.
                        if (dataResponse.errorResponse != null){
                            postStoreError(dataResponse.errorResponse,addressModel)
                        }
                        ownLiveData!!.removeObserver(ownObserver!!)
                    }
                    else -> {}
                }
            } else {
                // No response at all: report that no store was found
                postStoreResult(null, addressModel)
                ownLiveData!!.removeObserver(ownObserver!!)
            }
        }
        ownObserver = storeObserver
    }

    /**
     * Prints to standard output and also sends a location-fetch event with the coordinates as
     * strings.
     */
    fun logLocation(source: String, lat: Double, lng: Double, addressLine: String?) {
        println("*********** source : "+source+" addressLine : "+addressLine)
        SavorEventManager.trackLocationFetch(source, lat.toString(), lng.toString(), addressLine)
    }

   fun trackLocationFetchError(errorMsg: String){
        SavorEventManager.trackLocationFetchError(errorMsg)
    }

    fun trackNavigationMode(source:String,selectedMode:String,selectionType:String,distance:String = "NULL") {
        // The event's remaining fields are filled with the literal string "NULL".
        SavorEventManager.trackNavigationModeSelection(source,selectedMode,selectionType,distance,"NULL","NULL","NULL","NULL","NULL")
    }

    /**
     * A null value changes nothing. An empty value or "default" sets the fixed client value, while
     * the preference stores the raw input, so "default" is saved as "default".
     */
    fun setClientOs(clientOs:String?){
        clientOs?.let {
            if(it.isNullOrEmpty() || it == "default"){
                UrlConstants.CLIENT_OS_VALUE = "examplebrand_android"
            }else{
                UrlConstants.CLIENT_OS_VALUE = it
            }
            PreferenceManager.getAppPreference().setChoosenClientOs(it)
        }
    }

    fun trackGeoCodingError(success: String, lat: Double, lng: Double, message: String, source: String) {
        SavorEventManager.trackGeoCodingError("10294".replace(".", ""), success, lat.toString(), lng.toString(), message, source)
    }

    fun trackLocationSearchDefault(
        errorType: String?, isManualSearchFlow: Boolean, storeId: Int, source: String?,
        pincode: String?, lat: Double, lng: Double, screenDeepLinkPath: String,
        networkType: String
    ){
        // Same event as trackGpsSearch, but with the search type "DEFAULT" and the caller's store
        // id.
        SavorEventManager.trackLocationSearch(errorType, isManualSearchFlow, source, pincode,
            "DEFAULT", lat.toString(), lng.toString(), storeId.toString(), screenDeepLinkPath, networkType)
    }

    @JvmOverloads
    fun trackGpsExceptions(source:String,exceptionType:String,exceptionMessage:String, retryLocation: String="NOT APPLICABLE"){
        SavorEventManager.trackGpsExceptions(source,exceptionType,exceptionMessage, retryLocation)
    }

    fun trackLocationFlow(userLastLocation:String, screenSource:String){
        SavorEventManager.trackLocationFlow(userLastLocation, screenSource)
    }

    fun updateCleverTapLocation(lat:Double,lng:Double){
        SavorEventManager.updateLocationToCleverTap(getApplication(),lat,lng)
    }

    fun saveDeliveryModeAsync(storeId:Int, address: String?, deliveryMode: String?){
        // Runs on the IO dispatcher in viewModelScope, so the call returns immediately and the
        // write is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            StoreManager.setChoosenDeliveryMode(storeId,address,deliveryMode)
        }
    }

    fun setAddressManuallyChanged(isSelectedManually:Boolean){
        PreferenceManager.getAppPreference().isAddressManuallyChanged(isSelectedManually)
    }

    fun fetchGeoPlace(latlong:String):LiveData<DataResponse<GeoPlaceByCoordinate>>{
        // Each call creates its own fetcher, and the returned LiveData is that fetcher's
        // apiResultLiveData.
        val getPlaceCallFetcher = GeoPlaceCallFetcher(latlong)
        return getPlaceCallFetcher.apiResultLiveData
    }

    /**
     * The timer starts when the call is created and ends only in apiCallSuccess.
     */
    class GeoPlaceCallFetcher(val latLong:String) : NetworkResource<GeoPlaceByCoordinate>(){
        override fun createCall(): LiveData<DataResponse<GeoPlaceByCoordinate>> {
            UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES API")
            return LocationApiManager.getGeoPlacesByCoordinate(latLong)
        }

        override fun apiCallSuccess() {
            UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES API")
        }
    }

    fun requestLocationUpdates(screenName: String) {
            //location permission check
            if (ContextCompat.checkSelfPermission(
                    this.getApplication<Application>().applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                        &&
                ContextCompat.checkSelfPermission(
                    this.getApplication<Application>().applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            val fusedLocationProvider = LocationServices.getFusedLocationProviderClient(getApplication<Application>().applicationContext)

            //request current location
            val HIGH_ACCURACY = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Requests high accuracy with a 2000 ms interval, a 2000 ms minimum interval and a
            // 2000 ms maximum delay, and waits for an accurate fix.
            val locationRequest = LocationRequest.Builder(HIGH_ACCURACY,2000)
                    .apply { setWaitForAccurateLocation(true) }
                    .apply { setMinUpdateIntervalMillis(2000) }
                    .apply { setMaxUpdateDelayMillis(2000) }
                    .build()

            // Callbacks run on the looper of the calling thread.
            fusedLocationProvider.requestLocationUpdates(locationRequest,LocationUpdateCallback(this,screenName,fusedLocationProvider),
                    Looper.myLooper())

    }

    /**
     * Stops updates once it has delivered a result, so each request yields at most one posted
     * LocationModel. It uses postValue, so it may run off the main thread.
     */
    class LocationUpdateCallback(
        private val viewModel: BaseLocationViewModel,
        private val screenName: String,
        private val fusedLocationProvider: FusedLocationProviderClient
    ) : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            var currLoc: Location? = null
            //after getting the location result send location response
            "before forloop " + locationResult.locations.size
            if (locationResult.locations.isNotEmpty()) {
                // The loop breaks after its first pass, so only the first location in the batch is
                // used.
                for (location in locationResult.locations) {
                    currLoc = location
                    val locResult = LocationModel()
                    locResult.location = currLoc
                    locResult.status = "location_found"
                    viewModel.getLocationData().postValue(locResult)
                    viewModel.trackLocationFlow("CURRENT LOCATION", screenName)
                    fusedLocationProvider.removeLocationUpdates(this)
                    break
                }
            }

            //no fresh location in the result, sending its last location
            else if (locationResult.lastLocation != null) {
                // Used only when the batch has no locations.
                currLoc = locationResult.lastLocation
                val locResult = LocationModel()
                locResult.status = "location_found"
                locResult.location = currLoc
                viewModel.getLocationData().postValue(locResult)
                viewModel.trackLocationFlow("GPS LAST LOCATION", screenName)
                fusedLocationProvider.removeLocationUpdates(this)

            }
            //fall back to the provider's last known location
            if (currLoc == null) {
                // Reached only when both the batch and lastLocation are empty. The provider's last
                // known location is requested asynchronously.
                fusedLocationProvider.lastLocation.addOnSuccessListener {
                    if (it != null) {
                        val locResult = LocationModel()
                        locResult.location = it
                        locResult.status = "location_found"
                        viewModel.getLocationData().postValue(locResult)
                        viewModel.trackLocationFlow("GPS LAST LOCATION", screenName)
                        // this refers to the enclosing callback, because a Kotlin lambda does not
                        // rebind this.
                        fusedLocationProvider.removeLocationUpdates(this)

                    } else {
                        //if gps last location is also not found, sending error
                        val locResult = LocationModel()
                        // Unlike onLocationAvailability, this unavailable result carries no
                        // errorMessage.
                        locResult.status = "location_unavailable"
                        viewModel.getLocationData().postValue(locResult)
                        fusedLocationProvider.removeLocationUpdates(this)
                    }
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // As soon as availability drops, this reports "location_unavailable" with the reason
            // "location_availability_changed" and stops updates.
            if (!locationAvailability.isLocationAvailable) {
                val locResult = LocationModel()
                locResult.status = "location_unavailable"
                locResult.errorMessage = "location_availability_changed"
                viewModel.getLocationData().postValue(locResult)
                fusedLocationProvider.removeLocationUpdates(this)
            }
        }
    }

    /** Reverse-geocodes the given coordinates and posts the address result. */
    fun fetchAddressFromCoords(context: Context, latitude: Double, longitude: Double) {
        // Must be assigned before the observer is attached, because the observer removes itself
        // through this property.
        addressLiveData = AddressLookupManager.getInstance().fetchAddressFromLatLng(context, latitude, longitude)
        observeAddressByLatLng(latitude, longitude)
        addressLiveData!!.observeForever(addressObserver!!)
    }

    /** Reverse-geocodes the given location, then looks up the store for the found address. */
    fun fetchAddressFromLocation(context: Context, locationModel: LocationModel, networkType: String) {
        // Requires a non-null location, since location!! throws otherwise. In this class it is
        // called only for the "location_found" status. networkType becomes the store lookup's
        // source.
        addressLiveData = AddressLookupManager.getInstance().fetchAddressFromLocation(context,locationModel.location!!)

        setupAddressObserver(networkType)
        addressLiveData!!.observeForever(addressObserver!!)
    }

    /**
     * Only the most recent observer of each kind is held, so only those are detached here.
     */
    override fun onCleared() {
        super.onCleared()
        LocationManager.getInstance().unSubscribeLocation()
        locationObserver?.let { observer -> locationLiveData?.removeObserver(observer) }
        addressObserver?.let { observer -> addressLiveData?.removeObserver(observer) }
        storeObserver?.let { observer -> storeLiveData?.removeObserver(observer) }
    }
}
