/*
 * Turns app and UI happenings into named analytics events. Most public methods copy their
 * arguments into a fresh String-to-String map, write booleans as "YES"/"NO" (sometimes "1"/"0")
 * and missing values as "NULL" or an empty string, and pass the map with an event name to
 * SdkEventTracker. Many methods also read live state at call time from UserManager, StoreManager
 * and PreferenceManager.getAppPreference(), so the same call can send different attributes as that
 * state changes. A few methods write state too: saveLastProductAdded and saveLastProductViewed
 * store the last product in preferences, trackCharged and trackReorderAnalytics clear the
 * persist-cart flag, and trackProfile, trackDeviceIDForProfiler, trackLocationSearch and
 * updateLocationToCleverTap push profile or location data to the SDKs. The object's only fields
 * are constant keys and event names, so calls can come in any order and need no setup.
 */
package com.minetra.faasos.library.analytics

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import java.util.HashMap
import java.util.Timer
import kotlin.math.roundToInt

/**
 * A Kotlin object, so there is one shared instance and no setup call; every method works only from
 * its arguments and the singletons it reads, and none keeps data between calls.
 */
object SavorEventManager {

    /**
     * Adds the three loyalty attributes shared by the category list, collection, cuisine list,
     * combo, product, restaurant and home events. It changes the caller's map in place and returns
     * nothing. Callers run it before adding their own keys, so any later put with the same key
     * would replace its value.
     */
    private fun loyaltyCommonParameter(
        attributeValuesHashMap: HashMap<String, String>,
        eligibleMileStone: String,
        mileStoneStoneId: Int
    ) {
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
        // A positive id is sent as its number and anything else means no milestone; e.g. 7 gives
        // "7", while 0 or -1 give "NOT AVAILABLE".
        attributeValuesHashMap["ACTIVE MILESTONE"] =
            if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
        // The first-milestone flag is read from UserManager when the event fires, not taken from
        // an argument, so it reflects the stored loyalty state at that moment.
        attributeValuesHashMap["IS FIRST MILESTONE"] =
            if (UserManager.getIsFirstMilestone()) "YES" else "NO"
    }

    /**
     * Sends the event under its name only; no attribute map is built, so the payload carries no
     * extra fields.
     */
    fun cancelButtonClicked() {
        SdkEventTracker.trackEvent(
            eventName = "PAYMENT CANCEL CLICKED"
        )
    }

    /**
     * Name-only event, like cancelButtonClicked; the trailing comma in the call is allowed by
     * Kotlin and changes nothing.
     */
    fun eventUpiInvoke() {
        SdkEventTracker.trackEvent(
            eventName = "UPI INVOKED",
        )
    }

