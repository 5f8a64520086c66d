package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

// Tracking functions that each build a map of event attributes and send it through
// SdkEventTracker.
object SavorEventManager {

    private const val RESTAURANT_VIEWED = "RESTAURANT VIEWED"
    /**
     * The value is "SEARCH SCREEN VIEWED", not "SEARCH". trackSearch sends the literal "SEARCH" as
     * a separate event, so the two are different event names.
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
    /**
     * Attribute keys are case-sensitive, and this one is "Name", unlike the all-caps keys around
     * it. Changing its case changes the attribute that is sent.
     */
    private const val NAME = "Name"
    private const val ID = "ID"
    private const val POSITION = "POSITION"
    private const val KEYWORD = "KEYWORD"
    /**
     * This is the same key string as FREE_PRODUCT_APPLIED. Either constant writes the same
     * attribute, so changing one without the other splits it.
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
        val hashMap = HashMap<String, String>()
        // This runs before the other puts. If it writes any key that is also set below, the later
        // value overwrites it.
        loyaltyCommonParameter(hashMap, eligibleMileStone, mileStoneStoneId)
        hashMap[ID] = id
        hashMap[POSITION] = position
        // The brand count is read from preferences when the event is sent, so it reflects the
        // stored value at that moment.
        hashMap[NUMBER_OF_RESTAURANTS] =
            PreferenceManager.appPreference.brandCount.toString()
        hashMap[NAME] = name
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap[STORE_ID] = storeId
        // The user counts as new only when totalOrderCount is 0 or less. For example, 0 orders
        // gives "YES" and 3 orders gives "NO".
        hashMap[IS_NEW_USER] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // The two values differ in case: "BXGX" when promotional and lowercase "none" otherwise.
        hashMap[PROMOTIONAL_EVENT] = if (isPromotional) "BXGX" else "none"
        hashMap[PROMOTIONAL_COUNT] = promotionalCount.toString()
        hashMap[GET_PRODUCT_SUCCESS] = if (apiCallSuccess) "YES" else "NO"
        hashMap["CONTAINS CROSSLISTED CATEGORY"] = if (isCrossListed) "YES" else "NO"
        // Map values must be non-null Strings, so a null variant is sent as the literal text
        // "NULL".
        hashMap[HEADER_NAV_VARIANT] = headerNavVariant ?: "NULL"
        SdkEventTracker.trackEvent(RESTAURANT_VIEWED, hashMap)
    }


    /**
     * "ATTEMPT" is also the key trackSignUpScreenViewed uses, so reports filtering on it will see
     * both events.
     */
    fun trackRunningLateCallClicked(
        callAttempt: String,
        message: String,
        originalPdtTime: String,
        newPdtTime: String,
        eta: String,
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["ATTEMPT"] = callAttempt
        hashMap[MESSAGE] = message
        hashMap["ORIGINAL PDT TIME"] = originalPdtTime
        hashMap["NEW PDT TIME"] = newPdtTime
        hashMap["ETA"] = eta
        SdkEventTracker.trackEvent("CALL CLICKED", hashMap)
    }

    fun trackRunningLateDisplay(source: String) {
        val hashMap = HashMap<String, String>()
        hashMap[ACTION] = "DISPLAYED"
        hashMap[TYPE] = "ALERT"
        hashMap[SOURCE] = source
        hashMap[MESSAGE] = "Sorry, your order is running late."
        SdkEventTracker.trackEvent("INFORMATION BAR", hashMap)
    }

    fun trackSNFFallbackToHome(){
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
        // The Boolean store lookup result becomes "YES" or "NO". The other arguments are sent as
        // given.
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
        val hashMap = HashMap<String, String>()
        hashMap["PRODUCT NAME"] = productName
        hashMap[PRODUCT_ID] = productId.toString()
        hashMap[STORE_ID] = storeId.toString()
        // Float.toString always keeps a decimal part, so 199f is sent as "199.0".
        hashMap["PRICE"] = price.toString()
        hashMap[ALL_SLAB] = allSlab
        hashMap[ELIGIBLE_SLAB] = eligibleSlab
        hashMap[SLAB_SELECTED] = slabSelected
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        // The strings "DEFAULT" and "CHANGED" are used as attribute keys here, not as values.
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
        val hashMap = HashMap<String, String>()
        hashMap[FREE_PRODUCT_APPLIED] = freeProductApplied
        hashMap[DISCOUNT_APPLIED] = discountApplied
        hashMap["SAVING AMOUNT"] = savingAmount
        hashMap[SLASH_PRICING_VARIANT] = slashPricingVariant
        // The Int experiment id is sent as its decimal text. For example, 12 becomes "12".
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
        val hashMap = HashMap<String, String>()
        hashMap["TOTAL NUMBER OF SEARCH RESULTS"] = totalSearchCount
        hashMap["NUMBER OF NEGATIVE SEARCH RESULTS"] = negativeSearchCount
        SdkEventTracker.trackEvent(NEGATIVE_SEARCH_RESULT, hashMap)
    }

    fun trackSearchFilterApplied(filterCriteria: String) {
        val hashMap = HashMap<String, String>()
        // Matching is exact and case-sensitive. "veg" becomes "VEG" and "non-veg" becomes
        // "NON-VEG". Anything else, including "Veg" or an empty string, is sent as "ALL".
        hashMap["FILTER CRITERIA"] = if (filterCriteria == "veg") "VEG" else if (filterCriteria == "non-veg") "NON-VEG" else "ALL"
        SdkEventTracker.trackEvent(SEARCH_FILTER_APPLIED, hashMap)
    }

