/*
 * Resolves which store serves a location and keeps that store, its settings and its delivery slots
 * in the local database and preferences, then returns the data as LiveData or plain values. Each
 * store lookup builds an anonymous NetworkResource (API only) or NetworkDbBindingResource, whose
 * hooks start the API call, write a successful result in storeApiResult and read the stored copy
 * back in loadFromDb. The three persisting lookups share one write order: compare rebel plus
 * values, clear old store data, save ids and location to preferences, work out the opening status,
 * insert the store and record the searched coordinates. getDeliverySlots turns the slot response
 * into cart slot rows, may select one automatically through setupSelectedSlotInDB, and replaces
 * the stored slot tables. The other members pass straight through to StoreDbManager,
 * PreferenceManager or the store DAO.
 */
package com.minetra.faasos.library.storemgmt.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object StoreManager {
    /**
     * Start time of the latest GPS store call. createCall of getStoreByLatLngFromGps sets it and
     * apiCallSuccess of the same resource reads it to compute the reported duration. It lives on
     * the object, so every such call shares it.
     */
    @JvmField
    var get_store_start: Long = 0
    /**
     * End time written in the same apiCallSuccess. Together with get_store_start it feeds
     * BusinessUtils.getDifference and the tracked response-time event.
     */
    @JvmField
    var get_store_end: Long = 0

    /**
     * Read from the app config preferences, unlike getIsRebelPlusValue, which asks StoreDbManager;
     * the two values come from separate sources.
     */
    @JvmStatic
    fun getRebelPlusValue(): Int {
        return PreferenceManager.getAppConfigPreference().rebelPlusValue
    }

    fun getCreditsApplicableValue(): Int {
        return PreferenceManager.getAppConfigPreference().creditsApplicableValue
    }

    val callCenterHelpNumber: Long?
        get() = StoreDbManager.callCenterHelpNumber

    /**
     * A null number is ignored, so the value already saved in StoreDbManager is not overwritten
     * with null.
     */
    fun saveForceUpdateResponse(callCenterHelpNumber: Long?) {
        if(callCenterHelpNumber != null) {
            StoreDbManager.saveForceUpdateResponse(callCenterHelpNumber)
        }
    }

    /**
     * Lookup used when the location came from a place search: the searched place and the returned
     * store together build the saved user address. shouldAlwaysFetchData is fixed to true, and
     * shouldRefreshData asks for new data only when no stored store exists.
     */
    fun getStoreByLatLngFromGeoPlaces(
        lattitude: Double,
        longitude: Double,
        locality: String?,
        searchResult: SearchResult,
        appVersionCode:Long,
        checkForceUpdate: Boolean = false
    ): LiveData<DataResponse<Store>> {
        return (object : NetworkDbBindingResource<Store, Store>() {
            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

            // Starts the timer that apiCallSuccess ends. The false and 0 arguments are the flag
            // and store id that the GPS lookup supplies itself.
            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(
                    lattitude, longitude,false,0,appVersionCode, checkForceUpdate
                )
            }

            override fun storeApiResult(store: Store) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                // Runs before any value of the new store is written, so it compares the held rebel
                // plus value with the incoming one. A difference clears the cart entity; an equal
                // value keeps the cart.
                if(getIsRebelPlusValue()!= store.rebelPlus)
                    CartManager.clearCartEntity()

                // Old store rows are removed before addStore inserts the new store further down.
                StoreDbManager.clearStoreData()
                // The address write is queued on the disk executor, so it may finish after the
                // rest of this method.
                saveUserSelectedAddress(
                    LocationSearchManager.getUserSelectedAddressFromUserAddress(
                        store,
                        searchResult
                    )
                )

                UserManager.saveStoreIdToPref(store.storeId.toLong())
                store.name?.let {
                    UserManager.saveStoreNameToPref(
                        it
                    )
                }
                // The city name is saved only when both storeLocation and its cityName are
                // non-null.
                store.storeLocation?.let { storeLocation ->
                    storeLocation.cityName?.let {
                        UserManager.saveStoreCityNameToPref(
                            it
                        )
                    }
                }
                store.storeLocation?.let {
                    UserManager.saveStoreLocation(
                        it
                    )
                }
                UserManager.saveRebelPlusValueToPrefs(store.rebelPlus)
                UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                // The status is set from the incoming store's status fields before the store is
                // inserted.
                setStoreOpeningStatus(store)
                StoreDbManager.addStore(store)
                UserManager.saveLastSearchStoreLat(lattitude)
                UserManager.saveLastSearchStoreLng(longitude)
                // Both delivery choices are turned off after every store change, so pickup and
                // deliver now must be picked again. The GPS lookup does not do this.
                resetPickup()
                resetDeliverNow()
            }

            // Ends the timer started in storeApiResult and serves the parent store from
            // StoreDbManager.
            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                return StoreDbManager.getParentStore()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun shouldRefreshData(data: Store?): Boolean {
                return data == null
            }

        }).resultLiveData
    }

    /**
     * Network-only overload: the store comes straight from the API in apiResultLiveData, and
     * nothing is written to the database or preferences.
     */
    fun getStoreByLatLngFromGeoPlaces(
        lattitude: Double,
        longitude: Double,
        locality: String?,
        appVersionCode: Long
    ): LiveData<DataResponse<Store>> {
        return (object : NetworkResource<Store>() {
            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lattitude, longitude, false, 0, appVersionCode)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }
        }).apiResultLiveData
    }

    /**
     * Lookup for a saved user address. storeLiveData and tempStore are created per call and
     * captured by the anonymous resource, so the cart address list branch can return a store
     * without storing it.
     */
    fun getStoreByLatLngFromUserAddress(
        lat: Double,
        lng: Double,
        locality: String?,
        userLocation:UserLocation?,
        fromDeeplink: Boolean = false,
        callFromCartAddressList: Boolean = false,
        appVersionCode:Long
    ): LiveData<DataResponse<Store>> {
        val storeLiveData = MutableLiveData<Store>()
        var tempStore: Store? = null
        return (object : NetworkDbBindingResource<Store, Store>() {
            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(
                    lat, lng,false,0,appVersionCode
                )
            }

            override fun storeApiResult(store: Store) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                // From the cart address list, a store with defaultStore equal to 1 is only posted
                // to storeLiveData and kept in tempStore; the cart, preferences and database are
                // left as they were. Example: with callFromCartAddressList true and defaultStore
                // 1, nothing is cleared or inserted, and loadFromDb returns storeLiveData.
                if (callFromCartAddressList && store.storeStatus?.defaultStore == 1) {
                    storeLiveData.postValue(store)
                    tempStore = store
                } else {
                    if(getIsRebelPlusValue()!= store.rebelPlus)
                        CartManager.clearCartEntity()

                    StoreDbManager.clearStoreData()

                    // userLocation is asserted non-null here, so a caller reaching this branch
                    // with null gets a NullPointerException before any preference is written.
                    saveUserSelectedAddress(
                        UserAddressAdapter.getUserSelectedAddressFromSearchHistory(
                            userLocation!!
                        )
                    )

                    UserManager.saveStoreIdToPref(store.storeId.toLong())
                    // Unlike the search overload, this path does not save the city name.
                    store.name?.let { UserManager.saveStoreNameToPref(it) }
                    store.storeLocation?.let { UserManager.saveStoreLocation(it) }
                    UserManager.saveRebelPlusValueToPrefs(store.rebelPlus)
                    UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                    setStoreOpeningStatus(store)
                    StoreDbManager.addStore(store)
                    UserManager.saveLastSearchStoreLat(lat)
                    UserManager.saveLastSearchStoreLng(lng)
                    resetPickup()
                    resetDeliverNow()
                }
            }

            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                // Applies the same test as storeApiResult, but to tempStore. tempStore is null
                // until storeApiResult has run, and until then the parent store from the database
                // is returned.
                return if (
                    callFromCartAddressList &&
                    tempStore?.storeStatus?.defaultStore == 1
                ) {
                    storeLiveData
                } else {
                    StoreDbManager.getParentStore()
                }
            }

            // A deep-link entry turns off the forced fetch that other entries get.
            override fun shouldAlwaysFetchData(): Boolean {
                return !fromDeeplink
            }

            override fun shouldRefreshData(data: Store?): Boolean {
                return data == null
            }


        }).resultLiveData
    }

    /**
     * GPS lookup. Unlike the other persisting lookups, it forwards the flag and storeID to the API
     * and the flag to addStore. It saves no user address, does not reset pickup or deliver now,
     * always asks for a refresh, and reports timings for the API call, the database read and the
     * insert.
     */
    fun getStoreByLatLngFromGps(
        lat: Double,
        lng: Double,
        locality: String?,
        fromDeeplink: Boolean = false,
        isStoreRefresh: Boolean = false,
        isFromIRCTC: Boolean,
        storeID: Int,
        appVersionCode:Long,
        checkForceUpdate: Boolean = false
    ): LiveData<DataResponse<Store>> {
        return (object : NetworkDbBindingResource<Store, Store>() {
            override fun apiCallSuccess() {
                // The duration is measured from get_store_start, which createCall of the same
                // resource sets.
                get_store_end = BusinessUtils.getCurrentTime()
                val difference = BusinessUtils.getDifference(
                    get_store_start,
                    get_store_end
                )
                SavorEventManager.trackApiResponseTime(
                    "GET STORE DATA API",
                    get_store_start.toString(),
                    get_store_end.toString(),
                    difference
                )
                UserExperiorConstant.endTimer("GET STORE API")
            }

            override fun createCall(): LiveData<DataResponse<Store>> {
                get_store_start = BusinessUtils.getCurrentTime()
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(
                    lat, lng, isFromIRCTC,storeID,appVersionCode, checkForceUpdate
                )
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return !fromDeeplink
            }

            // The tracked time covers the getParentStore call made here.
            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                val currentTimeI = BusinessUtils.getCurrentTime()
                val parentStore=StoreDbManager.getParentStore()
                val currentTimeII = BusinessUtils.getCurrentTime()
                SavorEventManager.trackApiResponseTime(
                    "GET STORE DETAILS GPS DB",
                    currentTimeI.toString(),
                    currentTimeII.toString(),
                    BusinessUtils.getDifference(currentTimeI,currentTimeII)
                )
                return parentStore

            }

            // currentTime marks the start of the write sequence; the insert event reports the time
            // from here to after the coordinates are saved.
            override fun storeApiResult(store: Store) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                val currentTime = BusinessUtils.getCurrentTime()
                if(getIsRebelPlusValue()!= store.rebelPlus)
                    CartManager.clearCartEntity()
                StoreDbManager.clearStoreData()
                UserManager.saveStoreIdToPref(store.storeId.toLong())
                store.name?.let {
                    UserManager.saveStoreNameToPref(
                        it
                    )
                }
                store.storeLocation?.let {
                    UserManager.saveStoreLocation(
                        it
                    )
                }
                UserManager.saveRebelPlusValueToPrefs(store.rebelPlus)
                UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                setStoreOpeningStatus(store)
                // The flag passed to the API is also passed to addStore.
                StoreDbManager.addStore(store,isFromIRCTC)
                UserManager.saveLastSearchStoreLat(lat)
                UserManager.saveLastSearchStoreLng(lng)

                val currentTimeI = BusinessUtils.getCurrentTime()

                SavorEventManager.trackApiResponseTime(
                    "INSERT GET STORE DETAILS GPS  DB",
                    currentTime.toString(),
                    currentTimeI.toString(),
                   BusinessUtils.getDifference(currentTime,currentTimeI)
                )


            }



            // Always true, so any cached store counts as stale here, unlike the data == null rule
            // of the other persisting lookups.
            override fun shouldRefreshData(data: Store?): Boolean {
                return true
            }
        }).resultLiveData
    }

    /**
     * Another network-only lookup with fixed false and 0 arguments; nothing is persisted.
     */
    fun getStoreByLatLngLocalityName(lat: Double,
                                     lng: Double, appVersionCode:Long): LiveData<DataResponse<Store>> {
        return (object : NetworkResource<Store>() {
            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lat, lng,false,0,appVersionCode)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }
        }).apiResultLiveData
    }

    /**
     * Runs in a fresh IO scope and returns at once. The deletion may still be running when the
     * caller continues, and the Job is not kept.
     */
    fun deleteAllStores() {
        CoroutineScope(Dispatchers.IO).launch {
            StoreDbManager.deleteAllStores()
        }
    }

    /**
     * A new AppExecutors is built on each call, and the selection runs on its disk executor, off
     * the caller's thread.
     */
    fun saveUserSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        AppExecutors().diskIO().execute { UserManager.performUserAddressSelection(userSelectedAddress) }
    }

    fun resetDeliverNow()
    {
        PreferenceManager.getAppPreference().isDeliverNow=false
    }
    fun resetPickup()
    {
        PreferenceManager.getAppPreference().setPickup(false)
    }

    fun getStore(): Store? {
        return StoreDbManager.getStore()
    }

    fun getCurrentStoreName(): String? {
        return PreferenceManager.getAppPreference().parentStoreName
    }

    fun getCurrentStoreId(): Int {
        return PreferenceManager.getAppPreference().parentStoreId
    }

    /**
     * Falls back to an empty string when no symbol is stored.
     */
    fun getCurrencySymbol(): String {
        return PreferenceManager.getAppPreference().currencySymbol ?: ""
    }

    /**
     * Network only, with an empty success hook; the result is not cached.
     */
    fun getStorePdt(storeId: Int): LiveData<DataResponse<StorePdt>> {
        return (object : NetworkResource<StorePdt>() {
            override fun createCall(): LiveData<DataResponse<StorePdt>> {
                return StoreApiManager.getStorePdt(storeId)
            }

            override fun apiCallSuccess() {

            }
        }).apiResultLiveData
    }

    /**
     * Offline stores are always fetched and always treated as stale. They are then written with
     * addOfflineStores and read back through StoreDbManager.offlineStore.
     */
    fun getOfflineStoreByLatLng(
        lati: String, longi: String,
        cityId: String, deliveryMode: String
    ): LiveData<DataResponse<List<OfflineDineInStore>>> {
        return (object : NetworkDbBindingResource<List<OfflineDineInStore>, List<OfflineDineInStore>>() {
            override fun loadFromDb(): LiveData<List<OfflineDineInStore>> {
                return StoreDbManager.offlineStore
            }
            override fun apiCallSuccess() {

            }
            override fun createCall(): LiveData<DataResponse<List<OfflineDineInStore>>> {
                UserExperiorConstant.startTimer("GET STORE API")
                // The arguments reach the API in the order latitude, longitude, deliveryMode,
                // cityId, which differs from this method's parameter order.
                return StoreApiManager.getOfflineStore(
                    lati, longi, deliveryMode, cityId
                )
            }
            override fun storeApiResult(stores: List<OfflineDineInStore>) {
                StoreDbManager.addOfflineStores(stores)
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
            }
            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }
            override fun shouldRefreshData(data: List<OfflineDineInStore>?): Boolean {
                return true
            }
        }).resultLiveData
    }


    val country: String?
        get() = PreferenceManager.getAppPreference().country

    /**
     * Fetches delivery slots for a store and rebuilds the cart slot tables from them.
     * deliveryNowAllowed and deliveryLaterAllowed decide how the first day and the default
     * selection are handled. source, screenDeepLinkPath and deliveryLaterClientOS are only passed
     * on to setupSelectedSlotInDB. Results are read back through CartManager's slot LiveData.
     */
    fun getDeliverySlots(
        storeId: Int,
        deliveryNowAllowed: Boolean,
        deliveryLaterAllowed: Boolean, source: String,
        brandIds: String="",
        screenDeepLinkPath: String,
        deliveryLaterClientOS: String,
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ): LiveData<DataResponse<DeliverySlotsList>> {
        return (object : NetworkDbBindingResource<DeliverySlotsList, DeliverySlotsList>() {
            override fun createCall(): LiveData<DataResponse<DeliverySlotsList>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getDeliverySlots(storeId,brandIds,latitude,longitude)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

            override fun loadFromDb(): LiveData<DeliverySlotsList> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                return deliverySlotData

            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun shouldRefreshData(data: DeliverySlotsList?): Boolean {
                return true
            }

            // The previous selection is read before anything is overwritten: timeSlot and
            // deliveryDbId come from CartManager's selected slot, and orderDate comes from
            // preferences. The start date and number of days from the response are saved at once.
            override fun storeApiResult(deliverySlots: DeliverySlotsList) {
                val deliverSlotsList = deliverySlots.deliverySlot
                val cartSlots: MutableList<CartDeliverySlots> = ArrayList()
                val customerID = UserManager.userId.toString()
                val timeSlot: String?
                val orderDate: String

                timeSlot = CartManager.getSelectedDeliverySlots()?.timeSlot
                val deliveryDbId=CartManager.getSelectedDeliverySlots()?.deliverySlotsDbId
                orderDate = PreferenceManager.getAppPreference().selectedOrderDate
                val startDate=deliverySlots.startDate
                PreferenceManager.getAppPreference().setOrderStartDate(deliverySlots.startDate)
                PreferenceManager.getAppPreference().setOrderTotalDays(deliverySlots.numOfDays)



                for (deliverySlotDetails in deliverSlotsList) {
                    // On the start day, when deliver now is allowed and the day has no slots, one
                    // placeholder row is added. It carries only the customer and date fields, so
                    // the day still appears.
                    if(deliveryNowAllowed
                        && deliverySlotDetails.deliverySlot.isEmpty() && deliverySlotDetails.fullDate.equals(startDate))
                    {
                        val cartDeliverySlots = CartDeliverySlots()
                        cartDeliverySlots.customerId = customerID
                        cartDeliverySlots.slotDate = deliverySlotDetails.fullDate
                        cartDeliverySlots.day = deliverySlotDetails.day
                        cartDeliverySlots.date = deliverySlotDetails.date
                        cartSlots.add(cartDeliverySlots)
                    }
                    else {
                        // Each API slot object is tagged with the customer and date fields and
                        // added to cartSlots itself. Later changes to deliverySlot entries
                        // therefore also change the rows saved at the end.
                        for (cartDeliverySlots in deliverySlotDetails.deliverySlot) {
                            cartDeliverySlots.customerId = customerID
                            cartDeliverySlots.slotDate = deliverySlotDetails.fullDate
                            cartDeliverySlots.day = deliverySlotDetails.day
                            cartDeliverySlots.date = deliverySlotDetails.date
                            // A slot is selected again when its date equals the saved order date
                            // and the saved time slot matches it. Example: saved "10:00 - 11:00"
                            // splits on "-" into "10:00 " and " 11:00". After trim these match
                            // fromTime "10:00" and toTime "11:00", so selected becomes 1.
                            if (orderDate.equals(cartDeliverySlots.slotDate) && timeSlot != null && timeSlot.length > 0) {
                                val timeArray = timeSlot.split("-")
                                if (timeArray[0].trim() == cartDeliverySlots.fromTime
                                    && timeArray[1].trim() == cartDeliverySlots.toTime
                                ) {
                                    cartDeliverySlots.selected = 1
                                }
                            }
                            // Fills timeSlot, orderDate and displayTimeSlot, using today's date in
                            // yyyy-MM-dd form.
                            setDeliveryTimeSlots(cartDeliverySlots, DateUtils.getCurrentTimeWithDateFormat("yyyy-MM-dd"))
                            cartSlots.add(cartDeliverySlots)
                        }
                    }
                    // Handles the case where the saved date is the response start date and a saved
                    // slot exists, but none of that day's slots matched. The first slot of the day
                    // is then selected and saved as the new choice; because cartSlots holds the
                    // same object, the saved row is selected too.
                    if(orderDate.equals(deliverySlotDetails.fullDate)&&startDate.equals(deliverySlotDetails.fullDate)
                        && timeSlot != null && timeSlot.isNotEmpty() &&!deliverySlotDetails.deliverySlot.isEmpty())
                    {
                        if(!deliverySlotDetails.deliverySlot.any{ deliverySlotDetails-> deliverySlotDetails.selected==1})
                        {
                            deliverySlotDetails.deliverySlot[0].selected=1
                            setupSelectedSlotInDB(deliverySlotDetails.deliverySlot[0],deliverySlotDetails.deliverySlot[0].deliverySlotsDbId,source,storeId,screenDeepLinkPath,deliveryLaterClientOS)
                            //set default value
                        }
                    }
                }
                // only later delivery possible: make sure a slot ends up selected

                if ((!deliveryNowAllowed && deliveryLaterAllowed) || PreferenceManager.getAppPreference().getPolygonType()=="extended") {
                    if (cartSlots.isNotEmpty()) {
                        if (timeSlot == null || timeSlot.isEmpty()) {
                            cartSlots[0].selected = 1
                            setupSelectedSlotInDB(cartSlots[0],cartSlots[0].deliverySlotsDbId,source,storeId,screenDeepLinkPath,deliveryLaterClientOS)
                            //set default value
                        } else {
                            for (cartDeliverySlotsItem in cartSlots) {
                                if (cartDeliverySlotsItem.timeSlot
                                        .equals(timeSlot)
                                ) {
                                    cartDeliverySlotsItem.selected = 1
                                    break
                                }
                            }
                            CartManager.getSelectedDeliverySlots()?.let {
                                setupSelectedSlotInDB(
                                    it,deliveryDbId?:0,
                                    source,
                                    storeId, screenDeepLinkPath,deliveryLaterClientOS)
                            }
                        }
                    }
                }
                // Both slot tables are cleared before the new rows and the full response are
                // inserted, so rows from an earlier response never remain beside the new ones.
                StoreDatabase.instance.cartDao().clearDeliverySlotData()
                StoreDatabase.instance.cartDao().clearCartDeliverySlots()
                StoreDatabase.instance.cartDao().addDeliverSlots(cartSlots)
                StoreDatabase.instance.cartDao().addDeliverSlotWithMetadata(deliverySlots)

            }

        }).resultLiveData
    }

    /**
     * Records an automatic later-delivery choice. The slot's database id is set as selected in
     * CartManager and the order type becomes "deliver_later". The chosen mode is written to the
     * store row with a 12-hour interval text, and the slot's date and time slot go to preferences.
     * Navigation and slot-change events are tracked with "AUTO".
     */
    private fun setupSelectedSlotInDB(slot: CartDeliverySlots,deliverySlotsDbId:Int, source: String, storeId: Int, screenDeepLinkPath: String,deliveryLaterClientOS: String) {
        CartManager.setSelectedDeliverySlotdbID(deliverySlotsDbId)
        CartManager.setDeliverySlotSelected(deliverySlotsDbId)
        val orderType = "deliver_later"
        CartManager.saveOrderType(orderType,
            false
        )
        val slotIntervalText =
            DateUtils.getHourInTwelveHrFormat(slot.fromTime ?: "").toString() + " - " + DateUtils.getHourInTwelveHrFormat(
                slot.toTime ?: ""
            )
        // Read before savePreviousDeliverySlot at the end, so the tracked event carries both the
        // old and the new slot. Example: with previous "10:00 - 11:00" and a slot from "18:00" to
        // "19:00", the event reports "10:00 - 11:00" to "18:00 - 19:00", and "18:00 - 19:00" is
        // kept for next time.
        val previousDeliverySlot = PreferenceManager.getAppPreference().previousDeliverySlot
        setChoosenDeliveryMode(
            DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt,
            slotIntervalText,
            deliveryLaterClientOS
        )
        PreferenceManager.getAppPreference().setSelectedOrderDate(slot.slotDate ?: "")
        PreferenceManager.getAppPreference().setSelectedTimeSlot(slot.timeSlot ?: ""
            )
        SavorEventManager.trackNavigationModeSelection(source,"Delivery Later","AUTO")
        val currentDeliverySlot = slot.fromTime + " - " + slot.toTime
        SavorEventManager.trackDeliverySlotUpdated(
            previousDeliverySlot,
            currentDeliverySlot,
            source,
            screenDeepLinkPath,
            "AUTO"
        )

        PreferenceManager.getAppPreference().savePreviousDeliverySlot(currentDeliverySlot)


    }

    /**
     * Fetched from CartManager on each access; getDeliverySlots returns it from loadFromDb.
     */
    val deliverySlotData: LiveData<DeliverySlotsList>
        get() = CartManager.getDeliverySlotData()

    /**
     * Builds three strings for one slot. timeSlot joins the raw times, so "10:00" and "11:00" give
     * "10:00 - 11:00", the form that getDeliverySlots compares against the saved slot.
     * displayTimeSlot joins the 12-hour forms of the same times. orderDate is a date, a space and
     * fromTime; null times and a null date are treated as empty strings.
     */
    private fun setDeliveryTimeSlots(cartDeliverySlots: CartDeliverySlots, currentDate: String) {
        cartDeliverySlots.timeSlot = cartDeliverySlots.fromTime +
                " - " +
                    cartDeliverySlots.toTime

        val fromT = cartDeliverySlots.fromTime ?: ""
        val toT = cartDeliverySlots.toTime ?: ""
        val startTime = DateUtils.getHourInTwelveHrFormat(fromT)
        val endTime = DateUtils.getHourInTwelveHrFormat(toT)
        val slotDate = cartDeliverySlots.slotDate ?: ""
        val orderDate = DateUtils.getDateFromDateWithFormat(slotDate, "yyyy-MM-dd")
        // Both branches append fromT and differ only in which date string leads. currentDate leads
        // when it equals the reformatted slot date; otherwise the reformatted slot date leads.
        if (currentDate == orderDate) cartDeliverySlots.orderDate =
            (currentDate.toString() + " " + (fromT)) else cartDeliverySlots.orderDate =
            (orderDate.toString() + " " + (fromT))
        cartDeliverySlots.displayTimeSlot = (startTime.toString() + " - " + endTime)
    }

    /**
     * Saves the client OS in preferences, then updates the chosen mode and slot on the current
     * store's row. With no stored store, the id passed is 0, and a null clientOs is replaced by a
     * fixed default string.
     */
    fun setChoosenDeliveryMode(
        deliveryMode: Int,
        choosenDeliverySlot: String?,
        clientOs: String?
    ) {
        PreferenceManager.getAppPreference().setChoosenClientOs(clientOs)
        StoreDatabase.instance.storeDao()
            .updateChoosenDeliveryMode(
                deliveryMode,
                choosenDeliverySlot,
                getStore()?.storeId ?: 0,
                clientOs ?: "eatsure_android"
            )
    }

    /**
     * Maps the store status to a code for OrderOpeningStatusHandler. No call is made when
     * storeStatus is null, when openedStore is neither 0 nor 1, or when an opened store's status
     * is neither "opened" nor "paused".
     */
    fun setStoreOpeningStatus(store: Store) {
        val storeStatus = store.storeStatus
        if (storeStatus != null) {
            if (storeStatus.openedStore == 1) {
                val status = storeStatus.status
                if (status == "opened") {
                    OrderOpeningStatusHandler.changeStoreStatus(1)
                } else if (status == "paused") {
                    // A temporary pause reports code 2 with the time until reopenTime, which must
                    // be non-null here or the !! throws. Any other pause reports code 3.
                    if (storeStatus.storeTempPaused == 1) {
                        val reopenTime = storeStatus.reopenTime
                        val reopenDate = DateUtils.getDateFromDateWithTimeZone(reopenTime!!)
                        val timeDiff = DateUtils.getTimeDiffBetweenCurrentAndStoreDate(
                            DateUtils.getCurrentTimeWithDate(),
                            reopenDate
                        )
                        OrderOpeningStatusHandler.changeStoreStatus(2, timeDiff)
                    } else {
                        OrderOpeningStatusHandler.changeStoreStatus(3)
                    }
                }
            } else if (storeStatus.openedStore == 0) {
                val ontime = storeStatus.ontime
                val offtime = storeStatus.offtime
                val timeDiff = DateUtils.getTimeDiff(ontime)
                val now = Date().time
                // Local time of day in milliseconds: the zone offset is added to the epoch time,
                // and the result is taken modulo one day. Example: with a +5:30 offset of 19800000
                // ms and now at 14:00 UTC, 50400000 plus 19800000 gives 70200000, which is 19:30.
                val time = (now + TimeZone.getDefault().getOffset(now)) % 86400000
                // After offtime the handler gets code 3; at or before it, the handler gets code 2
                // with the time difference worked out from ontime.
                if (time > DateUtils.timeInMillis(offtime) && time < 86400000) {
                    OrderOpeningStatusHandler.changeStoreStatus(3)
                } else {
                    OrderOpeningStatusHandler.changeStoreStatus(2, timeDiff)
                }
            }
        }
    }

    /**
     * Passes the slot, the store id and the mode to the DAO in that order, on the caller's thread.
     */
    fun updateDeliverySlotsData(
        userStoreId: Long,
        deliverySlot: String,
        chosenDeliveryMode: Int
    ) {
        StoreDatabase.instance.storeDao()
            .updateChoosenDeliverySlot(deliverySlot, userStoreId, chosenDeliveryMode)
    }

    val storeCode: String?
        get() = PreferenceManager.getAppPreference().storeCode

    /**
     * Falls back to 0 when no precision is stored.
     */
    val currencyPrecision: Int
        get() = PreferenceManager.getAppPreference().currencyPrecision ?: 0

    val isSurepointsEnable: Boolean
        get() = PreferenceManager.getAppPreference().surePointEnable

    fun getParentStore(): LiveData<Store> {
        return StoreDbManager.getParentStore()
    }


    val profileDeepLinks: LiveData<List<ProfileDeepLinks>>
        get() = StoreDbManager.profileDeepLinks

    /**
     * Null or empty lists are ignored, so stored links are not replaced by nothing.
     */
    fun saveProfileDeeplink(profileLinks: List<ProfileDeepLinks>?) {
        if (!profileLinks.isNullOrEmpty()) {
            StoreDbManager.saveProfileDeeplink(profileLinks)
        }

    }

    /**
     * Reads StoreDbManager. The store lookups compare this value with the new store's rebelPlus to
     * decide whether to clear the cart.
     */
    fun getIsRebelPlusValue(): Int {
        return StoreDbManager.getIsRebelPlusValue()
    }

    val shouldShowLocationTooltipStatus: Int
        get() = StoreDbManager.getShouldShowLocationTooltipStatus()

    fun saveShouldShowLocationTooltipStatus(shouldShow: Int) {
        StoreDbManager.saveShouldShowLocationTooltipStatus(shouldShow)
    }

    fun getBannerByBannerId(bannerId: Int): LiveData<BannerEatSure> {
        return StoreDatabase.instance.storeDao().getBannerById(bannerId)
    }

    val irctcData: LiveData<IrctcWebResponse>
        get() = StoreDatabase.instance.storeDao().irctcData

    fun deleteIrctcData() {
        StoreDatabase.instance.storeDao().deleteIrctcData()
    }


    /**
     * Reads the DAO directly on the caller's thread.
     */
    fun getIRCTCWebData(): IrctcWebResponse? {
        return StoreDatabase.instance.storeDao().irctcWebResponse
    }

    /**
     * Blocks the calling thread with runBlocking while the read runs on Dispatchers.IO. The
     * default instance is only the starting value and is replaced by what the DAO returns.
     */
    val irctcWebresponse: IrctcWebResponse
        get() {
            var response: IrctcWebResponse = IrctcWebResponse()
            runBlocking {
                withContext(Dispatchers.IO) {
                    response = StoreDatabase.instance.storeDao().irctcWebResponse
                }
            }
            return response
        }

    fun getESThemeData(): LiveData<ESThemingInfo> {
        return StoreDatabase.instance.storeDao().eSThemeInfo
    }

    fun addESThemeData(esTheme: ESThemingInfo) {
        StoreDatabase.instance.storeDao().addESThemeInfo(esTheme)
    }

    fun deleteESTheme() {
        StoreDatabase.instance.storeDao().deleteESTheme()
    }

    fun getDelModeData(storeId: Int): DeliveryModeData? {
        return StoreDbManager.getDelModeData(storeId)
    }




    /**
     * Writes straight to the DAO on the caller's thread, like the delivery mode write below.
     */
    fun saveStorefrontContentOptions(pageSections: PageSections) {
        StoreDatabase.instance.storeDao().addStorefrontData(pageSections)
    }

    fun saveDeliveryModeData(deliveryModeData: DeliveryModeData) {
        StoreDatabase.instance.storeDao().addDeliveryModeData(deliveryModeData)
    }

    fun getDeliveryModeData(storeId: Int): LiveData<DeliveryModeData> {
        return StoreDbManager.getDeliveryModeData(storeId)
    }

    /**
     * -1 means no store was given. Example: 42 returns 42, while -1 returns getCurrentStoreId().
     */
    fun getSelectedStoreId(storeId: Int): Int {
        return if (storeId != -1) storeId else getCurrentStoreId()
    }

    fun saveCCPhoneNumber(ccPhoneNumber: String) {
        StoreDbManager.saveCCPhoneNumber(ccPhoneNumber)
    }

    /**
     * toMutableList builds a new list, so callers can change it without touching the list from
     * StoreDbManager.
     */
    fun getBrandList(): MutableList<Brand> {
        return StoreDbManager.getBrandList().toMutableList()
    }



}
