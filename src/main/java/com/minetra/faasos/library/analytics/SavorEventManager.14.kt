package com.minetra.faasos.library.analytics

import android.content.Context
import android.location.Location
import android.text.TextUtils

import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Each method below builds a fresh map, fills it with fixed string keys, and sends it to
 * SdkEventTracker.trackEvent under a fixed event name. Because every value is a String, numbers
 * and booleans are converted before they are stored.
 */
class SavorEventManager {


    fun trackStoreDetails(
        storeID: String, storeName: String, storeStatus: String,
        latitude: String, longitude: String, storeLocation: String,
        isDefault: String, onTime: String, offTime: String, reOpenTime: String) {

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
        // Every value is stored as given, with no null or empty substitution, unlike
        // trackStoreNotFound.
        SdkEventTracker.trackEvent("STORE DETAIL", eventAttributes)

    }

    fun trackStoreNotFound(
        subLocality: String?, city: String?, pinCode: String?, locality: String?, state: String?,
        source: String, latitude: String, longitude: String, screenDeepLinkPath: String, networkType: String
    ) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        // Map values must be non-null, so a missing address part is sent as the literal string
        // "NULL" rather than being left out.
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

    /**
     * This sends the same event name as trackStoreNotFound with the same keys, but without NETWORK
     * TYPE.
     */
    fun trackStoreNotFoundForLocationAdddress(
        subLocality: String?, city: String?, pinCode: String?, locality: String?, state: String?,
        source: String, latitude: String, longitude: String, screenDeepLinkPath: String
    ) {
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

        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["STORE PAUSE REASON"] = reason
        SdkEventTracker.trackEvent("STORE PAUSE REASON", eventAttributes)
    }

    fun trackSubCategoryClick(subCateName: String, position: String, mainCateName: String) {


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
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SUB CATEGORY NAME"] = subCateName
        eventAttributes["IS_EXPAND"] = isExpand

        // A flag of 0 sends BRAND ID; any other value sends CATEGORY ID. The event never carries
        // both keys.
        if (isBrandFlag==0){
            eventAttributes["BRAND ID"] = brandID.toString()
        }else {
            eventAttributes["CATEGORY ID"] = categoryId
        }
        SdkEventTracker.trackEvent("SUB CATEGORY EXPAND", eventAttributes)}

    fun trackSurePointscreenViewed(
        screenDeepLinkPath: String, storeId: String, journey: String)
    {


        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        eventAttributes["STORE ID"] = storeId
        eventAttributes["JOURNEY"] = journey
        SdkEventTracker.trackEvent("SURE POINTS PAGE", eventAttributes)
    }

    fun trackSurepointAttempted(
       isSuccessful:Boolean,isDisabled:Boolean,errorMsg:String)
    {
        val eventAttributes: MutableMap<String, String> = HashMap()
        // Booleans are sent as "YES" or "NO", not "true" or "false", which matches the other
        // events here.
        eventAttributes["SUCCESS"] = if(isSuccessful)"YES" else "NO"
        eventAttributes["DISABLED"] = if(isDisabled)"YES" else "NO"
        eventAttributes["ERROR MESSAGE"] =errorMsg
        SdkEventTracker.trackEvent("SUREPOINT ATTEMPTED", eventAttributes)
    }




    fun trackTapToBeSureClick(source: String, screenDeepLinkPath: String) {

        val eventAttributes: MutableMap<String, String> = HashMap()
        // CLICKED is always "YES", since the method only runs on a click.
        eventAttributes["CLICKED"] = "YES"
        eventAttributes["SOURCE"] = source


        SdkEventTracker.trackEvent("TAP TO BE SURE", eventAttributes)

    }

    fun trackTermsScreenViewed(
        screenDeepLinkPath: String
    )
    {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("TERMS SCREEN VIEWED", eventAttributes)
    }

    fun trackTncClicked(offername:String)
    {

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

    // All values arrive already formatted as strings and are sent unchanged. No duration is worked
    // out here from the two timestamps.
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


        val eventAttributes: MutableMap<String, String> = HashMap()
        // This key is lowercase, unlike the other keys in this class. Keys are sent exactly as
        // written.
        eventAttributes["rating"] = uvRating
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV FEEDBACK", eventAttributes)

    }

