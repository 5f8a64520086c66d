/*
 * The view model behind an address list screen. It relays reads and writes between the screen and
 * app-wide singletons (CartManager, StoreManager, UserManager, PreferenceManager), and its only
 * field is an exception handler. Getters hand back LiveData straight from those managers, so every
 * observer sees the same shared state rather than a copy held here. Selection methods write slot,
 * delivery mode, address and preference values into those singletons in a set order. Tracking
 * methods turn cart, store and location data into analytics events; trackScreenClick and
 * trackCartBundle run on the IO dispatcher in viewModelScope, so their events go out after the
 * call returns and may not run if the view model is cleared first.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.viewmodel

import android.util.Log
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Has no constructor arguments and reaches all data through the shared managers, so several
 * instances would read and write the same cart, store and user state.
 */
class AddressListViewModel() : ViewModel() {

    /**
     * Passed into the coroutines of trackScreenClick and trackCartBundle, so an exception thrown
     * while building their analytics events is logged instead of crashing the app.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is only logged and not rethrown, so the event that failed is lost
            // without any retry.
            Log.e("AddressListViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Each of these save methods writes a single value to app preferences and returns nothing, so
     * callers get no sign of whether the write took effect.
     */
    fun saveAddressPolygonType(polygonType: String) {
        PreferenceManager.getAppPreference().lastSavedAddressPolygonType = polygonType
    }

    fun saveLocalityName(name: String) {
        PreferenceManager.getAppPreference().setLocalityNameLivePrefs(name)
    }

    fun saveStoreChange(bool: Boolean) {
        PreferenceManager.getAppPreference().setStoreChangeLivePrefs(bool)
    }

    /**
     * Switches the cart to a deliver-later slot. The index i is stored both as the selected slot's
     * database id and as the selected slot, and the chosen delivery mode id is used only to look
     * up that mode's client OS.
     */
    fun selectDeliveryLaterSlot(
        slot: CartDeliverySlots,
        i: Int,
        source: String,
        choosenDeliveryModeId: Int
    ) {
        CartManager.setSelectedDeliverySlotdbID(i)
        CartManager.setDeliverySlotSelected(i)
        // The order type is saved before the delivery mode is chosen, so anything reading the cart
        // after this call already sees deliver_later.
        CartManager.saveOrderType(
            "deliver_later",
            false
        )
        // The label has the form "<from> - <to>", with each end passed through DateUtils. A
        // missing fromTime or toTime is passed as an empty string instead of failing.
        val slotLabel = DateUtils.getHourInTwelveHrFormat(
            slot.fromTime ?: ""
        ) + " - " + DateUtils.getHourInTwelveHrFormat(
            slot.toTime ?: ""
        )
        // This may return null, in which case null is passed as the client OS for the chosen
        // delivery mode.
        val deliveryModeData =
            StoreManager.getDelModeData(choosenDeliveryModeId)
        StoreManager.setChoosenDeliveryMode(
            DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt,
            slotLabel, deliveryModeData?.deliveryLaterClientOs
        )
        // The date and time slot are stored as empty strings when the slot lacks them, so later
        // readers such as getSelectedOrderDate get "" and not null.
        PreferenceManager.getAppPreference()
            .selectedOrderDate = slot.slotDate ?: ""
        PreferenceManager.getAppPreference()
            .selectedTimeSlot = slot.timeSlot ?: ""
        // The navigation-mode event is always tagged "AUTO" with the label "Delivery Later",
        // whatever the source.
        SavorEventManager.trackNavigationModeSelection(
            source, "Delivery Later",
            "AUTO"
        )
    }