    fun trackSearchRecommendations(isViewed: Boolean) {
        val hashMap = HashMap<String, String>()
        hashMap["VIEWED"] = if (isViewed) "YES" else "NO"
        SdkEventTracker.trackEvent("SEARCH RECOMMENDATIONS", hashMap)
    }

    fun trackSearchScreenViewed(
        source: String,
        screenDeepLinkPath: String,
        journey: String
    ) {
        val hashMap = HashMap<String, String>()
        hashMap[SOURCE] = source
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["JOURNEY"] = journey
        hashMap[IS_NEW_USER] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // This sends the SEARCH constant, whose value is "SEARCH SCREEN VIEWED".
        SdkEventTracker.trackEvent(SEARCH, hashMap)
    }

    fun trackSearchSelection(
        source: String,
        selectionName: String,
        position: String,
        screenDeepLinkPath: String,
        searchKeyword: String
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["SELECTION NAME"] = selectionName
        hashMap[SOURCE] = source
        hashMap[POSITION] = position
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        hashMap["SEARCHED KEYWORD"] = searchKeyword
        SdkEventTracker.trackEvent(SEARCH_SELECTION, hashMap)
    }

    fun trackServerErrorEvent(genericError: LiveDataCallAdapter.GenericError) {
        val hashMap = HashMap<String, String>()
        hashMap["URL"] = genericError.url
        hashMap["STATUS CODE"] = genericError.statusCode
        hashMap[ERROR_MESSAGE] = genericError.errorMessage
        // errorCode is converted with toString. The other GenericError fields are put in as they
        // are.
        hashMap[ERROR_CODE] = genericError.errorCode.toString()
        hashMap[ERROR_DESCRIPTION] = genericError.errorDes
        // The timestamp is taken when this event is tracked, not when the error happened.
        hashMap["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        SdkEventTracker.trackEvent(SERVER_ERROR_SCREEN, hashMap)
    }

    fun trackShareButtonClicked(screenDeepLinkPath: String) {
        val hashMap = HashMap<String, String>()
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SHARE BUTTON CLICKED", hashMap)
    }

    fun trackSignUpProfileFill(name: String, phone: String, email: String) {
        val hashMap = HashMap<String, String>()
        // The key is spelled "EMAIl" with a lowercase l. trackSignUpSubmitClicked uses the same
        // spelling, so both events write one attribute. Renaming it in only one place splits it.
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
        val hashMap = HashMap<String, String>()
        hashMap[SUCCESS] = if (isSuccessful) "YES" else "NO"
        hashMap[ERROR_CODE] = errorCode
        // An empty error message is sent as "NULL". errorCode gets no such substitution and is
        // sent even when empty.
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
        val hashMap = HashMap<String, String>()
        hashMap[PRODUCT_ID] = id
        hashMap[NAME] = name
        hashMap[SOURCE] = source
        hashMap["RESTAURANT ID"] = brandId
        hashMap["RESTAURANT NAME"] = brandName
        hashMap["COLLECTION ID"] = collectionId
        hashMap["COLLECTION NAME"] = collectionName
        hashMap[SCREEN_PATH] = screenDeepLinkPath
        // This is sent under the event name "UPSELL VIEWED". The brand id and name go under the
        // "RESTAURANT" keys.
        SdkEventTracker.trackEvent("UPSELL VIEWED", hashMap)
    }

    fun trackSingularDeeplink(path: String, source: String) {
        val hashMap = HashMap<String, String>()
        hashMap["DEEPLINK PATH"] = path
        hashMap[SOURCE] = source
        SdkEventTracker.trackEvent("SINGULAR DEEPLINK", hashMap)
    }

    fun trackSoftBlockButtonClickedEvent(softBlockCta: String) {
        val hashMap = HashMap<String, String>()
        hashMap["SOFT BLOCK CTA"] = softBlockCta
        SdkEventTracker.trackEvent("SOFT BLOCK BUTTON CLICKED", hashMap)
    }

    fun trackSoftBlockViewedEvent() {
       SdkEventTracker.trackEvent("SOFT BLOCK VIEWED")
    }


    fun trackSplashTime(
        startTime: String,
        endTime: String,
        difference: String,
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["START TIME"] = startTime
        hashMap["END TIME"] = endTime
        // The difference is sent as given. Nothing here checks that it matches endTime minus
        // startTime.
        hashMap["TRACK TIME"] = difference
        SdkEventTracker.trackEvent("SPLASH STAY TIME", hashMap)

    }

    fun trackSplashToHomeFallback(){
        SdkEventTracker.trackEvent(SPLASH_TO_HOME_VIA_FALLBACK)
    }

    fun trackSplashUserFlow(locationPermission: String, gpsStatus: String, permissionType: String) {
        // "IS USER LOGIN" comes from UserManager.isRegistered, read when the event is sent.
        val isLogin = if (UserManager.isRegistered) "YES" else "NO"
        val hashMap = HashMap<String, String>()
        hashMap["LOCATION PERMISSION"] = locationPermission
        hashMap["GPS STATUS"] = gpsStatus
        hashMap["IS USER LOGIN"] = isLogin
        hashMap["PERMISSION TYPE"] = permissionType
        SdkEventTracker.trackEvent("SPLASH USER FLOW", hashMap)
    }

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
        val hashMap = HashMap<String, String>()
        // The Boolean becomes "YES" or "NO", the same encoding the other events use for flags.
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


}
