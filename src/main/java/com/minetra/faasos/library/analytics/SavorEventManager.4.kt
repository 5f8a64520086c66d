package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.util.HashMap
import java.util.Timer
import kotlin.math.roundToInt

/**
 * Builds analytics property maps and hands them to SdkEventTracker. Booleans are sent as
 * "YES"/"NO", and missing optional values mostly as "NULL".
 */
class SavorEventManager {

    /**
     * Reports a completed order as CHARGED, plus FIRST ORDER events when firstOrder is 1. It
     * clears the persisted-cart flag as a side effect.
     */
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
        // info holds every property and may keep non-String values, such as NET AMOUNT as a Float.
        // part1 is the String-only subset passed to the attribution SDKs.
        var info: HashMap<String, Any?> = HashMap()
        var part1: HashMap<String, String> = HashMap()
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
        info["PAYMENT MODE"] = paymentMode
        info["PRIMARY AMOUNT"] = primaryAmount ?: ""
        info["SECONDARY PAYMENT MODE"] = secondaryMode ?: ""
        info["SECONDARY AMOUNT"] = secondaryAmount ?: ""
        info["CREDIT USED"] = creditUsed
        info["QUANTITY"] = quantity
        info["CART AMOUNT"] = cartAmount
        info["NET AMOUNT"] = netAmount
        info["PAY AMOUNT"] = payAmount
        info["CURRENCY"] = currency
        info["ORDER CRN"] = orderCrn
        info["IS FUTURE ORDER"] = if (isFutureOrder) "YES" else "NO"
        info["BRANDS NAME"] = brandNames
        info["SCREEN PATH"] = screenDeepLinkPath
        info["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        // A null deliveryType becomes the text "null" here. The payment fields above fall back to
        // "" instead.
        info["Delivery type"] = deliveryType.toString()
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
        // part1 accepts only Strings, so the Float is rendered here, e.g. 249.5f becomes "249.5".
        // info keeps the raw Float.
        part1["NET AMOUNT"] = java.lang.Float.toString(netAmount)
        part1["PAY AMOUNT"] = payAmount
        part1["CURRENCY"] = currency
        part1["ORDER CRN"] = orderCrn
        part1["IS FUTURE ORDER"] = if (isFutureOrder) "YES" else "NO"
        part1["SCREEN PATH"] = screenDeepLinkPath
        part1["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        part1["Delivery type"] = deliveryType.toString()
        part1["FIRST ORDER"] = firstOrder.toString()

        info["IS COMBO"] = if (isCombo) "YES" else "NO"
        // Only the value 1 marks an exclusive item; any other value reports NO.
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

        // A positive mamPid means a MAM item is present. MAM PID then joins both ids, e.g. 12 and
        // 34 give "12-34". Otherwise fixed NO/0 placeholders keep the keys present.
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
        info["HEADER NAV VARIANT"] = navHeaderVariant ?: "NULL"
        info["TOTAL BRAND COUNT"] = totalBrandCount
        info["IS MERGE ORDER"] = isMergeOrder
        // Only a polygonType of exactly "extended" counts as long range.
        info["LONG RANGE DELIVERY"] = if (PreferenceManager.getAppPreference().polygonType == "extended") "YES" else "NO"
        info["IS ELIGIBLE FOR MILESTONE"] = isEligible
        info["ACTIVE MILESTONE"] = activeMileStone.toString()
        info["IS FIRST MILESTONE"] = if (UserManager.getIsFirstMilestone()) "YES" else "NO"
        info["IS REORDER ADDED"] = if (isReorderAdded) "YES" else "NO"
        info["CONTAINS CROSSLISTED PRODUCT"] = if (isCrossListed) "YES" else "NO"
        info["IS MIAM ADDED"] = if (isMiam) "YES" else "NO"
        info["TIME TO ORDER"] = timeToOrder.toString()
        info["CART SCREEN TO CHARGED TIME"] = cartToOrder.toString()
        info["DELIVERY MODE"] = activeDeliveryModes
        info["DISCOUNT VALUE"] = discountValue.toString()
        // Sent as "1"/"0", unlike the YES/NO flags around it.
        info["IS WINBACK ORDER"] = (if (UserManager.getWinBackStatus()) 1 else 0).toString()
        info["SURGE CHARGES"] = surcharge
        info["RAIN CATEGORY"] = rainCategory
        // Only a first order (firstOrder == 1) sends FIRST ORDER to the three SDKs, each getting
        // part1. CHARGED is sent below for every order.
        if (firstOrder == 1) {
            SdkEventTracker.trackBranchEvent("FIRST ORDER", part1)
            SdkEventTracker.trackUEEvent("FIRST ORDER", part1)
            SdkEventTracker.trackSingularEvent("FIRST ORDER", part1)
            try {
                // The task gets the full info map and fires 1000 ms later on a new Timer. Any
                // failure to schedule is printed and swallowed, so CHARGED is still sent.
                Timer().schedule(TrackChargedScheduleTask(info), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reset only after SOURCE was read from persistCart above, and before CHARGED is sent, so
        // the next order is not tagged PERSIST CART again. This runs for every order, not only the
        // first.
        PreferenceManager.getAppPreference().setPersistCart(false)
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
        var info = HashMap<String, String>()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("CHANGE PAYMENT CLICK", info)
    }

    fun trackClickSelectAddressScreen(
        screenDeepLinkPath: String
    ) {
        var info = HashMap<String, String>()
        info["SCREEN PATH"] = screenDeepLinkPath.toString()
        SdkEventTracker.trackEvent("SELECT ADDRESS CLICK", info)
    }

    fun trackClickSelectPaymentScreen(
        screenDeepLinkPath: String
    ) {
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

        var info = HashMap<String, String>()

        info["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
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
        val infoStringValue = HashMap<String, String>()
        // Called first, so any key it writes that is also set below is overwritten by the later
        // value.
        loyaltyCommonParameter(infoStringValue,eligibleMileStone,mileStoneStoneId)
        infoStringValue["ID"] = id
        infoStringValue["POSITION"] = position
        infoStringValue["SOURCE"] = source.toString()
        infoStringValue["Name"] = name
        infoStringValue["CATEGORY ID"] = categoryId
        infoStringValue["CATEGORY NAME"] = categoryName
        infoStringValue["SCREEN PATH"] = screenDeepLinkPath.toString()
        infoStringValue["STORE ID"] = storeId
        infoStringValue["CAROUSEL_AVAILABLE"] = if (carouselAvailable) "YES" else "NO"
        // Derived from the stored order count: zero orders means a new user.
        infoStringValue["IS NEW USER"] = if (UserManager.getTotalOrderCount() > 0) "NO" else "YES"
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
        var info = HashMap<String, String>()

        loyaltyCommonParameter(info, eligibleMileStone, mileStoneStoneId)

        // Store id and name come from the current store, not from the arguments.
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
        // roundToInt rounds half up, e.g. 149.5f gives "150". It throws IllegalArgumentException
        // for NaN.
        info["PRICE"] = price.roundToInt().toString()
        info["COMBO NAME"] = comboName
        info["COMBO ID"] = comboId
        info["CATEGORY ID"] = categoryId.toString()
        // "-1" and "0" both mean no collection and are reported as "NULL".
        info["COLLECTION ID"] =
            if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId
        info["NET PRICE"] = netPrice.roundToInt().toString()
        info["CATEGORY NAME"] = categoryName.toString()
        // TextUtils.isEmpty treats both null and "" as empty.
        info["COLLECTION NAME"] = if (!TextUtils.isEmpty(collectionName)) collectionName else "NULL"
        info["POSITION"] = position
        info["IS EXCLUSIVE"] = if (isFeatured == 1) "YES" else "NO"
        info["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        info["IMAGE URL"] = if (productImgUrl.isEmpty()) "NULL" else productImgUrl
        info["PRODUCT RATING"] = productRating
        info["COUNT OF RATING"] = countOFRating
        info["TAGS"] = listOfTags
        // One builder serves two events: adding a combo versus confirming it.
        val eventName = if (isComboAdd) "COMBO ADDED" else "CONFIRM COMBO"
        SdkEventTracker.trackEvent(eventName, info)
        // productId must parse as an Int, or this throws NumberFormatException after the event has
        // already been sent.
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

}
