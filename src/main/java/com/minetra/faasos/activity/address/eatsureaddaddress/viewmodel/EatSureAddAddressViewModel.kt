/*
 * Backs the add or edit address screen. It exposes store, customer and address LiveData from
 * StoreManager and UserManager, and it reads and writes map-pin and store-change preferences. Save
 * and update requests go to UserManager, which returns LiveData that the screen observes for the
 * result. The store checks compare a candidate Store with the current store id or with an
 * address's own store id. Most other methods pass analytics events to SavorEventManager or
 * GAEventManger, adding session, city and count values from the managers. Confirming a save also
 * starts a background coroutine that turns the cart into GA item bundles and logs a shipping-info
 * event.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel

import android.util.Log
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.viewmodel.address.AddressViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends AddressViewModel, which takes the Application, so methods that need another Context,
 * such as isGpsEnabled, receive it as a parameter.
 */
class EatSureAddAddressViewModel(application: Application) :
    AddressViewModel(application) {

    /**
     * Visible to Java as a plain field and also returned by getStatusLiveData. The getter hands
     * back whichever instance the field holds at call time, so reassigning the var changes what
     * later callers observe.
     */
    @JvmField
    var statusLiveData = MutableLiveData<Boolean>()

    /**
     * Attached to the coroutine in trackCartOnAddressSave. Any exception thrown while building the
     * cart analytics is only logged here instead of reaching the thread's uncaught-exception
     * handler, so an analytics failure does not end the app.
     */
    private val coroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("EatSureAddAddressViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Thin pass-throughs follow. Store and customer data come live from the managers, and the
     * three getters after them read single values from the app preferences at call time.
     */
    fun getParentStoreLiveData(): LiveData<Store> {
        return StoreManager.getParentStore()
    }

    fun getCurrentStoreId(): Int {
        return StoreManager.getCurrentStoreId()
    }

    fun getCustomerLiveData(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    fun getStatusLiveData(): MutableLiveData<Boolean> {
        return statusLiveData
    }


    fun getLatLngSource(): String? {
        return PreferenceManager.getAppPreference().getLatLngSource()
    }

    fun getSaveAddressCount(): Int {
        return PreferenceManager.getAppPreference().getSaveAddressCount()
    }

    fun getStoreIdFromMapPin(): Int {
        return PreferenceManager.getAppPreference().getStoreIdFromMapPin()
    }


    /**
     * The returned LiveData emits the stored UserLocation for this id and is observed by the
     * caller. It is not a one-time read.
     */
    fun getUserAddressLiveData(userId: Long): LiveData<UserLocation> {
        return UserManager.getUserAddressByIdLiveData(userId)
    }


    /**
     * Changes the given UserLocation in place and returns the same reference, or null when null is
     * passed. flatNumber and nickName are always overwritten, even with empty strings.
     */
    fun updateAddressDetails(
        mLocation: UserLocation?,
        flatNumber: String,
        landmark: String,
        addressTag: String
    ): UserLocation? {
        if (mLocation != null) {
            mLocation.flatNumber = flatNumber

            // An empty landmark keeps the existing one, so clearing the field on screen does not
            // erase a saved landmark.
            if (landmark.isNotEmpty()) {
                mLocation.landmark = landmark
            }
            mLocation.nickName = addressTag
            mLocation.latitude = mLocation.latitude
            mLocation.longitude = mLocation.longitude

        }
        return mLocation
    }


    /**
     * Checks only the GPS provider. A device whose location comes only from network providers
     * returns false.
     */
    fun isGpsEnabled(mContext: Context): Boolean {

        val manager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * An id of -1 or below means no store was found, so it never counts as different. Example:
     * current store 12 and candidate 15 gives true, candidate 12 gives false, candidate -1 gives
     * false.
     */
    fun isDifferentStore(store: Store): Boolean {
        return store.storeId > -1 &&
                (getCurrentStoreId() != store.storeId)
    }

    /**
     * Returns true for a real store id unless storeStatus.defaultStore equals 1. A null
     * storeStatus also passes. Example: id 7 with defaultStore 1 gives false, and id 7 with
     * storeStatus null gives true.
     */
    fun isDefaultStore(store: Store): Boolean {
        return (store.storeId > -1 &&
                store.storeStatus?.defaultStore != 1)
    }


    /**
     * Both setters below write straight to app preferences, so their values outlive this ViewModel
     * and are read back through the matching getters above.
     */
    fun setStoreChangeLive(value: Boolean) {
        PreferenceManager.getAppPreference().setStoreChangeLivePrefs(value)
    }

    fun setStoreIdFromMapPin(value : Int) {
        PreferenceManager.getAppPreference().setStoreIdFromMapPin(value)
    }

    /**
     * Converts the selected address into a request with AddressRequestAdapter. The returned
     * LiveData carries the DataResponse the caller observes for success or failure.
     */
    fun saveNewAddress(
        userSelectedAddress: UserSelectedAddress,
        mStoreDetails: Store?,
        isRegisteredUser: Boolean
    ): LiveData<DataResponse<UserLocation>> {
        return UserManager.addUserAddress(
            true,
            AddressRequestAdapter.getAddressRequest(userSelectedAddress),
            userSelectedAddress,
            mStoreDetails,
            isRegisteredUser
        )
    }

    /**
     * Sends the already-edited UserLocation, usually the result of updateAddressDetails, with the
     * store details and registration flag.
     */
    fun updateUserAddress(
        userLocation: UserLocation,
        mStoreDetails: Store?,
        mIsRegisteredUser: Boolean
    ): LiveData<DataResponse<UserLocation>> {
        return UserManager.updateUserAddress(
            true,
            userLocation,
            mStoreDetails,
            mIsRegisteredUser
        )
    }


    fun trackAddressDetailFilled(
        type: String, value: String, action: String
    ) {
        SavorEventManager.trackAddAddressDetailFilled(type, value, action)
    }

    /**
     * The parameter named userId is a Boolean and is passed through unchanged. The session flag
     * and saved-address count are converted to strings, and a missing city name becomes an empty
     * string.
     */
    fun trackAddAddressScreen(
        userId: Boolean,
        screenDeepLinkPath: String, action: String,
        source: String
    ) {
        SavorEventManager.trackAddAddressScreen(
            UserManager.newUserSession().toString(),
            getSaveAddressCount().toString(),
            userId,
            UserManager.getUserStoreCityName().orEmpty(),
            screenDeepLinkPath, action, source
        )
    }

    fun trackAddressFillScreen(
        userId: Boolean,
        addressType: String?
    ) {
        SavorEventManager.trackAddressFillScreen(
            UserManager.newUserSession().toString(), userId, addressType
        )
    }

    fun trackAddressPinLocation(
        type: String, addressPinStatus: String,
        lastLatLong: String, newLatLong: String,
        screenDeepLinkPath: String, count: String,
        storeFound: String, errorMsg: String
    ) {
        SavorEventManager.trackAddressPinLocation(
            type, addressPinStatus, lastLatLong, newLatLong, screenDeepLinkPath,
            count, storeFound, errorMsg
        )
    }

    fun trackAddressScreenLocation(source: String, storeStatus: String) {
        SavorEventManager.trackAddressScreenLocation(source, storeStatus)
    }

    fun trackChangeLocationClicked(source: String) {
        SavorEventManager.trackChangeLocationBtnClicked(source)
    }

    fun trackConfirmLocationClicked(
        hasChanged: Boolean, errorMessage: String,
        location: Boolean, latLongSource: String,
        lat: String, long: String,
        locality: String, screenDeepLinkPath: String
    ) {
        // The GPS coordinates are formatted as "lat , lng", for example "12.9 , 77.6", and sent as
        // the current position next to the caller's lat and long. locality fills two argument
        // positions in the call.
        val latitude = UserManager.gPSLat
        val longitude = UserManager.gPSLng
        val currentLatLong = "$latitude , $longitude"
        SavorEventManager.trackConfirmLocationBtnClicked(
            UserManager.getUserStoreCityName().orEmpty(),
            hasChanged,locality,
            errorMessage,
            location,UserManager.newUserSession().toString(),
            latLongSource,lat,
            long,locality,currentLatLong,screenDeepLinkPath
        )
    }
    fun trackDetectMyLocationClicked() {
        SavorEventManager.trackDetectMyLocationClicked()
    }
    fun trackEnableGpsPromptChanged(
        permission: String, screenDeepLinkPath: String
    ) {
        SavorEventManager.trackEnableGpsPromtChanged(permission, screenDeepLinkPath)
    }
    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    // Builds GA item bundles for every cart product and combo, then logs the shipping info event
    fun trackCartOnAddressSave(
        userAnalyticId: String?,
        sessionId: String?,
        screenDeepLinkPath: String?, pos: String?
    ) {
        // Runs on Dispatchers.Default, so walking the cart does not block the main thread. The
        // caller returns before the event is logged, and failures go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.Default) {
            var couponCode: String?
            var creditAppliedBoolean = false
            // Adds up the display prices of all customisations across every product and combo in
            // the cart, and is sent as one string at the end.
            var discountedValue = 0f
            val itemAddToCartBundleArrayList = arrayListOf<Bundle>()
            val cartBrands = CartManager.cartBrandProductsList
            if (!cartBrands.isNullOrEmpty()) {
                for (brand in cartBrands) {
                    // Each entry is either a CartProduct or a CartCombo. Any other type is skipped
                    // without producing a bundle.
                    for (product in brand.getBrandWithProducts(false).cartSortedCombosAndProducts) {
                        if (product is CartProduct) {
                            val cartProduct = product
                            val customisationGroups = cartProduct.cartCustomisationGroups
                            var customisationQt = 0
                            val customisationProductIdList = ArrayList<String>()

                            if (customisationGroups != null) {
                                for (customisationGroup in customisationGroups) {
                                    // A group with no customisation list is skipped, while the
                                    // rest of the product is still counted.
                                    val customisationProducts =
                                        customisationGroup.cartCustomisationProducts
                                            ?: continue

                                    for (cc in customisationProducts) {
                                        customisationProductIdList.add(cc.customisationId.toString())
                                        customisationQt++
                                        discountedValue += cc.displayPrice
                                    }
                                }
                            }

                            // Ids are joined with "|", for example "11|14". With no customisations
                            // this is empty and customisationQt stays 0.
                            val customisationsId = customisationProductIdList.joinToString("|")

                            // A product's bundle keeps its own displayPrice. Its customisation
                            // prices only raise discountedValue.
                            itemAddToCartBundleArrayList.add(
                                GAEventManger.itemAddToCartBundle(
                                    cartProduct.productId.toString(),
                                    cartProduct.productName,
                                    cartProduct.parentBrandName,
                                    if (cartProduct.vegCartProduct == 1) "veg" else "non-veg",
                                    cartProduct.parentBrandName,
                                    cartProduct.displayPrice,
                                    "",
                                    cartProduct.quantity.toLong(),customisationQt.toString(),customisationsId
                                )
                            )

                        } else if (product is CartCombo) {

                            val cartCombo = product
                            // Starts from the combo's display price and lowers it by each
                            // customisation price found below. Example: a combo at 300 with
                            // customisations of 40 and 20 gives a bundle price of 240 and adds 60
                            // to discountedValue.
                            var discountedComboProductPrice = cartCombo.displayPrice
                            val customisationIdList = ArrayList<String>()
                            var customisationQt = 0
                            val comboProductIdList = arrayListOf<String>()

                            // The ids, count and price cut come from this combo's own mapper
                            // alone, not from the brand's other combos.
                            val cartComboMappers = brand.cartComboMappers?.filter { it.cartCombo === cartCombo }
                            if (cartComboMappers != null) {
                                for (cartComboMapper in cartComboMappers) {
                                    val cartComboSet =
                                        cartComboMapper.cartComboWithSets.cartComboSets
                                    if (cartComboSet != null) {
                                        for (set in cartComboSet) {
                                            val cartSetProducts = set.cartSetProducts
                                            if (cartSetProducts != null) {
                                                for (cp in cartSetProducts) {
                                                    // Records each set product's id, joined later with
                                                    // "|" into comboProductsId so the bundle lists the
                                                    // combo's contents.
                                                    comboProductIdList.add(cp.productId.toString())
                                                    val customisations = cp.customisationsGroups
                                                    if (customisations != null) {
                                                        for (group in customisations) {
                                                            val cc =
                                                                group.cartCustomisationProducts
                                                            if (cc != null) {
                                                                for (products in cc) {
                                                                    customisationIdList.add(products.customisationId.toString())
                                                                    customisationQt++
                                                                    discountedComboProductPrice -= products.displayPrice
                                                                    discountedValue += products.displayPrice
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            val customisationsId = customisationIdList.joinToString("|")
                            val comboProductsId = comboProductIdList.joinToString("|")

                            itemAddToCartBundleArrayList.add(
                                GAEventManger.itemAddToCartBundle(
                                    cartCombo.comboId.toString(),
                                    cartCombo.comboName,
                                    cartCombo.parentBrandName,
                                    if (cartCombo.vegCombo == 1) "veg" else "non-veg",
                                    cartCombo.parentBrandName,
                                    discountedComboProductPrice,
                                    "",
                                    cartCombo.quantity.toLong(),customisationQt.toString(),
                                    customisationsId,
                                    comboProductsId
                                )
                            )
                        }
                    }
                }

            }


            // With no cart entity nothing is logged, even if bundles were built.
            val cartEntity = CartManager.getCartEntity()
            if (cartEntity != null) {
                // A null or empty coupon code is reported as "NA".
                if (cartEntity.couponCode.isNullOrEmpty()) {
                    couponCode = "NA"
                } else {
                    couponCode = cartEntity.couponCode
                }
                // An empty cart logs nothing, since no bundles were produced.
                if (itemAddToCartBundleArrayList.isNotEmpty()) {
                    if (cartEntity.creditApplied == 1) {
                        creditAppliedBoolean = true
                    }

                    // A missing charge breakdown reports the cart value as 0.
                    var cartValue= cartEntity.cartChargeDetails?.orderTotal ?: 0f


                    // An orderType of exactly "delivery" is reported as "deliver now". Any other
                    // value, including null, is reported as "deliver later". Null ids and position
                    // become empty strings.
                    GAEventManger.measuringShippingInfo(
                        itemAddToCartBundleArrayList,
                        cartValue,
                        couponCode ?: "NA",
                        creditAppliedBoolean,
                        if (cartEntity.orderType == "delivery") "deliver now" else "deliver later",
                        userAnalyticId.orEmpty(),sessionId.orEmpty(),pos.orEmpty(),
                        "ADDRESS PAGE ",
                        screenDeepLinkPath.orEmpty(),
                        discountedValue.toString()
                    )
                }
            }
        }

    }

    fun trackGeoByCoordinate(
        mapServiceType: String, locality: String,
        description: String, error: String
    ) {
        SavorEventManager.trackGeoByCoordinate(
            mapServiceType,
            locality,
            description,
            error
        )
    }

    /**
     * The current store id is sent in the addressType position and the lat/lng source, or an empty
     * string, in the third position.
     */
    fun trackMapPinLocated(latLong: String) {
        val addressType: String = getCurrentStoreId().toString()
        val currentStore = getLatLngSource()
        SavorEventManager.trackMapPinLocated(latLong, addressType, currentStore.orEmpty())
    }

    fun trackMapZoomed(level: String, count: String, zoomType: String) {
        // The call takes zoomType before count, the reverse of this method's parameter order.
        SavorEventManager.trackMapZoomed(level, zoomType, count)
    }

    fun trackOOTAConfirmLocation(userId: Boolean, firstLogin: String?, source: String) {
        SavorEventManager.trackOOTAConfirmLocation(
            UserManager.newUserSession().toString(), userId, firstLogin, source
        )
    }

    fun trackPinLocationToAddressError(
        lat: String, long: String,

        storeFound: String, source: String, errorMessage: String
    ) {
        SavorEventManager.trackPinLocationToAddressError(
            UserManager.newUserSession().toString(),
            UserManager.getUserStoreCityName().orEmpty(),
            lat, long, storeFound, source, errorMessage
        )
    }

    fun trackSaveAddressConfirmed(
        cityName: String, hasChanged: Boolean, source: String,
        isSameStore: Boolean, address: String, lat: String, long: String,
        tag: String, action: String, flat: String, building: String,
        landmark: String, screenDeepLinkPath: String, existingCount: String
    ) {
        // isSameStore becomes "YES" or "NO", and only a source of exactly "addAddressScreen" is
        // labelled "CART". Every other source is labelled "PROFILE".
        val sameStore: String = if (isSameStore) "YES" else "NO"
        val addressType: String =
            if (source == "addAddressScreen") "CART" else "PROFILE"
        SavorEventManager.trackSaveAddressConfirmedClicked(
            address, lat, long, tag, sameStore, action, flat,
            building, landmark,
            UserManager.newUserSession().toString(),cityName,
            hasChanged,
            addressType,
            existingCount
        )
        // Starts the cart shipping-info tracking in the background, with cityName in the
        // userAnalyticId position, address as sessionId and source as pos.
        trackCartOnAddressSave(cityName, address, screenDeepLinkPath, source)
    }

    fun trackStoreChanged(
        oldStoreId: String, newStoreId: String, addressId: String,
        addressType: Boolean, defaultStore: String, source: String,
        screenDeepLinkPath: String, userLatLong: String, activity: String
    ) {
        SavorEventManager.trackStoreChanged(
            oldStoreId,
            newStoreId,
            addressId,
            addressType, defaultStore, source, screenDeepLinkPath, userLatLong, activity
        )
    }

    fun trackBottomSheetState(state: String, isUserAction: String) {
        // Reuses the detail-filled event with the fixed type "BOTTOM SHEET", so bottom-sheet
        // changes are reported under that event.
        trackAddressDetailFilled("BOTTOM SHEET", state, isUserAction)
    }

    /**
     * In edit mode the found store must also be the address's own store, when it has one (-1: none).
     */
    fun isStoreServiceableForEdit(store: Store, storeId: Int): Boolean {
        // Example: a store with id 7 that passes isDefaultStore gives true for storeId 7 or -1 and
        // false for storeId 9. A store that fails isDefaultStore gives false whatever storeId is.
        return isDefaultStore(store) && (storeId == -1 || store.storeId == storeId)
    }

    /**
     * Holds the last place-search result Intent. Observers get the latest value again when they
     * resubscribe.
     */
    private val searchPlaceResult = MutableLiveData<Intent>()

    fun getSearchPlaceResult(): LiveData<Intent> {
        return searchPlaceResult
    }

    /**
     * Uses setValue, so it must be called on the main thread. A call from a background thread
     * makes LiveData throw.
     */
    fun setSearchPlaceResult(result: Intent) {
        searchPlaceResult.value = result
    }
}
