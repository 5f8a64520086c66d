package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Each method builds a fresh map from String keys to String values and hands it to
 * SdkEventTracker, so every value must be non-null by the time it is stored. Key and event names
 * are passed on exactly as written, so changing a spelling produces a different key.
 */
object SavorEventManager {


    fun trackNonServiceableAddressClicked(addressId: String, storeId: String, gpsLatitude: String, gpsLongitude: String,
                                          addressLat: String, addressLong: String, screenDeepLinkPath: String){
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
        val eventProperties = HashMap<String, String>()
        eventProperties["PERMISSION STATUS"] = permissionStatus
        eventProperties["REDIRECTED TO SETTINGS"] = redirectedToSettings
        SdkEventTracker.trackEvent("NOTIFICATION PERMISSION", eventProperties)
    }

    fun trackNotificationReceived(isFromSocket: Boolean, notificationJson: String, exceptionMsg: String){
        val eventProperties = HashMap<String, String>()
        // Only the two values "socket" and "push" are ever sent for this key.
        eventProperties["SOURCE"] = if (isFromSocket) "socket" else "push"
        eventProperties["NOTIFICATION JSON"] = notificationJson
        eventProperties["EXCEPTION MESSAGE"] = exceptionMsg
        SdkEventTracker.trackEvent("NOTIFICATION RECEIVED", eventProperties)
    }

    fun trackNotificationScreenViewed(source: String, screenDeepLinkPath: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SOURCE_NOTIFICATION SCREEN VIEWED", eventProperties)
    }

    fun trackNudgeClicked(nudgeType: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLICKED", eventProperties)
    }

    fun trackNudgeClosed(nudgeType: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLOSED", eventProperties)
    }

    fun trackNudgeViewed(nudgeType: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE VIEWED", eventProperties)
    }