    /**
     * STORE ID and USER MOBILE are read from UserManager when the call is made, so they reflect
     * the user state at that moment. The same holds for the other UV SURE VIDEO methods below.
     */
    fun trackUVSureVideoClosed(seconds: String, source: String) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO CLOSED", eventAttributes)
    }

    fun trackUVSureVideoExpand(seconds: String, source: String) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO VIEWED FULL SCREEN", eventAttributes)
    }

    fun trackUVSureVideoPaused(seconds: String, source: String) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SECONDS"] = seconds
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["USER MOBILE"] = UserManager.mobileNo
        SdkEventTracker.trackEvent("UV SURE VIDEO PAUSED", eventAttributes)
    }

    fun trackUVSureVideoPlayed(seconds: String, source: String) {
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
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["ERROR CODE"] = errorCode
        eventAttributes["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("UPDATE CART FAILURE", eventAttributes)
    }

    fun trackUserDetailsError(userId: String, token: String) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["USER ID"] = userId
        eventAttributes["TOKEN"] = token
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
        val eventAttributes: MutableMap<String, String> = HashMap()
        // Only whether each field was filled in is sent, as "YES" or "NO", never the value itself.
        // TextUtils.isEmpty also treats null as empty.
        eventAttributes["Name"] =
            if (!TextUtils.isEmpty(name)) "YES" else "NO"
        eventAttributes["Email"] =
            if (!TextUtils.isEmpty(email)) "YES" else "NO"
        eventAttributes["DOB"] =
            if (!TextUtils.isEmpty(dob)) "YES" else "NO"
        eventAttributes["REFERRAL"] =
            if (!TextUtils.isEmpty(referral)) "YES" else "NO"
        eventAttributes["SEX"] =
            if (sex.isEmpty()) "NULL" else sex
        eventAttributes["ERROR MESSAGE"] =
            if (errorMessage.isNotEmpty()) errorMessage else "NULL"
        eventAttributes["ERROR ID"] =
            if (errorId.isEmpty()) "NULL" else errorId
        // ERROR ID, like SEX and ERROR MESSAGE above, sends the literal "NULL" when the argument
        // is empty.
        eventAttributes["SUCCESS"] =
            if (errorId != "NULL") "NO"
            else "YES"
        SdkEventTracker.trackEvent("REGISTERED", eventAttributes)
    }

    fun trackVegFilterClicked(filter: String, screenDeepLinkPath: String) {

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

        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["PHONE"] = phone
        eventAttributes["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        eventAttributes["ERROR CODE"] = errorCode
        eventAttributes["ERROR MESSAGE"] = errorMessage
        eventAttributes["IS NEW USER"] = isNewUser
        // Int counters are sent as decimal strings, so an attempt of 2 is sent as "2". The same
        // applies to both limits left.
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


        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["PHONE"] = phone
        // The VERIFY_OTP_CLICKED key, spelled with underscores, carries isSuccessful. This event
        // has no SUCCESS key, unlike trackVerifyOtpClicked.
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

        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SOURCE"] = source
        eventAttributes["PAYABLE AMOUNT"] = payableAmount.toString()
        eventAttributes["CART AMOUNT"] = cartAmount.toString()
        // A null balance is sent as "NULL", so a wallet with a balance of 0 stays distinct from
        // one with no balance. For example, a balance of 150 is sent as "150".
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

        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["TYPE"] = type
        eventAttributes["CURRENT UPDATE"] = currentUpdate
        eventAttributes["SOURCE"] = source
        eventAttributes["STORE ID"] = storeId
        SdkEventTracker.trackEvent("WEATHER UPDATE", eventAttributes)
    }

    /**
     * The event name and the attribute map both come from the caller and are passed through
     * unchanged. No keys are added here.
     */
    fun trackWebPayments(eventName: String, eventAttributes: HashMap<String, String>) {
        SdkEventTracker.trackEvent(eventName, eventAttributes)
    }

    fun trackWinViteScreenViewed(
        screenDeepLinkPath: String
    ) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SCREEN VIEWED", eventAttributes)
    }


    fun trackWinViteShared(source: String, screenDeepLinkPath: String) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        eventAttributes["SOURCE"] = source
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SHARED", eventAttributes)
    }

    fun updateLocationToCleverTap(context: Context, lat: Double, lon: Double) {
        // The "gps" provider string only labels the Location object. Nothing here reads the
        // device's position; lat and lon come from the caller.
        val loc = Location("gps")
        loc.latitude = lat
        loc.longitude = lon
        // getDefaultInstance is typed nullable. When it returns null, the location is dropped
        // without any error.
        val instance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
        instance?.setLocation(loc)
    }

    fun trackLocationScreen(
        mission: String, resultCount: String,
        openCount: String, nearest: String
    ) {
        val eventAttributes: MutableMap<String, String> = HashMap()
        // Counts come in as strings and are passed through without parsing.
        eventAttributes["MISSION"] = mission
        eventAttributes["RESULTS COUNT"] = resultCount
        eventAttributes["OPEN COUNT"] = openCount
        eventAttributes["NEAREST"] = nearest
        SdkEventTracker.trackEvent("LOCATION SCREEN", eventAttributes)
    }

    fun trackScreen(screenName: String) {
        // Intentionally tracks nothing.
    }

}
