package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.math.roundToInt

/**
 * Every method builds a new map of string values on each call and passes its keys and event name
 * to SdkEventTracker exactly as spelled. Changing a key or name string changes what gets reported.
 */
object SavorEventManager {

    fun trackPersistCartItemRemovedExpanded(brandName: String, productIds: String, productNames: String, comboIds: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["BRAND NAME"] = brandName.toString()
        attributeValuesHashMap["PRODUCT ID"] = productIds.toString()
        attributeValuesHashMap["PRODUCT NAME"] = productNames.toString()
        attributeValuesHashMap["COMBO ID"] = comboIds.toString()

        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED EXPANDED", attributeValuesHashMap)
    }

    fun trackPersistCartProductUnavailable(type: Int, brandCount: Int, brandId: String, comboId: String, productId: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        // Only a type of exactly 1 counts as "EMPTY". Every other value, including 0 and
        // negatives, is reported as "PARTIAL".
        attributeValuesHashMap["TYPE"] = if (type == 1) "EMPTY" else "PARTIAL"
        attributeValuesHashMap["BRANDS COUNT"] = brandCount.toString()
        attributeValuesHashMap["BRAND ID"] = brandId
        attributeValuesHashMap["COMBO ID"] = comboId
        attributeValuesHashMap["PRODUCT ID"] = productId

        SdkEventTracker.trackEvent("PERSIST CART PRODUCTS UNAVAILABLE", attributeValuesHashMap)
    }

    fun trackPersistMissingCustomizationClicked(type: Boolean, isAvailable: Boolean, availableProductId: String, unavailableProductIds: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        // A true type is reported as "PERSIST CART" and false as "CART".
        attributeValuesHashMap["TYPE"] = if (type) "PERSIST CART" else "CART"
        attributeValuesHashMap["IS AVAILABLE"] = if (isAvailable) "YES" else "NO"
        attributeValuesHashMap["AVAILABLE PRODUCTS ID"] = availableProductId.toString()
        attributeValuesHashMap["UNAVAILABLE PRODUCTS ID"] = unavailableProductIds.toString()

        SdkEventTracker.trackEvent("PERSIST CART STOCK OUT ADDON CLICKED", attributeValuesHashMap)
    }

    fun trackPinLocationToAddressError(isNewUser: String, city: String, lat: String, long: String, storeFound: String, source: String, errorMessage: String) {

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

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SOURCE"] = source
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PLACES SEARCH VIEWED", attributeValuesHashMap)
    }

    fun trackPlaceSearched(text: String, attempt: String, resultCount: String, screenDeepLinkPath: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["TEXT"] = text.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["RESULTS COUNT"] = resultCount.toString()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("PLACE SEARCHED", attributeValuesHashMap)
    }

    fun trackPlaceSelect(text: String, attempt: String, resultCount: String, source: String, position: String, address: String, screenDeepLinkPath: String, addressId: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["TEXT"] = text.toString()
        attributeValuesHashMap["ATTEMPT"] = attempt.toString()
        attributeValuesHashMap["RESULTS COUNT"] = resultCount.toString()
        attributeValuesHashMap["SOURCE"] = source.toString()
        attributeValuesHashMap["POSITION"] = position.toString()
        attributeValuesHashMap["ADDRESS"] = address.toString()
        // The literal string "NULL" leaves the ADDRESS ID key out of the event, while any other
        // value is sent, including an empty one.
        if (addressId != "NULL") attributeValuesHashMap["ADDRESS ID"] = addressId.toString()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath.toString()

        SdkEventTracker.trackEvent("PLACE SELECT", attributeValuesHashMap)
    }

    fun trackPlayFeedbackFailure(errorMessage: String, errorDescription: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["MESSAGE"] = errorMessage
        attributeValuesHashMap["DESCRIPTION"] = errorDescription

        SdkEventTracker.trackEvent("PLAY STORE FEEDBACK FAILED", attributeValuesHashMap)
    }

    fun trackPlayFeedbackSuccess() {
        // This event is sent with no attributes.
        SdkEventTracker.trackEvent("PLAY STORE FEEDBACK SUCCESS")
    }

    /**
     * The caller's own map is sent as the attribute set, with no keys added or changed here.
     */
    fun trackPlotlineCustomEvent(trackPlotlineCustomEvent: String, trackPlotlineCustomAttribute: HashMap<String, String>) {

        SdkEventTracker.trackEvent(trackPlotlineCustomEvent, trackPlotlineCustomAttribute)
    }

    fun trackPreciseLocationTurnedOn(source: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SOURCE"] = source.toString()

        SdkEventTracker.trackEvent("PRECISE LOCATION TURN ON CLICKED", attributeValuesHashMap)
    }