    fun trackNutritionFactsViewedScreen(productId: String, productName: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["PRODUCT NAME"] = productName
        eventProperties["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("NUTRITION FACTS VIEWED",eventProperties)
     }

    fun trackOBGetStartedClicked(){
        SdkEventTracker.trackEvent("OB GET STARTED")
    }

    fun trackOBUserFlow(locationPermission:String,gpsStatus:String,permissionType: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["LOCATION PERMISSION"]=locationPermission
        eventProperties["GPS STATUS"]=gpsStatus
        // Registration state is read from UserManager when the event fires, so it reflects login
        // status at that moment.
        eventProperties["IS USER LOGIN"]=if(UserManager.getIsRegistered())"YES" else "NO"
        eventProperties["PERMISSION TYPE"]=permissionType
        SdkEventTracker.trackEvent("OB USER FLOW",eventProperties)
    }


    fun trackOnboardingScreenViewed(){
        SdkEventTracker.trackEvent("OB VIEWED")
    }

    fun trackOOTAConfirmLocation(isNewUser: String,isStoreFound:Boolean,storeName: String?,source: String){
        val eventProperties = HashMap<String, String>()
        // Store found is sent as "1" or "0", unlike the "YES"/"NO" used for booleans elsewhere in
        // this object.
        eventProperties[KEY_STORE_FOUND]=if(isStoreFound)"1" else "0"
        eventProperties[KEY_IS_NEW_USER]=isNewUser
        // A null store name is stored as the literal text "NULL", because the map cannot hold
        // null. These three keys come from the private constants at the bottom of the object.
        eventProperties[KEY_STORE_NAME] =if(storeName==null) "NULL" else storeName
        eventProperties["SOURCE"]=source
        SdkEventTracker.trackEvent("OOTA CONFIRM LOCATION",eventProperties)
    }

    fun trackOTPAutoVerified(){
        // An empty map is passed, where other no-property events call trackEvent with the name
        // alone.
        val eventProperties = HashMap<String, String>()
        SdkEventTracker.trackEvent("OTP AUTO VERIFIED",eventProperties)
    }

    fun trackOBNextClicked(currentPage: Int){
        val eventProperties = HashMap<String, String>()
        // The page number is appended with no separator, so page 2 gives "OB NEXT2".
        eventProperties["OB NEXT"] = "OB NEXT" + currentPage
        SdkEventTracker.trackEvent("OB NEXT",eventProperties)
    }

    fun trackOpenQRCodeClicked(source: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        SdkEventTracker.trackEvent("OPEN QR CODE CLICKED",eventProperties)
    }

    fun trackOrderAgainScreen(screenDeepLinkPath: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER AGAIN SCREEN VIEWED", eventProperties)
    }

    fun trackOrderDetailsScreen(orderCrn : String, status: String, screenDeepLinkPath: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["ORDER CRN"] = orderCrn
        eventProperties["STATUS"] = status
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER DETAIL SCREEN", eventProperties)

    }

    fun trackOrderFeedback(source: String, isDriverComplemented: Boolean, foodRating: String, brandsCount: String,
                           deliveryRating: String, screenDeepLinkPath: String, orderCrn: String){

        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["FOOD RATING"] = foodRating
        eventProperties["BRANDS COUNT"] = brandsCount
        eventProperties["DELIVERY RATING"] = deliveryRating
        // The boolean is sent as "YES" or "NO", not as "true" or "false".
        eventProperties["DRIVER COMPLEMENTED"] = if (isDriverComplemented) "YES" else "NO"
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        eventProperties["ORDER CRN"] = orderCrn
        SdkEventTracker.trackEvent("ORDER FEEDBACK", eventProperties)
    }

    fun trackOrderListScreenViewed(totalActiveOrders: String, source: String, screenDeepLinkPath: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["TOTAL ACTIVE ORDERS"] = totalActiveOrders
        eventProperties["SOURCE"] = source
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        // The event name is "MY ORDERS", which does not follow the method name.
        SdkEventTracker.trackEvent("MY ORDERS", eventProperties)
    }

    fun trackOrderTrackingScreenViewed(source: String, promisedTime: String?, orderedTime: String?, orderCrn: String, productCount: String, driverId: String, screenDeepLinkPath: String, deliveryType: String, isMUltirun: Boolean, multirunSequence: String, orderStatus: String) {

        val eventProperties = HashMap<String, String>()
        eventProperties["SOURCE"] = source
        eventProperties["ORDER CRN"] = orderCrn
        eventProperties["PRODUCT COUNT"] = productCount
        eventProperties["DRIVER ID"] = driverId
        eventProperties["SCREEN PATH"] = screenDeepLinkPath
        // toString() on a null String? gives the four-letter text "null", so a missing promised
        // time still produces this key. Other methods in this object write "NULL" instead.
        eventProperties["PROMISED TIME"] = promisedTime.toString()
        eventProperties["Delivery type"] = deliveryType
        eventProperties["Is Multirun"] = if(isMUltirun) "YES" else "NO"
        eventProperties["Multirun Sequence"] = multirunSequence
        eventProperties["Current Order Status"] = orderStatus

        SdkEventTracker.trackEvent("TRACK ORDER SCREEN VIEWED", eventProperties)
    }

    fun trackNoLocPermissionFallbackToHome(){
        SdkEventTracker.trackEvent("NO LOC PERMISSION FALLBACK TO HOME")
    }

    fun trackPNPRequestDialogViewed(enable: Boolean?, variant: String, count: Int){
        val eventProperties = HashMap<String, String>()
        // Three states are kept apart: true becomes "YES", false becomes "NO", and an unknown null
        // becomes "NULL", so the unknown case is never counted as "NO".
        eventProperties["ENABLED"] = when (enable) {
            true -> "YES"
            false -> "NO"
            else -> "NULL"
        }
        eventProperties["VARIANT"] = variant
        eventProperties["COUNT"] = count.toString()
        // The launch count is read from preferences at the moment the event fires, not passed in
        // by the caller.
        eventProperties["LAUNCH COUNT"] = PreferenceManager.appPreference.appLaunchToHomeCount.toString()
        SdkEventTracker.trackEvent("PNP REQUEST DIALOG VIEWED", eventProperties)
    }


    fun trackPaymentApplied(paymentMode: String, position : String, cartAmount: String, payableAmount: String, currency: String, discount: String, paymentOfferText: String?,
                            source: String, success: String, errorId: String, errorMessage: String, screenDeepLinkPath: String){

        val eventProperties = HashMap<String, String>()
        eventProperties["PAYMENT MODE"] = paymentMode
        eventProperties["POSITION"] = position
        eventProperties["CART AMOUNT"]  = cartAmount
        eventProperties["PAYABLE AMOUNT"] = payableAmount
        eventProperties["CURRENCY"] = currency
        eventProperties["DISCOUNT"] = discount
        // Uses the same emptiness test as the text below, so "YES" here always goes with a real
        // offer text and "NO" always goes with "NULL".
        eventProperties["PAYMENT OFFER APPLICABLE"] = if(TextUtils.isEmpty(paymentOfferText)) "NO" else "YES"
        // TextUtils.isEmpty is true for both null and "", so the !! only runs on a non-empty
        // string and cannot throw here. A missing offer text is recorded as "NULL".
        eventProperties["PAYMENT OFFER TEXT"] = if (TextUtils.isEmpty(paymentOfferText)) "NULL" else paymentOfferText!!
        eventProperties["SOURCE"] = source
        eventProperties["SUCCESS"] = success
        eventProperties["ERROR ID"] = errorId
        eventProperties["ERROR MESSAGE"] = errorMessage
        eventProperties["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PAYMENT APPLIED", eventProperties)

    }

    fun trackPaymentErrorScreen(paymentMode: String, paymentSuccess : String, errorId: String, errorMessage: String, businessErrorCode: String, screenName: String, storeId: String){

        val eventProperties = HashMap<String, String>()
        eventProperties["PAYMENT MODE"] = paymentMode
        eventProperties["PAYMENT SUCCESS"]  = paymentSuccess
        eventProperties["ERRORID"] = errorId
        eventProperties["ERROR MESSAGE"] = errorMessage
        eventProperties["BUSINESS ERROR CODE"] = businessErrorCode
        // The screenName argument is stored under "SOURCE", not under a screen key.
        eventProperties["SOURCE"] = screenName
        eventProperties["STORE ID"] = storeId

        SdkEventTracker.trackEvent("PAYMENT ERROR SCREEN", eventProperties)
    }

    fun trackPaymentFailed(paymentMode: String, cartAmount: String, payableAmount: String, currency: String, discount: String, screenDeepLinkPath: String){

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
        val eventProperties = HashMap<String, String>()
        eventProperties["ERROR CODE"] = errorCode
        // A null message or description leaves its key out of the map entirely, rather than
        // storing a placeholder. The non-null value type of the map rules out storing null itself.
        if(errorMessage != null) eventProperties.put("ERROR MESSAGE", errorMessage)
        if(errorDesc != null) eventProperties.put("ERROR DESCRIPTION", errorDesc)
        eventProperties["NETWORK TYPE"] = networkType

        SdkEventTracker.trackEvent("PAYMENT ID FAILURE", eventProperties)
    }

    fun trackPaymentPageError(errorCode :String , errorMsg: String, url: String){
        val eventProperties = HashMap<String, String>()
        eventProperties["URL"] = url
        eventProperties["ERROR MESSAGE"] = errorMsg
        eventProperties["ERROR CODE"] = errorCode
        SdkEventTracker.trackEvent("PAYMENT PAGE ERROR", eventProperties)
    }

    fun trackPaymentScreenViewed(cartAmount: String, payableAmount: String, currency: String, discount: String, discountSource: String, option: String, screenDeepLinkPath: String){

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
        val eventProperties = HashMap<String, String>()
        eventProperties["BRAND ID"] = brandId.toString()
        eventProperties["BRAND NAME"] = brandName
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE NOW BUTTON CLICKED",eventProperties)
    }

    fun trackPersistCartItemRemovedCollapsed(brandName: String , productIds: String, productNames: String, comboIds: String ){
        val eventProperties = HashMap<String, String>()
        eventProperties["BRAND NAME"] = brandName
        eventProperties["PRODUCT ID"] = productIds
        eventProperties["PRODUCT NAME"] = productNames
        eventProperties["COMBO ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED COLLAPSED",eventProperties)    }

    fun trackNewUpsellEvent(vegProductListCount:String ,totalItemsCount :String ,
                            nonVegProdCount:String,screenPath:String,visible:String,
                            errorMsg:String,pids :String,experimentID:String, variant:String){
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
     * These keys are private and used only by trackOOTAConfirmLocation.
     */
    private const val KEY_IS_NEW_USER: String = "IS NEW USER"
    private const val KEY_STORE_FOUND: String ="STORE FOUND"
    private const val KEY_STORE_NAME: String = "STORE NAME"

}
