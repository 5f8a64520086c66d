package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

// Builds attribute maps and sends home, IRCTC, location, login and loyalty analytics events.
class SavorEventManager {

    /**
     * Mixes caller values with user state read from UserManager and the app preferences at the
     * moment of the call, so the event reflects the state when it is sent.
     */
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
        val attributeValuesHashMap = HashMap<String, String>()
        // Runs before the puts below. For any key it writes that is also set below, the value set
        // below replaces it in the HashMap.
        loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId)

        attributeValuesHashMap["STORE"] = storeName
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        // A null city becomes the text "null" through Kotlin's nullable toString. That differs
        // from the "NULL" placeholder used for other absent values.
        attributeValuesHashMap["CITY"] = cityName.toString()
        attributeValuesHashMap["TOTAL ORDER COUNT"] = UserManager.totalOrderCount.toString()
        attributeValuesHashMap["LAST ORDER DATE"] = UserManager.lastOrderDate
        attributeValuesHashMap["SURE POINTS"] = UserManager.surePoints.toString()
        attributeValuesHashMap["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        attributeValuesHashMap["IS DEFAULT"] = isDefault
        attributeValuesHashMap["Store Open"] = isStoreOpen
        attributeValuesHashMap["PRICE VARIANT"] = pricingVariantName
        // "YES" whenever totalOrderCount is zero or less. One or more orders gives "NO".
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        attributeValuesHashMap["JOURNEY"] = journey
        // An absent variant is sent as "NULL", so the key is always present.
        attributeValuesHashMap["HEADER NAV VARIANT"] = headerNavVar ?: "NULL"
        // Only an exact "extended" polygon type reports "YES". A null or any other value reports
        // "NO".
        attributeValuesHashMap["LONG RANGE DELIVERY"] =
            if (PreferenceManager.getAppPreference().polygonType != "extended") "NO" else "YES"
        // Sent as "1" or "0" rather than the YES/NO used by the other flags in this event.
        attributeValuesHashMap["IS WINBACK ORDER"] = (if (UserManager.winBackStatus) 1 else 0).toString()

        SdkEventTracker.trackEvent("HOME SCREEN", attributeValuesHashMap)
    }

    fun trackIRCTCCardClick(source: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent(
            "IRCTC CARD CLICKED",
            attributeValuesHashMap
        )
    }

    fun trackIRCTCCardView(source: String, storeID: String) {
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
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["PNR"] = pnr
        attributeValuesHashMap["SUCCESS"] = success
        attributeValuesHashMap["MESSAGE"] = msg
        attributeValuesHashMap["TRAIN DATE"] = trainDate
        attributeValuesHashMap["DAYS IN ADVANCE"] = daysInAdvance

        SdkEventTracker.trackEvent("IRCTC FLOW EXITED", attributeValuesHashMap)
    }

    fun trackIRCTCPnrPageViewed(source: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent("IRCTC PNR PAGE VIEWED", attributeValuesHashMap)
    }

    fun trackInAPPUpdateScreen(clicked: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["CLICKED"] = clicked

        SdkEventTracker.trackEvent(
            "APP UPDATE SCREEN VIEWED",
            attributeValuesHashMap
        )
    }


    fun trackJoinPassClicked(mileStoneStoneId: String, isFirst:Boolean, surePointsRedeemed:String,walletBalance:String, isSuccessful:Boolean, source:String, screenDeepLinkPath:String) {
        val attributeValuesHashMap = HashMap<String, String>()
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        // The milestone id is sent as given. The loyalty card events instead turn a non-positive
        // id into "NOT AVAILABLE".
        attributeValuesHashMap["ACTIVE MILESTONE"] = mileStoneStoneId
        // Read from UserManager at call time, not from the arguments.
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

        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["PERMISSION"] = permission
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["NETWORK TYPE"] = networkType


        SdkEventTracker.trackEvent("LOCATION ACCESS", attributeValuesHashMap)

    }


    fun trackLocationDenied(locationCta: String) {

        val attributeValuesHashMap = HashMap<String, String>()


        attributeValuesHashMap["LOCATION CTA"] = locationCta


        // Event names go out exactly as written. This group uses underscores where most other
        // events use spaces, so the spelling must be kept.
        SdkEventTracker.trackEvent("LOCATION_DENIED", attributeValuesHashMap)
    }

    fun trackLocationDeniedBackPressed() {
        // Uses the overload without attributes, so no map is built.
        SdkEventTracker.trackEvent("LOCATION_DENIED_BACK_PRESSED")
    }

    fun trackLocationDeniedScreen(reason: String, source: String) {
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
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["LATITUDE"] = latitude
        attributeValuesHashMap["LONGITUDE"] = longitude
        // A null address is sent as the "NULL" placeholder so the key is always present.
        attributeValuesHashMap["ADDRESS LINE"] = addressLine ?: "NULL"
        attributeValuesHashMap["IS USER LOGIN"] =
            if (UserManager.getIsRegistered()) "YES" else "NO"
        SdkEventTracker.trackEvent("LOCATION FETCH", attributeValuesHashMap)
    }

    fun trackLocationFetchError(errorMsg: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["ERROR MESSAGE"] = errorMsg

        SdkEventTracker.trackEvent("LOCATION FETCH ERROR", attributeValuesHashMap)

    }

    fun trackLocationFlow(userLastLocation: String, screenSource: String) {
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

        // All saved values are read once, before the map is built, so the event and the profile
        // update below see the same snapshot.
        val lastOrderCrn = PreferenceManager.getAppPreference().lastOrderCrn
        val lastSearchedStoreId = PreferenceManager.getAppPreference().lastStoreId
        val lastOrderedStoreId = PreferenceManager.getAppPreference().lastOrderStoreId
        val currentStoreName = PreferenceManager.getAppPreference().userStoreName
        val currentStoreCityName = PreferenceManager.getAppPreference().userStoreCityName
        val latLngSource = PreferenceManager.getAppPreference().latLngSource

        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["STORE FOUND"] =
            if (isStoreFound) "YES" else "NO"
        attributeValuesHashMap["SUB LOCALITY"] = subLocality ?: "NULL"
        attributeValuesHashMap["CITY"] = city ?: "NULL"
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["LAT"] = latitude
        attributeValuesHashMap["LONG"] = longitude
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["STORE STATUS"] = storeStatus ?: "NULL"
        // These stored ids and the CRN are stringified as they are. The caller's storeId is
        // reported separately under "STORE ID".
        attributeValuesHashMap["LAST SEARCH STORE"] = lastSearchedStoreId.toString()
        attributeValuesHashMap["LAST ORDER STORE"] = lastOrderedStoreId.toString()
        attributeValuesHashMap["LAST ORDER CRN"] = lastOrderCrn.toString()
        attributeValuesHashMap["NETWORK TYPE"] = networkType
        attributeValuesHashMap["LAT LONG SOURCE"] = latLngSource

        // Pairs the searched storeId with the saved store name and city from preferences. The city
        // argument is not used here. The profile update happens before the event is sent.
        SdkEventTracker.setCleverTapProfileofLastSearch(
            storeId,
            currentStoreName,
            currentStoreCityName
        )

        SdkEventTracker.trackEvent("LOCATION SEARCH", attributeValuesHashMap)
    }

    fun trackLogOut(screenDeepLinkPath: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("LOGOUT", attributeValuesHashMap)

    }

    fun trackLoginDialogViewed(source: String, screenDeepLinkPath: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("LOGIN DIALOG VIEWED", attributeValuesHashMap)

    }

    fun trackLoginNudgeClicked() {
        SdkEventTracker.trackEvent("LOGIN NUDGE CLICKED")
    }

    fun trackLoginNudgeViewed() {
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

        val attributeValuesHashMap = HashMap<String, String>()

        // Booleans are sent as "YES"/"NO" text, because every attribute value in the map is a
        // String.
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
        // The attempt count is sent as decimal text, for example 2 becomes "2".
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["STATUS CODE"] = statusCode
        attributeValuesHashMap["MESSAGE"] = statusMsg
        // Taken from the caller rather than derived from totalOrderCount as in the home and
        // loyalty events.
        attributeValuesHashMap["IS NEW USER"] = isNewUser




        SdkEventTracker.trackEvent("LOGIN OTP REQUESTED", attributeValuesHashMap)
    }

    fun trackLoginPhoneNoEntered(number: String) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["NUMBER"] = number

        SdkEventTracker.trackEvent("LOGIN PHONE NO ENTERED", attributeValuesHashMap)
    }

    fun trackLoginScreenViewed(
        screenDeepLinkPath: String,
        storeId: String,
        source: String
    ) {
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["SOURCE"] = source

        SdkEventTracker.trackEvent("LOGIN SCREEN VIEWED", attributeValuesHashMap)
    }

    fun trackLoginSourceSelected(choice: String) {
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

        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["SUCCESS"] =
            if (isSuccessful) "YES" else "NO"
        // The key here is "NEW USER", not the "IS NEW USER" used by other events. Reports built on
        // either name rely on that exact spelling.
        attributeValuesHashMap["NEW USER"] = isNewUser
        attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
        attributeValuesHashMap["ERROR ID"] = errorId
        attributeValuesHashMap["SCREEN PATH"] =
            screenDeepLinkPath
        attributeValuesHashMap["SOURCE"] =
            source
        // The remaining limits are sent as decimal text, for example 3 becomes "3".
        attributeValuesHashMap["WHATSAPP LIMIT LEFT"] =
            whatsAppLimitLeft.toString()
        attributeValuesHashMap["SMS LIMIT LEFT"] =
            smsLimitLeft.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["STORE ID"] = storeId

        SdkEventTracker.trackEvent("LOGIN VERIFICATION", attributeValuesHashMap)

    }

    /**
     * Reports the loyalty card on home together with login state, new-user state and milestone
     * details.
     */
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
        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["IS USER LOGIN"] = if (UserManager.getIsRegistered())"YES" else "NO"
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
        // Ids of zero or below are reported as "NOT AVAILABLE". For example, 0 gives "NOT
        // AVAILABLE" and 7 gives "7".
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

    /**
     * Cart counterpart of the home loyalty card event. It has no login flag and uses a different
     * eligibility key.
     */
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

        val attributeValuesHashMap = HashMap<String, String>()

        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount>0) "NO" else "YES"
        attributeValuesHashMap["SOURCE"] = source
        // Appends a fixed suffix to the caller's path, for example "Cart" becomes "Cart/Loyalty
        // Card".
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath+"/Loyalty Card"
        // The key name differs from the home card's "IS ELIGIBLE FOR MILESTONE" even though the
        // same kind of value is passed.
        attributeValuesHashMap["IS ELIGIBLE FOR BENEFITS"] = eligibleMileStone
        attributeValuesHashMap["ACTIVE MILESTONE"] = if (mileStoneStoneId>0) mileStoneStoneId.toString() else "NOT AVAILABLE"
        attributeValuesHashMap["MILESTONE START DATE"] = startDate
        attributeValuesHashMap["MILESTONE END DATE"] = endDate
        attributeValuesHashMap["MILESTONE DAYS LEFT"] = daysLeft
        attributeValuesHashMap["SUREPOINT BALANCE"] = walletBalance

        SdkEventTracker.trackEvent("LOYALTY CARD ON CART VIEWED", attributeValuesHashMap)

    }

    fun trackLoyaltyPageError() {
        // Sent with no attributes.
        SdkEventTracker.trackEvent("LOYALTY PAGE ERROR")
    }



}
