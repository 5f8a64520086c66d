package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

import java.util.HashMap

/**
 * Each method builds a fresh map of string properties and sends one named event through
 * SdkEventTracker. Booleans become "YES"/"NO" text, and numbers are converted with toString.
 */
class SavorEventManager {
    fun trackAddAddressScreen(isNewUser: String, addressCount: String, isStoreFound: Boolean, city: String, screenDeepLinkPath: String, action: String, source: String) {
        val map = HashMap<String, String>()
        map["IS NEW USER"] = isNewUser
        map["ADDRESS COUNT"] = addressCount
        map["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        map["CITY"] = city
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ACTION"] = action
        map["SOURCE"] = source
        // The journey is read from preferences at send time, so it reflects the flow active when
        // the screen is viewed.
        map["JOURNEY"] = if (PreferenceManager.appPreference.getIsIrctcFlow()) "IRCTC" else "STANDARD"
        SdkEventTracker.trackEvent("ADD ADDRESS SCREEN VIEWED", map)
    }

    fun trackAddCard(screenDeepLinkPath: String, cardAdded: Boolean, cardType: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["CARD ADDED"] = if (cardAdded) "YES" else "NO"
        map["CARD TYPE"] = cardType
        SdkEventTracker.trackEvent("ADD CC/DC CARD", map)
    }

    fun trackAddCardScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADD CARD SCREEN VIEWED", map)
    }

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

