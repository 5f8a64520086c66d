package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/*
 * Builds and sends analytics events for combo, coupon, credit and location screens.
 */
class SavorEventManager {

    /*
     * Track event for combo screen viewed
     * */
    fun trackComboScreenViewed(
        collectionCombo: CollectionCombo, setCount: Int, source: String,
        screenDeepLinkPath: String, type: String, storeId: String, storeName: String,
        isCartEmpty: Boolean, hasDeliveredOrder: Boolean,
    ) {
        // Every value is sent as a string, so flags become "YES"/"NO" and numbers are turned into
        // text before they go into the map.
        val properties = HashMap<String, String>()
        properties["COMBO ID"] = collectionCombo.comboId.toString()
        properties["COMBO NAME"] = collectionCombo.comboName
        properties["COMBO SIZE"] = setCount.toString()
        properties["PRICE"] = collectionCombo.displayPrice.toString()
        // Only a vegCombo of exactly 1 counts as veg; 0, 2 or any other value is sent as "NO".
        properties["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        properties["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["SOURCE"] = source
        properties["TYPE"] = type
        properties["STORE ID"] = storeId
        properties["STORE NAME"] = storeName
        // Login state is read from UserManager when the event is sent, not passed in, so it
        // reflects the user at that moment.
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
        // Keys are fixed upper-case names that the analytics side matches on, so renaming one
        // splits the data into a new property.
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
        // Only a customizableSetProduct of exactly 1 is reported as customisable; any other value
        // gives "NO".
        targetedTrackProperties["IS CUSTOMISABLE"] =
            if (setProduct.customizableSetProduct == 1) "YES" else "NO"
        targetedTrackProperties["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        targetedTrackProperties["PRODUCT ID"] = setProduct.productId.toString()
        targetedTrackProperties["PRODUCT NAME"] =
            if (setProduct.productName == null) "" else setProduct.productName!!
        targetedTrackProperties["SET POSITION"] = setPosition.toString()
        targetedTrackProperties.put("SET NAME", setName)
        // The sequence is treated as zero-based and sent one-based, so a sequence of 0 is reported
        // as POSITION "1".
        targetedTrackProperties["POSITION"] = (setProduct.sequence + 1).toString()
        targetedTrackProperties["VEG"] = if ((setProduct.vegProduct == 1)) "YES" else "NO"
        targetedTrackProperties["COMBO NAME"] = comboName
        targetedTrackProperties["COMBO ID"] = comboId.toString()
        targetedTrackProperties["STORE ID"] = storeId.toString()
        // The store name comes from StoreManager at send time, not from the caller, while the
        // store id is the one passed in.
        val currentStoreName = StoreManager.getCurrentStoreName()
        // A null store name becomes the literal text "NULL" so the key is always present in the
        // event.
        targetedTrackProperties["STORE NAME"] =
            if (currentStoreName == null) "NULL" else currentStoreName
        targetedTrackProperties["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        targetedTrackProperties["HAS DELIVERED ORDER"] = if (hasDeliveredOrder) "YES" else "NO"
        targetedTrackProperties["IS CART EMPTY"] = if (isCartEmpty) "YES" else "NO"
        targetedTrackProperties["COMBO SIZE"] = setCount.toString()
        targetedTrackProperties["BRANDS NAME"] = brandName
        targetedTrackProperties["BRAND ID"] = brandId
        targetedTrackProperties["SOURCE"] = source
        // The set id comes from the product's parent set, not from a caller argument.
        targetedTrackProperties["SET ID"] = setProduct.parentSetId.toString()
        // The parent set name replaces the set name given by the caller
        targetedTrackProperties["SET NAME"] =
            if (setProduct.parentSetName == null) "NULL" else setProduct.parentSetName!!
        // By this point "SET NAME" holds the parent set name, because the later write replaced the
        // caller's value.
        SdkEventTracker.trackEvent("COMBO SET PRODUCT ADDED", targetedTrackProperties)
    }

    /*
     * Track event for combo set product selection
     * */
    fun trackComboSetProductSelection(setName: String, setId: Int, storeId: Int) {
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
        val properties = HashMap<String, String>()
        properties["CITY"] = city
        properties["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        // A null address line is sent as the text "NULL", so the key is always present in the
        // event.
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
        val properties = HashMap<String, String>()
        properties["START TIMESTAMP"] = startTimeStamp
        properties["END TIMESTAMP"] = endTimeStamp
        properties["TRACKING TIME"] = trackingTime
        properties["RIDER MOVED COUNT"] = riderMovement
        properties["ORDER CRN"] = orderCrn
        properties["TRACKING HOPS"] = trackingHops
        properties["COORDINATE COUNT"] = coordinateCount
        // The event name must match the name registered on the analytics side exactly, spelling
        // included.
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
        // Only positive codes are reported; 0 or a negative code is sent as the text "NULL", e.g.
        // 0 gives "NULL" and 412 gives "412".
        properties["COUPON ERROR CODE"] = if (businessErrorCode > 0) businessErrorCode.toString() else "NULL"
        properties["ERROR MESSAGE"] = errorMsg
        properties["CITY"] = city
        properties["STORE NAME"] = storeName
        properties["IS NEW USER"] = isNewUser
        // The savings percentage is sent as a whole number, e.g. 15 gives "15".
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
        // The failure type passed in is reported under the "MESSAGE" key.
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
        val properties = HashMap<String, String>()
        properties["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        properties["DISCOUNT"] = discount
        properties["CART AMOUNT"] = cartAmount
        properties["NET AMOUNT"] = netAmount
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["STORE ID"] = storeId
        // Credit events are sent under SUREPOINTS event names, so reports look for them there and
        // not under a CREDIT name.
        SdkEventTracker.trackEvent("SUREPOINTS APPLIED", properties)
    }

    /**
     * Track credit removed
     */
    fun trackCreditRemoved(
        isSuccessful: Boolean, discount: String,
        cartAmount: String, netAmount: String, screenDeepLinkPath: String
    ) {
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
        // The experiment id is an Int and is always sent; there is no null marker for it as there
        // is for the coupon error code.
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
        val properties = HashMap<String, String>()
        properties["STORE ID"] = storeId
        properties["STORE NAME"] = storeName
        properties["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        // The order count is read from UserManager at send time, not passed by the caller.
        properties["TOTAL ORDER COUNT"] = UserManager.getTotalOrderCount().toString()
        // Here veg is signalled by the value 2, not 1 as for combos and set products; every other
        // value is sent as "NO".
        properties["VEG"] = if (isVeg == 2) "YES" else "NO"
        // The cart counts as empty only when the total count is exactly 0; a negative count would
        // be reported as "NO".
        properties["IS CART EMPTY"] = if (cartTotalCount == 0) "YES" else "NO"
        properties["CARD SEQUENCE"] = cardSequence.toString()
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenPath
        // A balance of zero or below is reported as "NO"; any positive balance is "YES".
        properties["SUREPOINTS_AVAILABLE"] = if (UserManager.getSurePoints() <= 0) "NO" else "YES"
        properties["CUISINES COUNT"] = cuisineCount.toString()
        properties["CUISINE NAME"] = cuisineName
        properties["CUISINE ID"] = cuisineId.toString()

        // This event name uses underscores, unlike the space-separated names used by the other
        // events.
        SdkEventTracker.trackEvent("CARD_CLICKED_CUISINE", properties)
    }


}
