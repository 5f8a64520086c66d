package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Builds one flat String-to-String map per event and hands it to SdkEventTracker under a fixed
 * event name. Keys are sent exactly as written, including mixed-case ones such as "Delivery type",
 * "Name" and "Free Product Applied".
 */
class SavorEventManager {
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
        val trackEventMap = HashMap<String, String>()

        // SOURCE depends only on the persistCart preference, not on any argument. It reads
        // "PERSIST CART" when that flag is set and "TAB" otherwise.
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
        // A null payment mode is sent as the literal text "NULL", the same as HEADER NAV VARIANT
        // below.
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

        // Only exactly 1 counts as exclusive. Zero, negatives and any other value give "NO".
        trackEventMap["IS EXCLUSIVE"] = if (isFeatured==1){
            "YES"
        }else{
            "NO"
        }
        trackEventMap["COMBO COUNT"] = setCount.toString()
        trackEventMap["EXCLUSIVE COUNT"] = exclusiveCount.toString()
        trackEventMap["TOTAL PRODUCT COUNT"] = totalItemsCount.toString()
        trackEventMap["SLASH PRICING VARIANT"] = slashPricingVariant
        trackEventMap["EXPERIMENT ID SLASH PRICING"] = experimentId.toString()
        trackEventMap["Free Product Applied"] = freeProductApplied
        trackEventMap["Free Product Unlocked"] = fpOptInUnlocked
        // VARIANT is filled from variantNameDetails.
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
        trackEventMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        trackEventMap["PROMOTIONAL EVENT"] = promotionalEvent
        trackEventMap["PROMOTIONAL PRODUCT COUNT"] = promotionalProductCount.toString()
        // The match against "extended" is exact and case-sensitive. Any other polygonType gives
        // "NO".
        trackEventMap["LONG RANGE DELIVERY"]= if (PreferenceManager.getAppPreference().polygonType=="extended") "YES" else "NO"
        trackEventMap["IS ELIGIBLE FOR MILESTONE"] = isEligible
        trackEventMap["ACTIVE MILESTONE"] = activeMileStone.toString()
        // This flag comes from UserManager at send time.
        trackEventMap["IS FIRST MILESTONE"] = if(UserManager.getIsFirstMilestone()) "YES" else "NO"
        trackEventMap["IS REORDER ADDED"] = if (isReorderAdded) "YES" else "NO"
        trackEventMap["CONTAINS CROSSLISTED PRODUCT"] = if (isCrossListed) "YES" else "NO"
        trackEventMap["IS MIAM ADDED"] = if (isMiam) "YES" else "NO"
        trackEventMap["TOTAL COUPON COUNT"] = totalCouponCount.toString()

        trackEventMap["ADDITIONAL CHARGE"] = additionalCharges.toString()
        // For a null Float?, Kotlin's toString() yields lowercase "null", unlike the "NULL" used
        // for the String fields. For example, a delivery charge of 25.0f is sent as "25.0".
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

        // COUPON_SAVINGS is present only when savings are positive. At zero or below, the key is
        // absent and COUPON APPLIED is "NO".
        if (couponSavings > 0 ) {
            trackEventMap["COUPON_SAVINGS"]= couponSavings.toString()
            trackEventMap["COUPON APPLIED"] = "YES"

        }
        else
            trackEventMap["COUPON APPLIED"]="NO"

        trackEventMap["WALLET BALANCE"]= walletBalance.toString()
        trackEventMap["WALLET STATUS"]= walletStatus
        // Sent as "1" or "0", not as the YES/NO used by the other flags.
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
        val trackEventMap: HashMap<String, String> = HashMap()
        trackEventMap["STORE ID"] = storeId
        trackEventMap["STORE NAME"] = storeName
        trackEventMap["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        trackEventMap["TOTAL ORDER COUNT"] = UserManager.getTotalOrderCount().toString()
        // Only the value 2 maps to "YES". Every other isVeg value is reported as "NO".
        trackEventMap["VEG"] = if (isVeg == 2) "YES" else "NO"
        // The cart counts as empty only at exactly zero items.
        trackEventMap["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        trackEventMap["CARD SEQUENCE"] = cardSequence.toString()
        trackEventMap["SOURCE"] = source
        trackEventMap["SCREEN PATH"] = screenPath
        // Zero or negative sure points both report "NO".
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
        val trackEventMap = HashMap<String, String>()
        // The shared loyalty fields are written first. Any key they share with the puts below is
        // replaced by the later value, because HashMap keeps the last one.
        loyaltyCommonParameter(trackEventMap,eligibleMileStone,mileStoneStoneId)
        trackEventMap["ID"] = id
        trackEventMap["POSITION"] = position
        // Only one of the two count keys is ever present, chosen by promoCategory. Both counts
        // come from preferences, not from the arguments.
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

        // A user with no orders, meaning a count of zero or less, is reported as new.
        trackEventMap["IS NEW USER"] = if (UserManager.getTotalOrderCount() > 0) "NO" else "YES"
        trackEventMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        // Promotional categories are labelled "BXGX", and all others are labelled "none" in
        // lowercase.
        trackEventMap["PROMOTIONAL EVENT"] = if (isPromotional) "BXGX" else "none"
        trackEventMap["PROMOTIONAL PRODUCT COUNT"] = promotionalCount.toString()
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
        val trackEventMap = HashMap<String, String>()
        trackEventMap["ID"] = id
        trackEventMap["POSITION"] = position
        // As in the list event, either the promo count or the plain category count is sent, never
        // both.
        if (isPromotional)
            trackEventMap["NUMBER OF PROMO CATEGORIES"] =
                PreferenceManager.getAppPreference().promoCategoryCount.toString()
        else
            trackEventMap["NUMBER OF CATEGORIES"] =
                PreferenceManager.getAppPreference().categoryCount.toString()
        // A null name is sent as an empty string rather than "NULL".
        trackEventMap["Name"] = name ?: ""
        trackEventMap["SOURCE"] = source
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath
        // This event always reports "NO", whatever the category.
        trackEventMap["IS EXCLUSIVE"] = "NO"
        SdkEventTracker.trackEvent("CATEGORY VIEWED", trackEventMap)
    }

    fun trackChangeLocationBtnClicked(source: String) {
        val trackEventMap = HashMap<String, String>()
        trackEventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CHANGE LOCATION BUTTON CLICKED", trackEventMap)
    }
    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        val trackEventMap = HashMap<String, String>()
        trackEventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE LOCATION CLICKED", trackEventMap)
    }
}