    fun trackAddressAction(isSuccessful: Boolean, storeId: String, type: String, latitude: String, longitude: String, locality: String, city: String?, country: String, action: String, addressId: String, screenDeepLinkPath: String, source: String, typeOfAddress: String) {
        val map = HashMap<String, String>()
        map["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        map["STORE ID"] = storeId
        map["ADDRESS ID"] = addressId
        map["TYPE"] = type
        map["LAT"] = latitude
        map["LONG"] = longitude
        map["LOCALITY"] = locality
        if (city == null) {
            // The map holds only non-null Strings, so a missing city is sent as the literal text
            // "NULL" rather than left out.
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

    fun trackAddressFillScreen(isNewUser: String, isStoreFound: Boolean, storeName: String?) {
        val map = HashMap<String, String>()
        // This event sends "1"/"0" for STORE FOUND, while trackAddAddressScreen sends "YES"/"NO"
        // under the same key.
        map["STORE FOUND"] = if (isStoreFound) "1" else "0"
        map["IS NEW USER"] = isNewUser
        if (storeName == null) {
            map["STORE NAME"] = "NULL"
        } else {
            map["STORE NAME"] = storeName
        }
        SdkEventTracker.trackEvent("ADDRESS FILL SCREEN", map)
    }

    fun trackAddressListScreen(addressCount: String, nearByAddressCount: String, otherAddressCount: String, screenDeepLinkPath: String, trigger: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ADDRESS COUNT"] = addressCount
        // Nearby addresses are reported under SAME STORE and the rest under DIFFERENT STORE.
        map["SAME STORE ADDRESS COUNT"] = nearByAddressCount
        map["DIFFERENT STORE ADDRESS COUNT"] = otherAddressCount
        map["TRIGGER"] = trigger
        SdkEventTracker.trackEvent("SELECT ADDRESS SCREEN", map)
    }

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

    fun trackAddressPinLocationScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADDRESS PIN LOCATION SCREEN VIEWED", map)
    }

    fun trackAddressScreenLocation(source: String, storeStatus: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["STORE STATUS"] = storeStatus
        SdkEventTracker.trackEvent("ADDRESS SCREEN LOCATION", map)
    }

    fun trackApiInitiatedEvent(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        val map = HashMap<String, String>()
        map["Name"] = apiName
        map["URL"] = url
        map["SCREEN PATH"] = screenDeepLinkPath
        // Login state is read at send time, not when the request was built.
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API INITIATED", map)

    }

    fun trackApiResponseEvent(apiName: String, versionCode: String, success: Boolean, url: String, message: String, errorCode: String, screenDeepLinkPath: String, networkType: String) {
        val map = HashMap<String, String>()
        map["Name"] = apiName
        map["URL"] = url
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["APP VERSION"] = versionCode
        map["MESSAGE"] = message
        map["ERROR CODE"] = errorCode
        // "NO" when the call failed, "YES" otherwise.
        map["SUCCESS"] = if (!success) "NO" else "YES"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API RESPONSE", map)
    }

    fun trackApiResponseTime(apiName: String, startTime: String, endTime: String, difference: String) {
        val map = HashMap<String, String>()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        map["TRACK TIME"] = difference
        // The event name is the caller's apiName rather than a fixed name, so each API is recorded
        // as its own event carrying only the three timing properties.
        SdkEventTracker.trackEvent(apiName, map)
    }

    fun trackAppSignature(hashCode: String) {
        val map = HashMap<String, String>()
        map["HASH CODE"] = hashCode
        SdkEventTracker.trackEvent("HASH", map)
    }

    fun trackApplicationLaunch(source: String, networkType: String, isFirstTimeUser: String) {
        val map = HashMap<String, String>()
        map["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["DEVICE ID"] = PreferenceManager.appPreference.deviceId
        map["SOURCE"] = source
        map["NETWORK TYPE"] = networkType
        // IS NEW USER comes from the stored order count, not from isFirstTimeUser: zero orders
        // gives "YES", one or more gives "NO". The caller's flag is sent separately under its own
        // key.
        map["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // The key is used exactly as spelled here, so renaming it records a different property.
        map["FIST TIME USER"] = isFirstTimeUser
        SdkEventTracker.trackEvent("APPLICATION LAUNCH", map)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SCREEN NAME"] = screenName
        map["MEDIUM"] = medium
        SdkEventTracker.trackEvent("BACK PRESSED", map)
    }

    fun trackBanner(id: String, position: String, type: String, storeStatus: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ID"] = id
        map["POSITION"] = position
        // The banner count comes from preferences at send time, not from the caller.
        map["NUMBER OF BANNERS"] = PreferenceManager.appPreference.bannersCount.toString()
        map["TYPE"] = type
        // Only the exact lowercase text "paused" counts as paused. Any other value, including
        // "Paused", gives "NO".
        map["PAUSED"] = if (storeStatus == "paused") "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER VIEWED", map)
    }

    fun trackBannerClicked(id: String, name: String, position: String, type: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ID"] = id
        map["Name"] = name
        map["POSITION"] = position
        map["NUMBER OF BANNERS"] = PreferenceManager.appPreference.bannersCount.toString()
        map["TYPE"] = type
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER CLICKED", map)
    }

    fun trackBillDetailsClicked(section: String, status: String) {
        val map = HashMap<String, String>()
        // The section argument is sent under the key "SELECTION".
        map["SELECTION"] = section
        map["STATUS"] = status
        SdkEventTracker.trackEvent("BILL DETAILS CLICKED", map)
    }

    fun trackBlogScreenViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("BLOG SCREEN VIEWED", map)
    }

    fun trackBranchDeeplinkParams(hashMapDeeplinkParams: HashMap<String, String>) {
        // The caller's map is handed over directly; no keys are added to it here.
        SdkEventTracker.trackEvent("BRANCH DEEPLINK PARAMS", hashMapDeeplinkParams)
    }

    fun trackBrandsData(totalBrands: String, totalLiveBrands: String, liveBrandIDs: String, totalDisableBrands: String, disableBrandIDs: String) {
        val map = HashMap<String, String>()
        map["TOTAL BRANDS"] = totalBrands
        map["TOTAL LIVE BRANDS"] = totalLiveBrands
        map["LIVE BRANDS ID"] = liveBrandIDs
        map["TOTAL DISABLED BRANDS"] = totalDisableBrands
        map["DISABLED BRAND IDS"] = disableBrandIDs
        SdkEventTracker.trackEvent("STORE BRANDS STATUS", map)
    }

    fun trackCartBackPress(screenPath: String, sessionVisitCount: String) {
        val map = HashMap<String, String>()
        // The screen path is reported as DESTINATION, the screen the user returns to.
        map["DESTINATION"] = screenPath
        map["SESSION VISIT COUNT"] = sessionVisitCount
        SdkEventTracker.trackEvent("CART PRESSED BACK", map)

    }

    fun trackCartCouponWidget(source: String, couponExperimentId: String, couponExperimentName: String, couponCode: String, couponSavings: String, couponApplied: String, netAmount: String, orderTotal: String, autoCouponApplied: String, size: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["EXPERIMENT ID"] = couponExperimentId
        map["EXPERIMENT NAME"] = couponExperimentName
        map["COUPON CODE"] = couponCode
        map["COUPON_SAVINGS"] = couponSavings
        map["SUGGESTED COUPON APPLIED"] = couponApplied
        map["NET AMOUNT"] = netAmount
        // The order total is sent under CART AMOUNT, and the list size under AUTO COUPON APPLIED
        // COUNT.
        map["CART AMOUNT"] = orderTotal
        map["AUTO COUPON APPLIED"] = autoCouponApplied
        map["AUTO COUPON APPLIED COUNT"] = size
        SdkEventTracker.trackEvent("COUPON WIDGET", map)
    }

    fun trackCartExploreOtherButtonClicked() {
        // This event is sent with no properties.
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE OTHER BUTTON CLICKED")
    }

    fun trackCartScreenPromotionalEvent(appVersionCode: Long, firstTimeUser: Boolean, source: String, screenDeepLinkPath: String?, promotionalEvent: String, promoCount: Int) {
        val map = HashMap<String, String>()
        // Store id and name are read from StoreManager at send time rather than passed in.
        map["STORE ID"] = StoreManager.getCurrentStoreId().toString()
        val currentStoreName = StoreManager.getCurrentStoreName()
        if (currentStoreName == null) {
            map["STORE NAME"] = "NULL"
        } else {
            map["STORE NAME"] = currentStoreName
        }
        map["APP VERSION"] = appVersionCode.toString()
        map["FIRST TIME USER"] = if (firstTimeUser) "YES" else "NO"
        map["SOURCE"] = source
        // A missing path is sent as an empty string, unlike STORE NAME above, which uses "NULL".
        map["SCREEN PATH"] = if (screenDeepLinkPath == null) "" else screenDeepLinkPath
        map["PROMOTIONAL EVENT"] = promotionalEvent
        map["PROMOTIONAL PRODUCT COUNT"] = promoCount.toString()
        SdkEventTracker.trackEvent("Add Promotional Item on cart", map)
    }
}
