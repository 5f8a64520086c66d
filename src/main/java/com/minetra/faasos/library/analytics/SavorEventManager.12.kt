package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * Builds String-to-String payloads for SdkEventTracker. Flags are sent as "YES"/"NO", and absent
 * values are sent as the literal "NULL" instead of being left out.
 */
object SavorEventManager {

    fun trackProductCustomizationNotAvailable(eventName: String, groupId: String, groupName: String, url: String) {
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
        map["NUTRITIONAL INFO"] = if (nutritionListSize > 0) "YES" else "NO"
        // The user counts as new only while the total order count is zero or below.
        map["IS NEW USER"] = if (UserManager.getTotalOrderCount() > 0) "NO" else "YES"
        map["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        SdkEventTracker.trackEvent("PRODUCT DETAIL VIEWED", map)
        // productId must parse as an Int. A non-numeric id throws NumberFormatException here,
        // after the event has already been sent, so the last viewed product is not saved.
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
        categoryName: String,
        collectionName: String,
        screenDeepLinkPath: String
    ) {
        // Parameters are read-only, so these copies allow the "no collection" values to be
        // replaced with "NULL".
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
        // Prices are reported as whole numbers, e.g. 149.5f becomes "150" and 149.4f becomes
        // "149". A NaN price throws IllegalArgumentException.
        map["NET PRICE"] = netPrice.roundToInt().toString()
        map["PRICE"] = price.roundToInt().toString()
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName
        // An empty or null collection name is reported as "NULL", matching the collection id
        // handling above.
        if (TextUtils.isEmpty(collectionName)) collectionName = "NULL"
        map["COLLECTION NAME"] = collectionName
        map["VEG"] = if (isVeg) "YES" else "NO"
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["POSITION"] = position
        // The journey is read from preferences here, whereas trackProductDetailsViewed takes it as
        // a parameter.
        map["JOURNEY"] = if (PreferenceManager.appPreference.isIrctcFlow) "IRCTC" else "STANDARD"
        SdkEventTracker.trackEvent("PRODUCT REMOVED", map)
    }

    fun trackProfile(customerEntity: CustomerEntity?) {
        // A null customer or a null phone number skips every profile update. Inside the block,
        // customerEntity is known to be non-null.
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
        val map: MutableMap<String, String> = HashMap()
        // Only whether a name or email was entered is sent, never the values themselves. An empty
        // string counts as "NO".
        map.put("Name", if (name.length > 0) "YES" else "NO")
        map.put("Email", if (email.length > 0) "YES" else "NO")
        map.put("Gender", gender)
        map["IS EDIT"] = if (isEdit) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE FILLED", map)
    }

    fun trackProfileScreenViewed(screenDeepLinkPath: String) {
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
        val map: MutableMap<String, String> = HashMap()
        map["PROMOTION BACKGROUND IMAGE"] = bannerBgImage
        map["PROMOTION BANNER NAME"] = bannerName
        map["FIRST TIME USER"] = if (UserManager.isFirstOrder()) "YES" else "NO"
        map["STORE ID"] = StoreManager.getCurrentStoreId().toString()
        // Store name falls back to "NULL" when no current store name is set.
        map["STORE NAME"] = StoreManager.getCurrentStoreName() ?: "NULL"
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        // Only a count of exactly zero counts as an empty cart.
        map["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        map["SOURCE"] = source
        map["POSITION"] = verticalPosition.toString()
        map["SCREEN PATH"] = screenDeepLinkPath
        // Views and clicks send the same payload. Only the event name depends on promotionClicked.
        SdkEventTracker.trackEvent(
            if (promotionClicked) "PROMOTION BANNER CLICK" else "PROMOTION BANNER VIEW",
            map
        )
    }

    fun trackPusherError(msg: String, orderCrn: String) {
        val map: MutableMap<String, String> = HashMap()
        map["MESSAGE"] = msg
        map["ORDER CRN"] = orderCrn
        SdkEventTracker.trackEvent("PUSHER ERROR", map)
    }

    fun trackPusherUnSubscribed() {
        val map: MutableMap<String, String> = HashMap()
        // Sent with an empty payload, so the event name alone carries the information.
        SdkEventTracker.trackEvent("PUSHER UNSUBSCRIBED", map)
    }

    fun trackRateApp() {
        SdkEventTracker.trackEvent("RATE APP TRACKING")
    }

    fun trackReDirectToCall(phone: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PHONE"] = phone
        SdkEventTracker.trackEvent("REDIRECT_TO_CALL", map)
    }

    fun trackReDirectToMail(recipient: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["RECIPIENT"] = recipient
        SdkEventTracker.trackEvent("REDIRECT_TO_MAIL", map)
    }

    fun trackRecentlySearchedProducts(selectionName: String) {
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
        val map: MutableMap<String, String> = HashMap()
        map["EXPERIMENT ID"] = experimentId.toString()
        map["EXPERIMENT NAME"] = experimentName
        map["VARIANT ID"] = variantId.toString()
        map["VARIANT NAME"] = variantName
        // The event is named after the experiment, so each experiment is logged as its own event.
        // The name is also repeated in the payload.
        SdkEventTracker.trackEvent(experimentName, map)
    }

    fun trackReorderAnalytics(
        oldOrderCrn: String,
        oldOrderDate: String,
        oldOrderAmount: String,
        orderAvailable: String,
        customisationAvailable: Boolean
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["OLD_ORDER_CRN"] = oldOrderCrn
        map["OLD_ORDER_DATE"] = oldOrderDate
        map["OLD_ORDER_AMT"] = oldOrderAmount
        map["ORDER_AVAILABLE"] = orderAvailable
        // Sent as "true"/"false", not the "YES"/"NO" used by other events.
        map["CUSTOMISATIONS_AVAILABLE"] = customisationAvailable.toString()
        // This changes app state as well as logging: cart persistence is switched off before the
        // REORDER event is sent.
        PreferenceManager.appPreference.persistCart = false
        SdkEventTracker.trackEvent("REORDER", map)
    }

    fun trackReorderCardViewed(productAndComboTotal: String, uiTextMessage: String) {
        val map: MutableMap<String, String> = HashMap()
        map["TOTAL PRODUCT AND COMBO COUNT"] = productAndComboTotal
        map["SECTION UI TEXT"] = uiTextMessage
        SdkEventTracker.trackEvent("REORDER CARDS SECTION VIEWED", map)
    }

    fun trackReorderCount(reOrderCount: String, source: String) {
        val map: MutableMap<String, String> = HashMap()
        // The reorder count string is passed through unchanged under this key.
        map["IS REORDER AVAILABLE"] = reOrderCount
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("REORDER WIDGET VIEWED", map)
    }

    fun trackReorderCustomisationChanged(oldCustomisationId: String, newCustomisationId: String) {
        val map: MutableMap<String, String> = HashMap()
        // These keys are named PRODUCT_ID_OLD and PRODUCT_ID_NEW, but they carry the customisation
        // ids.
        map["PRODUCT_ID_OLD"] = oldCustomisationId
        map["PRODUCT_ID_NEW"] = newCustomisationId
        SdkEventTracker.trackEvent("REORDER CUSTOMISATION CHANGED", map)
    }

    fun trackReorderProductDeleted(productId: String) {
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
        val map: MutableMap<String, String> = HashMap()
        // An empty card name is reported as "NULL".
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
        val map: MutableMap<String, String> = HashMap()
        map["ID"] = id
        // Map keys are case-sensitive, so "Name" is a different key from an upper-case "NAME".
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
        val map: MutableMap<String, String> = HashMap()
        map["STORE ID"] = storeId
        map["STORE NAME"] = storeName
        map["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        map["TOTAL ORDER COUNT"] = UserManager.getTotalOrderCount().toString()
        // isVeg is an Int here. Only the value 2 is reported as veg, and any other value gives
        // "NO".
        map["VEG"] = if (isVeg == 2) "YES" else "NO"
        map["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        map["CARD SEQUENCE"] = cardSequence.toString()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenPath
        // Zero or negative SurePoints are reported as not available.
        map["SUREPOINTS_AVAILABLE"] = if (UserManager.getSurePoints() <= 0L) "NO" else "YES"
        map["BRANDS COUNT"] = brandCount.toString()
        map["BRAND NAME"] = brandName
        map["BRAND ID"] = brandId.toString()
        SdkEventTracker.trackEvent("CARD_CLICKED_RESTAURANT", map)
    }

    fun trackRestaurantPageScreen(screenDeepLinkPath: String, journey: String) {
        val map: MutableMap<String, String> = HashMap()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["JOURNEY"] = journey
        SdkEventTracker.trackEvent("RESTAURANT PAGE SCREEN", map)
    }

    fun trackRestaurantReelSelection(brandName: String, brandId: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["BRAND ID"] = brandId.toString()
        // The key is "BRANDS NAME", which is not the same as the "BRAND NAME" key used in other
        // events.
        map["BRANDS NAME"] = brandName
        SdkEventTracker.trackEvent("RESTAURANT REEL SELECTION", map)
    }

    fun trackRestaurantShared(isShared: Boolean, channel: String) {
        val map: MutableMap<String, String> = HashMap()
        // CHANNEL is included only when the restaurant was actually shared.
        if (isShared) {
            map["SHARED"] = "YES"
            map["CHANNEL"] = channel
        } else {
            map["SHARED"] = "NO"
        }
        SdkEventTracker.trackEvent("RESTAURANT SHARED", map)
    }
}