    /**
     * The three integers are sent as their decimal text, in the order given.
     */
    fun trackAddressListScreen(firstValue: Int, secondValue: Int, thirdValue: Int, screenDeepLinkPath: String,
    trigger: String) {
        SavorEventManager.trackAddressListScreen(
            firstValue.toString(),
            secondValue.toString(),
            thirdValue.toString(),
            screenDeepLinkPath,
            trigger
        )
    }

    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackApiInitiatedEvent(apiName, url, screenDeepLinkPath, networkType)
    }

    /**
     * Forwards the response details to analytics, with the status code sent as text.
     */
    fun trackApiResponse(
        apiName: String,
        isSuccessful: Boolean,
        url: String,
        message: String,
        code: Int,
        screenDeepLinkPath: String,
        networkType: String
    ) {
        SavorEventManager.trackApiResponseEvent(
            apiName,
            "10294".replace("."
            , ""), isSuccessful, url, message, code.toString(), screenDeepLinkPath, networkType)
    }

    /**
     * Returns at once; the cart is read and the event is sent on the IO dispatcher, and failures
     * go to exceptionHandler.
     */
    fun trackScreenClick(clickedText: String, screenDeepLinkPath: String, screenName: String,
    prevScreenName: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            val cartProductQuantity: Int
            // A null result, meaning no cart data is available, counts as zero items.
            val cartTotalQuantity = CartManager.getTotalQuantity()
            if (cartTotalQuantity != null) {
                // Products and combos are added together. For example, 2 product units and 1 combo
                // give "3" as the quantity sent with the click.
                cartProductQuantity =
                    cartTotalQuantity.cartProductQuantity + cartTotalQuantity.cartComboQuantity
            } else {
                cartProductQuantity = 0
            }
            GAEventManger.trackGACartInteractions(
                clickedText, cartProductQuantity
                    .toString(), screenName, screenDeepLinkPath, prevScreenName
            )
        }
    }

    /**
     * Builds one analytics bundle per cart product or combo and sends them all as one
     * shipping-info event. This runs asynchronously on IO, so the event is sent after the caller
     * continues.
     */
    fun trackCartBundle(cityName: String?, localityName: String?, screenDeepLinkPath: String?,
    navigationMode: String?) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // Counts only the prices of customisations, across every product and combo in the
            // cart, and is sent as text at the end. Base product and combo prices are not added
            // here.
            var totalProductPrice: Float = 0f
            val list = ArrayList<Bundle>()
            val cartBrandProductsList: List<CartBrandMapper>? =
                CartManager.cartBrandProductsList
            // A null or empty brand list leaves the bundle list empty, so no shipping event is
            // sent later.
            if (!cartBrandProductsList.isNullOrEmpty()) {
                for (cartBrandMapper in cartBrandProductsList) {
                    // Each brand gives its products and combos in sorted order, so bundles are
                    // added brand by brand in that order.
                    for (obj in cartBrandMapper.getBrandWithProducts(false).cartSortedCombosAndProducts) {
                        if (obj is CartProduct) {
                            // Each product gets a count of its customisations and a "|"-joined
                            // list of their ids. For example, two customisations with ids 11 and
                            // 12, priced 20 and 30, give count "2", ids "11|12", and add 50 to
                            // totalProductPrice.
                            var customisationQuantity = 0
                            val arrayList = mutableListOf<String>()
                            val cartCustomisationGroups: List<CartCustomisationGroup>? =
                                obj.cartCustomisationGroups
                            if (cartCustomisationGroups != null) {
                                for (cartCustomisationGroup in cartCustomisationGroups) {
                                    val cartCustomisationProducts = cartCustomisationGroup.cartCustomisationProducts
                                    // Groups with no product list are skipped without stopping the
                                    // loop over the other groups.
                                    if (cartCustomisationProducts == null) {
                                        continue
                                    }
                                    for (cartCustomisationProduct in cartCustomisationProducts) {
                                        arrayList.add(cartCustomisationProduct.customisationId.toString())
                                        customisationQuantity++
                                        totalProductPrice += cartCustomisationProduct.displayPrice.toFloat()
                                    }
                                }
                            }
                            val joinToString = arrayList.joinToString ("|")
                            val cartProduct: CartProduct = obj
                            // Sends veg or non-veg from the vegCartProduct flag: only the value 1
                            // means veg. The brand name fills two of the fields, and the product's
                            // own display price is passed unchanged.
                            list.add(GAEventManger.itemAddToCartBundle(
                                    cartProduct.productId.toString(),
                                    cartProduct.productName, cartProduct.parentBrandName,
                                    if (cartProduct.vegCartProduct == 1) "veg" else "non-veg", cartProduct.parentBrandName, cartProduct.displayPrice, "", cartProduct.quantity.toLong(), customisationQuantity.toString(), joinToString
                                ))
                        } else if (obj is CartCombo) {
                            var customisationQuantity = 0
                            val customisationIds = mutableListOf<String>()
                            val productIds = mutableListOf<String>()
                            // This price is reduced by each customisation's price found below, so
                            // the bundle reports the combo net of its customisations. For example,
                            // a combo shown at 300 with one customisation at 40 is reported as
                            // 260, while 40 is added to totalProductPrice.
                            var comboDisplayPrice =
                                obj.displayPrice

                            // Only this combo's own mapper adds its customisations to its figures
                            val cartComboMappers = cartBrandMapper.cartComboMappers?.filter { it.cartCombo === obj }
                            // For a combo with no mapper, or a brand with no mapper list, ids and
                            // count stay empty and the combo's display price is sent unchanged.
                            if (cartComboMappers != null) {
                                for (cartComboMapper in cartComboMappers) {
                                    val cartComboSets =
                                        cartComboMapper.cartComboWithSets.cartComboSets
                                    if (cartComboSets != null) {
                                        for (cartComboSet in cartComboSets) {
                                            val cartSetProducts = cartComboSet.cartSetProducts
                                            if (cartSetProducts != null) {
                                                for (cartSetProduct in cartSetProducts) {
                                                    // Every product in every set is recorded, even when
                                                    // it has no customisations, so productIds lists each
                                                    // set product of the combo.
                                                    productIds.add(cartSetProduct.productId.toString())
                                                    val customisationsGroups = cartSetProduct.customisationsGroups
                                                    if (customisationsGroups != null) {
                                                        for (cartCustomisationGroup in customisationsGroups) {
                                                            val cartCustomisationProducts =
                                                                cartCustomisationGroup.cartCustomisationProducts
                                                            if (cartCustomisationProducts != null) {
                                                                for (cartCustomisationProduct in
                                                                cartCustomisationProducts) {
                                                                    customisationIds.add(cartCustomisationProduct.customisationId.toString())
                                                                    customisationQuantity++
                                                                    comboDisplayPrice -= cartCustomisationProduct.displayPrice.toFloat()
                                                                    totalProductPrice += cartCustomisationProduct.displayPrice.toFloat()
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
                            val customisationIdsJoinToString = customisationIds.joinToString(
                                "|"
                            )
                            val productIdsJoinToString = productIds.joinToString("|")
                            val cartCombo: CartCombo = obj
                            // Unlike the product bundle, the combo bundle also carries the
                            // "|"-joined ids of its set products.
                            list.add(GAEventManger.itemAddToCartBundle(
                                    cartCombo.comboId
                                        .toString(), cartCombo.comboName, cartCombo.parentBrandName,
                                    if (cartCombo.vegCombo == 1) "veg" else "non-veg", cartCombo.parentBrandName, comboDisplayPrice
                                    , "", cartCombo.quantity.toLong(), customisationQuantity.toString(), customisationIdsJoinToString, productIdsJoinToString)
                            )
                        }
                    }
                }
            }
            // With no cart entity nothing is sent, even when bundles were built.
            val cartEntity = CartManager.getCartEntity()
            if (cartEntity != null) {
                val couponCode: String? = cartEntity.couponCode
                // Both a null and an empty coupon code are reported as "NA".
                val reportedCouponCode = if (couponCode == null || couponCode == "") "NA" else cartEntity.couponCode
                if (!list.isEmpty()) {
                    // A missing charge total is sent as 0. Only the order type "delivery" maps to
                    // "deliver now"; any other value, null included, is sent as "deliver later".
                    GAEventManger.measuringShippingInfo(
                            list, cartEntity.cartChargeDetails?.orderTotal ?: 0.0f
                        , reportedCouponCode ?: "NA", cartEntity.creditApplied == 1, if (
                            cartEntity.orderType == "delivery"
                        ) "deliver now" else "deliver later", cityName.orEmpty(), localityName.orEmpty(), navigationMode.orEmpty(), "CART PAGE", screenDeepLinkPath.orEmpty(), totalProductPrice.toString()
                    )
                }
            }
        }
    }

    /**
     * Reports how a location was picked. Values that are missing are sent as the text "NULL", and
     * option stays "GOOGLE" when neither a saved address nor a search result is given.
     */
    fun trackLocationSearch(
        store: Store?,
        location: UserLocation?,
        result: SearchResult?,
        screenDeepLinkPath: String,
        networkType: String
    ) {

        var cityName = store?.storeLocation?.cityName ?: "NULL"

        val storeId =
            store?.storeId?.toString() ?: "NULL"

        val type = store?.storeStatus?.status

        var option = "GOOGLE"

        var selectedValue = "NULL"

        var latitude = "NULL"

        var longitude = "NULL"

        // A saved address replaces the store's city and sets the option to "ADDRESS".
        if (location != null) {

            cityName = location.cityName ?: "NULL"

            selectedValue = location.localityName ?: "NULL"

            latitude = location.latitude.toString()

            longitude = location.longitude.toString()

            option = "ADDRESS"
        }

        // This runs after the address branch, so when both are given the search result wins for
        // the selected value, the coordinates, the city (taken from placeName) and the option
        // "SEARCH HISTORY".
        if (result != null) {

            selectedValue = result.placeName ?: "NULL"

            latitude = result.latitude.toString()

            longitude = result.longitude.toString()

            option = "SEARCH HISTORY"

            cityName = result.placeName ?: "NULL"
        }

        // Store id and status always come from store, whichever source was used, and the second
        // argument records only whether a store was passed.
        SavorEventManager.trackLocationSearch(
            type, store != null, selectedValue,
            cityName, option, latitude, longitude, storeId, screenDeepLinkPath, networkType
        )
    }

    /**
     * GPS coordinates that are not known are sent as empty strings, while the address's own
     * coordinates are always sent as numbers.
     */
    fun trackNonServiceableAddressClick(userLocation: UserLocation, screenDeepLinkPath: String) {
        SavorEventManager.trackNonServiceableAddressClicked(
            userLocation.id.toString(),
            userLocation.storeId.toString(), getGpsLat().orEmpty(), getGpsLng().orEmpty(),
            userLocation.latitude.toString(), userLocation.longitude.toString(), screenDeepLinkPath
        )
    }

    fun trackAddressSelected(
        userLocation: UserLocation,
        screenDeepLinkPath: String, source: String
    ) {


        val country: String? = StoreManager.country


        // Tags the address "SAME STORE" only when its store id equals the user's current store id;
        // any other id, including one that doesn't match yet, is tagged "OTHER STORE".
        val storeTagName: String = if (userLocation.storeId.toLong() == getUserStoreId()) "SAME STORE" else "OTHER STORE"


        SavorEventManager.trackAddressAction(
            true,
            userLocation.storeId.toString(),
            userLocation.nickName ?: "NULL", userLocation.latitude.toString(),
            userLocation.longitude.toString(), userLocation.localityName ?: "NULL",
            userLocation.cityName ?: "NULL",
            country ?: "NULL", "SELECTED", userLocation.id.toString(),
            screenDeepLinkPath, source, storeTagName
        )
        // Called after the address action event, but trackCartBundle launches its own coroutine,
        // so the cart event is sent later and separately. Missing city or locality become "NULL"
        // here rather than "".
        trackCartBundle(
            userLocation.cityName ?: "NULL",
            userLocation.localityName ?: "NULL", screenDeepLinkPath, source
        )
    }

    fun trackStoreChanged(
        oldStoreId: String,
        newStoreId: String, addressId: String,
        deliveryModeChanged: Boolean, defaultStore: String, screenDeepLinkPath: String
    ) {
        // The screen is always sent as "CART", and the last two fields are always "NULL".
        SavorEventManager.trackStoreChanged(
            oldStoreId, newStoreId, addressId, deliveryModeChanged, defaultStore,
            "CART", screenDeepLinkPath, "NULL", "NULL"
        )
    }

    fun trackStoreNotFound(
        storeLocality: String,
        city: String,
        pinCode: String,
        locality: String,
        state: String,
        source: String,
        latitude: Double,
        longitude: Double,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackStoreNotFoundForLocationAdddress(
            storeLocality, city, pinCode, locality, state, source, latitude.toString(),
            longitude.toString(), screenDeepLinkPath
        )
    }

    fun updateCleverTapLocation(context: Context, latitude: Double, longitude: Double) {
        SavorEventManager.updateLocationToCleverTap(context, latitude, longitude)
    }

    fun markCartUpdated() {
        PreferenceManager.getAppPreference().saveCartUpdateValue(
            true,
            true,
            0L
        )
    }

    fun getCartBrands(): LiveData<List<CartBrand>> {
        return CartManager.cartBrands
    }

    /**
     * Scans the list in order and returns the first UserLocation that is both store-mapped and
     * marked selected (selected == 1). Entries of other types are skipped, and null is returned
     * when nothing matches or the list is empty.
     */
    fun findSelectedAddress(addressArrayList: ArrayList<Any>): UserLocation? {
        val iterator = addressArrayList.iterator()
        while (iterator.hasNext()) {
            val any = iterator.next()
            if (any is UserLocation) {
                val userLocation: UserLocation = any
                if (userLocation.isAddressStoreMapped && userLocation.selected == 1) {
                    return userLocation
                }
            }
        }
        return null
    }

    fun getSelectedOrderDate(): String? {
        return PreferenceManager.getAppPreference().selectedOrderDate
    }

    fun getDeliveryModeData(choosenDeliveryModeId: Int): LiveData<DeliveryModeData> {
        return StoreManager.getDeliveryModeData(choosenDeliveryModeId)
    }

    fun getDeliverySlots(
        choosenDeliveryModeId: Int,
        isFromHomeScreenTimeClick: Boolean,
        isfromStoreOpen: Boolean,
        source: String,
        brandIds: String,
        screenDeepLinkPath: String,
        deliveryLaterClientOS: String
    ): LiveData<DataResponse<DeliverySlotsList>> {
        // Passes all arguments through unchanged; the LiveData returned is StoreManager's, so the
        // slot response is delivered to whoever observes it.
        return StoreManager.getDeliverySlots(
            choosenDeliveryModeId,
            isFromHomeScreenTimeClick,
            isfromStoreOpen,
            source,
            brandIds,
            screenDeepLinkPath,
            deliveryLaterClientOS
        )
    }

    fun getGpsLat(): String? {
        return UserManager.gPSLat
    }

    fun getGpsLng(): String? {
        return UserManager.gPSLng
    }

    fun getIrctcData(): LiveData<IrctcWebResponse> {
        return StoreManager.irctcData
    }

    fun getSelectedDeliverySlotTime(): String? {
        // Returns null both when no slot is selected and when the selected slot has no time slot.
        val cartDeliverySlots = CartManager.getSelectedDeliverySlots()
        return cartDeliverySlots?.timeSlot
    }

    fun getStoreByLatLng(
        userLocation: UserLocation,
        appVersionCode: Long
    ): LiveData<DataResponse<Store>> {
        // The address's own coordinates and locality are used for the lookup, together with the
        // app's version code.
        return StoreManager.getStoreByLatLngFromUserAddress(
            userLocation.latitude, userLocation.longitude,
            userLocation.localityName, userLocation, false, true, appVersionCode
        )
    }

    fun getUserLocations(): LiveData<List<UserLocation>> {
        return UserManager.getUserLocations()
    }

    /**
     * Also used by trackAddressSelected to decide between SAME STORE and OTHER STORE.
     */
    fun getUserStoreId(): Long {
        return UserManager.getUserStoreId()
    }

    /**
     * The address is first converted by UserAddressAdapter, and the LiveData carries the result of
     * saving it.
     */
    fun saveUserSelectedAddress(userLocation: UserLocation): LiveData<DataResponse<GenericAPIResponse>> {
        return UserManager.saveAddressListUserSelectedAddress(
            UserAddressAdapter.getUserSelectedAddress(
                userLocation
            )
        )
    }

    /**
     * Saves the address as the selected one, then records its coordinates as the last searched
     * store location, then clears both the pickup and deliver-now modes, so no earlier mode choice
     * carries over to the new address.
     */
    fun selectAddressFromSearchHistory(userLocation: UserLocation) {

        StoreManager.saveUserSelectedAddress(
            UserAddressAdapter.getUserSelectedAddressFromSearchHistory(
                userLocation
            )
        )
        UserManager.saveLastSearchStoreLat(userLocation.latitude)
        UserManager.saveLastSearchStoreLng(userLocation.longitude)
        StoreManager.resetPickup()
        StoreManager.resetDeliverNow()
    }

    fun saveSavedAddressCount(count: Int) {
        UserManager.saveUserSavedAddressCount(count)
    }

    /**
     * Uses the same conversion as saveUserSelectedAddress but saves through the cart path with a
     * fixed true flag, and returns nothing to observe.
     */
    fun saveSelectedAddressFromCart(userLocation: UserLocation) {
        UserManager.saveUserSelectedAddressFromCart(
            UserAddressAdapter.getUserSelectedAddress(
                userLocation
            ), true
        )
    }

    fun saveDeliveryMode(choosenTypeIdentifier: Int, title: String?, key: String?) {
        // Runs on IO, so the chosen mode is stored after this returns. Unlike the tracking
        // coroutines, it does not use exceptionHandler.
        viewModelScope.launch(Dispatchers.IO) {
            StoreManager.setChoosenDeliveryMode(
                choosenTypeIdentifier,
                title, key
            )
        }
    }

    /**
     * A null value changes nothing. An empty value or "default" sets the global client OS to
     * "brand_android", while the preference still stores the raw value. For example, "default"
     * gives CLIENT_OS_VALUE "brand_android" but a stored choosenClientOs of "default".
     */
    fun setClientOs(os: String?) {
        if (os != null) {
            if (os.isNotEmpty() && os != "default") {
                UrlConstants.CLIENT_OS_VALUE = os
            } else {
                UrlConstants.CLIENT_OS_VALUE = "brand_android"
            }
            PreferenceManager.getAppPreference().choosenClientOs =
                os
        }
    }

    fun saveExtendedSlotDialogCount(count: Int) {
        PreferenceManager.getAppPreference().extendedSlotSelectionDialogCount = count
    }

    fun resetCouponTooltip() {
        PreferenceManager.getAppPreference().isCouponNATooltipShown = false
    }

    fun trackStoreFetchError(subLocality: String?, userLocation: UserLocation?, searchResult: SearchResult?, screenDeepLinkPath: String, networkType: String) {
        // The source is always "ADDRESS". When userLocation is null, the coordinates are sent as
        // the text "null", because toString on a null value gives that string.
        SavorEventManager.trackStoreNotFound(subLocality, userLocation?.cityName, searchResult?.pincode, userLocation?.localityName, searchResult?.state,
            "ADDRESS", userLocation?.latitude.toString(), userLocation?.longitude.toString(), screenDeepLinkPath, networkType)
    }

    /**
     * Stores the given integer as the store-id-from-map-pin preference, exactly as passed.
     */
    fun updateStoreFlag(value: Int) {
        PreferenceManager.getAppPreference().setStoreIdFromMapPin(value)
    }
}