    fun trackPrevStoreInfo(apiName: String, startTime: String, endTime: String, difference: String, placeName: String, storeId: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["START TIME"] = startTime
        attributeValuesHashMap["END TIME"] = endTime
        attributeValuesHashMap["TRACK TIME"] = difference
        attributeValuesHashMap["STORE NAME"] = placeName
        attributeValuesHashMap["STORE ID"] = storeId

        // The event name is taken from apiName instead of a fixed string, so each caller picks
        // which event these timings are filed under.
        SdkEventTracker.trackEvent(apiName, attributeValuesHashMap)
    }

    fun trackPrivacyScreenViewed(screenDeepLinkPath: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PRIVACY SCREEN VIEWED", attributeValuesHashMap)
    }

    fun trackProceedToPay(payableAmount: String, cartAmount: String, brandsCount: String, discountAttempt: String, discountValue: String, discountApplied: String, freeProductApplied: String, isCombo: Boolean, isFeatured: Int, setCount: Int, exclusiveCount: Int, totalItemsCount: Int, surepointApplied: String, couponApplied: String, slashPricingVariant: String, experimentId: Int, fpOptInUnlocked: String, variant:String, fpExperimentId:Int, mamAdded: String, mamPid: String, mamPrice: Float, mamDismissedCount: Int, savingsPercentage: Int, city: String, storeName: String, proceedToPayClickCount: Int, storeId: String, pricingVariant: String, headerNavVariant: String?, upsellPID: String, upsellAmount: String, upsellExpID: Int, upsellVariant: String, products: String, isEligible: String, activeMileStone: Int, isFirstMilestone: String, couponCode: String, autoCouponApplied: String, totalCouponSavings: Int, totalSavings: Float?, discountedProductCount:Int, nonDiscountedProductCount:Int, discountedPackagingCharges:Float?, deliveryCharges:Float?, additionalCharges:Int, discountedCartAmount:Int, customisationGroupProductCount:Int, standardProduct:Int, staticComboCount:Int, dynamicComboCount:Int, variationProduct:Int, isMiam:Boolean, couponSuggested:String, walletBalance:Int, walletStatus:String, isNewUser:String, surcharge: String, rainCategory:String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["PAYABLE AMOUNT"] = payableAmount
        attributeValuesHashMap["CART AMOUNT"] = cartAmount
        attributeValuesHashMap["BRANDS COUNT"] = brandsCount
        attributeValuesHashMap["DISCOUNT ATTEMPT"] = discountAttempt
        attributeValuesHashMap["DISCOUNT VALUE"] = discountValue
        attributeValuesHashMap["DISCOUNT APPLIED"] = discountApplied
        attributeValuesHashMap["Free Product Applied"] = freeProductApplied
        attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        // Only an isFeatured of exactly 1 is sent as "YES". Any other number is sent as "NO".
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
        attributeValuesHashMap["PROCEED TO PAY CLICK COUNT"] = proceedToPayClickCount.toString()
        attributeValuesHashMap["STORE ID"] = storeId
        attributeValuesHashMap["PRICE VARIANT"] = pricingVariant
        attributeValuesHashMap["TOTAL MAM DISMISSED"] = mamDismissedCount.toString()
        // MAM details are only sent when the price is above zero. A zero, negative or NaN price
        // sends "NO", "0" and "0", whatever mamAdded and mamPid hold.
        if (mamPrice > 0f) {
            attributeValuesHashMap["MAM PRICE"] = mamPrice.toString()
            attributeValuesHashMap["MAM ADDED"] = mamAdded
            attributeValuesHashMap["MAM PID"] = mamPid
        } else {
            attributeValuesHashMap["MAM ADDED"] = "NO"
            attributeValuesHashMap["MAM PRICE"] = "0"
            attributeValuesHashMap["MAM PID"] = "0"
        }

        // A null variant is sent as the string "NULL", so the attribute is always present.
        attributeValuesHashMap["HEADER NAV VARIANT"] = headerNavVariant ?: "NULL"
        attributeValuesHashMap["UPSELL PID"] = upsellPID
        attributeValuesHashMap["UPSELL AMOUNT"] = upsellAmount
        attributeValuesHashMap["EXPERIMENT ID UPSELL"] = upsellExpID.toString()
        attributeValuesHashMap["EXPERIMENT NAME UPSELL"] = upsellVariant
        attributeValuesHashMap["PRODUCTS"] = products
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = isEligible
        attributeValuesHashMap["ACTIVE MILESTONE"] = activeMileStone.toString()
        // This value is read from UserManager when the event is built.
        attributeValuesHashMap["IS FIRST MILESTONE"] = if (UserManager.getIsFirstMilestone()) "YES" else "NO"
        attributeValuesHashMap["AUTO COUPON APPLIED"] = autoCouponApplied.toString()
        attributeValuesHashMap["MANUAL COUPON CODE"] = couponCode.toString()
        attributeValuesHashMap["COUPON_SAVINGS"] = totalCouponSavings.toString()
        attributeValuesHashMap["ADDITIONAL CHARGE"] = additionalCharges.toString()
        // Both charges are nullable Floats, so a null value is sent as the lowercase string
        // "null", not "NULL".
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
        // A false isMiam gives "NO" and a true one gives "YES", the same mapping as the other
        // YES/NO flags.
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

        val attributeValuesHashMap = hashMapOf<String, String>()
        attributeValuesHashMap["IS NEW USER"] = newUser
        attributeValuesHashMap["ERROR MESSAGE"] = message
        attributeValuesHashMap["ERROR CODE"] = code

        SdkEventTracker.trackEvent("PROCEED TO PAY FAILED", attributeValuesHashMap)
    }