    fun eventUpiResult(isSuccess: Boolean) {
        // The attribute maps in this object hold only strings, so the boolean result is written as
        // "YES" for success and "NO" otherwise.
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("SUCCESS", if (isSuccess) "YES" else "NO")
        }
        SdkEventTracker.trackEvent(
            eventName = "UPI INVOKED RESULT",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    /**
     * Status and CRN are sent as the caller gives them; nothing is checked, so empty strings go
     * out as they are.
     */
    fun orderSatusUpdate(status: String, orderCrn: String) {
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("STATUS", status)
            put("ORDER CRN", orderCrn)
        }
        SdkEventTracker.trackEvent(
            eventName = "ORDER STATUS UPDATE",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    /**
     * Name-only event with no attributes.
     */
    fun paymentPageInitiated() {
        SdkEventTracker.trackEvent(
            eventName = "PAYMENT PAGE INITIATED",
        )
    }

    /**
     * Stores the name and id of the product most recently added, replacing the previous pair.
     * trackComboAdded and trackProductAdded call it right after sending their events, so the
     * stored pair always lags one send behind the event.
     */
    fun saveLastProductAdded(lastProductAddedName: String, lastProductAddedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductAddedName(lastProductAddedName)
        PreferenceManager.getAppPreference().saveLastProductAddedID(lastProductAddedId)
    }

    /**
     * Stores the last viewed product the same way saveLastProductAdded stores the last added one;
     * trackProductDetailsViewed calls it after its event.
     */
    fun saveLastProductViewed(lastProductViewedName: String, lastProductViewedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductViewedName(lastProductViewedName)
        PreferenceManager.getAppPreference().saveLastProductViewedID(lastProductViewedId)
    }

    fun trackAPICallFailure(
        failureType: String,
        customerId: String,
        apiUrl: String,
        networkType: String,
        errorCode: String,
        statusCode: String,
        errorMessage: String
    ) {
        // All seven values arrive as strings and are sent unchanged, so any formatting of codes or
        // network type is the caller's job; the method checks nothing.
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("API FAILURE TYPE", failureType)
            put("CUSTOMER ID", customerId)
            put("URL", apiUrl)
            put("NETWORK TYPE", networkType)
            put("ERROR CODE", errorCode)
            put("ERROR MESSAGE", errorMessage)
            put("STATUS CODE", statusCode)
        }
        SdkEventTracker.trackEvent(
            eventName = "API CALL FAILURE",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    /**
     * The screen view goes out under the event name "ABOUT EATSURE" with the screen path as its
     * only attribute.
     */
    fun trackAboutUsScreenViewed(screenDeepLinkPath: String) {
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("SCREEN PATH", screenDeepLinkPath)
        }
        SdkEventTracker.trackEvent(
            eventName = "ABOUT EATSURE",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    /**
     * One method serves two events: isDismiss picks the DISMISSED name over the VIEWED one, and
     * the attributes are the same for both.
     */
    fun trackActivatedMileStoneDialogViewed(
        source: String,
        screenDeepLinkPath: String,
        mileStoneStoneId: Int,
        walletBalance: String,
        isDismiss: Boolean
    ) {
        val attributeValuesHashMap = HashMap<String, String>().apply {
            // A user counts as new when UserManager.totalOrderCount is 0 or below; e.g. 3 past
            // orders gives "NO". The same rule is used by many methods below.
            put("IS NEW USER", if (UserManager.totalOrderCount > 0) "NO" else "YES")
            put("SOURCE", source)
            put("SCREEN PATH", screenDeepLinkPath)
            // Same positive-id rule as loyaltyCommonParameter, but filed under "APPLICABLE
            // MILESTONE" rather than "ACTIVE MILESTONE".
            put(
                "APPLICABLE MILESTONE",
                if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
            )
            put("SUREPOINT BALANCE", walletBalance)
        }
        val event =
            if (isDismiss) "ACTIVATE MILESTONE DIALOG DISMISSED" else "ACTIVATE MILESTONE DIALOG VIEWED"
        SdkEventTracker.trackEvent(eventName = event, attributeValuesHashMap = attributeValuesHashMap)
    }

    fun trackActivatedPopupViewed(
        source: String,
        screenDeepLinkPath: String,
        mileStoneStoneId: Int,
        isFirst: Boolean,
        surePointsRedeemed: String,
        walletBalance: String
    ) {
        // Builds the loyalty fields inline instead of calling loyaltyCommonParameter, because this
        // event has no eligibility flag and adds the redeemed points and wallet balance.
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("IS NEW USER", if (UserManager.totalOrderCount > 0) "NO" else "YES")
            put("SOURCE", source)
            put("SCREEN PATH", screenDeepLinkPath)
            put(
                "ACTIVE MILESTONE",
                if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
            )
            // Taken from UserManager when the event fires, like the other first-milestone flags in
            // this object.
            put(
                "IS FIRST MILESTONE",
                if (UserManager.getIsFirstMilestone()) "YES" else "NO"
            )
            put("SUREPOINTS REDEEMED", surePointsRedeemed)
            put("SUREPOINT BALANCE", walletBalance)
            // Repeats the event name as an attribute that is always "YES", so every event of this
            // kind carries the flag.
            put("MILESTONE ACTIVATED POPUP VIEWED", "YES")
        }
        SdkEventTracker.trackEvent(
            eventName = "MILESTONE ACTIVATED POPUP VIEWED",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    fun trackAddADishClicked(
        source: String,
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        amountToNextTab: Float,
        locked: String,
    ) {
        // Adds the cart figures next to the distance to the next tab.
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("SOURCE", source)
            put("CART AMOUNT", cartAmount)
            put("NET AMOUNT", netAmount)
            // Float.toString keeps the decimal, e.g. 50f is sent as "50.0", unlike the rounded
            // prices in trackProductAdded.
            put("AMOUNT TO NEXT TAB", amountToNextTab.toString())
            put("SCREEN PATH", screenDeepLinkPath)
            // Keys are matched exactly, so the mixed-case "Locked" is a different attribute from
            // any upper-case spelling.
            put("Locked", locked)
        }
        SdkEventTracker.trackEvent(
            eventName = "ADD A DISH CLICKED",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    fun trackAddAddressDetailFilled(
        type: String,
        value: String,
        action: String
    ) {
        // Field-level event: type names the field, value its content and action what was done; all
        // three go out unchanged.
        val attributeValuesHashMap = HashMap<String, String>().apply {
            put("TYPE", type)
            put("VALUE", value)
            put("ACTION", action)
        }
        SdkEventTracker.trackEvent(
            eventName = "ADDRESS DETAILS FILLED",
            attributeValuesHashMap = attributeValuesHashMap
        )
    }

    /**
     * isNewUser and addressCount arrive as ready strings from the caller, while store presence is
     * turned into "YES"/"NO" here.
     */
    fun trackAddAddressScreen(isNewUser: String, addressCount: String, isStoreFound: Boolean, city: String, screenDeepLinkPath: String, action: String, source: String) {
        val map = HashMap<String, String>()
        map["IS NEW USER"] = isNewUser
        map["ADDRESS COUNT"] = addressCount
        map["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        map["CITY"] = city
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ACTION"] = action
        map["SOURCE"] = source
        // The journey comes from the IRCTC flow flag in preferences at send time: "IRCTC" while it
        // is set, "STANDARD" otherwise.
        map["JOURNEY"] = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        SdkEventTracker.trackEvent("ADD ADDRESS SCREEN VIEWED", map)
    }

    /**
     * Records whether a card was added and of which type; the event name keeps the slash in
     * "CC/DC".
     */
    fun trackAddCard(screenDeepLinkPath: String, cardAdded: Boolean, cardType: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["CARD ADDED"] = if (cardAdded) "YES" else "NO"
        map["CARD TYPE"] = cardType
        SdkEventTracker.trackEvent("ADD CC/DC CARD", map)
    }

    /**
     * Screen-view event with the deep-link path as its only attribute.
     */
    fun trackAddCardScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADD CARD SCREEN VIEWED", map)
    }

    /**
     * Unlike trackAddADishClicked, this one names the chosen product and its free-dish slab;
     * storeId is the only number and is turned into text.
     */
    fun trackAddDishClicked(screenDeepLinkPath: String, eligibleSlab: String, slabSelected: String, productName: String, productId: String, price: String, netPrice: String, allSlab: String, storeId: Int) {
        val map = HashMap<String, String>()
        map["ELIGIBLE SLAB"] = eligibleSlab
        map["SLAB SELECTED"] = slabSelected
        map["PRODUCT NAME"] = productName
        map["PRODUCT ID"] = productId
        map["PRICE"] = price
        map["NET PRICE"] = netPrice
        map["ALL SLAB"] = allSlab
        map["SCREEN PATH"] = screenDeepLinkPath
        map["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("ADD DISH CLICKED", map)
    }

    /**
     * Writes the outcome of an address action with its location; only city may be null.
     */
    fun trackAddressAction(isSuccessful: Boolean, storeId: String, type: String, latitude: String, longitude: String, locality: String, city: String?, country: String, action: String, addressId: String, screenDeepLinkPath: String, source: String, typeOfAddress: String) {
        val map = HashMap<String, String>()
        map["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        map["STORE ID"] = storeId
        map["ADDRESS ID"] = addressId
        map["TYPE"] = type
        map["LAT"] = latitude
        map["LONG"] = longitude
        map["LOCALITY"] = locality
        // A null city is sent as the literal "NULL", so the key is present in every event.
        if (city == null) {
            map["CITY"] = "NULL"
        } else {
            map["CITY"] = city
        }
        map["COUNTRY"] = country
        map["ACTION"] = action
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SOURCE"] = source
        map["TYPE OF ADDRESS"] = typeOfAddress
        SdkEventTracker.trackEvent("ADDRESS", map)
    }

    /**
     * Screen event for filling an address; only the store name may be null.
     */
    fun trackAddressFillScreen(isNewUser: String, isStoreFound: Boolean, storeName: String?) {
        val map = HashMap<String, String>()
        // Unlike most events here, store presence is written as "1"/"0", not "YES"/"NO".
        map["STORE FOUND"] = if (isStoreFound) "1" else "0"
        map["IS NEW USER"] = isNewUser
        // A null store name becomes "NULL" so the key is always present.
        if (storeName == null) {
            map["STORE NAME"] = "NULL"
        } else {
            map["STORE NAME"] = storeName
        }
        SdkEventTracker.trackEvent("ADDRESS FILL SCREEN", map)
    }

    /**
     * nearByAddressCount goes under the same-store key and otherAddressCount under the
     * different-store key, so callers must pass them in that order.
     */
    fun trackAddressListScreen(addressCount: String, nearByAddressCount: String, otherAddressCount: String, screenDeepLinkPath: String, trigger: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ADDRESS COUNT"] = addressCount
        map["SAME STORE ADDRESS COUNT"] = nearByAddressCount
        map["DIFFERENT STORE ADDRESS COUNT"] = otherAddressCount
        map["TRIGGER"] = trigger
        SdkEventTracker.trackEvent("SELECT ADDRESS SCREEN", map)
    }

    /**
     * All eight values are strings formatted by the caller; each latitude/longitude pair arrives
     * as one text.
     */
    fun trackAddressPinLocation(type: String, status: String, lastLatLong: String, newLatLong: String, screenDeepLinkPath: String, count: String, storeFound: String, errorMsg: String) {
        val map = HashMap<String, String>()
        map["TYPE"] = type
        map["STATUS"] = status
        map["LAST LAT LONG"] = lastLatLong
        map["NEW LAT LONG"] = newLatLong
        map["SCREEN PATH"] = screenDeepLinkPath
        map["COUNT"] = count
        map["STORE FOUND"] = storeFound
        map["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("PIN LOCATION MOVED", map)

    }

    /**
     * Screen-view event with only the deep-link path.
     */
    fun trackAddressPinLocationScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADDRESS PIN LOCATION SCREEN VIEWED", map)
    }

    /**
     * Sends where the address screen was opened from and the store status.
     */
    fun trackAddressScreenLocation(source: String, storeStatus: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["STORE STATUS"] = storeStatus
        SdkEventTracker.trackEvent("ADDRESS SCREEN LOCATION", map)
    }

    /**
     * Start of an API call; the login flag is read from UserManager when the request begins.
     * trackApiResponseEvent sends the matching response event.
     */
    fun trackApiInitiatedEvent(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        val map = HashMap<String, String>()
        // The key is the mixed-case "Name", which is matched exactly and is separate from any
        // upper-case key.
        map["Name"] = apiName
        map["URL"] = url
        map["SCREEN PATH"] = screenDeepLinkPath
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API INITIATED", map)

    }

    /**
     * Response side of an API call; the login flag is read again at response time, so a login in
     * between shows here but not in the initiated event.
     */
    fun trackApiResponseEvent(apiName: String, versionCode: String, success: Boolean, url: String, message: String, errorCode: String, screenDeepLinkPath: String, networkType: String) {
        val map = HashMap<String, String>()
        map["Name"] = apiName
        map["URL"] = url
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["APP VERSION"] = versionCode
        map["MESSAGE"] = message
        map["ERROR CODE"] = errorCode
        // The test is negated but the result matches the other methods: false gives "NO", true
        // gives "YES".
        map["SUCCESS"] = if (!success) "NO" else "YES"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API RESPONSE", map)
    }

    /**
     * The caller's apiName becomes the event name itself, so each API gets its own event; the name
     * is not also stored as an attribute.
     */
    fun trackApiResponseTime(apiName: String, startTime: String, endTime: String, difference: String) {
        val map = HashMap<String, String>()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        // The difference is sent under "TRACK TIME" as given; this method does not compute it from
        // the start and end times.
        map["TRACK TIME"] = difference
        SdkEventTracker.trackEvent(apiName, map)
    }

    /**
     * Sends the given hash text under "HASH CODE" in an event named "HASH".
     */
    fun trackAppSignature(hashCode: String) {
        val map = HashMap<String, String>()
        map["HASH CODE"] = hashCode
        SdkEventTracker.trackEvent("HASH", map)
    }

    /**
     * Launch event; only source, network type and the first-time flag come from the caller, the
     * rest is read at send time.
     */
    fun trackApplicationLaunch(source: String, networkType: String, isFirstTimeUser: String) {
        val map = HashMap<String, String>()
        // The timestamp is taken here from DateUtils at send time rather than passed in.
        map["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        // The device id is read from app preferences, so it is whatever id was stored before this
        // call.
        map["DEVICE ID"] = PreferenceManager.getAppPreference().deviceId
        map["SOURCE"] = source
        map["NETWORK TYPE"] = networkType
        map["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // The key is sent exactly as "FIST TIME USER"; it is a separate attribute from "IS NEW
        // USER", which is derived from the order count above.
        map["FIST TIME USER"] = isFirstTimeUser
        SdkEventTracker.trackEvent("APPLICATION LAUNCH", map)
    }

    /**
     * Sends the screen path, screen name and the medium used to go back.
     */
    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SCREEN NAME"] = screenName
        map["MEDIUM"] = medium
        SdkEventTracker.trackEvent("BACK PRESSED", map)
    }

    /**
     * Banner impression; the banner total is read from preferences, not passed in.
     */
    fun trackBanner(id: String, position: String, type: String, storeStatus: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ID"] = id
        map["POSITION"] = position
        // bannersCount is the value last saved in preferences, so it reflects that save rather
        // than the banners on screen at this call.
        map["NUMBER OF BANNERS"] = PreferenceManager.getAppPreference().bannersCount.toString()
        map["TYPE"] = type
        // Only the exact lower-case "paused" gives "YES"; "PAUSED" or any other status gives "NO".
        map["PAUSED"] = if (storeStatus == "paused") "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER VIEWED", map)
    }

    /**
     * Banner click; uses the same stored banner count as trackBanner but sends the name instead of
     * a pause flag.
     */
    fun trackBannerClicked(id: String, name: String, position: String, type: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ID"] = id
        map["Name"] = name
        map["POSITION"] = position
        map["NUMBER OF BANNERS"] = PreferenceManager.getAppPreference().bannersCount.toString()
        map["TYPE"] = type
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER CLICKED", map)
    }

    /**
     * The section argument is filed under the key "SELECTION".
     */
    fun trackBillDetailsClicked(section: String, status: String) {
        val map = HashMap<String, String>()
        map["SELECTION"] = section
        map["STATUS"] = status
        SdkEventTracker.trackEvent("BILL DETAILS CLICKED", map)
    }

    /**
     * Sends one attribute, SOURCE, in the "BLOG SCREEN VIEWED" event.
     */
    fun trackBlogScreenViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("BLOG SCREEN VIEWED", map)
    }

    /**
     * Adds nothing: the caller's map and its keys go to SdkEventTracker unchanged under a fixed
     * event name.
     */
    fun trackBranchDeeplinkParams(hashMapDeeplinkParams: HashMap<String, String>) {
        SdkEventTracker.trackEvent("BRANCH DEEPLINK PARAMS", hashMapDeeplinkParams)
    }

    /**
     * Counts and id lists all arrive as ready strings, so joining the ids is the caller's job.
     */
    fun trackBrandsData(totalBrands: String, totalLiveBrands: String, liveBrandIDs: String, totalDisableBrands: String, disableBrandIDs: String) {
        val map = HashMap<String, String>()
        map["TOTAL BRANDS"] = totalBrands
        map["TOTAL LIVE BRANDS"] = totalLiveBrands
        map["LIVE BRANDS ID"] = liveBrandIDs
        map["TOTAL DISABLED BRANDS"] = totalDisableBrands
        map["DISABLED BRAND IDS"] = disableBrandIDs
        SdkEventTracker.trackEvent("STORE BRANDS STATUS", map)
    }

    /**
     * The screenPath argument is sent under "DESTINATION", not "SCREEN PATH".
     */
    fun trackCartBackPress(screenPath: String, sessionVisitCount: String) {
        val map = HashMap<String, String>()
        map["DESTINATION"] = screenPath
        map["SESSION VISIT COUNT"] = sessionVisitCount
        SdkEventTracker.trackEvent("CART PRESSED BACK", map)

    }

    /**
     * orderTotal is filed as "CART AMOUNT" and size as "AUTO COUPON APPLIED COUNT";
     * "COUPON_SAVINGS" is written with an underscore, which is a different key from a spaced form.
     */
    fun trackCartCouponWidget(source: String, couponExperimentId: String, couponExperimentName: String, couponCode: String, couponSavings: String, couponApplied: String, netAmount: String, orderTotal: String, autoCouponApplied: String, size: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["EXPERIMENT ID"] = couponExperimentId
        map["EXPERIMENT NAME"] = couponExperimentName
        map["COUPON CODE"] = couponCode
        map["COUPON_SAVINGS"] = couponSavings
        map["SUGGESTED COUPON APPLIED"] = couponApplied
        map["NET AMOUNT"] = netAmount
        map["CART AMOUNT"] = orderTotal
        map["AUTO COUPON APPLIED"] = autoCouponApplied
        map["AUTO COUPON APPLIED COUNT"] = size
        SdkEventTracker.trackEvent("COUPON WIDGET", map)
    }

    /**
     * Name-only event.
     */
    fun trackCartExploreOtherButtonClicked() {
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE OTHER BUTTON CLICKED")
    }

    /**
     * Promotional cart event; store id and name come from StoreManager at send time, not from
     * arguments.
     */
    fun trackCartScreenPromotionalEvent(appVersionCode: Long, firstTimeUser: Boolean, source: String, screenDeepLinkPath: String?, promotionalEvent: String, promoCount: Int) {
        val map = HashMap<String, String>()
        map["STORE ID"] = StoreManager.getCurrentStoreId().toString()
        val currentStoreName = StoreManager.getCurrentStoreName()
        // A null store name becomes "NULL".
        if (currentStoreName == null) {
            map["STORE NAME"] = "NULL"
        } else {
            map["STORE NAME"] = currentStoreName
        }
        map["APP VERSION"] = appVersionCode.toString()
        map["FIRST TIME USER"] = if (firstTimeUser) "YES" else "NO"
        map["SOURCE"] = source
        // A null path becomes an empty string here, while the null store name above becomes
        // "NULL".
        map["SCREEN PATH"] = if (screenDeepLinkPath == null) "" else screenDeepLinkPath
        map["PROMOTIONAL EVENT"] = promotionalEvent
        map["PROMOTIONAL PRODUCT COUNT"] = promoCount.toString()
        // This event name is mixed case and is sent exactly as written.
        SdkEventTracker.trackEvent("Add Promotional Item on cart", map)
    }

    fun trackCartScreenViewed(
        currency: String,
        cartAmount: String,
        country: String,
        netAmount: String,
        screenDeepLinkPath: String,
        paymentMode: String?,
        addressId: String,
        deliveryType: String,
        isAddressAutoFilled: String,
        hasMultipleAddress: String,
        loginSession: String,
        newUserSession: String,
        totalOrderCount: String,
        lastOrderDate: String,
        surePoints: String,
        brandCount: String,
        isCombo: Boolean,
        isFeatured: Int,
        setCount: Int,
        exclusiveCount: Int,
        totalItemsCount: Int,
        slashPricingVariant: String,
        experimentId: Int,
        freeProductApplied: String,
        fpOptInUnlocked: String,
        variant: String?,
        fpExperimentId: Int,
        variantNameDetails: String,
        experimentIdDetails: String,
        mamVisible: String,
        mamCount: Int,
        savingsPercentage: Int,
        city: String,
        storeName: String,
        sessionVisitCount: Int,
        storeId: String,
        pricingVariant: String,
        journey: String,
        headerNavVariant: String?,
        promotionalEvent: String,
        promotionalProductCount: Int,
        isEligible: String,
        activeMileStone: Int,
        isFirstMilestone: String,
        isReorderAdded: Boolean,
        isCrossListed: Boolean,
        isMiam: Boolean,
        totalCouponCount: Int,
        totalSavings: Float?,
        discountedProductCount: Int,
        nonDiscountedProductCount: Int,
        discountedPackagingCharges: Float?,
        deliveryCharges: Float?,
        additionalCharges: Int,
        discountedCartAmount: Int,
        customisationGroupProductCount: Int,
        standardProduct: Int,
        staticComboCount: Int,
        dynamicComboCount: Int,
        variationProduct: Int,
        couponSavings: Int,
        walletBalance: Int,
        walletStatus: String,
        payableAmt: String,
        surcharge: String,
        rainCategory:String
    ) {
        // Cart summary event. The map is a HashMap, so the order of the puts below has no effect
        // on what is sent; only a repeated key would matter, with the later value winning.
        val trackEventMap = HashMap<String, String>()

        // SOURCE is not an argument: it is "PERSIST CART" while the persistCart preference is set
        // and "TAB" otherwise. trackCharged and trackReorderAnalytics clear that flag.
        if(PreferenceManager.getAppPreference().persistCart) {
            trackEventMap["SOURCE"] = "PERSIST CART"
        }
        else{
        trackEventMap["SOURCE"] = "TAB"
    }
        trackEventMap["CURRENCY"] = currency
        trackEventMap["CART AMOUNT"] = cartAmount
        trackEventMap["COUNTRY"] = country
        trackEventMap["NET AMOUNT"] = netAmount
        trackEventMap["PAYABLE AMOUNT"] = payableAmt
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath
        // A null default payment mode is sent as "NULL".
        trackEventMap["DEFAULT PAYMENT"] = paymentMode ?:"NULL"
        trackEventMap["DEFAULT ADDRESS"] = addressId
        trackEventMap["Delivery type"] = deliveryType
        trackEventMap["IS ADDRESS AUTOFILLED"] = isAddressAutoFilled
        trackEventMap["HAS MULTIPLE ADDRESS"] = hasMultipleAddress
        trackEventMap["IS LOGIN SESSION"] = loginSession
        trackEventMap["IS NEW USER"] = newUserSession
        trackEventMap["TOTAL ORDER COUNT"] = totalOrderCount
        trackEventMap["LAST ORDER DATE"] = lastOrderDate
        trackEventMap["SURE POINTS"] = surePoints
        trackEventMap["BRANDS COUNT"] = brandCount
        trackEventMap["IS COMBO"] = if (isCombo) "YES" else "NO"

        // Only isFeatured == 1 counts as exclusive; 0, 2 or any other value gives "NO".
        trackEventMap["IS EXCLUSIVE"] = if (isFeatured==1){
            "YES"
        }else{
            "NO"
        }
        trackEventMap["COMBO COUNT"] = setCount.toString()
        trackEventMap["EXCLUSIVE COUNT"] = exclusiveCount.toString()
        trackEventMap["TOTAL PRODUCT COUNT"] = totalItemsCount.toString()
        trackEventMap["SLASH PRICING VARIANT"] = slashPricingVariant
        // Int values go through toString, so 0 is sent as "0" rather than left out.
        trackEventMap["EXPERIMENT ID SLASH PRICING"] = experimentId.toString()
        trackEventMap["Free Product Applied"] = freeProductApplied
        trackEventMap["Free Product Unlocked"] = fpOptInUnlocked
        // The "VARIANT" key takes variantNameDetails, and "EXPERIMENT ID" further down takes
        // experimentIdDetails.
        trackEventMap["VARIANT"] = variantNameDetails
        trackEventMap["EXPERIMENT ID FP OPT IN"] = fpExperimentId.toString()
        trackEventMap["SAVINGS PERCENTAGE"] = savingsPercentage.toString()
        trackEventMap["CITY"] = city
        trackEventMap["STORE NAME"] = storeName
        trackEventMap["SESSION VISIT COUNT"] = sessionVisitCount.toString()
        trackEventMap["EXPERIMENT ID"] = experimentIdDetails
        trackEventMap["MAM VISIBLE"] = mamVisible
        trackEventMap["MAM COUNT"] = mamCount.toString()
        trackEventMap["STORE ID"] = storeId
        trackEventMap["PRICE VARIANT"] = pricingVariant
        trackEventMap["JOURNEY"] = journey
        // A null header nav variant is sent as "NULL".
        trackEventMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        trackEventMap["PROMOTIONAL EVENT"] = promotionalEvent
        trackEventMap["PROMOTIONAL PRODUCT COUNT"] = promotionalProductCount.toString()
        // Long-range delivery is "YES" only when the stored polygonType equals "extended" exactly;
        // any other or null value gives "NO".
        trackEventMap["LONG RANGE DELIVERY"]= if (PreferenceManager.getAppPreference().polygonType=="extended") "YES" else "NO"
        trackEventMap["IS ELIGIBLE FOR MILESTONE"] = isEligible
        // Unlike loyaltyCommonParameter, the milestone id is sent as a plain number here, so 0
        // gives "0", not "NOT AVAILABLE".
        trackEventMap["ACTIVE MILESTONE"] = activeMileStone.toString()
        // The first-milestone flag is read from UserManager at send time.
        trackEventMap["IS FIRST MILESTONE"] = if(UserManager.getIsFirstMilestone()) "YES" else "NO"
        trackEventMap["IS REORDER ADDED"] = if (isReorderAdded) "YES" else "NO"
        trackEventMap["CONTAINS CROSSLISTED PRODUCT"] = if (isCrossListed) "YES" else "NO"
        trackEventMap["IS MIAM ADDED"] = if (isMiam) "YES" else "NO"
        trackEventMap["TOTAL COUPON COUNT"] = totalCouponCount.toString()

        trackEventMap["ADDITIONAL CHARGE"] = additionalCharges.toString()
        // Nullable floats use toString, so a null charge is sent as the text "null" and 25f as
        // "25.0".
        trackEventMap["DELIVERY CHARGE"] = deliveryCharges.toString()
        trackEventMap["PACKAGING CHARGE"] = discountedPackagingCharges.toString()
        trackEventMap["DISCOUNTED PRODUCT COUNT"] = discountedProductCount.toString()
        trackEventMap["NON DISCOUNTED PRODUCT COUNT"] = nonDiscountedProductCount.toString()
        trackEventMap["DISCOUNTED CART AMOUNT"] = discountedCartAmount.toString()
        trackEventMap["CUSTOMISATION GROUP COUNT"] = customisationGroupProductCount.toString()
        trackEventMap["STANDARD PRODUCT"] = standardProduct.toString()
        trackEventMap["STATIC COMBO COUNT"] = staticComboCount.toString()
        trackEventMap["DYNAMIC COMBO COUNT"] = dynamicComboCount.toString()
        trackEventMap["VARIATION PRODUCT"] = variationProduct.toString()

        // COUPON_SAVINGS is present only when savings are positive; e.g. 40 sends "40" and "YES",
        // while 0 leaves the key out and sends "NO".
        if (couponSavings > 0 ) {
            trackEventMap["COUPON_SAVINGS"]= couponSavings.toString()
            trackEventMap["COUPON APPLIED"] = "YES"

        }
        else
            trackEventMap["COUPON APPLIED"]="NO"

        trackEventMap["WALLET BALANCE"]= walletBalance.toString()
        trackEventMap["WALLET STATUS"]= walletStatus
        // Win-back status is written as "1" or "0", not "YES"/"NO".
        trackEventMap["IS WINBACK ORDER"] = if(UserManager.getWinBackStatus()) 1.toString() else 0.toString()

        trackEventMap["SURGE CHARGES"]= surcharge
        trackEventMap["RAIN CATEGORY"]= rainCategory
        SdkEventTracker.trackEvent("CART SCREEN VIEWED", trackEventMap)
    }

    fun trackCategoryCarouselClicked(
        storeId: String,
        storeName: String,
        isVeg: Int,
        cartTotalCount: Int,
        cardSequence: Int,
        source: String,
        screenPath: String,
        categoryCount: Int,
        categoryName: String,
        categoryId: Int
    ) {
        // Card click event; login state, order count and points are read from UserManager, the
        // rest comes from the caller.
        val trackEventMap: HashMap<String, String> = HashMap()
        trackEventMap["STORE ID"] = storeId
        trackEventMap["STORE NAME"] = storeName
        trackEventMap["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        trackEventMap["TOTAL ORDER COUNT"] = UserManager.totalOrderCount.toString()
        // Veg is flagged only when isVeg equals 2; 0, 1 or any other value gives "NO".
        trackEventMap["VEG"] = if (isVeg == 2) "YES" else "NO"
        // The cart counts as empty only when the total is exactly 0.
        trackEventMap["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        trackEventMap["CARD SEQUENCE"] = cardSequence.toString()
        trackEventMap["SOURCE"] = source
        trackEventMap["SCREEN PATH"] = screenPath
        // Points are compared as a Long: 0 or below gives "NO", e.g. 120 gives "YES".
        trackEventMap["SUREPOINTS_AVAILABLE"] =
            if (UserManager.getSurePoints() <= 0L) "NO" else "YES"
        trackEventMap["CATEGORY COUNT"] = categoryCount.toString()
        trackEventMap["CATEGORY NAME"] = categoryName
        trackEventMap["CATEGORY ID"] = categoryId.toString()
        SdkEventTracker.trackEvent("CARD_CLICKED_CATEGORY", trackEventMap)
    }

    fun trackCategoryListViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        isFeatured: Int,
        screenDeepLinkPath: String,
        headerNavVariant: String?,
        isPromotional: Boolean,
        promotionalCount: Int,
        apiCallSuccess: Boolean,
        promoCategory: Boolean,
        eligibleMileStone:String,
        mileStoneStoneId:Int,
        isFirst:Boolean
    ) {
        // Category list event; the loyalty fields go in first so the keys that follow cannot be
        // replaced by them.
        val trackEventMap = HashMap<String, String>()
        loyaltyCommonParameter(trackEventMap,eligibleMileStone,mileStoneStoneId)
        trackEventMap["ID"] = id
        trackEventMap["POSITION"] = position
        // Exactly one of two count keys is sent: promoCategory picks the stored promo category
        // count, otherwise the stored total category count; both are read from preferences.
        if (promoCategory)
            trackEventMap["NUMBER OF PROMO CATEGORIES"] =
                PreferenceManager.getAppPreference().promoCategoryCount.toString()
        else
            trackEventMap["NUMBER OF CATEGORIES"] =
                PreferenceManager.getAppPreference().categoryCount.toString()
        trackEventMap["SOURCE"] = source
        trackEventMap["Name"] = name
        trackEventMap["IS EXCLUSIVE"] = if (isFeatured == 1) "YES" else "NO"
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath

        trackEventMap["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        trackEventMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        // isPromotional is written as "BXGX" or "none" rather than YES/NO.
        trackEventMap["PROMOTIONAL EVENT"] = if (isPromotional) "BXGX" else "none"
        trackEventMap["PROMOTIONAL PRODUCT COUNT"] = promotionalCount.toString()
        // Records whether the product API call succeeded, as "YES" or "NO".
        trackEventMap["GET PRODUCT API SUCCESS"] =
            if (apiCallSuccess) "YES" else "NO"
        SdkEventTracker.trackEvent("CATEGORY LIST VIEWED", trackEventMap)
    }

    fun trackCategoryViewed(
        id: String,
        name: String?,
        source: String,
        position: String,
        screenDeepLinkPath: String,
        isPromotional: Boolean
    ) {
        // Single category view; unlike the list event it sends no loyalty fields.
        val trackEventMap = HashMap<String, String>()
        trackEventMap["ID"] = id
        trackEventMap["POSITION"] = position
        // Here isPromotional picks which stored category count key is sent.
        if (isPromotional)
            trackEventMap["NUMBER OF PROMO CATEGORIES"] =
                PreferenceManager.getAppPreference().promoCategoryCount.toString()
        else
            trackEventMap["NUMBER OF CATEGORIES"] =
                PreferenceManager.getAppPreference().categoryCount.toString()
        // A null name becomes an empty string, not "NULL".
        trackEventMap["Name"] = name ?: ""
        trackEventMap["SOURCE"] = source
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath
        // IS EXCLUSIVE is "NO" for every event sent by this method.
        trackEventMap["IS EXCLUSIVE"] = "NO"
        SdkEventTracker.trackEvent("CATEGORY VIEWED", trackEventMap)
    }

    fun trackChangeLocationBtnClicked(source: String) {
        // Sends only the source of the change-location tap.
        val trackEventMap = HashMap<String, String>()
        trackEventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CHANGE LOCATION BUTTON CLICKED", trackEventMap)
    }
    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        // Sends only the screen path of the change-location tap.
        val trackEventMap = HashMap<String, String>()
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE LOCATION CLICKED", trackEventMap)
    }

    fun trackCharged(
        isReorderSource: Boolean,
        firstOrder: Int,
        isFutureOrder: Boolean,
        orderDateTime: String,
        actualOrderDateTime: String,
        storeId: String,
        city: String,
        country: String,
        couponCode: String,
        paymentMode: String,
        primaryAmount: String?,
        secondaryMode: String?,
        secondaryAmount: String?,
        creditUsed: String,
        quantity: String,
        cartAmount: String,
        netAmount: Float,
        payAmount: String,
        currency: String,
        orderCrn: String,
        brandNames: String,
        screenDeepLinkPath: String,
        deliveryType: String?,
        isCombo: Boolean,
        isFeatured: Int,
        setCount: Int,
        exclusiveCount: Int,
        totalItemsCount: Int,
        discountApplied: Boolean,
        surepointApplied: Boolean,
        slashPricingVariant: String,
        experimentId: Int,
        variantNameDetails: String,
        experimentIdDetails: String,
        mamAdded: String,
        mamPid: Int,
        mamPrice: Float,
        mamAPID: Int,
        savingsPercentage: Int,
        storeName: String,
        isNewUser: String,
        freeProductApplied: String,
        priceVariantName: String,
        journey: String,
        navHeaderVariant: String?,
        totalBrandCount: String,
        isMergeOrder: String,
        isEligible: String,
        activeMileStone: Int,
        isFirstMilestone: String,
        isReorderAdded: Boolean,
        isCrossListed: Boolean,
        isMiam: Boolean,
        timeToOrder: Long,
        cartToOrder: Long,
        activeDeliveryModes: String,
        discountValue: Int,
        surcharge: String,
        rainCategory: String
    ) {
        // Two maps are built: info accepts non-string values (NET AMOUNT stays a Float) and
        // carries every key, while part1 holds only strings and a subset of keys. Both go to
        // trackChargedEvent, and part1 alone goes to the first-order calls.
        var info: HashMap<String, Any> = HashMap()
        var part1: HashMap<String, String> = HashMap()
        // SOURCE order: a reorder wins over a persisted cart, which wins over the screen path;
        // e.g. a reorder placed while persistCart is still true is sent as "REORDER".
        if (isReorderSource) {
            part1["SOURCE"] = "REORDER"
            info["SOURCE"] = "REORDER"
        } else if (PreferenceManager.getAppPreference().persistCart) {
            part1["SOURCE"] = "PERSIST CART"
            info["SOURCE"] = "PERSIST CART"
        } else {
            part1["SOURCE"] = screenDeepLinkPath
            info["SOURCE"] = screenDeepLinkPath

        }
        info["ORDER TIMESTAMP"] = orderDateTime
        info["ACTUAL ORDER TIMESTAMP"] = actualOrderDateTime
        info["STORE ID"] = storeId
        info["CITY"] = city
        info["COUNTRY"] = country
        info["COUPON CODE"] = couponCode
        // paymentMode is non-null and goes into both maps unchanged.
        info["PAYMENT MODE"] = paymentMode
        // Missing primary or secondary payment details become empty strings in info; part1 gets no
        // keys for them at all.
        info["PRIMARY AMOUNT"] = primaryAmount ?: ""
        info["SECONDARY PAYMENT MODE"] = secondaryMode ?: ""
        info["SECONDARY AMOUNT"] = secondaryAmount ?: ""
        info["CREDIT USED"] = creditUsed
        info["QUANTITY"] = quantity
        info["CART AMOUNT"] = cartAmount
        // Stored as a Float object in info, so that map keeps the number; part1 gets its text form
        // below.
        info["NET AMOUNT"] = netAmount
        info["PAY AMOUNT"] = payAmount
        info["CURRENCY"] = currency
        info["ORDER CRN"] = orderCrn
        info["IS FUTURE ORDER"] = if (isFutureOrder) "YES" else "NO"
        info["BRANDS NAME"] = brandNames
        info["SCREEN PATH"] = screenDeepLinkPath
        // The UV video flag is read from UserManager at the moment the order is charged.
        info["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        // A null delivery type becomes the text "null" through toString.
        info["Delivery type"] = deliveryType.toString()
        // firstOrder is an Int; the value 1 is what triggers the first-order events further down.
        info["FIRST ORDER"] = firstOrder.toString()


        //Branch
        part1["ORDER TIMESTAMP"] = orderDateTime
        part1["ACTUAL ORDER TIMESTAMP"] = actualOrderDateTime
        part1["STORE ID"] = storeId
        part1["CITY"] = city
        part1["COUNTRY"] = country
        part1["COUPON CODE"] = couponCode
        part1["PAYMENT MODE"] = paymentMode
        part1["CREDIT USED"] = creditUsed
        part1["QUANTITY"] = quantity
        part1["CART AMOUNT"] = cartAmount
        // java.lang.Float.toString gives the same text as Kotlin's toString, e.g. 199.5f becomes
        // "199.5".
        part1["NET AMOUNT"] = java.lang.Float.toString(netAmount)
        part1["PAY AMOUNT"] = payAmount
        part1["CURRENCY"] = currency
        part1["ORDER CRN"] = orderCrn
        part1["IS FUTURE ORDER"] = if (isFutureOrder) "YES" else "NO"
        part1["SCREEN PATH"] = screenDeepLinkPath
        part1["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        part1["Delivery type"] = deliveryType.toString()
        part1["FIRST ORDER"] = firstOrder.toString()

        // The cart-content flags from here on go only into info, not part1.
        info["IS COMBO"] = if (isCombo) "YES" else "NO"
        info["IS EXCLUSIVE"] = if (isFeatured == 1) "YES" else "NO"
        info["COMBO COUNT"] = setCount.toString()
        info["EXCLUSIVE COUNT"] = exclusiveCount.toString()
        info["TOTAL PRODUCT COUNT"] = totalItemsCount.toString()
        info["DISCOUNT APPLIED"] = if (discountApplied) "YES" else "NO"
        info["SUREPOINTS APPLIED"] = if (surepointApplied) "YES" else "NO"
        info["SLASH PRICING VARIANT"] = slashPricingVariant
        info["EXPERIMENT ID SLASH PRICING"] = experimentId.toString()
        info["SAVINGS PERCENTAGE"] = savingsPercentage.toString()
        info["STORE NAME"] = storeName
        info["IS NEW USER"] = isNewUser
        info["Free Product Applied"] = freeProductApplied
        info["PRICE VARIANT"] = priceVariantName
        info["VARIANT"] = variantNameDetails
        info["EXPERIMENT ID"] = experimentIdDetails

        // MAM fields are filled only when mamPid is positive, with the product and associated ids
        // joined by a dash, e.g. 12 and 34 give "12-34"; otherwise they are "NO", "0" and "0".
        if (mamPid > 0) {
            info["MAM PRICE"] = mamPrice.toString()
            info["MAM ADDED"] = mamAdded
            info["MAM PID"] = "$mamPid-$mamAPID"

        } else {
            info["MAM ADDED"] = "NO"
            info["MAM PRICE"] = "0"
            info["MAM PID"] = "0"

        }
        info["JOURNEY"] = journey
        // A null header nav variant is sent as "NULL".
        info["HEADER NAV VARIANT"] = navHeaderVariant ?: "NULL"
        info["TOTAL BRAND COUNT"] = totalBrandCount
        info["IS MERGE ORDER"] = isMergeOrder
        // Long-range delivery is "YES" only when the stored polygonType is exactly "extended".
        info["LONG RANGE DELIVERY"] = if (PreferenceManager.getAppPreference().polygonType == "extended") "YES" else "NO"
        info["IS ELIGIBLE FOR MILESTONE"] = isEligible
        info["ACTIVE MILESTONE"] = activeMileStone.toString()
        info["IS FIRST MILESTONE"] = if (UserManager.getIsFirstMilestone()) "YES" else "NO"
        info["IS REORDER ADDED"] = if (isReorderAdded) "YES" else "NO"
        info["CONTAINS CROSSLISTED PRODUCT"] = if (isCrossListed) "YES" else "NO"
        info["IS MIAM ADDED"] = if (isMiam) "YES" else "NO"
        // Both durations are Longs sent as text in whatever unit the caller measured them.
        info["TIME TO ORDER"] = timeToOrder.toString()
        info["CART SCREEN TO CHARGED TIME"] = cartToOrder.toString()
        info["DELIVERY MODE"] = activeDeliveryModes
        info["DISCOUNT VALUE"] = discountValue.toString()
        // Win-back status is written as "1" or "0".
        info["IS WINBACK ORDER"] = (if (UserManager.getWinBackStatus()) 1 else 0).toString()
        info["SURGE CHARGES"] = surcharge
        info["RAIN CATEGORY"] = rainCategory
        // Only firstOrder == 1 triggers the extra first-order events, which go to Branch, UE and
        // Singular with the string-only map before CHARGED is sent.
        if (firstOrder == 1) {
            SdkEventTracker.trackBranchEvent("FIRST ORDER", part1)
            SdkEventTracker.trackUEEvent("FIRST ORDER", part1)
            SdkEventTracker.trackSingularEvent("FIRST ORDER", part1)
            // TrackChargedTask gets the info map and is scheduled once, 1000 ms later, on a new
            // java.util.Timer. Any exception while scheduling is printed and swallowed, so the
            // CHARGED event below is still sent.
            try {
                Timer().schedule(TrackChargedTask(info), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The persist-cart flag is cleared before CHARGED is sent, so the next cart view reports
        // SOURCE "TAB" until the flag is set again; this order's SOURCE was already chosen at the
        // top.
        PreferenceManager.getAppPreference().setPersistCart(false)
        // CHARGED gets both maps, so the receiving side can use the typed info map and the
        // string-only part1.
        SdkEventTracker.trackChargedEvent("CHARGED", info, part1)

    }

    fun trackClickChangeAddressScreen(
        screenDeepLinkPath: String,
        tag: String,
        address: String,
        city: String,
        storeName: String,
        isNewUser: String
    ) {
        // Each argument is already a String, so toString returns the same text and the values go
        // out unchanged.
        var info = HashMap<String, String>()
        info["TAG"] = tag.toString()
        info["ADDRESS"] = address.toString()
        info["CITY"] = city.toString()
        info["STORE NAME"] = storeName.toString()
        info["IS NEW USER"] = isNewUser.toString()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("CHANGE ADDRESS CLICK", info)
    }

    fun trackClickChangePaymentScreen(
        screenDeepLinkPath: String
    ) {
        // Screen-path-only event for the change-payment tap.
        var info = HashMap<String, String>()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("CHANGE PAYMENT CLICK", info)
    }

    fun trackClickSelectAddressScreen(
        screenDeepLinkPath: String
    ) {
        // Screen-path-only event for the select-address tap.
        var info = HashMap<String, String>()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("SELECT ADDRESS CLICK", info)
    }

    fun trackClickSelectPaymentScreen(
        screenDeepLinkPath: String
    ) {
        // Screen-path-only event for the select-payment tap.
        var info = HashMap<String, String>()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("SELECT PAYMENT CLICK", info)
    }

    fun trackCollectionClicked(
        id: String,
        name: String,
        position: String,
        screenDeepLinkPath: String
    ) {

        // Collection click from the home page; the login flag is read from UserManager.
        var info = HashMap<String, String>()

        info["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        // SOURCE is "HOME PAGE" for every call, not taken from an argument.
        info["SOURCE"] = "HOME PAGE"
        info["ID"] = id
        info["POSITION"] = position
        info["Name"] = name
        info["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COLLECTIONS CLICKED", info)
    }

    fun trackCollectionViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        categoryId: String,
        categoryName: String,
        screenDeepLinkPath: String,
        storeId: String,
        carouselAvailable: Boolean,
        isPromotional:Boolean,
        promotionalCount: Int,
        eligibleMileStone: String,
        mileStoneStoneId: Int,
        isFirst:Boolean
    ) {
        // Collection view; the loyalty fields go in first, then the collection, category and store
        // details.
        val infoStringValue = HashMap<String, String>()
        loyaltyCommonParameter(infoStringValue,eligibleMileStone,mileStoneStoneId)
        infoStringValue["ID"] = id
        infoStringValue["POSITION"] = position
        infoStringValue["SOURCE"] = source.toString()
        infoStringValue["Name"] = name
        infoStringValue["CATEGORY ID"] = categoryId
        infoStringValue["CATEGORY NAME"] = categoryName
        infoStringValue["SCREEN PATH"] = screenDeepLinkPath.toString()
        infoStringValue["STORE ID"] = storeId
        // Records whether a carousel was shown, as "YES" or "NO".
        infoStringValue["CAROUSEL_AVAILABLE"] = if (carouselAvailable) "YES" else "NO"
        infoStringValue["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // Promotion is written as "BXGX" or "none", as in the other list events.
        infoStringValue["PROMOTIONAL EVENT"] = if(isPromotional) "BXGX" else "none"
        infoStringValue["PROMOTIONAL PRODUCT COUNT"] = promotionalCount.toString()

        SdkEventTracker.trackEvent("COLLECTION VIEWED", infoStringValue)
    }

    fun trackComboAdded(
        position: String,
        isFeatured: Int,
        isVeg: Boolean,
        productId: String,
        brandId: String,
        source: String,
        netPrice: Float,
        price: Float,
        productName: String,
        brandName: String,
        categoryId: String,
        collectionId: String,
        categoryName: String,
        collectionName: String,
        productImgUrl: String,
        screenDeepLinkPath: String,
        hasDeliveredOrder: Boolean,
        isCartEmpty: Boolean,
        setCount: Int,
        selectProductName: String,
        comboName: String,
        comboId: String,
        isComboAdd: Boolean,
        eligibleMileStone: String,
        mileStoneStoneId: Int,
        isFirst:Boolean,
        isCrossListed: Boolean,
        productRating: String,
        countOFRating: String,
        listOfTags: String
    ) {
        // Combo add or confirm event. The loyalty fields go in first and the store comes from
        // StoreManager; the rest comes from the arguments.
        var info = HashMap<String, String>()

        loyaltyCommonParameter(info, eligibleMileStone, mileStoneStoneId)

        // Store id and name are read from StoreManager at send time; a null name is sent as
        // "NULL".
        info["STORE ID"] = StoreManager.getCurrentStoreId().toString()
        info["STORE NAME"] = StoreManager.getCurrentStoreName() ?: "NULL"
        info["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        info["HAS DELIVERED ORDER"] = if (hasDeliveredOrder) "YES" else "NO"
        info["IS VEG"] = if (isVeg) "YES" else "NO"
        info["IS CART EMPTY"] = if (isCartEmpty) "YES" else "NO"
        info["COMBO SIZE"] = setCount.toString()
        info["SOURCE"] = source.toString()
        info["BRAND NAME"] = brandName
        info["BRAND ID"] = brandId
        info["PRODUCT NAME"] = productName
        info["PRODUCT ID"] = productId
        info["ITEM NAME"] = selectProductName.toString()
        // Prices are rounded to the nearest whole number with ties going up, e.g. 149.5f becomes
        // "150" and 149.4f becomes "149".
        info["PRICE"] = price.roundToInt().toString()
        info["COMBO NAME"] = comboName
        info["COMBO ID"] = comboId
        info["CATEGORY ID"] = categoryId.toString()
        // The collection ids "-1" and "0" both mean no collection and are sent as "NULL".
        info["COLLECTION ID"] =
            if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId
        info["NET PRICE"] = netPrice.roundToInt().toString()
        info["CATEGORY NAME"] = categoryName.toString()
        // TextUtils.isEmpty treats an empty collection name as missing and sends "NULL".
        info["COLLECTION NAME"] = if (!TextUtils.isEmpty(collectionName)) collectionName else "NULL"
        info["POSITION"] = position
        info["IS EXCLUSIVE"] = if (isFeatured == 1) "YES" else "NO"
        info["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        // An empty image URL is sent as "NULL".
        info["IMAGE URL"] = if (productImgUrl.isEmpty()) "NULL" else productImgUrl
        info["PRODUCT RATING"] = productRating
        info["COUNT OF RATING"] = countOFRating
        info["TAGS"] = listOfTags
        // isComboAdd chooses between two event names that carry the same attributes.
        val eventName = if (isComboAdd) "COMBO ADDED" else "CONFIRM COMBO"
        SdkEventTracker.trackEvent(eventName, info)
        // productId must hold a decimal integer: toInt throws NumberFormatException for text such
        // as "" or "12a", and that happens after the event has already been sent.
        saveLastProductAdded(productName, productId.toInt())
    }

    fun trackComboSavingsScreen(
        status: String,
        hasDeliveredOrder: Boolean,
        setCount: Int,
        price: Int,
        comboName: String,
        comboId: String
    ) {
        // Combo savings screen; status is sent as SUCCESS unchanged, so the caller chooses its
        // text.
        var info = HashMap<String, String>()
        info["SUCCESS"] = status
        info["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        info["HAS DELIVERED ORDER"] = if (hasDeliveredOrder) "YES" else "NO"
        info["COMBO SIZE"] = setCount.toString()
        info["PRICE"] = price.toString()
        info["COMBO NAME"] = comboName
        info["COMBO ID"] = comboId
        SdkEventTracker.trackEvent("COMBO SAVING SCREEN", info)
    }

    /*
     * Builds and sends analytics events for combo, coupon, credit and location screens.
     */
    /*
     * Track event for combo screen viewed
     * */
    fun trackComboScreenViewed(
        collectionCombo: CollectionCombo, setCount: Int, source: String,
        screenDeepLinkPath: String, type: String, storeId: String, storeName: String,
        isCartEmpty: Boolean, hasDeliveredOrder: Boolean,
    ) {
        // Combo id, name, price, veg flag and brand come from the CollectionCombo object; the rest
        // comes from the arguments.
        val properties = HashMap<String, String>()
        properties["COMBO ID"] = collectionCombo.comboId.toString()
        properties["COMBO NAME"] = collectionCombo.comboName
        properties["COMBO SIZE"] = setCount.toString()
        // displayPrice goes through toString without rounding.
        properties["PRICE"] = collectionCombo.displayPrice.toString()
        // vegCombo == 1 means veg; any other value gives "NO".
        properties["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        properties["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["SOURCE"] = source
        properties["TYPE"] = type
        properties["STORE ID"] = storeId
        properties["STORE NAME"] = storeName
        // Login state is read from UserManager at send time.
        properties["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        properties["IS CART EMPTY"] = if (isCartEmpty) "YES" else "NO"
        properties["HAS DELIVERED ORDER"] = if (hasDeliveredOrder) "YES" else "NO"
        properties["BRANDS NAME"] = collectionCombo.brandName
        properties["BRAND ID"] = collectionCombo.brandId.toString()
        SdkEventTracker.trackEvent("COMBO SCREEN VIEWED", properties)
    }

    /*
     * Track event for combo set viewed
     * */
    fun trackComboSetViewed(
        productCount: Int,
        collectionCombo: CollectionCombo,
        setPosition: Int,
        setName: String
    ) {
        // Set view inside a combo; ids and the position become text.
        val targetedTrackProperties: HashMap<String, String> = HashMap<String, String>()
        targetedTrackProperties["PRODUCT COUNT"] = productCount.toString()
        targetedTrackProperties["COMBO NAME"] = collectionCombo.comboName
        targetedTrackProperties["COMBO ID"] = collectionCombo.comboId.toString()
        targetedTrackProperties["SET POSITION"] = setPosition.toString()
        targetedTrackProperties["SET NAME"] = setName
        SdkEventTracker.trackEvent("COMBO SET VIEWED", targetedTrackProperties)
    }

    /*
     * Track event for combo set product
     * */
    fun trackComboSetProductAdded(
        setProduct: SetProduct,
        comboName: String,
        comboId: Int,
        isCustomised: Boolean,
        setPosition: Int,
        setName: String,
        storeId: Int,
        hasDeliveredOrder: Boolean,
        isCartEmpty: Boolean,
        setCount: Int,
        brandName: String,
        brandId: String,
        source: String
    ) {
        val targetedTrackProperties: HashMap<String, String> = HashMap<String, String>()
        // customizableSetProduct == 1 means customisable; any other value gives "NO".
        targetedTrackProperties["IS CUSTOMISABLE"] =
            if (setProduct.customizableSetProduct == 1) "YES" else "NO"
        targetedTrackProperties["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        targetedTrackProperties["PRODUCT ID"] = setProduct.productId.toString()
        // A null product name becomes an empty string.
        targetedTrackProperties["PRODUCT NAME"] =
            if (setProduct.productName == null) "" else setProduct.productName!!
        targetedTrackProperties["SET POSITION"] = setPosition.toString()
        targetedTrackProperties.put("SET NAME", setName)
        // sequence counts from zero but POSITION counts from one: a sequence of 0 is sent as "1".
        targetedTrackProperties["POSITION"] = (setProduct.sequence + 1).toString()
        targetedTrackProperties["VEG"] = if ((setProduct.vegProduct == 1)) "YES" else "NO"
        targetedTrackProperties["COMBO NAME"] = comboName
        targetedTrackProperties["COMBO ID"] = comboId.toString()
        targetedTrackProperties["STORE ID"] = storeId.toString()
        // The store name is read from StoreManager at send time; null becomes "NULL".
        val currentStoreName = StoreManager.getCurrentStoreName()
        targetedTrackProperties["STORE NAME"] =
            if (currentStoreName == null) "NULL" else currentStoreName
        targetedTrackProperties["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        targetedTrackProperties["HAS DELIVERED ORDER"] = if (hasDeliveredOrder) "YES" else "NO"
        targetedTrackProperties["IS CART EMPTY"] = if (isCartEmpty) "YES" else "NO"
        targetedTrackProperties["COMBO SIZE"] = setCount.toString()
        targetedTrackProperties["BRANDS NAME"] = brandName
        targetedTrackProperties["BRAND ID"] = brandId
        targetedTrackProperties["SOURCE"] = source
        // The set id comes from the product's parentSetId rather than from an argument.
        targetedTrackProperties["SET ID"] = setProduct.parentSetId.toString()
        // The parent set name replaces the set name given by the caller
        targetedTrackProperties["SET NAME"] =
            if (setProduct.parentSetName == null) "NULL" else setProduct.parentSetName!!
        SdkEventTracker.trackEvent("COMBO SET PRODUCT ADDED", targetedTrackProperties)
    }

    /*
     * Track event for combo set product selection
     * */
    fun trackComboSetProductSelection(setName: String, setId: Int, storeId: Int) {
        // Set selection; the ids are sent as text.
        val targetedTrackProperties: HashMap<String, String> = HashMap<String, String>()
        targetedTrackProperties["SET NAME"] = setName
        targetedTrackProperties["SET ID"] = setId.toString()
        targetedTrackProperties["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("COMBO SET PRODUCT SELECTION", targetedTrackProperties)
    }

    /*
     * Track event for contactless delivery clicked
     * */
    fun trackContactlessDeliveryClicked(deliveryAt: String) {
        // Sends where the contactless delivery should be left, under "DELIVERY AT".
        val targetedDeliveryDetailsProperties: HashMap<String, String> =
            HashMap<String, String>()
        targetedDeliveryDetailsProperties["DELIVERY AT"] = deliveryAt
        SdkEventTracker.trackEvent("CONTACTLESS DELIVERY CLICKED", targetedDeliveryDetailsProperties)
    }

    /**
     * Track confirm location button clicked
     */
    fun trackConfirmLocationBtnClicked(
        city: String, isStoreFound: Boolean, addressLine: String?, errorMessage: String,
        isSuccessful: Boolean, isNewUser: String, latLongSource: String, lat: String,
        long: String, locality: String, gpsCoordinate: String, screenPath: String
    ) {
        // Confirm-location event; only addressLine may be null, and location values arrive already
        // formatted as strings.
        val properties = HashMap<String, String>()
        properties["CITY"] = city
        properties["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        // A null address line is sent as "NULL".
        properties["ADDRESS LINE"] = if (addressLine == null) "NULL" else addressLine
        properties["ERROR MESSAGE"] = errorMessage
        properties["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        properties["IS NEW USER"] = isNewUser
        properties["LAT LONG SOURCE"] = latLongSource
        properties["LAT"] = lat
        properties["LONG"] = long
        properties["LOCALITY"] = locality
        properties["GPS COORDINATE"] = gpsCoordinate
        properties["SCREEN PATH"] = screenPath
        SdkEventTracker.trackEvent("CONFIRM LOCATION BUTTON CLICKED", properties)
    }

    /**
     * Track rider tracking coordinates logged for an order
     */
    fun trackCoordinateCount(
        startTimeStamp: String, endTimeStamp: String, trackingTime: String,
        riderMovement: String, orderCrn: String, trackingHops: String, coordinateCount: String
    ) {
        // Uses the same tracking keys as trackTrackinScreenClose plus "COORDINATE COUNT"; the
        // event name is sent exactly as written.
        val properties = HashMap<String, String>()
        properties["START TIMESTAMP"] = startTimeStamp
        properties["END TIMESTAMP"] = endTimeStamp
        properties["TRACKING TIME"] = trackingTime
        properties["RIDER MOVED COUNT"] = riderMovement
        properties["ORDER CRN"] = orderCrn
        properties["TRACKING HOPS"] = trackingHops
        properties["COORDINATE COUNT"] = coordinateCount
        SdkEventTracker.trackEvent("TRACKING CORDINATES LOGGED", properties)
    }

    /**
     * Track coupon card tapped
     */
    fun trackCouponCardTapped(
        source: String,
        couponCode: String,
        section: String,
        type: String,
        available: String,
        screenDeepLinkPath: String
    ) {
        // section is filed under "SELECTION" and available under "STATUS".
        val properties = HashMap<String, String>()
        properties["SOURCE"] = source
        properties["SELECTION"] = section
        properties["TYPE"] = type
        properties["STATUS"] = available
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["COUPON CODE"] = couponCode
        SdkEventTracker.trackEvent("COUPON CARD TAPPED", properties)
    }

    /**
     * Track coupon applied
     */
    fun trackCouponApplied(
        cashback: String, isSuccessful: Boolean, couponCode: String, source: String,
        position: String, discount: String, currency: String, cartAmount: String,
        country: String, netAmount: String, errorCode: String, screenDeepLinkPath: String,
        businessErrorCode: Int, errorMsg: String, city: String, storeName: String,
        savingsPercentage: Int, storeId: String, isNewUser: String, type: String
    ) {
        // Coupon apply result with cart figures; all amounts arrive as ready strings.
        val properties = HashMap<String, String>()
        properties["COUPON CODE"] = couponCode
        properties["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        properties["SOURCE"] = source
        properties["POSITION"] = position
        properties["DISCOUNT"] = discount
        properties["CURRENCY"] = currency
        properties["CART AMOUNT"] = cartAmount
        properties["COUNTRY"] = country
        properties["NET AMOUNT"] = netAmount
        properties["CASHBACK"] = cashback
        properties["SCREEN PATH"] = screenDeepLinkPath
        // Only a positive business error code is sent as a number; 0 or below means none and
        // becomes "NULL", e.g. 402 gives "402".
        properties["COUPON ERROR CODE"] = if (businessErrorCode > 0) businessErrorCode.toString() else "NULL"
        properties["ERROR MESSAGE"] = errorMsg
        properties["CITY"] = city
        properties["STORE NAME"] = storeName
        properties["IS NEW USER"] = isNewUser
        // Savings percentage is an Int sent as text.
        properties["SAVINGS PERCENTAGE"] = savingsPercentage.toString()
        properties["STORE ID"] = storeId
        properties["TYPE"] = type
        SdkEventTracker.trackEvent("COUPON APPLIED", properties)
    }

    /**
     * Track coupon removed
     */
    fun trackCouponRemoved(
        couponCode: String, type: String, discount: String, cartAmount: String,
        netAmount: String, cashback: String, screenDeepLinkPath: String, source: String,
        trigger: String, reference: String, couponType: String, failureType: String,
        couponExperimentId: String, couponExperimentName: String,
        recommended : String
    ) {
        // failureType is filed under "MESSAGE"; experiment fields and the recommended flag are
        // sent unchanged.
        val properties = HashMap<String, String>()
        properties["COUPON CODE"] = couponCode
        properties["TYPE"] = type
        properties["DISCOUNT"] = discount
        properties["CART AMOUNT"] = cartAmount
        properties["NET AMOUNT"] = netAmount
        properties["CASHBACK"] = cashback
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["SOURCE"] = source
        properties["TRIGGER"] = trigger
        properties["REFERENCE"] = reference
        properties["MESSAGE"] = failureType
        properties["EXPERIMENT ID"] = couponExperimentId
        properties["EXPERIMENT NAME"] = couponExperimentName
        properties["COUPON TYPE"]=couponType
        properties["IS RECOMMENDED"]=recommended
        SdkEventTracker.trackEvent("COUPON REMOVED", properties)
    }

    /**
     * Track credit screen viewed
     */
    fun trackCreditScreenViewed(source: String, screenDeepLinkPath: String) {
        // Credits screen view with source and path.
        val properties = HashMap<String, String>()
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CREDITS SCREEN VIEWED", properties)
    }

    /**
     * Track credit applied
     */
    fun trackCreditApplied(
        isSuccessful: Boolean, discount: String, cartAmount: String,
        netAmount: String, screenDeepLinkPath: String, storeId: String
    ) {
        // The credit apply result is sent as the "SUREPOINTS APPLIED" event.
        val properties = HashMap<String, String>()
        properties["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        properties["DISCOUNT"] = discount
        properties["CART AMOUNT"] = cartAmount
        properties["NET AMOUNT"] = netAmount
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["STORE ID"] = storeId
        SdkEventTracker.trackEvent("SUREPOINTS APPLIED", properties)
    }

    /**
     * Track credit removed
     */
    fun trackCreditRemoved(
        isSuccessful: Boolean, discount: String,
        cartAmount: String, netAmount: String, screenDeepLinkPath: String
    ) {
        // The credit removal result is sent as the "SUREPOINTS REMOVED" event.
        val properties = HashMap<String, String>()
        properties["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        properties["DISCOUNT"] = discount
        properties["CART AMOUNT"] = cartAmount
        properties["NET AMOUNT"] = netAmount
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SUREPOINTS REMOVED", properties)
    }

    /*
     * Track crosss sell product view event
     */
    fun trackCrossSellViewed(upSellProduct: UpsellProduct, source: String) {
        // The brand is filed under the "RESTAURANT" keys; the event name ends with a space, which
        // is part of the name that is matched.
        val properties: HashMap<String, String> = HashMap()
        properties["PRODUCT NAME"] = upSellProduct.productName
        properties["PRODUCT ID"] = upSellProduct.productId.toString()
        properties["RESTAURANT ID"] = upSellProduct.brandId.toString()
        properties["RESTAURANT NAME"] = upSellProduct.brandName
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("CROSS SELL VIEWED ", properties)
    }

    /**
     * Track coupon code screen viewed
     */
    fun trackCouponScreenViewed(
        listCount: String, screenDeepLinkPath: String,
        newUserSession: String, activeOffers: String, tncAvailableCount: String, city: String,
        storeName: String, storeId: String, journey: String, discountedProdCount: String,
        couponExperimentvariant: String, couponExperimentId: Int, autoAppliedCount: Int
    ) {
        // Coupon screen event; only the experiment id and auto-applied count are numbers, turned
        // into text.
        val properties = HashMap<String, String>()
        properties["LIST COUNT"] = listCount
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["IS NEW USER"] = newUserSession
        properties["ACTIVE OFFERS"] = activeOffers
        properties["TNC AVAILABLE"] = tncAvailableCount
        properties["CITY"] = city
        properties["STORE NAME"] = storeName
        properties["STORE ID"] = storeId
        properties["DISCOUNTED PRODUCT COUNT"] = discountedProdCount
        properties["JOURNEY"] = journey
        properties["EXPERIMENT NAME"] = couponExperimentvariant
        properties["EXPERIMENT ID"] = couponExperimentId.toString()
        properties["AUTO COUPON APPLIED COUNT"] = autoAppliedCount.toString()
        SdkEventTracker.trackEvent("COUPON SCREEN VIEWED", properties)
    }

    /*
     * Track event for cuisine carousal clicked
     * */
    fun trackCuisineCarouselClicked(
        storeId: String, storeName: String, isVeg: Int, cartTotalCount: Int,
        cardSequence: Int, source: String,
        screenPath: String, cuisineCount: Int, cuisineName: String, cuisineId: Int
    ) {
        // Same rules as trackCategoryCarouselClicked: veg only for 2, empty cart only for 0,
        // points available only above 0.
        val properties = HashMap<String, String>()
        properties["STORE ID"] = storeId
        properties["STORE NAME"] = storeName
        properties["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        properties["TOTAL ORDER COUNT"] = UserManager.totalOrderCount.toString()
        properties["VEG"] = if (isVeg == 2) "YES" else "NO"
        properties["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        properties["CARD SEQUENCE"] = cardSequence.toString()
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenPath
        properties["SUREPOINTS_AVAILABLE"] = if (UserManager.getSurePoints() <= 0) "NO" else "YES"
        properties["CUISINES COUNT"] = cuisineCount.toString()
        properties["CUISINE NAME"] = cuisineName
        properties["CUISINE ID"] = cuisineId.toString()

        SdkEventTracker.trackEvent("CARD_CLICKED_CUISINE", properties)
    }

  fun trackCuisineListViewed(
    id: String, position: String, name: String, source: String, screenDeepLinkPath: String, storeId: String,
    navHeaderVariant: String?, isPromotional: Boolean, promotionalCount: Int, apiCallSuccess: Boolean,
    eligibleMileStone: String, mileStoneStoneId: Int, isFirst: Boolean
  ) {

    // Cuisine list event; the loyalty fields go in first.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId);

    attributeValuesHashMap["ID"] = id
    attributeValuesHashMap["POSITION"] = position
    // The cuisine total is read from preferences, not passed in.
    attributeValuesHashMap["NUMBER OF CUISINES"] = PreferenceManager.getAppPreference().cuisineCount.toString()
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["Name"] = name
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["STORE ID"] = storeId
    attributeValuesHashMap["IS NEW USER"] =
      if (UserManager.totalOrderCount > 0) "NO" else "YES"
    // A null header nav variant is sent as "NULL".
    attributeValuesHashMap["HEADER NAV VARIANT"] = navHeaderVariant ?: "NULL"
    attributeValuesHashMap["PROMOTIONAL EVENT"] =
      if (isPromotional) "BXGX" else "none"
    attributeValuesHashMap["PROMOTIONAL PRODUCT COUNT"] = promotionalCount.toString()
    attributeValuesHashMap["GET PRODUCT API SUCCESS"] =
      if (apiCallSuccess) "YES" else "NO"

    SdkEventTracker.trackEvent("CUISINE LIST VIEWED", attributeValuesHashMap)
  }

  fun trackCustomerWallet(
    creditedAmt: String,
    creditedType: String,
    crediteadRemarks: String,
    creditedDate: String,
    creditedDescription: String,
    expiryDate: String,
    expiryAmt: String,
    balance: String
  ) {

    // Wallet credit details, all as ready strings.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["CREDITED AMOUNT"] = creditedAmt
    attributeValuesHashMap["CREDITED TYPE"] = creditedType
    attributeValuesHashMap["CREDITED DATE"] = creditedDate
    attributeValuesHashMap["CREDITED REMARKS"] = crediteadRemarks
    attributeValuesHashMap["CREDITED DESCRIPTION"] = creditedDescription
    attributeValuesHashMap["EXPIRY DATE"] = expiryDate
    attributeValuesHashMap["EXPIRY AMOUNT"] = expiryAmt
    attributeValuesHashMap["BALANCE"] = balance

    SdkEventTracker.trackEvent("CUSTOMER WALLET INFO", attributeValuesHashMap)
  }

  fun trackCustomisationAdded(
    customisationGroups: String,
    customisations: String, amount: Float, productId: Int,
    productName: String, isCombo: Boolean, categoryId: Int, categoryName: String, collectionId: Int,
    collectionName: String, brandId: Int, brandName: String, source: String, screenDeepLinkPath: String,
    setPosition: String, setId: String, setName: String
  ) {

    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    // The group list goes under "TYPE" and the chosen customisations under "VALUE".
    attributeValuesHashMap["TYPE"] = customisationGroups
    attributeValuesHashMap["VALUE"] = customisations

    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
    attributeValuesHashMap["BRAND NAME"] = brandName
    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    // Empty names and non-positive ids are sent as "NULL", e.g. categoryId 0 gives "NULL" and 5
    // gives "5".
    attributeValuesHashMap["CATEGORY NAME"] = if (TextUtils.isEmpty(categoryName)) "NULL" else categoryName
    attributeValuesHashMap["CATEGORY ID"] = if (categoryId > 0) categoryId.toString() else "NULL"
    attributeValuesHashMap["COLLECTION NAME"] = if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
    attributeValuesHashMap["COLLECTION ID"] = if (collectionId > 0) collectionId.toString() else "NULL"
    // amount keeps its decimal, e.g. 12f is sent as "12.0".
    attributeValuesHashMap["AMOUNT"] = amount.toString()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SET POSITION"] = setPosition
    attributeValuesHashMap["SET ID"] = setId
    attributeValuesHashMap["SET NAME"] = setName


    SdkEventTracker.trackEvent("CUSTOMISATION ADDED", attributeValuesHashMap)
  }

  fun trackCustomisationScreenViewed(
    productId: Int, productName: String, brandName: String,
    brandId: Int, isCombo: Boolean, screenDeepLinkPath: String, isEdit: Boolean,
    source: String, setName: String, setId: Int
  ) {

    // Customisation screen view; ids are turned into text and the flags into "YES"/"NO".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
    attributeValuesHashMap["BRAND NAME"] = brandName
    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["IS EDIT"] = if (isEdit) "YES" else "NO"
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SET NAME"] = setName
    attributeValuesHashMap["SET ID"] = setId.toString()

    SdkEventTracker.trackEvent("CUSTOMISATION SCREEN VIEWED", attributeValuesHashMap)
  }

  fun trackCustomizationUnavailableViewed(brandId: Int, productId: Int, productName: String, customizationIDs: String) {
    // The event name marks this as a persist-cart case; the ids arrive pre-joined as one string.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["UNAVAILABLE CUSTOMISATION IDS"] = customizationIDs

    SdkEventTracker.trackEvent("PERSIST CART CUSTOMIZATION UNAVAILABLE VIEWED", attributeValuesHashMap)
  }

  fun trackDeepLinkFailure(deeplink: String, reason: String) {
    // Sends the failing link and the reason.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["LINK"] = deeplink
    attributeValuesHashMap["REASON"] = reason
    SdkEventTracker.trackEvent("DEEPLINK FAILURE", attributeValuesHashMap)
  }

  fun trackDeeplinkParams(hashMapDeeplinkParams: HashMap<String, String>) {
    // Forwards the caller's map unchanged under "DEEPLINK PARAMS".
    SdkEventTracker.trackEvent("DEEPLINK PARAMS", hashMapDeeplinkParams)
  }

  fun trackDeliverySlotSelected(timeSlot: String) {
    // Sends the chosen slot under "TIME SLOT".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TIME SLOT"] = timeSlot
    SdkEventTracker.trackEvent("DELIVERY SLOT SELECTED", attributeValuesHashMap)
  }

  fun trackDeliverySlotUpdated(previousTimeSlot: String, currentTimeSlot: String, source: String, screenDeepLinkPath: String, trigger: String) {
    // The new slot is sent twice, under "SLOT" and "TO", next to the old slot under "FROM".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["FROM"] = previousTimeSlot
    attributeValuesHashMap["SLOT"] = currentTimeSlot
    attributeValuesHashMap["TO"] = currentTimeSlot
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["TRIGGER"] = trigger

    SdkEventTracker.trackEvent("SLOT UPDATED", attributeValuesHashMap)
  }

  fun trackDetectMyLocationClicked() {
    // Name-only event.
    SdkEventTracker.trackEvent("DETECT MY LOCATION CLICKED")
  }


  fun trackDeviceIDForProfiler() {
    // Sends no event; it only copies the stored device id into the CleverTap profile through
    // SdkEventTracker.
    val deviceId = PreferenceManager.getAppPreference().getDeviceId()

    SdkEventTracker.setCleverTapProfileofDeviceID(deviceId)
  }


  fun trackDineInPlaceSelect(
    address: String,
    status: String,
    resultCount: String,
    distance: String,
    mission: String,
    position: String,
    source: String,
    storeName: String
  ) {
    // Shares the event name "PLACE SELECT" with trackPlaceSelect, though the attribute sets
    // differ.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["MISSION"] = mission
    attributeValuesHashMap["RESULTS COUNT"] = resultCount
    attributeValuesHashMap["STATUS"] = status
    attributeValuesHashMap["POSITION"] = position
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["DISTANCE"] = distance
    attributeValuesHashMap["ADDRESS"] = address
    attributeValuesHashMap["STORE NAME"] = storeName
    SdkEventTracker.trackEvent("PLACE SELECT", attributeValuesHashMap)
  }

  fun trackDriverCallClick(
    source: String,
    promisedTime: String?,
    orderedTime: String?,
    orderCrn: String,
    driverId: String,
    screenDeepLinkPath: String
  ) {
    // Driver call tap; only promisedTime is sent of the two nullable times.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["ORDER CRN"] = orderCrn
    attributeValuesHashMap["DRIVER ID"] = driverId
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    // The string template turns a null promisedTime into the text "null".
    attributeValuesHashMap["PROMISED TIME"] = "$promisedTime"

    SdkEventTracker.trackEvent("CALL DRIVER CLICKED", attributeValuesHashMap)
  }

  fun trackDynamicLink(sectionName: String, link: String) {
    // The section name goes under the mixed-case key "Name".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["Name"] = sectionName
    attributeValuesHashMap["LINK"] = link
    SdkEventTracker.trackEvent("PROFILE DYNAMIC SECTION CLICKED", attributeValuesHashMap)
  }

  fun trackEatSurePromise(title: String) {
    // Sends the promise title under "TITLE".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TITLE"] = title
    SdkEventTracker.trackEvent("EATSURE PROMISE KNOW MORE", attributeValuesHashMap)
  }

  fun trackEditAddressScreen(screenDeepLinkPath: String) {
    // Screen-path-only event.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EDIT ADDRESS SCREEN VIEWED", attributeValuesHashMap)
  }

  fun trackEditProfileScreenViewed(screenDeepLinkPath: String) {
    // Screen-path-only event.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EDIT PROFILE SCREEN VIEWED", attributeValuesHashMap)
  }

  fun trackEmailVerified(
    email: String,
    status: String,
    phone: String,
    errorCode: String,
    errorMessage: String,
    screenDeepLinkPath: String,
    source: String
  ) {
    // Email verification result; the status text is turned into SUCCESS or FAILED here.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["Email"] = email
    // Case-insensitive match: "valid" or "Valid" gives "SUCCESS", and any other text, including
    // empty, gives "FAILED".
    attributeValuesHashMap["STATUS"] =
      if (status.equals("VALID", true)) "SUCCESS" else "FAILED"
    attributeValuesHashMap["PHONE"] = phone
    attributeValuesHashMap["ERROR CODE"] = errorCode
    // An empty error message is sent as "NULL".
    attributeValuesHashMap["ERROR MESSAGE"] =
      errorMessage.ifEmpty { "NULL" }
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["ERROR MESSAGE"] = errorMessage.ifEmpty { "NULL" }
    attributeValuesHashMap["SOURCE"] = source
    SdkEventTracker.trackEvent("EMAIL VERIFY", attributeValuesHashMap)
  }


  fun trackEnableGpsPromtChanged(permission: String, screenDeepLinkPath: String) {
    // Sends the permission choice under "PERMISSION".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["PERMISSION"] = permission
    SdkEventTracker.trackEvent("ENABLE GPS PROMPT CLICKED", attributeValuesHashMap)
  }


  fun trackError(action: String, methodName: String, errorMessage: String, screenDeepLinkPath: String) {
    // Generic error event naming the action, the method and the message.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["ACTION"] = action
    attributeValuesHashMap["METHOD_NAME"] = methodName
    attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("ERROR", attributeValuesHashMap)
  }

  fun trackErrorScreen(type: String, path: String) {
    // The store id is read from UserManager rather than passed in.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["STORE ID"] = UserManager.getUserStoreId().toString()
    attributeValuesHashMap["TYPE"] = type
    attributeValuesHashMap["SCREEN PATH"] = path

    SdkEventTracker.trackEvent("ERROR SCREEN", attributeValuesHashMap)
  }

  fun trackEventCardClicked(cardName: String, position: String, screenDeepLinkPath: String) {
    // position is filed under "TILE CLICKED".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TILE CLICKED"] = position
    attributeValuesHashMap["CARD NAME"] = cardName
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EVENT CARD CLICK", attributeValuesHashMap)
  }

  fun trackEventCardViewed(cardName: String, numberOfTiles: String, screenDeepLinkPath: String) {
    // Event card view with its tile count.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CARD NAME"] = cardName
    attributeValuesHashMap["NUMBER OF TILE"] = numberOfTiles
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("EVENT CARD VIEW", attributeValuesHashMap)
  }



  fun trackExceptionError(url: String, page: String) {
    // Sends the URL and page name of the exception.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["URL"] = url
    attributeValuesHashMap["PAGE NAME"] = page
    SdkEventTracker.trackEvent("EXCEPTION ERROR", attributeValuesHashMap)
  }

  fun trackExceptionLog(cls: String, func: String, message: String) {
    // Sends the class, function and message of a caught exception.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CLASS"] = cls
    attributeValuesHashMap["FUNCTION"] = func
    attributeValuesHashMap["MESSAGE"] = message

    SdkEventTracker.trackEvent("EXCEPTION LOG", attributeValuesHashMap)
  }

  fun trackExclusivesTabClick(exclusivesName: String?, exclusivesDeeplink: String?, isNewUser: String) {
    // Null tab name or deep link becomes an empty string.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TAB NAME"] = exclusivesName ?: ""
    attributeValuesHashMap["TAB DEEPLINK"] = exclusivesDeeplink ?: ""
    attributeValuesHashMap["IS NEW USER"] = isNewUser

    SdkEventTracker.trackEvent("EXCLUSIVE TAB", attributeValuesHashMap)
  }

  fun trackExploreAllCuisines(storeName: String, cuisineCount: String, screenPath: String) {
    // Cuisine count arrives as text.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["STORE NAME"] = storeName
    attributeValuesHashMap["NUMBER OF CUISINES"] = cuisineCount
    attributeValuesHashMap["SCREEN PATH"] = screenPath
    SdkEventTracker.trackEvent("EXPLORE ALL CUISINES", attributeValuesHashMap)
  }

  fun trackExploreAllRestaurants(storeName: String, brandCount: String, screenPath: String) {
    // Restaurant count arrives as text.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["STORE NAME"] = storeName
    attributeValuesHashMap["NUMBER OF RESTAURANTS"] = brandCount
    attributeValuesHashMap["SCREEN PATH"] = screenPath
    SdkEventTracker.trackEvent("EXPLORE ALL RESTAURANTS", attributeValuesHashMap)
  }

  fun trackExploreEventCard(cardName: String) {
    // Sends only the card name.
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CARD NAME"] = cardName

    SdkEventTracker.trackEvent("EXPLORE EVENT CARD", attributeValuesHashMap)
  }

  fun trackFAQScreenViewed(screenDeepLinkPath: String) {
    // Screen-path-only event named "FAQs".
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("FAQs", attributeValuesHashMap)
  }

    /*
     * Tracking functions that each build a string map of event attributes
     * and send it to SdkEventTracker.
     */
        fun trackFPClaimClicked(productName:String, freeProductId:String, cartAmount:String, discountApplied:String, optInVariant: String,experiment:String){
            // Free-product claim; all values arrive as ready strings, and the experiment goes
            // under the FP opt-in key.
            val map = HashMap<String,String>()
            map["FREE PRODUCT NAME"]= productName
            map["FREE PRODUCT ID"] = freeProductId
            map["CART AMOUNT"] = cartAmount
            map["DISCOUNT APPLIED"] = discountApplied
            map["VARIANT"] = optInVariant
            map["EXPERIMENT ID FP OPT IN"] = experiment
            SdkEventTracker.trackEvent("FREE PRODUCT CLAIM CLICKED",map)
        }

        fun trackFPRemoved(screenDeepLinkPath:String,cartOrderTotal:Int,freeProductId:Int,productName:String){
            // The cart total and free product id are Ints turned into text.
            val map = HashMap<String,String>()
            map["SCREEN PATH"]=screenDeepLinkPath
            map["FREE PRODUCT NAME"]=productName
            map["FREE PRODUCT ID"]=freeProductId.toString()
            map["CART AMOUNT"]=cartOrderTotal.toString()
            SdkEventTracker.trackEvent("FREE PRODUCT REMOVED",map)
        }

        fun trackFeedbackScreenViewed(source:String,orderCrn:String,screenDeepLinkPath:String){
            // Feedback screen view with source, CRN and path.
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["ORDER CRN"]=orderCrn
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FEEDBACK SCREEN VIEWED",map)
        }

        fun trackFilterButtonClicked(isResetFilter:Boolean,spiceSorting:String,priceSorting:String,screenDeepLinkPath:String){
            // The reset flag becomes "YES"/"NO"; sort choices are sent as given.
            val map = HashMap<String,String>()
            map["PRICE SORTING"]=priceSorting
            map["SPICE SORTING"]=spiceSorting
            map["RESET FILTER"]=if(isResetFilter) "YES" else "NO"
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FILTER APPLIED",map)
        }

        fun trackFilterScreenViewed(screenDeepLinkPath:String){
            // Screen-path-only event.
            val map = HashMap<String,String>()
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FILTER SCREEN VIEWED",map)
        }

        fun trackFoodRating(options: String, eventName:String){
            // The caller names the event, so one method feeds several rating events that each
            // carry only "OPTIONS".
            val map = hashMapOf<String,String>()
            map["OPTIONS"]= options
            SdkEventTracker.trackEvent(eventName,map)
        }

        fun trackFreeDishUnlockedBtnClicked(source:String,screenDeepLinkPath:String){
            // Sends source and path of the unlock tap.
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FREE DISH UNLOCK BUTTON CLICKED",map)
        }

        fun trackFreeProductCardViewed(source:String,screenDeepLinkPath:String,slabs:String){
            // Slab list is sent as one string.
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["SLABS"]=slabs
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FREE PRODUCT CARD VIEWED",map)
        }

        fun trackFreeProductCartViewed(screenDeepLinkPath: String,cartAmount:String,netAmount:String,price:Float,productName:String?,productId:Int,storeId:Int,locked:String,default:String,changed:String,variant:String,fpApplied:String,fpUnlocked:String,fpExperimentId: Int){
            // Free product in cart; the FP flags and experiment go under the same keys that
            // trackProceedToPay uses.
            val map=HashMap<String,String>()
            map["CART AMOUNT"]=cartAmount
            map["NET AMOUNT"]=netAmount
            // price keeps its decimal, e.g. 99f gives "99.0".
            map["PRICE"]=price.toString()
            // A null product name becomes the text "null" through toString.
            map["PRODUCT NAME"]=productName.toString()
            map["PRODUCT ID"]=productId.toString()
            map["STORE ID"]=storeId.toString()
            map["SCREEN PATH"]=screenDeepLinkPath
            map["Locked"]= locked
            map["DEFAULT"]= default
            map["CHANGED"]= changed
            map["VARIANT"]= variant
            map["Free Product Applied"]=fpApplied
            map["Free Product Unlocked"]=fpUnlocked
            map["EXPERIMENT ID FP OPT IN"]= fpExperimentId.toString()
            SdkEventTracker.trackEvent("FREE PRODUCT CART VIEWED",map)
        }

        fun trackFreeProductChangeUpgradeClicked(description:String,action:String,spValue:String){
            // The "SP upgrade value" key is mixed case and matched exactly.
            val map=HashMap<String,String>()
            map["DESCRIPTION"]= description
            map["ACTION"]=action
            map["SP upgrade value"]= spValue
            SdkEventTracker.trackEvent("FREE PRODUCT CHANGE CLICKED",map)
        }

        fun trackFreeProductScreenViewed(source:String,screenDeepLinkPath:String,cartAmount:String,netAmount:String,productName:String,productId:Int,allSlab:String,storeId:Int,customerType:String,default:String){
            // Free product screen; ids are turned into text, other values sent as given.
            val map=HashMap<String,String>()
            map["SOURCE"]= source
            map["CART AMOUNT"]=cartAmount
            map["NET AMOUNT"]=netAmount
            map["PRODUCT NAME"]=productName
            map["PRODUCT ID"]= productId.toString()
            map["ALL SLAB"]=allSlab
            map["STORE ID"]= storeId.toString()
            map["CUSTOMER TYPE"]=customerType
            map["SCREEN PATH"]=screenDeepLinkPath
            map["DEFAULT"]=default
            SdkEventTracker.trackEvent("FREE PRODUCT SCREEN VIEWED",map)
        }

        fun trackFreeProductSlabViewed(screenDeepLinkPath:String,position: Int,minThreshold:Float?,customerType: String,maxThreshold:Float?,categoryOpen:Boolean){
            // Slab view; null thresholds become the text "null", e.g. 149f gives "149.0".
            val map=HashMap<String,String>()
            map["POSITION"]=position.toString()
            map["MIN THRESHOLD"]=minThreshold.toString()
            map["CUSTOMER TYPE"]=customerType
            map["MAX THRESHOLD"]=maxThreshold.toString()
            map["SCREEN PATH"]=screenDeepLinkPath
            // categoryOpen is filed under "SLAB AVAILABLE".
            map["SLAB AVAILABLE"]=if(categoryOpen) "YES" else "NO"
            SdkEventTracker.trackEvent("FREE PRODUCT SLAB VIEWED",map)
        }

        fun trackFreeProductUpdate(locked:String,action: String,slab:String,claimed:String,productName: String,productId: Int,prodPosition: Int){
            // Free product update; which keys are sent depends on the action.
            val map=HashMap<String,String>()
            // Eligibility is the inverse of locked: exactly "YES" gives "NO", and any other text,
            // including "yes", gives "YES".
            map["IS ELIGIBLE"]= if(locked=="YES") "NO" else "YES"
            map["ACTION"]=action
            map["VALUE"]=slab
            map["CLAIMED"]=claimed
            // Product details are added only for the action "UPGRADED" (case-sensitive); other
            // actions send just the four base keys.
            if(action.equals("UPGRADED")){
                map["PRODUCT NAME"]=productName
                map["PRODUCT ID"]=productId.toString()
                map["POSITION"]=prodPosition.toString()
            }
            SdkEventTracker.trackEvent("FREE PRODUCT UPDATE",map)
        }
        fun trackFreeProductWithCategoryError(){
            // Name-only event.
            SdkEventTracker.trackEvent("FREE PRODUCT WITH CATEGORY ERROR")
        }
        fun trackGPSFallbackToHome(){
            // Name-only event.
            SdkEventTracker.trackEvent("GPS FALLBACK TO HOME")
        }

        fun trackGeoApiFailedEvent(latitude:String,longitude:String,url:String,storeId:Int,storeName:String,source:String,locality:String,locationSource:String,errorCode:String,errorMessage:String){
            // Geo API failure; store id and name are turned into "NULL" when missing.
            val map=HashMap<String,String>()
            map["LAT"]=latitude
            map["LONG"]=longitude
            map["URL"]=url
            // A store id of 0 or below means no store and is sent as "NULL".
            if (storeId <= 0){
                map["STORE ID"]= "NULL"
            }else{
                map["STORE ID"]= storeId.toString()
            }
            // storeName is a non-null String, so isNullOrEmpty acts as an emptiness test here; ""
            // gives "NULL".
            if (storeName.isNullOrEmpty()){
                map["STORE NAME"]= "NULL"
            }else{
                map["STORE NAME"]=storeName
            }
            map["SOURCE"]=source
            map["LOCALITY"]=locality
            map["LOCATION SOURCE"]=locationSource
            map["ERROR CODE"]=errorCode
            map["ERROR MESSAGE"]= errorMessage
            SdkEventTracker.trackEvent("GET STORE GEO FAILED",map)
        }

        fun trackGeoByCoordinate(mapServiceType: String,locality: String,description:String,error:String){
            // Geocoding result by coordinate, all values as given.
            val map=HashMap<String,String>()
            map["MAP SERVICE"]= mapServiceType
            map["LOCALITY"]=locality
            map["DESCRIPTION"]=description
            map["ERROR"]=error
            SdkEventTracker.trackEvent("GEO BY COORDINATE",map)
        }
        fun trackGeoCodingError(versionCode: String,success:String,latitude:String,longitude:String,message:String,source:String){
            // The login flag is read from UserManager; the other values are strings from the
            // caller.
            val map=HashMap<String,String>()
            map["IS USER LOGIN"]= if(UserManager.getIsRegistered()) "YES" else "NO"
            map["APP VERSION"]=versionCode
            map["SUCCESS"]= success
            map["LATITUDE"]=latitude
            map["LONGITUDE"]=longitude
            map["MESSAGE"]=message
            map["SOURCE"]=source
            SdkEventTracker.trackEvent("GEO CODING",map)
        }
        fun trackGetCartError(errorCode: String,errorMsg:String,source:String){
            // Cart fetch failure with code, message and source.
            val map=HashMap<String,String>()
            map["ERROR CODE"]= errorCode
            map["ERROR MESSAGE"]=errorMsg
            map["SOURCE"]=source
            SdkEventTracker.trackEvent("GET CART FAILURE",map)
        }

        fun trackGiveSureTracking(title:String){
            // The title is sent in an event named "ORDER TRACKING BANNER VIEWED".
            val map=HashMap<String,String>()
            map["TITLE"]= title
            SdkEventTracker.trackEvent("ORDER TRACKING BANNER VIEWED",map)
        }

        fun trackGpsExceptions(source:String,exceptionType:String,exceptionMessage:String,retryLocation:String){
            // The retry count arrives as text under "RETRY LOCATION COUNT".
            val map=HashMap<String,String>()
            map["SOURCE"]= source
            map["EXCEPTION TYPE"]=exceptionType
            map["EXCEPTION MESSAGE"]=exceptionMessage
            map["RETRY LOCATION COUNT"]= retryLocation
            SdkEventTracker.trackEvent("GPS EXCEPTION",map)
        }

        fun trackGridCardClicked(cardName: String,position: String,cardID:String,noOfTiles:String,cardType:String,screenDeepLinkPath:String){
            // noOfTiles is filed under "TOTAL CARD COUNT"; the new-user flag is derived from the
            // order count.
            val map=HashMap<String,String>()
            map["CARD NAME"]=cardName
            map["POSITION"]=position
            map["ID"]=cardID
            map["TOTAL CARD COUNT"]=noOfTiles
            map["GRID CARD TYPE"]=cardType
            map["SCREEN PATH"]= screenDeepLinkPath
            map["IS NEW USER"]= if (UserManager.totalOrderCount>0) "NO" else "YES"
            SdkEventTracker.trackEvent("GRID CARD CLICKED",map)
        }

        fun trackGridCardScrolledEvent(cardName:String){
            // Sends only the card name.
            val map=HashMap<String,String>()
            map["CARD NAME"]= cardName
            SdkEventTracker.trackEvent("GRID CARD SCROLLED",map)
        }
        fun trackGridCardViewed(cardName:String,noOfTiles:String,cardType:String,screenDeepLinkPath:String){
            // Grid card view with count, type and path.
            val map=HashMap<String,String>()
            map["CARD NAME"]=cardName
            map["TOTAL CARD COUNT"]=noOfTiles
            map["GRID CARD TYPE"]= cardType
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("GRID CARD VIEWED",map)
        }

        fun trackHelpAndSupportScreen(source:String,screenDeepLinkPath:String,fpApplied:String,fpUnlocked:String,variant:String,fpExperimentId: Int){
            // Free-product flags and experiment under the shared FP keys.
            val map=HashMap<String,String>()
            map["SOURCE"]=source
            map["Free Product Unlocked"]=fpUnlocked
            map["VARIANT"]= variant
            map["Free Product Applied"]= fpApplied
            map["EXPERIMENT ID FP OPT IN"]= fpExperimentId.toString()
            SdkEventTracker.trackEvent("HELP AND SUPPORT SCREEN VIEWED",map)
        }

        fun trackHomeNotificationClicked(type:String){
            // Notification click with its type.
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION CLICKED",map)
        }
        fun trackHomeNotificationClosed(type:String){
            // Notification close with its type.
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION CLOSED",map)
        }

        fun trackHomeNotificationViewed(type:String){
            // Notification view with its type.
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION VIEWED",map)
        }

    // Builds attribute maps and sends home, IRCTC, location, login and loyalty analytics events.
    fun trackHomeScreen(
        storeName: String,
        storeId: String,
        cityName: String?,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String,
        journey: String,
        pricingVariantName: String,
        headerNavVar: String?,
        eligibleMileStone: String,
        mileStoneStoneId: Int,
        isFirst: Boolean
    ) {
        // Home screen event; the loyalty fields go in first, then store, user and layout details.
        val attributeValuesHashMap = HashMap<String, String>()
        loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId)

        attributeValuesHashMap["STORE"] = storeName
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        // A null city becomes the text "null" through toString, unlike the "NULL" used for the
        // header variant below.
        attributeValuesHashMap["CITY"] = cityName.toString()
        // Order count, last order date and points are read from UserManager at send time, not
        // passed in.
        attributeValuesHashMap["TOTAL ORDER COUNT"] = UserManager.totalOrderCount.toString()
        attributeValuesHashMap["LAST ORDER DATE"] = UserManager.lastOrderDate.toString()
        attributeValuesHashMap["SURE POINTS"] = UserManager.getSurePoints().toString()
        attributeValuesHashMap["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        attributeValuesHashMap["IS DEFAULT"] = isDefault
        attributeValuesHashMap["Store Open"] = isStoreOpen
        attributeValuesHashMap["PRICE VARIANT"] = pricingVariantName
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        attributeValuesHashMap["JOURNEY"] = journey
        attributeValuesHashMap["HEADER NAV VARIANT"] = headerNavVar ?: "NULL"
        // Same rule as elsewhere, written negated: only "extended" gives "YES".
        attributeValuesHashMap["LONG RANGE DELIVERY"] =
            if (PreferenceManager.getAppPreference().polygonType != "extended") "NO" else "YES"
        // Win-back status is written as "1" or "0".
        attributeValuesHashMap["IS WINBACK ORDER"] = (if (UserManager.getWinBackStatus()) 1 else 0).toString()

        SdkEventTracker.trackEvent("HOME SCREEN", attributeValuesHashMap)
    }

    fun trackIRCTCCardClick(source: String) {
        // Sends only the source of the IRCTC card tap.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent(
            "IRCTC CARD CLICKED",
            attributeValuesHashMap
        )
    }

    fun trackIRCTCCardView(source: String, storeID: String) {
        // Card view with source and store id.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["STORE ID"] = storeID

        SdkEventTracker.trackEvent(
            "IRCTC CARD VIEWED",
            attributeValuesHashMap
        )
    }

    fun trackIRCTCFlowExited(
        pnr: String,
        success: String,
        msg: String,
        trainDate: String,
        daysInAdvance: String
    ) {
        // Exit from the IRCTC flow; all values arrive as strings.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["PNR"] = pnr
        attributeValuesHashMap["SUCCESS"] = success
        attributeValuesHashMap["MESSAGE"] = msg
        attributeValuesHashMap["TRAIN DATE"] = trainDate
        attributeValuesHashMap["DAYS IN ADVANCE"] = daysInAdvance

        SdkEventTracker.trackEvent("IRCTC FLOW EXITED", attributeValuesHashMap)
    }

    fun trackIRCTCPnrPageViewed(source: String) {
        // PNR page view with its source.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent("IRCTC PNR PAGE VIEWED", attributeValuesHashMap)
    }

    fun trackInAPPUpdateScreen(clicked: String) {
        // Records what was clicked on the update screen.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["CLICKED"] = clicked

        SdkEventTracker.trackEvent(
            "APP UPDATE SCREEN VIEWED",
            attributeValuesHashMap
        )
    }


    fun trackJoinPassClicked(mileStoneStoneId: String, isFirst:Boolean, surePointsRedeemed:String,walletBalance:String, isSuccessful:Boolean, source:String, screenDeepLinkPath:String) {
        // Join-pass tap; the new-user and first-milestone flags come from UserManager.
        val attributeValuesHashMap = HashMap<String, String>()
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        // Here the milestone id is already a string and goes in unchanged, with no "NOT AVAILABLE"
        // substitution.
        attributeValuesHashMap["ACTIVE MILESTONE"] = mileStoneStoneId
        attributeValuesHashMap["IS FIRST MILESTONE"] = if(UserManager.getIsFirstMilestone()) "YES" else "NO"
        attributeValuesHashMap["SUREPOINTS REDEEMED"] = surePointsRedeemed
        attributeValuesHashMap["SUREPOINT BALANCE"] = walletBalance
        attributeValuesHashMap["SUCCESS"] = if(isSuccessful) "YES" else "NO"

        SdkEventTracker.trackEvent(
            "JOIN PASS BUTTON CLICKED",
            attributeValuesHashMap
        )
    }

    fun trackLocationAccess(
        permission: String,
        screenDeepLinkPath: String,
        networkType: String
    ) {

        // Permission result with path and network type.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["PERMISSION"] = permission
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["NETWORK TYPE"] = networkType


        SdkEventTracker.trackEvent("LOCATION ACCESS", attributeValuesHashMap)

    }


    fun trackLocationDenied(locationCta: String) {

        // Sends which call-to-action was shown or chosen under "LOCATION CTA".
        val attributeValuesHashMap = HashMap<String, String>()


        attributeValuesHashMap["LOCATION CTA"] = locationCta


        SdkEventTracker.trackEvent("LOCATION_DENIED", attributeValuesHashMap)
    }

    fun trackLocationDeniedBackPressed() {
        // Name-only event.
        SdkEventTracker.trackEvent("LOCATION_DENIED_BACK_PRESSED")
    }

    fun trackLocationDeniedScreen(reason: String, source: String) {
        // Sends the reason and source of the denied screen.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["REASON"] = reason
        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent("LOCATION_DENIED_SCREEN", attributeValuesHashMap)

    }

    fun trackLocationFetch(
        source: String,
        latitude: String,
        longitude: String,
        addressLine: String?
    ) {
        // Location fetch; the address line may be null and the login flag is read from
        // UserManager.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["LATITUDE"] = latitude
        attributeValuesHashMap["LONGITUDE"] = longitude
        // A null address line is sent as "NULL".
        attributeValuesHashMap["ADDRESS LINE"] = addressLine ?: "NULL"
        attributeValuesHashMap["IS USER LOGIN"] =
            if (UserManager.getIsRegistered()) "YES" else "NO"
        SdkEventTracker.trackEvent("LOCATION FETCH", attributeValuesHashMap)
    }

    fun trackLocationFetchError(errorMsg: String) {
        // Sends only the error message.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["ERROR MESSAGE"] = errorMsg

        SdkEventTracker.trackEvent("LOCATION FETCH ERROR", attributeValuesHashMap)

    }

    fun trackLocationFlow(userLastLocation: String, screenSource: String) {
        // userLastLocation is filed under "LOCATION SOURCE".
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["LOCATION SOURCE"] = userLastLocation
        attributeValuesHashMap["SCREEN SOURCE"] = screenSource

        SdkEventTracker.trackEvent("LOCATION FLOW", attributeValuesHashMap)
    }

    fun trackLocationScreen(
        source: String,
        screenDeepLinkPath: String,
        networkType: String
    ) {
        // Another trackLocationScreen further down takes four strings; both send "LOCATION SCREEN"
        // but with different keys.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["NETWORK TYPE"] = networkType

        SdkEventTracker.trackEvent("LOCATION SCREEN", attributeValuesHashMap)
    }

    fun trackLocationSearch(
        storeStatus: String?,
        isStoreFound: Boolean,
        subLocality: String?,
        city: String?,
        source: String,
        latitude: String,
        longitude: String,
        storeId: String,
        screenDeepLinkPath: String,
        networkType: String
    ) {

        // Six stored values are read first: four become attributes, and the stored store name and
        // city go only to the CleverTap profile update.
        val lastOrderCrn = PreferenceManager.getAppPreference().lastOrderCrn
        val lastSearchedStoreId = PreferenceManager.getAppPreference().lastStoreId
        val lastOrderedStoreId = PreferenceManager.getAppPreference().lastOrderStoreId
        val currentStoreName = PreferenceManager.getAppPreference().userStoreName
        val currentStoreCityName = PreferenceManager.getAppPreference().userStoreCityName
        val latLngSource = PreferenceManager.getAppPreference().latLngSource

        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["STORE FOUND"] =
            if (isStoreFound) "YES" else "NO"
        // Null sub-locality, city and status are each sent as "NULL".
        attributeValuesHashMap["SUB LOCALITY"] = subLocality ?: "NULL"
        attributeValuesHashMap["CITY"] = city ?: "NULL"
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["LAT"] = latitude
        attributeValuesHashMap["LONG"] = longitude
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["STORE STATUS"] = storeStatus ?: "NULL"
        attributeValuesHashMap["LAST SEARCH STORE"] = lastSearchedStoreId.toString()
        attributeValuesHashMap["LAST ORDER STORE"] = lastOrderedStoreId.toString()
        attributeValuesHashMap["LAST ORDER CRN"] = lastOrderCrn.toString()
        attributeValuesHashMap["NETWORK TYPE"] = networkType
        attributeValuesHashMap["LAT LONG SOURCE"] = latLngSource

        // Before the event, the CleverTap profile gets the storeId argument together with the
        // stored store name and city.
        SdkEventTracker.setCleverTapProfileofLastSearch(
            storeId,
            currentStoreName,
            currentStoreCityName
        )

        SdkEventTracker.trackEvent("LOCATION SEARCH", attributeValuesHashMap)
    }

    fun trackLogOut(screenDeepLinkPath: String) {
        // Screen-path-only event.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("LOGOUT", attributeValuesHashMap)

    }

    fun trackLoginDialogViewed(source: String, screenDeepLinkPath: String) {
        // Login dialog view with source and path.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("LOGIN DIALOG VIEWED", attributeValuesHashMap)

    }

    fun trackLoginNudgeClicked() {
        // Name-only event.
        SdkEventTracker.trackEvent("LOGIN NUDGE CLICKED")
    }

    fun trackLoginNudgeViewed() {
        // Name-only event.
        SdkEventTracker.trackEvent("LOGIN NUDGE VIEWED")
    }

    fun trackLoginOtpRequested(
        isSuccessful: Boolean,
        isResend: Boolean,
        country: String,
        number: String,
        errorMessage: String,
        errorId: String,
        screenDeepLinkPath: String,
        source: String,
        attempt: Int,
        statusCode: String,
        statusMsg: String,
        isNewUser: String
    ) {

        // OTP request result; country is filed under "COUNTRY CODE" and statusMsg under "MESSAGE".
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SUCCESS"] =
            if (isSuccessful) "YES" else "NO"
        attributeValuesHashMap["COUNTRY CODE"] = country
        attributeValuesHashMap["NUMBER"] = number
        attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
        attributeValuesHashMap["ERROR ID"] = errorId
        attributeValuesHashMap["IS RESEND"] =
            if (isResend) "YES" else "NO"
        attributeValuesHashMap["SCREEN PATH"] =
            screenDeepLinkPath
        attributeValuesHashMap["SOURCE"] =
            source
        // The attempt number is an Int sent as text.
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["STATUS CODE"] = statusCode
        attributeValuesHashMap["MESSAGE"] = statusMsg
        attributeValuesHashMap["IS NEW USER"] = isNewUser




        SdkEventTracker.trackEvent("LOGIN OTP REQUESTED", attributeValuesHashMap)
    }

    fun trackLoginPhoneNoEntered(number: String) {
        // Sends the entered number under "NUMBER".
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["NUMBER"] = number

        SdkEventTracker.trackEvent("LOGIN PHONE NO ENTERED", attributeValuesHashMap)
    }

    fun trackLoginScreenViewed(
        screenDeepLinkPath: String,
        storeId: String,
        source: String
    ) {
        // Login screen view with path, store and source.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent("LOGIN SCREEN VIEWED", attributeValuesHashMap)
    }

    fun trackLoginSourceSelected(choice: String) {
        // Sends the chosen login source under "CHOICE".
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["CHOICE"] = choice

        SdkEventTracker.trackEvent("LOGIN SOURCE SELECTED", attributeValuesHashMap)
    }

    fun trackLoginVerification(
        isSuccessful: Boolean,
        isNewUser: String,
        errorMessage: String,
        errorId: String,
        screenDeepLinkPath: String,
        source: String,
        whatsAppLimitLeft: Int,
        smsLimitLeft: Int,
        attempt: Int,
        storeId: String
    ) {

        // Verification result; the new-user value goes under "NEW USER", not "IS NEW USER".
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SUCCESS"] =
            if (isSuccessful) "YES" else "NO"
        attributeValuesHashMap["NEW USER"] = isNewUser
        attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
        attributeValuesHashMap["ERROR ID"] = errorId
        attributeValuesHashMap["SCREEN PATH"] =
            screenDeepLinkPath
        attributeValuesHashMap["SOURCE"] =
            source
        // The remaining WhatsApp and SMS limits are Ints sent as text.
        attributeValuesHashMap["WHATSAPP LIMIT LEFT"] =
            whatsAppLimitLeft.toString()
        attributeValuesHashMap["SMS LIMIT LEFT"] =
            smsLimitLeft.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["STORE ID"] = storeId

        SdkEventTracker.trackEvent("LOGIN VERIFICATION", attributeValuesHashMap)

    }

    fun trackLoyaltyCardViewed(
        eligibleMileStone:String,
        mileStoneStoneId: Int,
        walletBalance: String,
        startDate: String,
        endDate: String,
        daysLeft: String,
        sequence: String,
        source:String,
        screenDeepLinkPath:String
    ) {
        // Loyalty card on home; builds the loyalty fields inline, without the first-milestone
        // flag.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["IS USER LOGIN"] = if (UserManager.getIsRegistered())"YES" else "NO"
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
        // A positive id is sent as its number, anything else as "NOT AVAILABLE".
        attributeValuesHashMap["ACTIVE MILESTONE"] = if (mileStoneStoneId>0) mileStoneStoneId.toString() else "NOT AVAILABLE"
        attributeValuesHashMap["SUREPOINT BALANCE"] = walletBalance
        attributeValuesHashMap["MILESTONE START DATE"] = startDate
        attributeValuesHashMap["MILESTONE END DATE"] = endDate
        attributeValuesHashMap["MILESTONE DAYS LEFT"] = daysLeft
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["CARD SEQUENCE"] = sequence


        SdkEventTracker.trackEvent("LOYALTY CARD ON HOME VIEWED", attributeValuesHashMap)

    }

    fun trackLoyaltyCartPageViewed(
        source: String,
        screenDeepLinkPath: String,
        eligibleMileStone: String,
        mileStoneStoneId: Int,
        startDate: String,
        endDate: String,
        daysLeft: String,
        walletBalance: String
    ) {

        // Loyalty card on cart; eligibility goes under "IS ELIGIBLE FOR BENEFITS" here.
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["SOURCE"] = source
        // Appends "/Loyalty Card" to the path, e.g. "home/cart" becomes "home/cart/Loyalty Card".
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath+"/Loyalty Card"
        attributeValuesHashMap["IS ELIGIBLE FOR BENEFITS"] = eligibleMileStone
        attributeValuesHashMap["ACTIVE MILESTONE"] = if (mileStoneStoneId>0) mileStoneStoneId.toString() else "NOT AVAILABLE"
        attributeValuesHashMap["MILESTONE START DATE"] = startDate
        attributeValuesHashMap["MILESTONE END DATE"] = endDate
        attributeValuesHashMap["MILESTONE DAYS LEFT"] = daysLeft
        attributeValuesHashMap["SUREPOINT BALANCE"] = walletBalance

        SdkEventTracker.trackEvent("LOYALTY CARD ON CART VIEWED", attributeValuesHashMap)

    }

    fun trackLoyaltyPageError() {
        // Name-only event.
        SdkEventTracker.trackEvent("LOYALTY PAGE ERROR")
    }

    // Functions that build analytics event maps for loyalty, menu, category, map, MIAM,
    // milestone, mission, NCS and navigation screens and send them through SdkEventTracker.
  fun trackLoyaltyPageViewed(
    source: String,
    screenDeepLinkPath: String,
    eligibleMileStone: String,
    mileStoneStoneId: Int,
    startDate: String,
    endDate: String,
    daysLeft: String,
    walletBalance: String
  ) {
    // Loyalty page view; login and new-user flags come from UserManager.
    val map = HashMap<String, String>()
    map["IS USER LOGIN"] =
      if (UserManager.getIsRegistered()) "YES" else "NO"
    map["IS NEW USER"] = if (UserManager
        .totalOrderCount > 0
    ) "NO" else "YES"
    map["SOURCE"] = source
    map["SCREEN PATH"] = screenDeepLinkPath
    map["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
    // A positive id is sent as its number, anything else as "NOT AVAILABLE".
    map["ACTIVE MILESTONE"] =
      if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
    map["MILESTONE START DATE"] = startDate
    map["MILESTONE END DATE"] = endDate
    map["MILESTONE DAYS LEFT"] = daysLeft
    map["SUREPOINT BALANCE"] = walletBalance
    SdkEventTracker.trackEvent("LOYALTY PAGE VIEWED", map)
  }

  fun trackMainCategoryClick(
    subCateCount: String,
    isExpand: String,
    mainCateName: String
  ) {
    // Main category click with sub-category count and expand state.
    val map = HashMap<String, String>()
    map["SUB CATEGORIES COUNT"] = subCateCount
    map["IS_EXPAND"] = isExpand
    map["MAIN CATEGORY NAME"] = mainCateName
    SdkEventTracker.trackEvent("MAIN CATEGORY CLICK", map)
  }

  fun trackMainCategoryExpand(
    brandID: Int, isExpand: String, mainCateName: String, categoryId: String,
    isBrandFlag: Int
  ) {
    // Main category expand; only one of the two id keys is sent.
    val map = HashMap<String, String>()
    // isBrandFlag == 0 sends BRAND ID only; any other value sends CATEGORY ID only.
    if (isBrandFlag == 0) map["BRAND ID"] =
      brandID.toString() else map["CATEGORY ID"] = categoryId
    map["IS_EXPAND"] = isExpand
    map["MAIN CATEGORY NAME"] = mainCateName
    SdkEventTracker.trackEvent("MAIN CATEGORY EXPAND", map)
  }

  fun trackMamCardViewedUpdated(
    mamPID: Int?,
    mamProductName: String,
    mamPrice: Float?,
    mamAPID: Int?,
    mamProductType: String,
    mamType: String,
    offerType: String,
    offerText: String,
    offerValue: Float?,
    action: String,
    position: Int
  ) {
    // MAM card event; the nullable ids and prices are joined into text.
    val map = HashMap<String, String>()
    // Adding to "" turns null into "null", e.g. mamPID 12 gives "12" and null gives "null".
    map["MEAL PID"] = "" + mamPID
    map["MEAL PRODUCT NAME"] = mamProductName
    map["MEAL PRICE"] = "" + mamPrice
    map["ASSOCIATED PID"] = "" + mamAPID
    map["TYPE"] = mamProductType
    map["MAM TYPE"] = mamType
    map["OFFER TYPE"] = offerType
    map["OFFER TEXT"] = offerText
    map["ACTION"] = action
    // offerValue keeps its decimal, e.g. 20f gives "20.0".
    map["OFFER VALUE"] = "" + offerValue
    map["POSITION"] = position.toString()
    SdkEventTracker.trackEvent("MAM", map)
  }

  fun trackManualCouponCodeScreen(screenDeepLinkPath: String?) {
    // A null path becomes an empty string.
    val map = HashMap<String, String>()
    map["SCREEN PATH"] = screenDeepLinkPath ?: ""
    SdkEventTracker.trackEvent("MANUAL COUPON SCREEN VIEWED", map)
  }

  fun trackMapPinLocated(
    latLong: String,
    storeId: String,
    storeFrontSource: String
  ) {
    // Pin location with store and storefront source.
    val map = HashMap<String, String>()
    map["LAT LONG"] = latLong
    map["STORE ID"] = storeId
    map["STOREFRONT SOURCE"] = storeFrontSource
    SdkEventTracker.trackEvent("MAP PIN LOCATED", map)
  }

  fun trackMapZoomed(
    level: String,
    zoomType: String,
    count: String
  ) {
    // zoomType is filed under "ZOOM".
    val map = HashMap<String, String>()
    map["LEVEL"] = level
    map["COUNT"] = count
    map["ZOOM"] = zoomType
    SdkEventTracker.trackEvent("MAP ZOOMED", map)
  }

  fun trackMenuButtonClicked(
    categoryId: String,
    categoryName: String,
    collectionId: String,
    collectionName: String,
    collectionPosition: String,
    screenDeepLinkPath: String,
    brandId: String,
    brandName: String,
    cusineName: String
  ) {
    // Menu button tap with category, collection and brand details.
    val map = HashMap<String, String>()
    map["CATEGORY ID"] = categoryId
    map["CATEGORY NAME"] = categoryName
    map["COLLECTION ID"] = collectionId
    map["COLLECTION NAME"] = collectionName
    map["COLLECTION POSITION"] = collectionPosition
    map["SCREEN PATH"] = screenDeepLinkPath
    // Only brand id "0" becomes "NULL"; other values, including "-1", pass through.
    map["BRAND ID"] = if (brandId == "0") "NULL" else brandId
    map["BRAND NAME"] = brandName
    map["CUISINE NAME"] = cusineName
    SdkEventTracker.trackEvent("MENU BUTTON CLICKED", map)
  }

  fun trackMiamSectionScrolled(
    parentProduct: String,
    pidsViewed: String,
    cardName: String
  ) {
    // An empty card name is sent as "NULL".
    val map = HashMap<String, String>()
    map["MIAM SECTION NAME"] = if (cardName.isEmpty()) "NULL" else cardName
    map["PARENT PRODUCT"] = parentProduct
    map["PRODUCTS VIEWED"] = pidsViewed
    SdkEventTracker.trackEvent("MIAM SECTION SCROLLED", map)
  }

  fun trackMiamSectionViewed(
    sectionName: String,
    totalProducts: String,
    parentProduct: String
  ) {
    // Section view; an empty section name is sent as "NULL".
    val map = HashMap<String, String>()
    map["MIAM SECTION NAME"] =
      if (sectionName.isEmpty()) "NULL" else sectionName
    map["TOTAL NUMBER OF PRODUCTS"] = totalProducts
    map["PARENT PRODUCT"] = parentProduct
    SdkEventTracker.trackEvent("MIAM SECTION VIEWED", map)
  }

  fun trackMileStoneExpiredDialogViewed(
    source: String, screenDeepLinkPath: String,
    mileStoneStoneId: Int, walletBalance: String, eligibleMileStone: String,
    isDismiss: Boolean
  ) {
    // Expired-milestone dialog; isDismiss picks the event name and whether eligibility is sent.
    val map = HashMap<String, String>()
    map["IS NEW USER"] = if (UserManager
        .totalOrderCount > 0
    ) "NO" else "YES"
    map["SOURCE"] = source
    map["SCREEN PATH"] = screenDeepLinkPath
    // A positive id is sent as its number, anything else as "NOT AVAILABLE".
    map["EXPIRED MILESTONE"] =
      if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
    map["SUREPOINT BALANCE"] = walletBalance
    val eventName: String
    // The eligibility attribute goes only with the VIEWED event; a dismissed dialog leaves it out.
    if (isDismiss) {
      eventName = "MILESTONE EXPIRED DIALOG DISMISSED"
    } else {
      map["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
      eventName = "MILESTONE EXPIRED DIALOG VIEWED"
    }
    SdkEventTracker.trackEvent(eventName, map)
  }

  fun trackMilestoneNudgesScrolled(
    nudgeViewed: String,
    totalNudges: String
  ) {
    // Nudge scroll with the viewed nudge and total.
    val map = HashMap<String, String>()
    map["NUDGE VIEWED"] = nudgeViewed
    map["TOTAL NUDGES"] = totalNudges
    SdkEventTracker.trackEvent("MILESTONE NUDGES SCROLLED", map)
  }

  fun trackMilestoneNudgesViewed(nudge: String, totalNudges: String) {
    // Nudge view with the nudge and total.
    val map = HashMap<String, String>()
    map["NUDGE"] = nudge
    map["TOTAL NUDGES"] = totalNudges
    SdkEventTracker.trackEvent("MILESTONE NUDGES VIEWED", map)
  }

  fun trackMissionUpdate(
    mission: String,
    previous: String, updated: String, trigger: String, screenDeepLinkPath: String,
    source: String
  ) {
    // Mission change from previous to updated, with trigger, path and source.
    val map = HashMap<String, String>()
    map["MISSION"] = mission
    map["PREVIOUS"] = previous
    map["TRIGGER"] = trigger
    map["UPDATED"] = updated
    map["SCREEN PATH"] = screenDeepLinkPath
    map["SOURCE"] = source
    SdkEventTracker.trackEvent("MISSION UPDATED", map)
  }

  fun trackMultirunOrderDelivered(
    text: String,
    orderCrn: String,
    time: String
  ) {
    // Multirun notification shown; the "Time" value is the current time from DateUtils at send
    // time.
    val map = HashMap<String, String>()
    map["TEXT"] = text
    map["Time"] = DateUtils.getCurrentTimeWithDate()
    map["ORDER CRN"] = orderCrn
    SdkEventTracker.trackEvent("Multirun Notification Displayed", map)
  }

  fun trackMustTrySectionScrolled(
    isBrand: Int,
    categoryName: String,
    totalProducts: String,
    socialProofing: String,
    position: String,
    productName: String
  ) {
    // Must-try section scroll; the new-user flag is derived from the order count.
    val map = HashMap<String, String>()
    // isBrand == 0 puts categoryName under BRAND NAME; any other value puts it under CATEGORY
    // NAME.
    if (isBrand == 0) map["BRAND NAME"] =
      categoryName else map["CATEGORY NAME"] = categoryName
    map["TOTAL PRODUCT AND COMBO COUNT"] = totalProducts
    map["IS NEW USER"] =
      if (UserManager.totalOrderCount > 0) "NO" else "YES"
    map["SOCIAL PROOFING"] = socialProofing
    map["POSITION"] = position
    // An empty product name is sent as "NULL".
    map["PRODUCT NAME"] = if (productName.isEmpty()) "NULL" else productName
    SdkEventTracker.trackEvent("MUST TRY SECTION SCROLLED", map)
  }

  fun trackMustTrySectionViewed(
    isBrand: Int,
    categoryName: String,
    totalProducts: String,
    socialProofing: String
  ) {
    // Same key choice as the scrolled event: isBrand == 0 means BRAND NAME.
    val map = HashMap<String, String>()
    if (isBrand == 0) map["BRAND NAME"] =
      categoryName else map["CATEGORY NAME"] = categoryName
    map["TOTAL PRODUCT AND COMBO COUNT"] = totalProducts
    map["IS NEW USER"] =
      if (UserManager.totalOrderCount > 0) "NO" else "YES"
    map["SOCIAL PROOFING"] = socialProofing
    SdkEventTracker.trackEvent("MUST TRY SECTION VIEWED", map)
  }

  fun trackNCSProdUnavailable(
    prodRemoveCount: String,
    brandCount: String, totalProdCount: String
  ) {
    // Counts of removed products, brands and total, all as text.
    val map = HashMap<String, String>()
    map["PRODUCTS REMOVED COUNT"] = prodRemoveCount
    map["BRANDS COUNT"] = brandCount
    map["TOTAL PRODUCT COUNT"] = totalProdCount
    SdkEventTracker.trackEvent("NCS PRODUCTS UNAVAILABLE", map)
  }

  fun trackNCSProductViewed(
    msg: String, removedBrands: String,
    removedPIDs: String, unavailablePIDs: String, pids: String, payAmt: String,
    storeID: String, storeName: String, city: String, isNewUser: String,
    journey: String
  ) {
    // Product availability details with store and journey, all as given.
    val map = HashMap<String, String>()
    map["MESSAGE"] = msg
    map["REMOVED BRANDS"] = removedBrands
    map["REMOVED PIDs"] = removedPIDs
    map["UNAVAILABLE PIDS"] = unavailablePIDs
    map["PIDs"] = pids
    map["PAYABLE AMOUNT"] = payAmt
    map["STORE ID"] = storeID
    map["STORE NAME"] = storeName
    map["CITY"] = city
    map["IS NEW USER"] = isNewUser
    map["JOURNEY"] = journey
    SdkEventTracker.trackEvent("NCS PRODUCTS VIEWED", map)
  }

  fun trackNCSStoreClose(
    status: String, msg: String,
    totalProdCount: String, pids: String, payAmt: String, storeID: String,
    storeName: String, city: String, isNewUser: String, journey: String
  ) {
    // Store close event with the cart context, all as given.
    val map = HashMap<String, String>()
    map["STATUS"] = status
    map["MESSAGE"] = msg
    map["TOTAL PRODUCT COUNT"] = totalProdCount
    map["PIDs"] = pids
    map["PAYABLE AMOUNT"] = payAmt
    map["STORE ID"] = storeID
    map["STORE NAME"] = storeName
    map["CITY"] = city
    map["IS NEW USER"] = isNewUser
    map["JOURNEY"] = journey
    SdkEventTracker.trackEvent("NCS STORE CLOSE", map)
  }

  fun trackNavigationModeSelection(
    source: String, selectedMode: String, selectionType: String = "NULL", distance: String = "NULL",
    mission: String = "NULL", storeName: String = "NULL", address: String = "NULL", missionStatus: String = "NULL", statusText: String = "NULL"
  ) {
    // Defaults are the text "NULL", so omitted arguments still appear as "NULL" keys, except
    // distance.
    val map = HashMap<String, String>()
    map["SOURCE"] = source
    map["MODE SELECTED"] = selectedMode
    map["SELECTION_TYPE"] = selectionType
    map["MISSION"] = mission
    map["STORE NAME"] = storeName
    map["ADDRESS"] = address
    map["STATUS"] = missionStatus
    map["STATUS TEXT"] = statusText
    // DISTANCE is added only when it is not the "NULL" default, so callers that leave it out send
    // no such key.
    if (distance != "NULL") map["DISTANCE"] = distance
    // The nearby dine-in flag is read from preferences at send time.
    map["IS NEAR BY DINE IN STORE AVAILABLE"] =
      PreferenceManager.getAppPreference().nearByDineInAvailable
    SdkEventTracker.trackEvent("NAVIGATION MODE", map)
  }

  fun trackNegativeTapOnPDP(
    productID: String, productName: String, brandName: String,
    source: String, position: String
  ) {
    // Negative tap on the product page; brandName is filed under "BRANDS NAME".
    val map = HashMap<String, String>()
    map["PRODUCT ID"] = productID
    map["PRODUCT NAME"] = productName
    map["BRANDS NAME"] = brandName
    map["SOURCE"] = source
    map["POSITION"] = position
    SdkEventTracker.trackEvent("NEGATIVE TAP ON PDP", map)
  }

  fun trackNetbankingScreenViewed(screenDeepLinkPath: String) {
    // Screen-path-only event.
    val map = HashMap<String, String>()
    map["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("NETBANKING SCREEN VIEWED", map)
  }

    fun trackNonServiceableAddressClicked(addressId: String, storeId: String, gpsLatitude: String, gpsLongitude: String,
                                          addressLat: String, addressLong: String, screenDeepLinkPath: String){
        // GPS and address coordinates are sent side by side, as given.
        val eventProperties = HashMap<String, String>()
        eventProperties["STORE ID"] = storeId
        eventProperties["ADDRESS ID"] = addressId
        eventProperties["GPS LATTITUDE"] = gpsLatitude
        eventProperties["GPS LONGITUDE"] = gpsLongitude
        eventProperties["ADDRESS LATTITUDE"] = addressLat
        eventProperties["ADDRESS LONGITUDE"] = addressLong
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("NON SERVICEABLE ADDRESS CLICKED", eventProperties)
    }

    fun trackNotificationPermission(permissionStatus: String, redirectedToSettings: String){
        // Permission status and whether the user went to settings.
        val eventProperties = HashMap<String, String>()
        eventProperties["PERMISSION STATUS"] = permissionStatus
        eventProperties["REDIRECTED TO SETTINGS"] = redirectedToSettings
        SdkEventTracker.trackEvent("NOTIFICATION PERMISSION", eventProperties)
    }

    fun trackNotificationReceived(isFromSocket: Boolean, notificationJson: String, exceptionMsg: String = ""){
        // Notification receipt with its raw JSON; exceptionMsg defaults to an empty string.
        val eventProperties = HashMap<String, String>()
        // isFromSocket gives "socket", otherwise "push".
        eventProperties["SOURCE"] = if (isFromSocket) "socket" else "push"
        eventProperties["NOTIFICATION JSON"] = notificationJson
        eventProperties["EXCEPTION MESSAGE"] = exceptionMsg
        SdkEventTracker.trackEvent("NOTIFICATION RECEIVED", eventProperties)
    }

    fun trackNotificationScreenViewed(source: String, screenDeepLinkPath: String){
        // The event name begins with "SOURCE_" and is sent exactly as written.
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SOURCE_NOTIFICATION SCREEN VIEWED", eventProperties)
    }

    fun trackNudgeClicked(nudgeType: String){
        // Nudge click with its type.
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLICKED", eventProperties)
    }

    fun trackNudgeClosed(nudgeType: String){
        // Nudge close with its type.
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLOSED", eventProperties)
    }

    fun trackNudgeViewed(nudgeType: String){
        // Nudge view with its type.
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE VIEWED", eventProperties)
    }

    fun trackNutritionFactsViewedScreen(productId: String, productName: String){
        // Nutrition facts view with product name and id.
        val eventProperties = HashMap<String, String>()
        eventProperties["PRODUCT NAME"] = productName
        eventProperties["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("NUTRITION FACTS VIEWED",eventProperties)
     }

    fun trackOBGetStartedClicked(){
        // Name-only event.
        SdkEventTracker.trackEvent("OB GET STARTED")
    }

    fun trackOBUserFlow(locationPermission:String,gpsStatus:String,permissionType: String){
        // The login flag is read from UserManager; the rest comes from the caller.
        val eventProperties = HashMap<String, String>()
        eventProperties["LOCATION PERMISSION"]=locationPermission
        eventProperties["GPS STATUS"]=gpsStatus
        eventProperties["IS USER LOGIN"]=if(UserManager.getIsRegistered())"YES" else "NO"
        eventProperties["PERMISSION TYPE"]=permissionType
        SdkEventTracker.trackEvent("OB USER FLOW",eventProperties)
    }


    fun trackOnboardingScreenViewed(){
        // Name-only event.
        SdkEventTracker.trackEvent("OB VIEWED")
    }

    fun trackOOTAConfirmLocation(isNewUser: String,isStoreFound:Boolean,storeName: String?,source: String){
        // Uses the private key constants declared lower down; Kotlin allows that inside an object.
        // Store presence is written as "1"/"0".
        val eventProperties = HashMap<String, String>()
        eventProperties[KEY_STORE_FOUND]=if(isStoreFound)"1" else "0"
        eventProperties[KEY_IS_NEW_USER]=isNewUser
        // A null store name becomes "NULL".
        eventProperties[KEY_STORE_NAME] =if(storeName==null) "NULL" else storeName
        eventProperties["SOURCE"]=source
        SdkEventTracker.trackEvent("OOTA CONFIRM LOCATION",eventProperties)
    }

    fun trackOTPAutoVerified(){
        // Sends an empty map rather than using the name-only call.
        val eventProperties = HashMap<String, String>()
        SdkEventTracker.trackEvent("OTP AUTO VERIFIED",eventProperties)
    }

    fun trackOBNextClicked(currentPage: Int){
        // The value joins text and page number with no space, e.g. page 2 gives "OB NEXT2".
        val eventProperties = HashMap<String, String>()
        eventProperties["OB NEXT"] = "OB NEXT" + currentPage
        SdkEventTracker.trackEvent("OB NEXT",eventProperties)
    }

    fun trackOpenQRCodeClicked(source: String){
        // Sends only the source.
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        SdkEventTracker.trackEvent("OPEN QR CODE CLICKED",eventProperties)
    }

    fun trackOrderAgainScreen(screenDeepLinkPath: String){
        // Screen-path-only event.
        val eventProperties = HashMap<String, String>()
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER AGAIN SCREEN VIEWED", eventProperties)
    }

    fun trackOrderDetailsScreen(orderCrn : String, status: String, screenDeepLinkPath: String){
        // Order detail view with CRN, status and path.
        val eventProperties = HashMap<String, String>()
        eventProperties["ORDER CRN"] = orderCrn
        eventProperties["STATUS"] = status
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER DETAIL SCREEN", eventProperties)

    }

    fun trackOrderFeedback(source: String, isDriverComplemented: Boolean, foodRating: String, brandsCount: String,
                           deliveryRating: String, screenDeepLinkPath: String, orderCrn: String){

        // Feedback with ratings; the compliment flag becomes "YES"/"NO".
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["FOOD RATING"] = foodRating
        eventProperties["BRANDS COUNT"] = brandsCount
        eventProperties["DELIVERY RATING"] = deliveryRating
        eventProperties["DRIVER COMPLEMENTED"] = if (isDriverComplemented) "YES" else "NO"
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        eventProperties["ORDER CRN"] = orderCrn
        SdkEventTracker.trackEvent("ORDER FEEDBACK", eventProperties)
    }

    fun trackOrderListScreenViewed(totalActiveOrders: String, source: String, screenDeepLinkPath: String){
        // Order list view with active count, source and path.
        val eventProperties = HashMap<String, String>()
        eventProperties["TOTAL ACTIVE ORDERS"] = totalActiveOrders
        eventProperties["SOURCE"] = source
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("MY ORDERS", eventProperties)
    }

    fun trackOrderTrackingScreenViewed(source: String, promisedTime: String?, orderedTime: String?, orderCrn: String, productCount: String, driverId: String, screenDeepLinkPath: String, deliveryType: String, isMUltirun: Boolean, multirunSequence: String, orderStatus: String) {

        // Tracking screen view; only promisedTime of the two nullable times is sent.
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["ORDER CRN"] = orderCrn
        eventProperties["PRODUCT COUNT"] = productCount
        eventProperties["DRIVER ID"] = driverId
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        // A null promised time becomes the text "null" through toString.
        eventProperties["PROMISED TIME"] = promisedTime.toString()
        eventProperties["Delivery type"] = deliveryType
        // The multirun flag becomes "YES"/"NO"; its sequence is sent as given.
        eventProperties["Is Multirun"] = if(isMUltirun) "YES" else "NO"
        eventProperties["Multirun Sequence"] = multirunSequence
        eventProperties["Current Order Status"] = orderStatus

        SdkEventTracker.trackEvent("TRACK ORDER SCREEN VIEWED", eventProperties)
    }

    fun trackNoLocPermissionFallbackToHome(){
        // Name-only event.
        SdkEventTracker.trackEvent("NO LOC PERMISSION FALLBACK TO HOME")
    }

    fun trackPNPRequestDialogViewed(enable: Boolean?, variant: String, count: Int){
        // Permission prompt view; the launch count comes from preferences.
        val eventProperties = HashMap<String, String>()
        // The nullable Boolean maps to three values: true "YES", false "NO", null "NULL".
        eventProperties["ENABLED"] = when (enable) {
            true -> "YES"
            false -> "NO"
            else -> "NULL"
        }
        eventProperties["VARIANT"] = variant
        eventProperties["COUNT"] = count.toString()
        // The stored launch-to-home count is read at send time.
        eventProperties["LAUNCH COUNT"] = PreferenceManager.getAppPreference().appLaunchToHomeCount.toString()
        SdkEventTracker.trackEvent("PNP REQUEST DIALOG VIEWED", eventProperties)
    }


    fun trackPaymentApplied(paymentMode: String, position : String, cartAmount: String, payableAmount: String, currency: String, discount: String, paymentOfferText: String?,
                            source: String, success: String, errorId: String, errorMessage: String, screenDeepLinkPath: String){

        // Payment mode apply result with cart figures as given.
        val eventProperties = HashMap<String, String>()
        eventProperties["PAYMENT MODE"] = paymentMode
        eventProperties["POSITION"] = position
        eventProperties["CART AMOUNT"]  = cartAmount
        eventProperties["PAYABLE AMOUNT"] = payableAmount
        eventProperties["CURRENCY"] = currency
        eventProperties["DISCOUNT"] = discount
        // Both offer keys depend on the same emptiness test: null or "" sends "NO" and "NULL", and
        // any text sends "YES" and the text.
        eventProperties["PAYMENT OFFER APPLICABLE"] = if(TextUtils.isEmpty(paymentOfferText)) "NO" else "YES"
        // The !! runs only when isEmpty returned false, which rules out null.
        eventProperties["PAYMENT OFFER TEXT"] = if (TextUtils.isEmpty(paymentOfferText)) "NULL" else paymentOfferText!!
        eventProperties["SOURCE"] = source
        eventProperties["SUCCESS"] = success
        eventProperties["ERROR ID"] = errorId
        eventProperties["ERROR MESSAGE"] = errorMessage
        eventProperties["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PAYMENT APPLIED", eventProperties)

    }

    fun trackPaymentErrorScreen(paymentMode: String, paymentSuccess : String, errorId: String, errorMessage: String, businessErrorCode: String, screenName: String, storeId: String){

        // screenName is filed under "SOURCE" and errorId under "ERRORID".
        val eventProperties = HashMap<String, String>()
        eventProperties["PAYMENT MODE"] = paymentMode
        eventProperties["PAYMENT SUCCESS"]  = paymentSuccess
        eventProperties["ERRORID"] = errorId
        eventProperties["ERROR MESSAGE"] = errorMessage
        eventProperties["BUSINESS ERROR CODE"] = businessErrorCode
        eventProperties["SOURCE"] = screenName
        eventProperties["STORE ID"] = storeId

        SdkEventTracker.trackEvent("PAYMENT ERROR SCREEN", eventProperties)
    }

    fun trackPaymentFailed(paymentMode: String, cartAmount: String, payableAmount: String, currency: String, discount: String, screenDeepLinkPath: String){

        // Payment failure with cart figures.
        val eventProperties = HashMap<String, String>()
        eventProperties["PAYMENT MODE"] = paymentMode
        eventProperties["CART AMOUNT"]  = cartAmount
        eventProperties["PAYABLE AMOUNT"] = payableAmount
        eventProperties["CURRENCY"] = currency
        eventProperties["DISCOUNT"] = discount
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT FAILED", eventProperties)
    }


    fun trackPaymentFailure( errorCode: String, errorMessage: String?, errorDesc: String?, networkType:String) {
        // Payment id failure; the nullable values are added only when present.
        val eventProperties = HashMap<String, String>()
        eventProperties["ERROR CODE"] = errorCode
        // A null message or description leaves its key out entirely, unlike other methods here
        // that send "NULL".
        if(errorMessage != null) eventProperties.put("ERROR MESSAGE", errorMessage)
        if(errorDesc != null) eventProperties.put("ERROR DESCRIPTION", errorDesc)
        eventProperties["NETWORK TYPE"] = networkType

        SdkEventTracker.trackEvent("PAYMENT ID FAILURE", eventProperties)
    }

    fun trackPaymentPageError(errorCode :String , errorMsg: String, url: String){
        // Payment page error with URL, message and code.
        val eventProperties = HashMap<String, String>()
        eventProperties["URL"] = url
        eventProperties["ERROR MESSAGE"] = errorMsg
        eventProperties["ERROR CODE"] = errorCode
        SdkEventTracker.trackEvent("PAYMENT PAGE ERROR", eventProperties)
    }

    fun trackPaymentScreenViewed(cartAmount: String, payableAmount: String, currency: String, discount: String, discountSource: String, option: String, screenDeepLinkPath: String){

        // Payment screen view with amounts, discount source and options.
        val eventProperties = HashMap<String, String>()
        eventProperties["CART AMOUNT"]  = cartAmount
        eventProperties["PAYABLE AMOUNT"] = payableAmount
        eventProperties["CURRENCY"] = currency
        eventProperties["DISCOUNT"] = discount
        eventProperties["DISCOUNT SOURCE"] = discountSource
        eventProperties["OPTIONS"] = option
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT SCREEN VIEWED", eventProperties)
    }

    fun trackPersistCartExploreNowButtonClicked(brandId:Int, brandName: String){
        // Brand id is turned into text.
        val eventProperties = HashMap<String, String>()
        eventProperties["BRAND ID"] = brandId.toString()
        eventProperties["BRAND NAME"] = brandName
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE NOW BUTTON CLICKED",eventProperties)
    }

    fun trackPersistCartItemRemovedCollapsed(brandName: String , productIds: String, productNames: String, comboIds: String ){
        // Collapsed-view removal; ids and names arrive pre-joined as strings.
        val eventProperties = HashMap<String, String>()
        eventProperties["BRAND NAME"] = brandName
        eventProperties["PRODUCT ID"] = productIds
        eventProperties["PRODUCT NAME"] = productNames
        eventProperties["COMBO ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED COLLAPSED",eventProperties)    }

    fun trackNewUpsellEvent(vegProductListCount:String ,totalItemsCount :String ,
                            nonVegProdCount:String,screenPath:String,visible:String,
                            errorMsg:String,pids :String,experimentID:String, variant:String){
        // Upsell widget state; all values arrive as ready strings.
        val eventProperties = HashMap<String, String>()
        eventProperties["TOTAL PRODUCT COUNT"]=totalItemsCount
        eventProperties["VEG PRODUCT COUNT"]=vegProductListCount
        eventProperties["VISIBLE"]=visible
        eventProperties["NON VEG PRODUCT COUNT"]=nonVegProdCount
        eventProperties["SCREEN PATH"]=screenPath
        eventProperties["ERROR MESSAGE"]=errorMsg
        eventProperties["PIDs"]=pids
        eventProperties["EXPERIMENT ID"]=experimentID
        eventProperties["VARIANT"]=variant

        SdkEventTracker.trackEvent("UPSELL",eventProperties)
    }

    /**
     * Key constants used by trackOOTAConfirmLocation; they hold the same text as literal keys used
     * elsewhere, so both forms land on the same attribute.
     */
    private const val KEY_IS_NEW_USER: String = "IS NEW USER"
    private const val KEY_STORE_FOUND: String ="STORE FOUND"
    private const val KEY_STORE_NAME: String = "STORE NAME"

    fun trackPersistCartItemRemovedExpanded(brandName: String, productIds: String, productNames: String, comboIds: String) {

        // Same keys as the collapsed variant, sent under the EXPANDED event name.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["BRAND NAME"] = brandName.toString()
        attributeValuesHashMap["PRODUCT ID"] = productIds.toString()
        attributeValuesHashMap["PRODUCT NAME"] = productNames.toString()
        attributeValuesHashMap["COMBO ID"] = comboIds.toString()

        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED EXPANDED", attributeValuesHashMap)
    }

    fun trackPersistCartProductUnavailable(type: Int, brandCount: Int, brandId: String, comboId: String, productId: String) {

        // Unavailable products in a persisted cart; counts are turned into text.
        val attributeValuesHashMap = hashMapOf<String, String>()
        // type 1 gives "EMPTY"; every other value, including 0, gives "PARTIAL".
        attributeValuesHashMap["TYPE"] = if (type == 1) "EMPTY" else "PARTIAL"
        attributeValuesHashMap["BRANDS COUNT"] = brandCount.toString()
        attributeValuesHashMap["BRAND ID"] = brandId
        attributeValuesHashMap["COMBO ID"] = comboId
        attributeValuesHashMap["PRODUCT ID"] = productId

        SdkEventTracker.trackEvent("PERSIST CART PRODUCTS UNAVAILABLE", attributeValuesHashMap)
    }

    fun trackPersistMissingCustomizationClicked(type: Boolean, isAvailable: Boolean, availableProductId: String, unavailableProductIds: String) {

        // Missing customisation tap in a cart.
        val attributeValuesHashMap = hashMapOf<String, String>()
        // true gives "PERSIST CART", false gives "CART".
        attributeValuesHashMap["TYPE"] = if (type) "PERSIST CART" else "CART"
        attributeValuesHashMap["IS AVAILABLE"] = if (isAvailable) "YES" else "NO"
        attributeValuesHashMap["AVAILABLE PRODUCTS ID"] = availableProductId.toString()
        attributeValuesHashMap["UNAVAILABLE PRODUCTS ID"] = unavailableProductIds.toString()

        SdkEventTracker.trackEvent("PERSIST CART STOCK OUT ADDON CLICKED", attributeValuesHashMap)
    }

    fun trackPinLocationToAddressError(isNewUser: String, city: String, lat: String, long: String, storeFound: String, source: String, errorMessage: String) {

        // Every argument is already a String, so toString returns the same text unchanged.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["IS NEW USER"] = isNewUser.toString()
        attributeValuesHashMap["CITY"] = city.toString()
        attributeValuesHashMap["LATITUDE"] = lat.toString()
        attributeValuesHashMap["LONGITUDE"] = long.toString()
        attributeValuesHashMap["STORE FOUND"] = storeFound.toString()
        attributeValuesHashMap["SOURCE"] = source.toString()
        attributeValuesHashMap["ERROR MESSAGE"] = errorMessage.toString()

        SdkEventTracker.trackEvent("PIN LOCATION TO ADDRESS ERROR", attributeValuesHashMap)
    }

    fun trackPlaceSearchViewed(source: String, screenDeepLinkPath: String) {

        // Place search view with source and path.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PLACES SEARCH VIEWED", attributeValuesHashMap)
    }

    fun trackPlaceSearched(text: String, attempt: String, resultCount: String, screenDeepLinkPath: String) {

        // Place search with text, attempt and result count.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["TEXT"] = text.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["RESULTS COUNT"] = resultCount.toString()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PLACE SEARCHED", attributeValuesHashMap)
    }

    fun trackPlaceSelect(text: String, attempt: String, resultCount: String, source: String, position: String, address: String, screenDeepLinkPath: String, addressId: String) {

        // Place selection; shares the event name "PLACE SELECT" with trackDineInPlaceSelect.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["TEXT"] = text.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["RESULTS COUNT"] = resultCount.toString()
        attributeValuesHashMap["SOURCE"] = source.toString()
        attributeValuesHashMap["POSITION"] = position.toString()
        attributeValuesHashMap["ADDRESS"] = address.toString()
        // ADDRESS ID is added only when addressId is not the text "NULL".
        if (addressId != "NULL") attributeValuesHashMap["ADDRESS ID"] = addressId.toString()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath.toString()

        SdkEventTracker.trackEvent("PLACE SELECT", attributeValuesHashMap)
    }

    fun trackPlayFeedbackFailure(errorMessage: String, errorDescription: String) {

        // Play Store feedback failure with message and description.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["MESSAGE"] = errorMessage
        attributeValuesHashMap["DESCRIPTION"] = errorDescription

        SdkEventTracker.trackEvent("PLAY STORE FEEDBACK FAILED", attributeValuesHashMap)
    }

    fun trackPlayFeedbackSuccess() {
        // Name-only event.
        SdkEventTracker.trackEvent("PLAY STORE FEEDBACK SUCCESS")
    }

    fun trackPlotlineCustomEvent(trackPlotlineCustomEvent: String, trackPlotlineCustomAttribute: HashMap<String, String>) {

        SdkEventTracker.trackEvent(trackPlotlineCustomEvent, trackPlotlineCustomAttribute)
    }

    fun trackPreciseLocationTurnedOn(source: String) {

        // Sends only the source.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SOURCE"] = source.toString()

        SdkEventTracker.trackEvent("PRECISE LOCATION TURN ON CLICKED", attributeValuesHashMap)
    }

    fun trackPrevStoreInfo(apiName: String, startTime: String, endTime: String, difference: String, placeName: String, storeId: String) {

        // As with trackApiResponseTime, apiName is the event name; the store name and id are added
        // as attributes.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["START TIME"] = startTime
        attributeValuesHashMap["END TIME"] = endTime
        attributeValuesHashMap["TRACK TIME"] = difference
        attributeValuesHashMap["STORE NAME"] = placeName
        attributeValuesHashMap["STORE ID"] = storeId

        SdkEventTracker.trackEvent(apiName, attributeValuesHashMap)
    }

    fun trackPrivacyScreenViewed(screenDeepLinkPath: String) {

        // Screen-path-only event.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PRIVACY SCREEN VIEWED", attributeValuesHashMap)
    }

    fun trackProceedToPay(payableAmount: String, cartAmount: String, brandsCount: String, discountAttempt: String, discountValue: String, discountApplied: String, freeProductApplied: String, isCombo: Boolean, isFeatured: Int, setCount: Int, exclusiveCount: Int, totalItemsCount: Int, surepointApplied: String, couponApplied: String, slashPricingVariant: String, experimentId: Int, fpOptInUnlocked: String, variant:String, fpExperimentId:Int, mamAdded: String, mamPid: String, mamPrice: Float, mamDismissedCount: Int, savingsPercentage: Int, city: String, storeName: String, proceedToPayClickCount: Int, storeId: String, pricingVariant: String, headerNavVariant: String?, upsellPID: String, upsellAmount: String, upsellExpID: Int, upsellVariant: String, products: String, isEligible: String, activeMileStone: Int, isFirstMilestone: String, couponCode: String, autoCouponApplied: String, totalCouponSavings: Int, totalSavings: Float?, discountedProductCount:Int, nonDiscountedProductCount:Int, discountedPackagingCharges:Float?, deliveryCharges:Float?, additionalCharges:Int, discountedCartAmount:Int, customisationGroupProductCount:Int, standardProduct:Int, staticComboCount:Int, dynamicComboCount:Int, variationProduct:Int, isMiam:Boolean, couponSuggested:String, walletBalance:Int, walletStatus:String, isNewUser:String, surcharge: String, rainCategory:String) {

        // Proceed-to-pay summary; many keys match those of the cart and charged events.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["PAYABLE AMOUNT"] = payableAmount
        attributeValuesHashMap["CART AMOUNT"] = cartAmount
        attributeValuesHashMap["BRANDS COUNT"] = brandsCount
        attributeValuesHashMap["DISCOUNT ATTEMPT"] = discountAttempt
        attributeValuesHashMap["DISCOUNT VALUE"] = discountValue
        attributeValuesHashMap["DISCOUNT APPLIED"] = discountApplied
        attributeValuesHashMap["Free Product Applied"] = freeProductApplied
        attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        attributeValuesHashMap["IS EXCLUSIVE"] = if (isFeatured == 1) "YES" else "NO"
        attributeValuesHashMap["COMBO COUNT"] = setCount.toString()
        attributeValuesHashMap["EXCLUSIVE COUNT"] = exclusiveCount.toString()
        attributeValuesHashMap["TOTAL PRODUCT COUNT"] = totalItemsCount.toString()
        attributeValuesHashMap["SUREPOINTS APPLIED"] = surepointApplied
        attributeValuesHashMap["COUPON APPLIED"] = couponApplied
        attributeValuesHashMap["SLASH PRICING VARIANT"] = slashPricingVariant
        attributeValuesHashMap["EXPERIMENT ID SLASH PRICING"] = experimentId.toString()
        attributeValuesHashMap["Free Product Unlocked"] = fpOptInUnlocked
        attributeValuesHashMap["VARIANT"] = variant
        attributeValuesHashMap["EXPERIMENT ID FP OPT IN"] = fpExperimentId.toString()
        attributeValuesHashMap["SAVINGS PERCENTAGE"] = savingsPercentage.toString()
        attributeValuesHashMap["CITY"] = city
        attributeValuesHashMap["STORE NAME"] = storeName
        // The click count is an Int sent as text.
        attributeValuesHashMap["PROCEED TO PAY CLICK COUNT"] = proceedToPayClickCount.toString()
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["PRICE VARIANT"] = pricingVariant
        attributeValuesHashMap["TOTAL MAM DISMISSED"] = mamDismissedCount.toString()
        // Here the MAM fields depend on a positive price, not on the product id as in
        // trackCharged; e.g. mamPrice 0f sends "NO", "0" and "0".
        if (mamPrice > 0f) {
            attributeValuesHashMap["MAM PRICE"] = mamPrice.toString()
            attributeValuesHashMap["MAM ADDED"] = mamAdded
            attributeValuesHashMap["MAM PID"] = mamPid
        } else {
            attributeValuesHashMap["MAM ADDED"] = "NO"
            attributeValuesHashMap["MAM PRICE"] = "0"
            attributeValuesHashMap["MAM PID"] = "0"
        }

        // A null header nav variant is sent as "NULL".
        attributeValuesHashMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        attributeValuesHashMap["UPSELL PID"] = upsellPID
        attributeValuesHashMap["UPSELL AMOUNT"] = upsellAmount
        attributeValuesHashMap["EXPERIMENT ID UPSELL"] = upsellExpID.toString()
        attributeValuesHashMap["EXPERIMENT NAME UPSELL"] = upsellVariant
        attributeValuesHashMap["PRODUCTS"] = products
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = isEligible
        // The milestone id is sent as a plain number, so 0 gives "0".
        attributeValuesHashMap["ACTIVE MILESTONE"] = activeMileStone.toString()
        // The first-milestone flag is read from UserManager at send time.
        attributeValuesHashMap["IS FIRST MILESTONE"] = if (UserManager.getIsFirstMilestone()) "YES" else "NO"
        attributeValuesHashMap["AUTO COUPON APPLIED"] = autoCouponApplied.toString()
        // couponCode is filed under "MANUAL COUPON CODE".
        attributeValuesHashMap["MANUAL COUPON CODE"] = couponCode.toString()
        attributeValuesHashMap["COUPON_SAVINGS"] = totalCouponSavings.toString()
        attributeValuesHashMap["ADDITIONAL CHARGE"] = additionalCharges.toString()
        // Nullable floats use toString, so null becomes the text "null".
        attributeValuesHashMap["DELIVERY CHARGE"] = deliveryCharges.toString()
        attributeValuesHashMap["PACKAGING CHARGE"] = discountedPackagingCharges.toString()
        attributeValuesHashMap["DISCOUNTED PRODUCT COUNT"] = discountedProductCount.toString()
        attributeValuesHashMap["NON DISCOUNTED PRODUCT COUNT"] = nonDiscountedProductCount.toString()
        attributeValuesHashMap["DISCOUNTED CART AMOUNT"] = discountedCartAmount.toString()
        attributeValuesHashMap["CUSTOMISATION GROUP COUNT"] = customisationGroupProductCount.toString()
        attributeValuesHashMap["STANDARD PRODUCT"] = standardProduct.toString()
        attributeValuesHashMap["STATIC COMBO COUNT"] = staticComboCount.toString()
        attributeValuesHashMap["DYNAMIC COMBO COUNT"] = dynamicComboCount.toString()
        attributeValuesHashMap["VARIATION PRODUCT"] = variationProduct.toString()
        attributeValuesHashMap["IS MIAM ADDED"] = if (!isMiam) "NO" else "YES"
        attributeValuesHashMap["COUPON SUGGESTED"] = couponSuggested
        attributeValuesHashMap["WALLET BALANCE"] = walletBalance.toString()
        attributeValuesHashMap["WALLET STATUS"] = walletStatus
        attributeValuesHashMap["IS NEW USER"] = isNewUser
        attributeValuesHashMap["SURGE CHARGES"] = surcharge
        attributeValuesHashMap["RAIN CATEGORY"] = rainCategory

        SdkEventTracker.trackEvent("PROCEED TO PAY", attributeValuesHashMap)
    }

    fun trackProceedToPayFailure(newUser: String, message: String, code: String) {

        // Failure with new-user flag, message and code.
        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["IS NEW USER"] = newUser
        attributeValuesHashMap["ERROR MESSAGE"] = message
        attributeValuesHashMap["ERROR CODE"] = code

        SdkEventTracker.trackEvent("PROCEED TO PAY FAILED", attributeValuesHashMap)
    }

    fun trackProductAdded(position: String, isFeatured: Int, isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: Float, price: Float, productName: String, brandName: String, categoryId: String, collectionId: String, categoryName: String = "NULL", collectionName: String, productImgUrl: String, screenDeepLinkPath: String, isRecommendedProduct: Boolean = false, mamType: String = "NULL", storeId: String, totalProductAdded: String, totalBrandAdded: String, isPromotional: Boolean = false, promotionalCount: Int = 0, eligibleMileStone: String, mileStoneStoneId: Int, isFirst: Boolean, isCrossListed: Boolean, productRating: String = "NULL", countOFRating: String = "NULL", listOfTags: String = "NULL") {

        // Product add event; the loyalty fields go in first.
        val attributeValuesHashMap = hashMapOf<String, String>()
        loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId)

        attributeValuesHashMap["PRODUCT ID"] = productId
        attributeValuesHashMap["CATEGORY ID"] = categoryId
        // Both "-1" and "0" mean no collection and become "NULL"; any other id passes through.
        attributeValuesHashMap["COLLECTION ID"] = when (collectionId) {
            "-1", "0" -> "NULL"
            else -> collectionId
        }
        attributeValuesHashMap["BRAND ID"] = brandId
        attributeValuesHashMap["SOURCE"] = source
        // Prices are rounded to the nearest whole number with ties going up, e.g. 99.5f becomes
        // "100".
        attributeValuesHashMap["NET PRICE"] = netPrice.roundToInt().toString()
        attributeValuesHashMap["PRICE"] = price.roundToInt().toString()
        attributeValuesHashMap["PRODUCT NAME"] = productName
        attributeValuesHashMap["CATEGORY NAME"] = categoryName
        // An empty collection name is sent as "NULL".
        attributeValuesHashMap["COLLECTION NAME"] = if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
        attributeValuesHashMap["IS VEG"] = if (isVeg) "YES" else "NO"
        attributeValuesHashMap["BRAND NAME"] = brandName
        attributeValuesHashMap["CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        attributeValuesHashMap["POSITION"] = position
        attributeValuesHashMap["IMAGE URL"] = if (productImgUrl.isEmpty()) "NULL" else productImgUrl
        attributeValuesHashMap["STORE ID"] = storeId
        // The journey comes from the IRCTC flow flag in preferences at send time.
        attributeValuesHashMap["JOURNEY"] = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // The header nav variant comes from the stored brandCarouselVariant, not from an argument;
        // null becomes "NULL".
        attributeValuesHashMap["HEADER NAV VARIANT"] = PreferenceManager.getAppPreference().brandCarouselVariant ?: "NULL"
        attributeValuesHashMap["TOTAL PRODUCT COUNT"] = totalProductAdded
        attributeValuesHashMap["TOTAL BRAND COUNT"] = totalBrandAdded
        attributeValuesHashMap["PROMOTIONAL EVENT"] = if (isPromotional) "BXGX" else "none"
        // The count sent is one more than the argument, e.g. 2 becomes "3", and the default 0
        // becomes "1".
        attributeValuesHashMap["PROMOTIONAL PRODUCT COUNT"] = (promotionalCount + 1).toString()
        attributeValuesHashMap["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        attributeValuesHashMap["PRODUCT RATING"] = productRating
        attributeValuesHashMap["COUNT OF RATING"] = countOFRating
        attributeValuesHashMap["TAGS"] = listOfTags
        // Win-back status is written as "1" or "0".
        attributeValuesHashMap["IS WINBACK ORDER"] = if (UserManager.getWinBackStatus()) 1.toString() else 0.toString()

        SdkEventTracker.trackEvent("PRODUCT ADDED", attributeValuesHashMap)
        // productId must hold a decimal integer: toInt throws NumberFormatException otherwise,
        // after the event has already been sent.
        saveLastProductAdded(productName, productId.toInt())
    }

    fun trackProductCustomizationNotAvailable(eventName: String, groupId: String, groupName: String, url: String) {
        // The caller names the event; group and URL details are sent as given.
        val map: MutableMap<String, String> = HashMap()
        map["GROUP ID"] = groupId
        map["GROUP NAME"] = groupName
        map["URL"] = url
        SdkEventTracker.trackEvent(eventName, map)
    }

    fun trackProductDetailsViewed(
        isCombo: Boolean, isCustomisable: Boolean,
        isVeg: Boolean, productId: String,
        brandId: String, source: String,
        netPrice: String,
        price: String,
        productName: String,
        brandName: String,
        categoryId: String,
        collectionId: String,
        categoryName: String,
        collectionName: String,
        screenDeepLinkPath: String,
        journey: String,
        nutritionListSize: Int,
        isCrossListed: Boolean
    ) {
        // Product detail view; all values are sent as given, with no "NULL" substitution.
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT ID"] = productId
        map["CATEGORY ID"] = categoryId
        map["COLLECTION ID"] = collectionId
        map["BRAND ID"] = brandId
        map["SOURCE"] = source
        map["NET PRICE"] = netPrice
        map["PRICE"] = price
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName
        map["COLLECTION NAME"] = collectionName
        map["VEG"] = if (isVeg) "YES" else "NO"
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["IS CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["JOURNEY"] = journey
        // Nutrition info counts as present when the list size is above 0.
        map["NUTRITIONAL INFO"] = if (nutritionListSize > 0) "YES" else "NO"
        map["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        map["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        SdkEventTracker.trackEvent("PRODUCT DETAIL VIEWED", map)
        // productId must parse as an Int, or toInt throws after the event has been sent.
        saveLastProductViewed(productName, productId.toInt())
    }


    fun trackProductRemoved(
        position: String,
        isCombo: Boolean,
        isCustomised: Boolean, isVeg: Boolean,
        productId: String,
        brandId: String,
        source: String,
        netPrice: Float,
        price: Float,
        productName: String,
        brandName: String,
        categoryId: String,
        collectionId: String,
        categoryName: String = "NULL",
        collectionName: String,
        screenDeepLinkPath: String
    ) {
        // Kotlin parameters are read-only, so they are shadowed by local vars that can be
        // rewritten to "NULL" below.
        var collectionId: String = collectionId
        var collectionName: String = collectionName
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT ID"] = productId
        map["CATEGORY ID"] = categoryId
        // "-1" and "0" mean no collection
        if (collectionId == "-1" || collectionId == "0") {
            collectionId = "NULL"
        }
        map["COLLECTION ID"] = collectionId
        map["BRAND ID"] = brandId
        map["SOURCE"] = source
        // Prices are rounded to the nearest whole number with ties going up.
        map["NET PRICE"] = netPrice.roundToInt().toString()
        map["PRICE"] = price.roundToInt().toString()
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName
        // An empty collection name is replaced by "NULL" before it is stored.
        if (TextUtils.isEmpty(collectionName)) collectionName = "NULL"
        map["COLLECTION NAME"] = collectionName
        map["VEG"] = if (isVeg) "YES" else "NO"
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["POSITION"] = position
        // The journey comes from the IRCTC flow flag in preferences at send time.
        map["JOURNEY"] = if (PreferenceManager.getAppPreference().isIrctcFlow) "IRCTC" else "STANDARD"
        SdkEventTracker.trackEvent("PRODUCT REMOVED", map)
    }

    fun trackProfile(customerEntity: CustomerEntity?) {
        // A null customerEntity or a null phone number makes the test fail, so no profile is set;
        // otherwise the profile goes to six SDK targets in turn.
        if (customerEntity?.getPhoneNumber() !== null){
            SdkEventTracker.setBranchProfile(customerEntity)
            SdkEventTracker.setCleverTapProfile(customerEntity)
            SdkEventTracker.setUserExperierProfile(customerEntity)
            SdkEventTracker.setFirebaseUserId(customerEntity)
            SdkEventTracker.setSingularUserId(customerEntity)
            SdkEventTracker.setPlotLineProfile(customerEntity)
        }
    }

    fun trackProfileFilled(
        isEdit: Boolean,
        gender: String,
        name: String,
        email: String,
        dob: String,
        referral: String,
        screenDeepLinkPath: String
    ) {
        // Profile fill; name and email are reduced to presence flags.
        val map: MutableMap<String, String> = HashMap()
        // Only presence is sent, e.g. "" gives "NO" and any text "YES"; the values themselves are
        // not.
        map.put("Name", if (name.length > 0) "YES" else "NO")
        map.put("Email", if (email.length > 0) "YES" else "NO")
        map.put("Gender", gender)
        map["IS EDIT"] = if (isEdit) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE FILLED", map)
    }

    fun trackProfileScreenViewed(screenDeepLinkPath: String) {
        // Screen-path-only event.
        val map: MutableMap<String, String> = HashMap()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE SCREEN VIEWED", map)
    }

    fun trackPromotionalBanner(
        bannerBgImage: String,
        bannerName: String,
        cartTotalCount: Int,
        verticalPosition: Int,
        source: String,
        screenDeepLinkPath: String,
        promotionClicked: Boolean
    ) {
        // Promotion banner view or click; store and user state are read at send time.
        val map: MutableMap<String, String> = HashMap()
        map["PROMOTION BACKGROUND IMAGE"] = bannerBgImage
        map["PROMOTION BANNER NAME"] = bannerName
        // The first-time flag comes from UserManager.isFirstOrder.
        map["FIRST TIME USER"] = if (UserManager.isFirstOrder()) "YES" else "NO"
        map["STORE ID"] = StoreManager.getCurrentStoreId().toString()
        // A null store name is sent as "NULL".
        map["STORE NAME"] = StoreManager.getCurrentStoreName() ?: "NULL"
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        map["SOURCE"] = source
        map["POSITION"] = verticalPosition.toString()
        map["SCREEN PATH"] = screenDeepLinkPath
        // promotionClicked chooses between the CLICK and VIEW event names with the same
        // attributes.
        SdkEventTracker.trackEvent(
            if (promotionClicked) "PROMOTION BANNER CLICK" else "PROMOTION BANNER VIEW",
            map
        )
    }

    fun trackPusherError(msg: String, orderCrn: String) {
        // Pusher error with message and CRN.
        val map: MutableMap<String, String> = HashMap()
        map["MESSAGE"] = msg
        map["ORDER CRN"] = orderCrn
        SdkEventTracker.trackEvent("PUSHER ERROR", map)
    }

    fun trackPusherUnSubscribed() {
        // Sends an empty map rather than using the name-only call.
        val map: MutableMap<String, String> = HashMap()
        SdkEventTracker.trackEvent("PUSHER UNSUBSCRIBED", map)
    }

    fun trackRateApp() {
        // Name-only event.
        SdkEventTracker.trackEvent("RATE APP TRACKING")
    }

    fun trackReDirectToCall(phone: String, screenDeepLinkPath: String) {
        // Sends only the phone number.
        val map: MutableMap<String, String> = HashMap()
        map["PHONE"] = phone
        SdkEventTracker.trackEvent("REDIRECT_TO_CALL", map)
    }

    fun trackReDirectToMail(recipient: String, screenDeepLinkPath: String) {
        // Sends only the recipient.
        val map: MutableMap<String, String> = HashMap()
        map["RECIPIENT"] = recipient
        SdkEventTracker.trackEvent("REDIRECT_TO_MAIL", map)
    }

    fun trackRecentlySearchedProducts(selectionName: String) {
        // Sends the chosen recent search under "SELECTION NAME".
        val map: MutableMap<String, String> = HashMap()
        map["SELECTION NAME"] = selectionName
        SdkEventTracker.trackEvent("RECENTLY SEARCH CLICKED", map)
    }

    fun trackReorderABTestAnalytics(
        experimentId: Int,
        experimentName: String,
        variantId: Int,
        variantName: String
    ) {
        // experimentName is both an attribute and the event name, so each experiment gets its own
        // event.
        val map: MutableMap<String, String> = HashMap()
        map["EXPERIMENT ID"] = experimentId.toString()
        map["EXPERIMENT NAME"] = experimentName
        map["VARIANT ID"] = variantId.toString()
        map["VARIANT NAME"] = variantName
        SdkEventTracker.trackEvent(experimentName, map)
    }

    fun trackReorderAnalytics(
        oldOrderCrn: String,
        oldOrderDate: String,
        oldOrderAmount: String,
        orderAvailable: String,
        customisationAvailable: Boolean
    ) {
        // Reorder event using underscore-style keys.
        val map: MutableMap<String, String> = HashMap()
        map["OLD_ORDER_CRN"] = oldOrderCrn
        map["OLD_ORDER_DATE"] = oldOrderDate
        map["OLD_ORDER_AMT"] = oldOrderAmount
        map["ORDER_AVAILABLE"] = orderAvailable
        // Boolean.toString gives "true"/"false", not "YES"/"NO".
        map["CUSTOMISATIONS_AVAILABLE"] = customisationAvailable.toString()
        // Clears the persist-cart flag before sending, so later cart and charged events stop
        // reporting "PERSIST CART" as their source.
        PreferenceManager.getAppPreference().persistCart = false
        SdkEventTracker.trackEvent("REORDER", map)
    }

    fun trackReorderCardViewed(productAndComboTotal: String, uiTextMessage: String) {
        // Reorder section view with count and UI text.
        val map: MutableMap<String, String> = HashMap()
        map["TOTAL PRODUCT AND COMBO COUNT"] = productAndComboTotal
        map["SECTION UI TEXT"] = uiTextMessage
        SdkEventTracker.trackEvent("REORDER CARDS SECTION VIEWED", map)
    }

    fun trackReorderCount(reOrderCount: String, source: String) {
        // reOrderCount is filed under "IS REORDER AVAILABLE".
        val map: MutableMap<String, String> = HashMap()
        map["IS REORDER AVAILABLE"] = reOrderCount
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("REORDER WIDGET VIEWED", map)
    }

    fun trackReorderCustomisationChanged(oldCustomisationId: String, newCustomisationId: String) {
        // Old and new customisation ids under PRODUCT_ID keys.
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT_ID_OLD"] = oldCustomisationId
        map["PRODUCT_ID_NEW"] = newCustomisationId
        SdkEventTracker.trackEvent("REORDER CUSTOMISATION CHANGED", map)
    }

    fun trackReorderProductDeleted(productId: String) {
        // Sends the deleted product id.
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT_ID"] = productId
        SdkEventTracker.trackEvent("REORDER PRODUCT DELETED", map)
    }

    fun trackReorderScrolled(
        productViewed: String,
        totalProductCount: String,
        viewedLastProd: String,
        pidsViewed: String,
        pidsTotal: String,
        cardName: String
    ) {
        // Reorder scroll details as given.
        val map: MutableMap<String, String> = HashMap()
        // An empty card name is sent as "NULL".
        map["SECTION UI TEXT"] = if (cardName.length == 0) "NULL" else cardName
        map["PRODUCTS VIEWED"] = productViewed
        map["TOTAL PRODUCT AND COMBO COUNT"] = totalProductCount
        map["VIEW LAST PRODUCT"] = viewedLastProd
        map["PIDs VIEWED"] = pidsViewed
        map["PIDs TOTAL"] = pidsTotal
        SdkEventTracker.trackEvent("REORDER CARD SCROLLED", map)
    }

    // Reorder Analytics
    fun trackReorderSeeAll(storeName: String, reorderItemCount: String, screenPath: String) {
        // See-all tap with store, item count and path.
        val map: MutableMap<String, String> = HashMap()
        map["STORE NAME"] = storeName
        map["NUMBER OF REORDER ITEMS"] = reorderItemCount
        map["SCREEN PATH"] = screenPath
        SdkEventTracker.trackEvent("REORDER SEE ALL", map)
    }

    fun trackResendOtpClicked(
        phone: String, errorCode: String, isNewUser: String,
        source: String, whatsAppLimitLeft: Int,
        smsLimitLeft: Int, attempt: Int, success: String,
        errorMessage: String
    ) {
        // Resend OTP result; limits and attempt are Ints turned into text.
        val map: MutableMap<String, String> = HashMap()
        map["PHONE"] = phone
        map["ERROR CODE"] = errorCode
        map["IS NEW USER"] = isNewUser
        map["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        map["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        map["ATTEMPT"] = attempt.toString()
        map["SOURCE"] = source
        map["SUCCESS"] = success
        map["ERROR MESSAGE"] = errorMessage
        SdkEventTracker.trackEvent("RESEND OTP CLICKED", map)
    }

    fun trackRestaurantBannerViewed(
        id: String,
        name: String,
        position: String,
        type: String,
        source: String,
        screenDeepLinkPath: String
    ) {
        // Restaurant banner view; the name goes under the mixed-case "Name".
        val map: MutableMap<String, String> = HashMap()
        map["ID"] = id
        map["Name"] = name
        map["POSITION"] = position
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        map["TYPE"] = type
        SdkEventTracker.trackEvent("RESTAURANT BANNER VIEWED", map)
    }

    fun trackRestaurantCarouselClicked(
        storeId: String,
        storeName: String,
        isVeg: Int,
        cartTotalCount: Int,
        cardSequence: Int,
        source: String,
        screenPath: String,
        brandCount: Int,
        brandName: String,
        brandId: Int
    ) {
        // Same rules as the category and cuisine carousels: veg only for 2, empty cart only for 0,
        // points available only above 0.
        val map: MutableMap<String, String> = HashMap()
        map["STORE ID"] = storeId
        map["STORE NAME"] = storeName
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["TOTAL ORDER COUNT"] = UserManager.totalOrderCount.toString()
        map["VEG"] = if (isVeg == 2) "YES" else "NO"
        map["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        map["CARD SEQUENCE"] = cardSequence.toString()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenPath
        map["SUREPOINTS_AVAILABLE"] = if (UserManager.getSurePoints() <= 0L) "NO" else "YES"
        map["BRANDS COUNT"] = brandCount.toString()
        map["BRAND NAME"] = brandName
        map["BRAND ID"] = brandId.toString()
        SdkEventTracker.trackEvent("CARD_CLICKED_RESTAURANT", map)
    }

    fun trackRestaurantPageScreen(screenDeepLinkPath: String, journey: String) {
        // Sends path and journey.
        val map: MutableMap<String, String> = HashMap()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["JOURNEY"] = journey
        SdkEventTracker.trackEvent("RESTAURANT PAGE SCREEN", map)
    }

    fun trackRestaurantReelSelection(brandName: String, brandId: Int) {
        // brandName is filed under "BRANDS NAME".
        val map: MutableMap<String, String> = HashMap()
        map["BRAND ID"] = brandId.toString()
        map["BRANDS NAME"] = brandName
        SdkEventTracker.trackEvent("RESTAURANT REEL SELECTION", map)
    }

    fun trackRestaurantShared(isShared: Boolean, channel: String) {
        // Share result; the keys depend on whether sharing happened.
        val map: MutableMap<String, String> = HashMap()
        // CHANNEL is sent only for a share; otherwise just SHARED "NO" goes out.
        if (isShared) {
            map["SHARED"] = "YES"
            map["CHANNEL"] = channel
        } else {
            map["SHARED"] = "NO"
        }
        SdkEventTracker.trackEvent("RESTAURANT SHARED", map)
    }

    // Tracking functions that each build a map of event attributes and send it through
    // SdkEventTracker.
    private const val RESTAURANT_VIEWED = "RESTAURANT VIEWED"
    /**
     * Event names and attribute keys used by the methods below; changing one renames the attribute
     * in every event that uses it.
     */
    private const val SEARCH = "SEARCH SCREEN VIEWED"
    private const val SEARCH_FILTER_APPLIED = "SEARCH FILTER APPLIED"
    private const val SEARCH_SELECTION = "SEARCH SELECTION"
    private const val NEGATIVE_SEARCH_RESULT = "NEGATIVE SEARCH RESULTS"
    private const val SERVER_ERROR_SCREEN = "SERVER ERROR SCREEN"
    private const val LATITUDE = "LATITUDE"
    private const val LONGITUDE = "LONGITUDE"
    private const val ACTION = "ACTION"
    private const val ADDRESS_ID = "ADDRESS ID"
    private const val ADDRESS = "ADDRESS"
    private const val SCREEN_PATH = "SCREEN PATH"
    private const val TYPE = "TYPE"
    private const val MESSAGE = "MESSAGE"
    private const val STORE_ID = "STORE ID"
    private const val SUCCESS = "SUCCESS"
    private const val SOURCE = "SOURCE"
    private const val ERROR_DESCRIPTION = "ERROR DESCRIPTION"
    private const val ERROR_CODE = "ERROR CODE"
    private const val ERROR_MESSAGE = "ERROR MESSAGE"
    private const val PRODUCT_ID = "PRODUCT ID"
    private const val NAME = "Name"
    private const val ID = "ID"
    private const val POSITION = "POSITION"
    private const val KEYWORD = "KEYWORD"
    /**
     * These constants are public so code outside the object can use them; FP_APPLIED and
     * FREE_PRODUCT_APPLIED hold the same text, so both give the same key.
     */
    const val FP_APPLIED = "Free Product Applied"
    const val NUMBER_OF_RESTAURANTS = "NUMBER OF RESTAURANTS"
    const val IS_NEW_USER = "IS NEW USER"
    const val PROMOTIONAL_EVENT = "PROMOTIONAL EVENT"
    const val PROMOTIONAL_COUNT = "PROMOTIONAL PRODUCT COUNT"
    const val GET_PRODUCT_SUCCESS = "GET PRODUCT API SUCCESS"
    const val HEADER_NAV_VARIANT = "HEADER NAV VARIANT"
    const val FP_VARIANT = "VARIANT"
    const val FP_EXPERIMENT_ID = "EXPERIMENT ID FP OPT IN"
    const val FP_VARIANT_UNLOCKED = "Free Product Unlocked"
    const val FP_VARIANT_DEFAULT = "DEFAULT"
    const val FP_VARIANT_CHANGED = "CHANGED"
    const val ALL_SLAB = "ALL SLAB"
    const val ELIGIBLE_SLAB = "ELIGIBLE SLAB"
    const val SLAB_SELECTED = "SLAB SELECTED"
    const val SLASH_PRICING_VARIANT = "SLASH PRICING VARIANT"
    const val EXPERIMENT_ID_SLASH_PRICING = "EXPERIMENT ID SLASH PRICING"
    const val FREE_PRODUCT_APPLIED = "Free Product Applied"
    const val DISCOUNT_APPLIED = "DISCOUNT APPLIED"

    /**
     * Event name used by trackSplashToHomeFallback.
     */
    private const val SPLASH_TO_HOME_VIA_FALLBACK = "SPLASH TO HOME VIA FALLBACK"

    fun trackRestaurantViewed(
        id: String,
        position: String,
        name: String,
        source: String,
        screenDeepLinkPath: String,
        storeId: String,
        headerNavVariant: String?,
        isPromotional: Boolean,
        promotionalCount: Int,
        apiCallSuccess: Boolean,
        eligibleMileStone: String,
        mileStoneStoneId: Int,
        isFirst: Boolean,
        isCrossListed: Boolean,
    ) {
        // Restaurant view; the loyalty fields go in first.
        val hashMap = HashMap<String, String>()
        loyaltyCommonParameter(hashMap, eligibleMileStone, mileStoneStoneId)
        hashMap[ID] = id
        hashMap[POSITION] = position
        // The restaurant total is the stored brandCount preference.
        hashMap[NUMBER_OF_RESTAURANTS] =
            PreferenceManager.getAppPreference().brandCount.toString()
        hashMap[NAME] = name
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap[STORE_ID] = storeId
        hashMap[IS_NEW_USER] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        hashMap[PROMOTIONAL_EVENT] = if (isPromotional) "BXGX" else "none"
        hashMap[PROMOTIONAL_COUNT] = promotionalCount.toString()
        hashMap[GET_PRODUCT_SUCCESS] = if (apiCallSuccess) "YES" else "NO"
        hashMap["CONTAINS CROSSLISTED CATEGORY"] = if (isCrossListed) "YES" else "NO"
        // A null header nav variant is sent as "NULL".
        hashMap[HEADER_NAV_VARIANT] = headerNavVariant ?: "NULL"
        SdkEventTracker.trackEvent(RESTAURANT_VIEWED, hashMap)
    }


    fun trackRunningLateCallClicked(
        callAttempt: String,
        message: String,
        originalPdtTime: String,
        newPdtTime: String,
        eta: String,
    ) {
        // Running-late call tap; callAttempt is filed under "ATTEMPT".
        val hashMap = HashMap<String, String>()
        hashMap["ATTEMPT"] = callAttempt
        hashMap[MESSAGE] = message
        hashMap["ORIGINAL PDT TIME"] = originalPdtTime
        hashMap["NEW PDT TIME"] = newPdtTime
        hashMap["ETA"] = eta
        SdkEventTracker.trackEvent("CALL CLICKED", hashMap)
    }

    fun trackRunningLateDisplay(source: String) {
        // Action, type and message are fixed for every call; only the source varies.
        val hashMap = HashMap<String, String>()
        hashMap[ACTION] = "DISPLAYED"
        hashMap[TYPE] = "ALERT"
        hashMap[SOURCE] = source
        hashMap[MESSAGE] = "Sorry, your order is running late."
        SdkEventTracker.trackEvent("INFORMATION BAR", hashMap)
    }

    fun trackSNFFallbackToHome(){
        // Name-only event.
        SdkEventTracker.trackEvent("SNF FALLBACK TO HOME")
    }


    fun trackSaveAddressConfirmedClicked(
        address: String,
        lat: String,
        long: String,
        tag: String,
        success: String,
        action: String,
        flat: String,
        building: String,
        landmark: String,
        isNewUser: String,
        city: String,
        isStoreFound: Boolean,
        source: String,
        existingCount: String
    ) {
        // Save-address confirm; store presence becomes "YES"/"NO", the rest is sent as given.
        val hashMap = HashMap<String, String>()
        hashMap[ADDRESS] = address
        hashMap[LATITUDE] = lat
        hashMap[LONGITUDE] = long
        hashMap["TAG"] = tag
        hashMap[SUCCESS] = success
        hashMap[ACTION] = action
        hashMap["FLAT"] = flat
        hashMap["BUILDING"] = building
        hashMap["LANDMARK"] = landmark
        hashMap[IS_NEW_USER] = isNewUser
        hashMap["CITY"] = city
        hashMap["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        hashMap[SOURCE] = source
        hashMap["EXISTING ADDRESS COUNT"] = existingCount

        SdkEventTracker.trackEvent(
            "SAVE ADDRESS CONFIRM CLICKED",
            hashMap
        )
    }

    fun trackSaveSelectionEventClicked(
        screenDeepLinkPath: String,
        productName: String,
        productId: Int,
        storeId: Int,
        price: Float,
        allSlab: String,
        eligibleSlab: String,
        slabSelected: String,
        default: String,
        changed: String,
        fpApplied: String,
        fpUnlocked: String,
        variant: String,
        fpExperimentId: Int,
    ) {
        // Free-product selection; ids and price are turned into text under the shared FP and slab
        // keys.
        val hashMap = HashMap<String, String>()
        hashMap["PRODUCT NAME"] = productName
        hashMap[PRODUCT_ID] = productId.toString()
        hashMap[STORE_ID] = storeId.toString()
        // price keeps its decimal, e.g. 0f gives "0.0".
        hashMap["PRICE"] = price.toString()
        hashMap[ALL_SLAB] = allSlab
        hashMap[ELIGIBLE_SLAB] = eligibleSlab
        hashMap[SLAB_SELECTED] = slabSelected
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap[FP_VARIANT_DEFAULT] = default
        hashMap[FP_VARIANT_CHANGED] = changed
        hashMap[FP_VARIANT_UNLOCKED] = fpUnlocked
        hashMap[FP_VARIANT] = variant
        hashMap[FP_APPLIED] = fpApplied
        hashMap[FP_EXPERIMENT_ID] = fpExperimentId.toString()

        SdkEventTracker.trackEvent("SAVE SELECTION EVENT CLICKED", hashMap)
    }

    fun trackSavingsNudgeClicked(
        freeProductApplied: String,
        savingAmount: String,
        discountApplied: String,
        slashPricingVariant: String,
        experimentId: Int,
        isNewUser: String
    ) {
        // Savings nudge; the experiment id is an Int turned into text.
        val hashMap = HashMap<String, String>()
        hashMap[FREE_PRODUCT_APPLIED] = freeProductApplied
        hashMap[DISCOUNT_APPLIED] = discountApplied
        hashMap["SAVING AMOUNT"] = savingAmount
        hashMap[SLASH_PRICING_VARIANT] = slashPricingVariant
        hashMap[EXPERIMENT_ID_SLASH_PRICING] = experimentId.toString()
        hashMap[IS_NEW_USER] = isNewUser
        SdkEventTracker.trackEvent("SAVINGS NUDGE CLICKED", hashMap)
    }



    fun trackSearch(
        source: String,
        keyword: String,
        resultsCount: String,
        screenDeepLinkPath: String,
        storeId: String,
        brandId: String
    ) {
        // Search with keyword and result count; the new-user flag is derived from the order count.
        val hashMap = HashMap<String, String>()
        hashMap[STORE_ID] = storeId
        hashMap[SOURCE] = source
        hashMap[KEYWORD] = keyword
        hashMap["RESULTS COUNT"] = resultsCount
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap[IS_NEW_USER] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        hashMap["BRAND ID"] = brandId
        SdkEventTracker.trackEvent("SEARCH", hashMap)
    }

    fun trackSearchCount(totalSearchCount: String, negativeSearchCount: String) {
        // Total and negative result counts, sent as given.
        val hashMap = HashMap<String, String>()
        hashMap["TOTAL NUMBER OF SEARCH RESULTS"] = totalSearchCount
        hashMap["NUMBER OF NEGATIVE SEARCH RESULTS"] = negativeSearchCount
        SdkEventTracker.trackEvent(NEGATIVE_SEARCH_RESULT, hashMap)
    }

    fun trackSearchFilterApplied(filterCriteria: String) {
        // Filter text is mapped to one of three fixed values.
        val hashMap = HashMap<String, String>()
        // Exact lower-case matches only: "veg" gives "VEG", "non-veg" gives "NON-VEG", and
        // anything else, including "VEG" or "", gives "ALL".
        hashMap["FILTER CRITERIA"] = if (filterCriteria == "veg") "VEG" else if (filterCriteria == "non-veg") "NON-VEG" else "ALL"
        SdkEventTracker.trackEvent(SEARCH_FILTER_APPLIED, hashMap)
    }

    fun trackSearchRecommendations(isViewed: Boolean) {
        // Recommendation view flag as "YES"/"NO".
        val hashMap = HashMap<String, String>()
        hashMap["VIEWED"] = if (isViewed) "YES" else "NO"
        SdkEventTracker.trackEvent("SEARCH RECOMMENDATIONS", hashMap)
    }

    fun trackSearchScreenViewed(
        source: String,
        screenDeepLinkPath: String,
        journey: String
    ) {
        // Search screen view; the new-user flag is derived from the order count.
        val hashMap = HashMap<String, String>()
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["JOURNEY"] = journey
        hashMap[IS_NEW_USER] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        SdkEventTracker.trackEvent(SEARCH, hashMap)
    }

    fun trackSearchSelection(
        source: String,
        selectionName: String,
        position: String,
        screenDeepLinkPath: String,
        searchKeyword: String
    ) {
        // Search selection with the typed keyword.
        val hashMap = HashMap<String, String>()
        hashMap["SELECTION NAME"] = selectionName
        hashMap[SOURCE] = source
        hashMap[POSITION] = position
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["SEARCHED KEYWORD"] = searchKeyword
        SdkEventTracker.trackEvent(SEARCH_SELECTION, hashMap)
    }

    fun trackServerErrorEvent(genericError: LiveDataCallAdapter.GenericError) {
        // Server error; the fields come from the GenericError object.
        val hashMap = HashMap<String, String>()
        hashMap["URL"] = genericError.url
        hashMap["STATUS CODE"] = genericError.statusCode
        hashMap[ERROR_MESSAGE] = genericError.errorMessage
        // errorCode goes through toString.
        hashMap[ERROR_CODE] = genericError.errorCode.toString()
        hashMap[ERROR_DESCRIPTION] = genericError.errorDes
        // The timestamp is taken at send time from DateUtils.
        hashMap["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        SdkEventTracker.trackEvent(SERVER_ERROR_SCREEN, hashMap)
    }

    fun trackShareButtonClicked(screenDeepLinkPath: String) {
        // Screen-path-only event.
        val hashMap = HashMap<String, String>()
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SHARE BUTTON CLICKED", hashMap)
    }

    fun trackSignUpProfileFill(name: String, phone: String, email: String) {
        // The key is written "EMAIl" and matched exactly as written.
        val hashMap = HashMap<String, String>()
        hashMap["EMAIl"] = email
        hashMap["PHONE"] = phone
        hashMap[NAME] = name
        SdkEventTracker.trackEvent("SIGNUP PROFILE FILLED", hashMap)
    }

    fun trackSignUpScreenViewed(
        screenDeepLinkPath: String,
        phone: String,
        source: String,
        attempt: Int,
        storeId: String
    ) {
        // Sign-up screen view; the attempt is an Int turned into text.
        val hashMap = HashMap<String, String>()
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["PHONE"] = phone
        hashMap[SOURCE] = source
        hashMap["ATTEMPT"] = attempt.toString()
        hashMap[STORE_ID] = storeId
        SdkEventTracker.trackEvent("SIGNUP SCREEN VIEWED", hashMap)
    }

    fun trackSignUpSubmitClicked(
        isSuccessful: Boolean,
        errorCode: String,
        errorMessage: String,
        name: String,
        phone: String,
        email: String
    ) {
        // Sign-up submit result; an empty error message is sent as "NULL".
        val hashMap = HashMap<String, String>()
        hashMap[SUCCESS] = if (isSuccessful) "YES" else "NO"
        hashMap[ERROR_CODE] = errorCode
        hashMap[ERROR_MESSAGE] = errorMessage.ifEmpty { "NULL" }
        hashMap["EMAIl"] = email
        hashMap["PHONE"] = phone
        hashMap[NAME] = name
        SdkEventTracker.trackEvent("SIGNUP SUBMIT CLICKED", hashMap)
    }

    fun trackSimilarProductViewed(
        id: String,
        name: String,
        source: String,
        brandId: String,
        brandName: String,
        collectionId: String,
        collectionName: String,
        screenDeepLinkPath: String
    ) {
        // Similar product view, sent as "UPSELL VIEWED"; the brand goes under the RESTAURANT keys.
        val hashMap = HashMap<String, String>()
        hashMap[PRODUCT_ID] = id
        hashMap[NAME] = name
        hashMap[SOURCE] = source
        hashMap["RESTAURANT ID"] = brandId
        hashMap["RESTAURANT NAME"] = brandName
        hashMap["COLLECTION ID"] = collectionId
        hashMap["COLLECTION NAME"] = collectionName
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        SdkEventTracker.trackEvent("UPSELL VIEWED", hashMap)
    }

    fun trackSingularDeeplink(path: String, source: String) {
        // Deep-link path and source.
        val hashMap = HashMap<String, String>()
        hashMap["DEEPLINK PATH"] = path
        hashMap[SOURCE] = source
        SdkEventTracker.trackEvent("SINGULAR DEEPLINK", hashMap)
    }

    fun trackSoftBlockButtonClickedEvent(softBlockCta: String) {
        // Sends the soft-block call-to-action chosen.
        val hashMap = HashMap<String, String>()
        hashMap["SOFT BLOCK CTA"] = softBlockCta
        SdkEventTracker.trackEvent("SOFT BLOCK BUTTON CLICKED", hashMap)
    }

    fun trackSoftBlockViewedEvent() {
       // Name-only event.
       SdkEventTracker.trackEvent("SOFT BLOCK VIEWED")
    }


    fun trackSplashTime(
        startTime: String,
        endTime: String,
        difference: String,
    ) {
        // Splash timings as given; the difference is not computed here.
        val hashMap = HashMap<String, String>()
        hashMap["START TIME"] = startTime
        hashMap["END TIME"] = endTime
        hashMap["TRACK TIME"] = difference
        SdkEventTracker.trackEvent("SPLASH STAY TIME", hashMap)

    }

    fun trackSplashToHomeFallback(){
        // Name-only event using the constant above.
        SdkEventTracker.trackEvent(SPLASH_TO_HOME_VIA_FALLBACK)
    }

    fun trackSplashUserFlow(locationPermission: String, gpsStatus: String, permissionType: String) {
        // "IS USER LOGIN" comes from UserManager.getIsRegistered(), read when the event is sent.
        val isLogin = if (UserManager.getIsRegistered()) "YES" else "NO"
        // Splash flow with permission and GPS state.
        val hashMap = HashMap<String, String>()
        hashMap["LOCATION PERMISSION"] = locationPermission
        hashMap["GPS STATUS"] = gpsStatus
        hashMap["IS USER LOGIN"] = isLogin
        hashMap["PERMISSION TYPE"] = permissionType
        SdkEventTracker.trackEvent("SPLASH USER FLOW", hashMap)
    }

    /**
     * Name-only event.
     */
    fun trackStaffMedicalCertificateView() {
        SdkEventTracker.trackEvent("STAFF MEDICAL CERTIFICATE VIEW")
    }

    fun trackStoreChanged(
        oldStoreId: String,
        newStoreId: String,
        addressId: String,
        isSuccessful: Boolean,
        defaultStore: String,
        source: String,
        screenDeepLinkPath: String,
        userLatLong: String,
        activity: String
    ) {
        // Another trackStoreChanged at the end takes store name and status instead; both send
        // "STORE CHANGED" but with different keys.
        val hashMap = HashMap<String, String>()
        hashMap[SUCCESS] = if (isSuccessful) "YES" else "NO"
        hashMap["OLD STORE"] = oldStoreId
        hashMap["NEW STORE"] = newStoreId
        hashMap[ADDRESS_ID] = addressId
        hashMap["DEFAULT STORE"] = defaultStore
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["USER LAT LONG"] = userLatLong
        hashMap["ACTIVITY"] = activity
        SdkEventTracker.trackEvent("STORE CHANGED", hashMap)
    }

    fun trackStoreDetails(
        storeID: String, storeName: String, storeStatus: String,
        latitude: String, longitude: String, storeLocation: String,
        isDefault: String, onTime: String, offTime: String, reOpenTime: String) {

        // Store details; all values are sent as given.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["STORE ID"] = storeID
        eventAttributes["STORE NAME"] = storeName
        eventAttributes["STORE STATUS"] = storeStatus
        eventAttributes["LATITUDE"] = latitude
        eventAttributes["LONGITUDE"] = longitude
        eventAttributes["STORE LOCATION"] = storeLocation
        eventAttributes["IS DEFAULT"] = isDefault
        eventAttributes["ON TIME"] = onTime
        eventAttributes["OFF TIME"] = offTime
        eventAttributes["REOPEN TIME"] = reOpenTime
        SdkEventTracker.trackEvent("STORE DETAIL", eventAttributes)

    }

    fun trackStoreNotFound(
        subLocality: String?, city: String?, pinCode: String?, locality: String?, state: String?,
        source: String, latitude: String, longitude: String, screenDeepLinkPath: String, networkType: String
    ) {
        // Missing location parts are each sent as "NULL"; network type is included.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUB LOCALITY"] = subLocality ?: "NULL"
        eventAttributes["CITY"] = city ?: "NULL"
        eventAttributes["SOURCE"] = source
        eventAttributes["LAT"] = latitude
        eventAttributes["LONG"] = longitude
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        eventAttributes["PIN CODE"] = pinCode ?: "NULL"
        eventAttributes["LOCALITY"] = locality ?: "NULL"
        eventAttributes["STATE"] = state ?: "NULL"
        eventAttributes["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("STORE NOT FOUND SCREEN", eventAttributes)
    }

    fun trackStoreNotFoundForLocationAdddress(
        subLocality: String?, city: String?, pinCode: String?, locality: String?, state: String?,
        source: String, latitude: String, longitude: String, screenDeepLinkPath: String
    ) {
        // Same event name and null handling as trackStoreNotFound, but with no network type.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUB LOCALITY"] = subLocality ?: "NULL"
        eventAttributes["CITY"] = city ?: "NULL"
        eventAttributes["SOURCE"] = source
        eventAttributes["LAT"] = latitude
        eventAttributes["LONG"] = longitude
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        eventAttributes["PIN CODE"] = pinCode ?: "NULL"
        eventAttributes["LOCALITY"] = locality ?: "NULL"
        eventAttributes["STATE"] = state ?: "NULL"
        SdkEventTracker.trackEvent("STORE NOT FOUND SCREEN", eventAttributes)
    }

    fun trackStorePauseReason(reason: String) {

        // Sends only the pause reason.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["STORE PAUSE REASON"] = reason
        SdkEventTracker.trackEvent("STORE PAUSE REASON", eventAttributes)
    }

    fun trackSubCategoryClick(subCateName: String, position: String, mainCateName: String) {


        // Sub-category click with its position and parent.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUB CATEGORY NAME"] = subCateName
        eventAttributes["POSITION"] = position
        eventAttributes["MAIN CATEGORY NAME"] = mainCateName
        SdkEventTracker.trackEvent("SUB CATEGORY CLICK", eventAttributes)
    }

    fun trackSubCategoryExpand(
        subCateName: String, isExpand: String,
        brandID: Int, categoryId: String, isBrandFlag: Int
    ) {
        // Sub-category expand; only one of the two id keys is sent.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUB CATEGORY NAME"] = subCateName
        eventAttributes["IS_EXPAND"] = isExpand

        // isBrandFlag == 0 sends BRAND ID only; any other value sends CATEGORY ID only.
        if (isBrandFlag==0){
            eventAttributes["BRAND ID"] = brandID.toString()
        }else {
            eventAttributes["CATEGORY ID"] = categoryId
        }
        SdkEventTracker.trackEvent("SUB CATEGORY EXPAND", eventAttributes)}

    fun trackSurePointscreenViewed(
        screenDeepLinkPath: String, storeId: String, journey: String)
    {


        // Points page view with path, store and journey.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        eventAttributes["STORE ID"] = storeId
        eventAttributes["JOURNEY"] = journey
        SdkEventTracker.trackEvent("SURE POINTS PAGE", eventAttributes)
    }

    fun trackSurepointAttempted(
       isSuccessful:Boolean,isDisabled:Boolean,errorMsg:String)
    {
        // Points attempt result; both flags become "YES"/"NO".
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUCCESS"] = if(isSuccessful)"YES" else "NO"
        eventAttributes["DISABLED"] = if(isDisabled)"YES" else "NO"
        eventAttributes["ERROR MESSAGE"] =errorMsg
        SdkEventTracker.trackEvent("SUREPOINT ATTEMPTED", eventAttributes)
    }




    fun trackTapToBeSureClick(source: String, screenDeepLinkPath: String) {

        // CLICKED is "YES" for every call; only the source varies.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["CLICKED"] = "YES"
        eventAttributes["SOURCE"] = source


        SdkEventTracker.trackEvent("TAP TO BE SURE", eventAttributes)

    }

    fun trackTermsScreenViewed(
        screenDeepLinkPath: String
    )
    {
        // Screen-path-only event.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("TERMS SCREEN VIEWED", eventAttributes)
    }

    fun trackTncClicked(offername:String)
    {

        // Sends the offer name under "OFFER NAME".
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["OFFER NAME"] = offername
        SdkEventTracker.trackEvent("TNC CLICKED", eventAttributes)
    }

    fun trackTrackinScreenClose(
        startTimeStamp: String,
        endTimeStamp: String,
        trackingTime: String,
        riderMovement: String,
        orderCrn: String,
        trackingHops: String

    ) {

    // Tracking screen close with the same keys as trackCoordinateCount except the coordinate
    // count.
    val eventAttributes: MutableMap<String, String> = HashMap()
    eventAttributes["START TIMESTAMP"] = startTimeStamp
    eventAttributes["END TIMESTAMP"] = endTimeStamp
    eventAttributes["TRACKING TIME"] = trackingTime
    eventAttributes["RIDER MOVED COUNT"] = riderMovement
    eventAttributes["ORDER CRN"] = orderCrn
    eventAttributes["TRACKING HOPS"] = trackingHops

    SdkEventTracker.trackEvent("TRACKING SCREEN CLOSED"
    , eventAttributes)
}

    fun trackUVFeedback(
        uvRating: String
    ) {


        // The rating goes under the lower-case key "rating"; the mobile number is read from
        // UserManager.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["rating"] = uvRating
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV FEEDBACK", eventAttributes)

    }

    fun trackUVSureVideoClosed(seconds: String, source: String) {
        // The video events below share one shape: seconds and source from the caller, store id and
        // mobile number from UserManager.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO CLOSED", eventAttributes)
    }

    fun trackUVSureVideoExpand(seconds: String, source: String) {
        // Same shape as the closed event, sent as the full-screen event.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO VIEWED FULL SCREEN", eventAttributes)
    }

    fun trackUVSureVideoPaused(seconds: String, source: String) {
        // Same shape, sent as the paused event.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO PAUSED", eventAttributes)
    }

    fun trackUVSureVideoPlayed(seconds: String, source: String) {
        // Same shape, sent as the played event.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO PLAYED", eventAttributes)
    }

    fun trackUpSellScrolled(
        productViewed:String,
        totalProductCount:String,
        viewedLastProd:String,
        pidsViewed:String,
        pidsTotal:String,
        experimentId:String,
        variant:String)
    {


        // Upsell scroll details as given.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["PRODUCTS VIEWED"] = productViewed
        eventAttributes["TOTAL PRODUCT COUNT"] = totalProductCount
        eventAttributes["VIEW LAST PRODUCT"] = viewedLastProd
        eventAttributes["PIDs VIEWED"] = pidsViewed
        eventAttributes["PIDs TOTAL"] = pidsTotal
        eventAttributes["EXPERIMENT ID"] = experimentId
        eventAttributes["VARIANT"] = variant
        SdkEventTracker.trackEvent("UPSELL SCROLLED", eventAttributes)
    }

    fun trackUpdateCartError(errorCode: String, errorMsg: String) {
        // Cart update failure with code and message.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["ERROR CODE"] = errorCode
        eventAttributes["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("UPDATE CART FAILURE", eventAttributes)
    }

    fun trackUserDetailsError(userId: String, token: String) {
        // Only the presence of the token is sent: "" gives "NO", any text "YES".
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["USER ID"] = userId
        eventAttributes["TOKEN"] = if (token.isEmpty()) "NO" else "YES"
        SdkEventTracker.trackEvent("GET CART USER ERROR", eventAttributes)
    }

    fun trackUserRegistered(
        name: String,
        email: String,
        dob: String,
        referral: String,
        sex: String,
        errorMessage: String,
        errorId: String
    ) {
        // Registration result; profile fields are reduced to presence flags.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["Name"] =
            if (!TextUtils.isEmpty(name)) "YES" else "NO"
        eventAttributes["Email"] =
            if (!TextUtils.isEmpty(email)) "YES" else "NO"
        eventAttributes["DOB"] =
            if (!TextUtils.isEmpty(dob)) "YES" else "NO"
        eventAttributes["REFERRAL"] =
            if (!TextUtils.isEmpty(referral)) "YES" else "NO"
        // An empty sex value is sent as "NULL".
        eventAttributes["SEX"] =
            if (sex.isEmpty()) "NULL" else sex
        eventAttributes["ERROR MESSAGE"] =
            if (errorMessage.isNotEmpty()) errorMessage else "NULL"
        eventAttributes["ERROR ID"] =
            if (errorId.isEmpty()) "NULL" else errorId
        // SUCCESS is derived from the map just filled: any non-empty errorId gives "NO", while the
        // error message alone does not affect it.
        eventAttributes["SUCCESS"] =
            if (eventAttributes["ERROR ID"] != "NULL") "NO"
            else "YES"
        SdkEventTracker.trackEvent("REGISTERED", eventAttributes)
    }

    fun trackVegFilterClicked(filter: String, screenDeepLinkPath: String) {

        // Veg filter choice with path.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["FILTER"] = filter
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("VEG/NON-VEG", eventAttributes)

    }

    fun trackVerifyOtpClicked(
        phone: String, isSuccessful: Boolean, errorCode: String, errorMessage: String
        , isNewUser: String, attempt: Int, manual: Boolean, source: String,
        whatsAppLimitLeft: Int, smsLimitLeft: Int
    ) {

        // OTP verify result; manual entry becomes "YES"/"NO".
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["PHONE"] = phone
        eventAttributes["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        eventAttributes["ERROR CODE"] = errorCode
        eventAttributes["ERROR MESSAGE"] = errorMessage
        eventAttributes["IS NEW USER"] = isNewUser
        eventAttributes["ATTEMPT"] = attempt.toString()
        eventAttributes["MANUAL"] = if (manual) "YES" else "NO"
        eventAttributes["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        eventAttributes["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        eventAttributes["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP CLICKED", eventAttributes)

    }

    fun trackVerifyOtpScreenViewed(
        phone: String, isSuccessful: Boolean, errorCode: String, errorMessage: String
        , isNewUser: String, source: String
    ) {


        // The success flag is filed under "VERIFY_OTP_CLICKED".
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["PHONE"] = phone
        eventAttributes["VERIFY_OTP_CLICKED"] = if (isSuccessful) "YES" else "NO"
        eventAttributes["ERROR CODE"] = errorCode
        eventAttributes["ERROR MESSAGE"] = errorMessage
        eventAttributes["IS NEW USER"] = isNewUser
        eventAttributes["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP SCREEN VIEWED", eventAttributes)


    }

    /**
     *
     * Event to show [source], the value of the [balance] in the wallet(if null NULL will be sent),
     * the result of [payableAmount] for showing the widget [status]
     * */
    fun trackWalletWidgetData(
        source: String,
        balance: Int?,
        payableAmount: Int,
        cartAmount: Int,
        status: String
    ) {

        // Wallet widget state; amounts are Ints turned into text.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SOURCE"] = source
        eventAttributes["PAYABLE AMOUNT"] = payableAmount.toString()
        eventAttributes["CART AMOUNT"] = cartAmount.toString()
        // A null balance is sent as "NULL", e.g. 250 gives "250".
        eventAttributes["BALANCE"] = balance?.toString() ?: "NULL"
        eventAttributes["STATUS"] = status
        SdkEventTracker.trackEvent("WALLET WIDGET", eventAttributes)
    }

    fun trackWeatherUpdate(
        type: String,
        currentUpdate: String,
        source: String,
        storeId: String
    ) {

        // Weather update with type, current value, source and store.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["TYPE"] = type
        eventAttributes["CURRENT UPDATE"] = currentUpdate
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = storeId
        SdkEventTracker.trackEvent("WEATHER UPDATE", eventAttributes)
    }

    fun trackWebPayments(eventName: String, eventAttributes: HashMap<String, String>) {
        // Forwards the caller's name and map unchanged.
        SdkEventTracker.trackEvent(eventName, eventAttributes)
    }

    fun trackWinViteScreenViewed(
        screenDeepLinkPath: String
    ) {
        // Screen-path-only event.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SCREEN VIEWED", eventAttributes)
    }


    fun trackWinViteShared(source: String, screenDeepLinkPath: String) {
        // Share with source and path.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SOURCE"] = source
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SHARED", eventAttributes)
    }

    fun updateLocationToCleverTap(context: Context, lat: Double, lon: Double) {
        // Goes to CleverTapAPI directly rather than through SdkEventTracker; "gps" is just the
        // provider label on the Location object.
        val loc = Location("gps")
        loc.latitude = lat
        loc.longitude = lon
        // The instance may be null, and then the safe call skips setLocation, so no location is
        // sent.
        val instance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
        instance?.setLocation(loc)
    }

    fun trackLocationScreen(
        mission: String, resultCount: String,
        openCount: String, nearest: String
    ) {
        // Overloads the three-argument trackLocationScreen; both send "LOCATION SCREEN" but with
        // different keys.
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["MISSION"] = mission
        eventAttributes["RESULTS COUNT"] = resultCount
        eventAttributes["OPEN COUNT"] = openCount
        eventAttributes["NEAREST"] = nearest
        SdkEventTracker.trackEvent("LOCATION SCREEN", eventAttributes)
    }

    fun trackScreen(screenName: String) {
        // Intentionally tracks nothing.
    }

    fun trackStoreChanged(
        storeName: String,
        storeId: Int,
        storeStatus: String,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String
    ) {
        // storeId is filed under "NEW STORE", the same key the other trackStoreChanged uses for
        // its new store id.
        val hashMap = HashMap<String, String>()
        hashMap["STORE NAME"] = storeName
        hashMap["NEW STORE"] = storeId.toString()
        hashMap["STORE STATUS"] = storeStatus
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["DEFAULT STORE"] = isDefault
        hashMap["IS STORE OPEN"] = isStoreOpen
        SdkEventTracker.trackEvent("STORE CHANGED", hashMap)
    }
}