    fun trackProductAdded(position: String, isFeatured: Int, isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: Float, price: Float, productName: String, brandName: String, categoryId: String, collectionId: String, categoryName: String, collectionName: String, productImgUrl: String, screenDeepLinkPath: String, isRecommendedProduct: Boolean, mamType: String, storeId: String, totalProductAdded: String, totalBrandAdded: String, isPromotional: Boolean, promotionalCount: Int, eligibleMileStone: String, mileStoneStoneId: Int, isFirst: Boolean, isCrossListed: Boolean, productRating: String, countOFRating: String, listOfTags: String) {

        val attributeValuesHashMap = hashMapOf<String, String>()
        // The loyalty keys are written first, so if a key below has the same name, the value
        // written below replaces the loyalty value.
        loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId)

        attributeValuesHashMap["PRODUCT ID"] = productId
        attributeValuesHashMap["CATEGORY ID"] = categoryId
        // Both "-1" and "0" are sent as "NULL". Any other id, including an empty string, is sent
        // unchanged.
        attributeValuesHashMap["COLLECTION ID"] = when (collectionId) {
            "-1", "0" -> "NULL"
            else -> collectionId
        }
        attributeValuesHashMap["BRAND ID"] = brandId
        attributeValuesHashMap["SOURCE"] = source
        // roundToInt rounds to the nearest whole number, with halves going up, so 149.5 is sent as
        // "150" and 149.4 as "149". It throws IllegalArgumentException if the price is NaN.
        attributeValuesHashMap["NET PRICE"] = netPrice.roundToInt().toString()
        attributeValuesHashMap["PRICE"] = price.roundToInt().toString()
        attributeValuesHashMap["PRODUCT NAME"] = productName
        attributeValuesHashMap["CATEGORY NAME"] = categoryName
        // An empty collection name becomes "NULL". Any non-empty name, even one that is only
        // spaces, is sent as is.
        attributeValuesHashMap["COLLECTION NAME"] = if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
        attributeValuesHashMap["IS VEG"] = if (isVeg) "YES" else "NO"
        attributeValuesHashMap["BRAND NAME"] = brandName
        attributeValuesHashMap["CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        attributeValuesHashMap["POSITION"] = position
        // An empty image URL is sent as "NULL" so the key always carries a value.
        attributeValuesHashMap["IMAGE URL"] = if (productImgUrl.isEmpty()) "NULL" else productImgUrl
        attributeValuesHashMap["STORE ID"] = storeId
        // The journey is read from app preferences each time a product is added, so it shows the
        // flow active at that moment.
        attributeValuesHashMap["JOURNEY"] = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        // A user with zero orders, or a negative count, is reported as new. Any order count above
        // zero gives "NO".
        attributeValuesHashMap["IS NEW USER"] = if (UserManager.totalOrderCount > 0) "NO" else "YES"
        // A null carousel variant from preferences is sent as "NULL".
        attributeValuesHashMap["HEADER NAV VARIANT"] = PreferenceManager.getAppPreference().brandCarouselVariant ?: "NULL"
        attributeValuesHashMap["TOTAL PRODUCT COUNT"] = totalProductAdded
        attributeValuesHashMap["TOTAL BRAND COUNT"] = totalBrandAdded
        attributeValuesHashMap["PROMOTIONAL EVENT"] = if (isPromotional) "BXGX" else "none"
        // The count is sent as one more than the value passed in, so a promotionalCount of 2 is
        // sent as "3".
        attributeValuesHashMap["PROMOTIONAL PRODUCT COUNT"] = (promotionalCount + 1).toString()
        attributeValuesHashMap["IS CROSSLISTED"] = if (isCrossListed) "YES" else "NO"
        attributeValuesHashMap["PRODUCT RATING"] = productRating
        attributeValuesHashMap["COUNT OF RATING"] = countOFRating
        attributeValuesHashMap["TAGS"] = listOfTags
        // Win-back status is sent as the digit "1" or "0", not as YES/NO like the other flags.
        attributeValuesHashMap["IS WINBACK ORDER"] = if (UserManager.winBackStatus) 1.toString() else 0.toString()

        SdkEventTracker.trackEvent("PRODUCT ADDED", attributeValuesHashMap)
        // This runs only after the event has been sent, so a productId that is not a plain integer
        // makes toInt() throw a NumberFormatException after the event was already tracked.
        saveLastProductAdded(productName, productId.toInt())
    }

}
