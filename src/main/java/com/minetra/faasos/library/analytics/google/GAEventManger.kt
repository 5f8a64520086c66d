/*
 * Builds Firebase Analytics parameter bundles for the app's screens, cart and checkout flow, then
 * logs each bundle under a fixed event name. Two private helpers gather the shared context from
 * UserManager, PreferenceManager, DateUtils and the singleton at call time: client id, time of
 * day, city, locality cut to 100 characters, page names and login state. bundlePromoParams also
 * attaches page_type and a nested "items" array; commonBundleParams adds clevertap_id instead.
 * Public methods start from one helper or a fresh Bundle, add their own keys, print the bundle and
 * log it. productItemBundle, itemAddToCartBundle and promoItemBundle build the per-item bundles
 * that callers gather into the lists these events take.
 */
package com.minetra.faasos.library.analytics.google

import android.os.Bundle
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.EatSureSingleton

/**
 * Holds no fields, so each logged value comes either from the arguments or from the managers read
 * while the method runs. Two calls made moments apart can therefore report different login state
 * or sure points if UserManager changed in between.
 */
object GAEventManger {


    /**
     * Base bundle for list-style commerce events: add_to_cart, remove_from_cart, view_cart,
     * select_item, view_item, view_item_list, view_promotion and select_promotion. Unlike
     * commonBundleParams it sets page_type and the "items" array and omits clevertap_id. Callers
     * add currency, value or item_list_name afterwards through apply. Because a Bundle keeps only
     * the last value put for a key, a caller that puts one of these keys again replaces the shared
     * value.
     */
    private fun bundlePromoParams(
        listOfPromos: List<Bundle>,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        previousScreen: String
    ): Bundle {
        // apply runs the puts on the new Bundle and hands back that same instance, so params is
        // the filled bundle.
        val params = Bundle().apply {
            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())
            putString("city", UserManager.getUserStoreCityName())

            // Location has a max char limit of 100
            var location = UserManager.userStoreLocality
            // Worked cases: a 130-character locality keeps characters 0 to 99, which is 100
            // characters. A locality of exactly 100 characters gives substring(0, 100), the same
            // text. Anything shorter skips the branch and is sent unchanged.
            if (location.length >= 100) {
                location = location.substring(0, 100)
            }
            putString("location", location)
            putString("page_type", pageType)
            putString("page_name", pageName)
            putString("previous_page_name", previousScreen)

            // Guest defaults. Only the logged-in branch replaces them, so a guest sends
            // "non-logged In", sure_points "NA" and event_scope_user_id "NA".
            var loggedInStatus = "non-logged In"
            var sureBalance = "NA"
            var userIdentifier = "NA"
            if (UserManager.isUserLoggedIn()) {
                loggedInStatus = "logged In"
                // Sure points are sent as text, so a balance of 250 is logged as the string "250",
                // not as a number.
                sureBalance = UserManager.getSurePoints().toString()
                userIdentifier = UserManager.userId.toString()
            }


            putString("event_scope_user_id", userIdentifier)
            putString("logged_in_status", loggedInStatus)
            putString("sure_points", sureBalance)
            // toTypedArray turns the List<Bundle> into an Array<Bundle>, which putParcelableArray
            // accepts because Bundle is Parcelable. An empty list still puts an empty array under
            // "items".
            putParcelableArray("items", listOfPromos.toTypedArray())
        }
        return params


    }


    /**
     * Base bundle for the custom interaction events. When a caller omits prevScreenName, the
     * default expression runs anew on each call and reads the singleton's current previous screen.
     * No page_type and no items array are set here. Every event built on this helper carries
     * clevertap_id.
     */
    private fun commonBundleParams(
        pageName: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()
    ): Bundle {

        // The bundle built by apply is returned directly, so callers can chain their own apply to
        // add event keys.
        return Bundle().apply {

            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())
            putString("city", UserManager.getUserStoreCityName())

            // Location has a max char limit of 100
            var location = UserManager.userStoreLocality
            // Same 100-character cut as in bundlePromoParams. Both copies need to change together,
            // or events from the two helpers will report location differently.
            if (location.length >= 100) {
                location = location.substring(0, 100)
            }
            putString("location", location)
            putString("page_name", pageName)
            putString("previous_page_name", prevScreenName)

            // Guest defaults, replaced only when UserManager reports a logged-in user.
            var loggedInStatus = "non-logged In"
            var sureBalance = "NA"
            var userIdentifier = "NA"
            if (UserManager.isUserLoggedIn()) {
                loggedInStatus = "logged In"
                sureBalance = UserManager.getSurePoints().toString()
                userIdentifier = UserManager.userId.toString()
            }


            putString("event_scope_user_id", userIdentifier)
            putString("logged_in_status", loggedInStatus)
            putString("sure_points", sureBalance)
            var clevertapId = "NA"
            // Falls back to "NA" both when the API object is null and when getCleverTapID() returns null, so
            // clevertap_id is put on every call.
            SavorLibraryApplication.getCleverTapAPI()?.let {
                clevertapId = it.cleverTapID ?: "NA"
            }
            putString("clevertap_id", clevertapId)
        }

    }

    /**
     * Per-item bundle for add-to-cart items. It starts from productItemBundle and adds quantity
     * plus item_category2 to item_category5, filled from the customisation arguments. The result
     * is not logged here; it is returned so callers can put it into an items list. Empty
     * customisation arguments fall back to "NA".
     */
    fun itemAddToCartBundle(
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Float,
        sequence: String,
        quantity: Long,
        customisationCount: String = "",
        selectedCustomisation: String = "",
        selectedSetProduct: String = "",

        ): Bundle {
        val params = productItemBundle(
            itemId,
            itemName,
            itemCategory,
            itemVariant,
            itemBrand,
            price,
            sequence
        ).apply {
            // Quantity is stored as a Long, while price and index from productItemBundle are
            // strings.
            putLong("quantity", quantity)
            // Worked cases: "" or "0" gives item_category2 "NA", while "3" is sent as "3".
            if (customisationCount.isNotEmpty() && customisationCount != "0") {
                putString("item_category2", customisationCount)
            } else {
                putString("item_category2", "NA")

            }
            if (selectedCustomisation.isNotEmpty()) {
                // split into chunks of 99 characters, the first two go into separate params
                val chunked = selectedCustomisation.chunked(99)
                if (chunked.size > 0) {
                    putString("item_category3", chunked.get(0))
                } else {
                    putString("item_category3", "NA")
                }

                if (chunked.size > 1) {
                    putString("item_category4", chunked.get(1))
                } else {
                    putString("item_category4", "NA")
                }
            } else {
                putString("item_category3", "NA")
                putString("item_category4", "NA")
                putString("item_category5", "NA")
            }
            // This runs after the customisation branch, so item_category5 ends up depending only
            // on selectedSetProduct: "NA" when it is empty, otherwise its text.
            if (selectedSetProduct.isNotEmpty()) {
                putString("item_category5", selectedSetProduct)
            } else {
                putString("item_category5", "NA")
            }
        }

        return params
    }

    /**
     * Logs add_payment_info from a fresh Bundle rather than a helper. City and location come from
     * the arguments as given, with no 100-character cut, and no clevertap_id is added.
     * payment_type is fixed at "NA" at this stage. sure_points and sure_points_applied are derived
     * from isSurePointApplied and the live balance.
     */
    fun measuringAddPaymentInfo(
        listOfCartProduct: List<Bundle>,
        cartPrice: Float,
        couponCode: String,
        isSurePointApplied: Boolean,
        deliveryType: String,
        selectedCity: String,
        selectedLocation: String,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        modificationTotalValue: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()
    ) {

        val eventParams = Bundle().apply {
            // Currency is fixed to INR for this event and for the other value-carrying events
            // here.
            putString("currency", "INR")

            // The value is the string returned by getFloatWithPrecision(cartPrice, -1), converted
            // to Double. That makes it a double in the bundle, unlike add_to_cart, which stores a
            // Float.
            putDouble("value", BusinessUtils.getFloatWithPrecision(cartPrice, -1).toDouble())
            putString("coupon", couponCode)
            putString("payment_type", "NA")
            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())
            putString("city", selectedCity)
            putString("location", selectedLocation)
            putString("page_type", pageType)
            putString("page_name", pageName)
            putString("previous_page_name", prevScreenName)


            var loggedInStatus = "non-logged In"
            var sureBalance = "NA"
            var userIdentifier = "NA"
            var usedSure = "NA"
            // Worked case for a logged-in user with a balance of 120. When points are applied,
            // sure_points is "0" and sure_points_applied is "120". When they are not, sure_points
            // is "120" and sure_points_applied is "0". A guest sends "NA" for both.
            if (UserManager.isUserLoggedIn()) {
                loggedInStatus = "logged In"
                userIdentifier = UserManager.userId.toString()
                if (isSurePointApplied) {
                    sureBalance = "0"
                    usedSure = UserManager.getSurePoints().toString()
                } else {
                    sureBalance = UserManager.getSurePoints().toString()
                    usedSure = "0"
                }


            }


            putString("event_scope_user_id", userIdentifier)
            putString("logged_in_status", loggedInStatus)
            putString("sure_points", sureBalance)
            putString("sure_points_applied", usedSure)
            putString("delivery_type", deliveryType)
            putString("modification_total_value", modificationTotalValue)
            putParcelableArray("items", listOfCartProduct.toTypedArray())
        }
        // println writes to standard output (System.out, visible in logcat) before the event is
        // handed to Firebase Analytics.
        println("Google Analytics : EVENT NAME => add_payment_info ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("add_payment_info", eventParams)
    }

    /**
     * Logs add_to_cart on top of bundlePromoParams, so it carries the shared context, page_type
     * and the items list. value is put with putFloat here, while view_cart and purchase use
     * putDouble. Changing either changes the stored type for that event only.
     */
    fun measuringAddToCart(
        listOfProduct: List<Bundle>,
        netPrice: Float,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()

    ) {

        val eventParams = bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {
            putString("currency", "INR")

            putFloat("value", BusinessUtils.getFloatWithPrecision(netPrice, -1).toFloat())

        }
        println("Google Analytics : EVENT NAME => add_to_cart ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("add_to_cart", eventParams)
    }

    /**
     * Logs purchase from a fresh Bundle. transaction_id is orderCrn, and value, tax and shipping
     * each go through the same precision helper as Doubles. Unlike add_payment_info,
     * sure_points_applied is taken as given from surePointApplied rather than derived, and
     * sure_points is the live balance whether or not points were used. payment_type comes from the
     * caller here instead of the fixed "NA".
     */
    fun measuringPurchase(
        orderCrn: String,
        listOfCartProduct: List<Bundle>,
        cartPrice: Float,
        taxValue: Float,
        deliveryFee: Float,
        couponCode: String,
        surePointApplied: String,
        savingOnOrder: String,
        paymentType: String,
        deliveryType: String,
        selectedCity: String,
        selectedLocation: String,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        modificationTotalValue: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()
    ) {

        val eventParams = Bundle().apply {
            putString("transaction_id", orderCrn)
            putString("currency", "INR")
            // tax and shipping below use the same getFloatWithPrecision(..., -1) conversion, so
            // all three amounts are formatted the same way.
            putDouble("value", BusinessUtils.getFloatWithPrecision(cartPrice, -1).toDouble())

            putDouble("tax", BusinessUtils.getFloatWithPrecision(taxValue, -1).toDouble())
            putDouble("shipping", BusinessUtils.getFloatWithPrecision(deliveryFee, -1).toDouble())
            putString("coupon", couponCode)
            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())
            putString("city", selectedCity)
            putString("location", selectedLocation)
            putString("page_type", pageType)
            putString("page_name", pageName)
            putString("previous_page_name", prevScreenName)


            var loggedInStatus = "non-logged In"
            var sureBalance = "NA"
            var userIdentifier = "NA"
            // Guest defaults stay unless UserManager reports a login. savings_on_order and
            // sure_points_applied below come only from the arguments.
            if (UserManager.isUserLoggedIn()) {
                loggedInStatus = "logged In"
                sureBalance = UserManager.getSurePoints().toString()
                userIdentifier = UserManager.userId.toString()
            }


            putString("event_scope_user_id", userIdentifier)
            putString("logged_in_status", loggedInStatus)
            putString("sure_points", sureBalance)
            putString("sure_points_applied", surePointApplied)
            putString("savings_on_order", savingOnOrder)
            putString("payment_type", paymentType)
            putString("delivery_type", deliveryType)
            putString("modification_total_value", modificationTotalValue)
            putParcelableArray("items", listOfCartProduct.toTypedArray())

        }

        println("Google Analytics : EVENT NAME => purchase ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("purchase", eventParams)
    }

    /**
     * Logs remove_from_cart with the same shape as add_to_cart: the shared bundlePromoParams
     * context, currency, and value as a Float.
     */
    fun measuringRemoveFromCart(
        listOfProduct: List<Bundle>,
        netPrice: Float,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()

    ) {

        val eventParams =
            bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {
                putString("currency", "INR")
                putFloat("value", BusinessUtils.getFloatWithPrecision(netPrice, -1).toFloat())
            }
        println("Google Analytics : EVENT NAME => remove_from_cart ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("remove_from_cart", eventParams)
    }

    /**
     * Logs add_shipping_info and mirrors add_payment_info. City and location come from the
     * arguments, and sure points are split the same way by isSurePointApplied. The only difference
     * is a fixed shipping_tier of "NA" in place of payment_type.
     */
    fun measuringShippingInfo(
        listOfCartProduct: List<Bundle>,
        cartPrice: Float,
        couponCode: String,
        isSurePointApplied: Boolean,
        deliveryType: String,
        selectedCity: String,
        selectedLocation: String,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        modificationTotalValue: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()

    ) {

        val eventParams = Bundle().apply {
            putString("currency", "INR")

            putDouble("value", BusinessUtils.getFloatWithPrecision(cartPrice, -1).toDouble())
            putString("coupon", couponCode)
            putString("shipping_tier", "NA")
            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())
            putString("city", selectedCity)
            putString("location", selectedLocation)
            putString("page_type", pageType)
            putString("page_name", pageName)
            putString("previous_page_name", prevScreenName)

            var loggedInStatus = "non-logged In"
            var sureBalance = "NA"
            var userIdentifier = "NA"
            var usedSure = "NA"
            if (UserManager.isUserLoggedIn()) {
                loggedInStatus = "logged In"
                userIdentifier = UserManager.userId.toString()
                // Same split as in add_payment_info. With points applied, the whole current
                // balance is reported as applied and sure_points is "0".
                if (isSurePointApplied) {
                    sureBalance = "0"
                    usedSure = UserManager.getSurePoints().toString()
                } else {
                    sureBalance = UserManager.getSurePoints().toString()
                    usedSure = "0"
                }


            }


            putString("event_scope_user_id", userIdentifier)
            putString("logged_in_status", loggedInStatus)
            putString("sure_points", sureBalance)
            putString("sure_points_applied", usedSure)
            putString("modification_total_value", modificationTotalValue)
            putString("delivery_type", deliveryType)
            putParcelableArray("items", listOfCartProduct.toTypedArray())
        }
        println("Google Analytics : EVENT NAME => add_shipping_info ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("add_shipping_info", eventParams)
    }

    /**
     * Logs view_cart with the bundlePromoParams context plus currency, and value as a Double.
     */
    fun measuringViewCart(
        listOfProduct: List<Bundle>,
        cartPrice: Float,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()


    ) {

        val eventParams =
            bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {
                putString("currency", "INR")
                putDouble("value", BusinessUtils.getFloatWithPrecision(cartPrice, -1).toDouble())
            }
        println("Google Analytics : EVENT NAME => view_cart ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("view_cart", eventParams)
    }


    /**
     * Builds one commerce item bundle, and itemAddToCartBundle extends it. price is stored as the
     * String returned by getFloatWithPrecision, not as a number. index holds the caller's sequence
     * string, so ordering is whatever the caller passes. Nothing is logged here.
     */
    fun productItemBundle(
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Float,
        sequence: String
    ): Bundle {


        val productParams = Bundle().apply {
            putString("item_id", itemId)
            putString("item_name", itemName)
            putString("item_category", itemCategory)
            putString("item_variant", itemVariant)
            putString("item_brand", itemBrand)
            putString("price", BusinessUtils.getFloatWithPrecision(price, -1))
            putString("index", sequence)
        }
        return productParams

    }

    /**
     * Builds one promotion bundle from the four promotion fields. These bundles are meant for the
     * list passed to trackPromotionImpressions, which puts them under "items".
     */
    fun promoItemBundle(
        promotionId: String,
        promotionName: String,
        creativeName: String,
        position: String
    ): Bundle {
        val productParams = Bundle().apply {
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString(
                "creative_name",
                creativeName
            )
            putString("creative_slot", position)
        }
        return productParams

    }

    /**
     * Logs add_to_cart_initiate on top of commonBundleParams. clicked_text is fixed to "Add" and
     * breadcrumb_text to "NA"; the rest comes from the arguments. listName is sent as
     * section_name.
     */
    fun trackGAAddToCartInitiate(position : String, brandName : String , productName : String ,rating : String ,vegOrNonVeg : String,listName : String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {
            putString("clicked_text", "Add")
            putString("position",position )
            putString("brand_name",brandName )
            putString("product_name",productName )
            putString("rating",rating )
            putString("veg_non_veg_filter",vegOrNonVeg )
            putString("breadcrumb_text", "NA")
            putString("section_name", listName)

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => add_to_cart_initiate ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("add_to_cart_initiate", eventParams)
    }

    /**
     * Logs bottom_navigation_menu_click with the caller's clicked text and cart count added to the
     * common bundle.
     */
    fun trackGABottomNavigationClicked(clickedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => bottom_navigation_menu_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("bottom_navigation_menu_click", eventParams)
    }


    /**
     * Logs browse_menu_click. items_in_cart is always "0" here because the method takes no cart
     * count.
     */
    fun trackGABrowseMenuClicked(pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("items_in_cart", "0")
        }
        println("Google Analytics : EVENT NAME => browse_menu_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("browse_menu_click", eventParams)
    }


    /**
     * Logs cart_interactions: clicked text and cart count on the common bundle.
     */
    fun trackGACartInteractions(clickedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => cart_interactions ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("cart_interactions", eventParams)
    }


    /**
     * Logs change_train_station with five train fields on the common bundle. Unlike most track
     * methods it sends no items_in_cart.
     */
    fun trackGAChangeTrainStatus(trainCode: String, trainName: String, trainSourceDestination: String, trainArrivalDate: String, junctionName: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("train_code", trainCode)
            putString("train_name", trainName)
            putString("train_source_destination", trainSourceDestination)
            putString("train_arrival_date", trainArrivalDate)
            putString("junction_name", junctionName)
        }
        println("Google Analytics : EVENT NAME => change_train_station ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("change_train_station", eventParams)
    }


    /**
     * Logs collection_name_click. With no prevScreenName parameter, previous_page_name comes from
     * the commonBundleParams default, read from the singleton when this runs. breadcrumb_text is
     * fixed to "NA".
     */
    fun trackGACollectionNameClicked(clickedText: String, position: String, brandName: String, vegOrNonVeg: String,collectionName: String, itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("clicked_text", clickedText)
            putString("position", position)
            putString("brand_name", brandName)
            putString("veg_non_veg_filter", vegOrNonVeg)
            putString("breadcrumb_text", "NA")
            putString("collection_name", collectionName)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => collection_name_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("collection_name_click", eventParams)
    }


    /**
     * Logs invalid_coupon_error with the rejected coupon code and cart count.
     */
    fun trackGACouponErrorInteractions(couponCode: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("coupon_code", couponCode)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => invalid_coupon_error ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("invalid_coupon_error", eventParams)
    }


    /**
     * Logs coupon_interactions with what was clicked, the coupon code and the cart count.
     */
    fun trackGACouponInteractions(clickedText: String, couponCode : String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("coupon_code", couponCode)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => coupon_interactions ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("coupon_interactions", eventParams)
    }

    /**
     * Logs exit_train_order with the same five train fields as change_train_station, again without
     * items_in_cart.
     */
    fun trackGAExitTrainOrder(trainCode: String, trainName: String, trainSourceDestination: String, trainArrivalDate: String, junctionName: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("train_code", trainCode)
            putString("train_name", trainName)
            putString("train_source_destination", trainSourceDestination)
            putString("train_arrival_date", trainArrivalDate)
            putString("junction_name", junctionName)
        }
        println("Google Analytics : EVENT NAME => exit_train_order ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("exit_train_order", eventParams)
    }

    /**
     * Logs filter_applied. The previous page comes from the singleton default, and breadcrumb_text
     * and section_name are fixed to "NA".
     */
    fun trackGAFilterApplied(appliedFilter: String, brandName: String, itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("applied_filter", appliedFilter)
            putString("brand_name", brandName)
            putString("breadcrumb_text", "NA")
            putString("section_name", "NA")

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => filter_applied ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("filter_applied", eventParams)
    }

    /**
     * Logs free_dish_thumbnail_click; the previous page comes from the singleton default.
     */
    fun trackGAHomeFreeDishClicked(clickedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => free_dish_thumbnail_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("free_dish_thumbnail_click", eventParams)
    }

    /**
     * Logs kitchen_closed with only the cart count added; the previous page comes from the
     * singleton default.
     */
    fun trackGAKitchenClosed(itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => kitchen_closed ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("kitchen_closed", eventParams)
    }


    /**
     * Logs location_selected from its own Bundle rather than commonBundleParams. City and location
     * come straight from cityName and selectedLocation, with no 100-character cut, and no
     * page_type is set. Login state is worked out before the bundle is built, with the same guest
     * defaults as the helpers. The CleverTap id gets the same "NA" fallback as in
     * commonBundleParams.
     */
    fun trackGALocationSelected(clickedText: String, cityName: String, locationSelectedType: String, searchTerm: String, pageName: String, selectedLocation: String, screenDeepLinkPath: String, cartCount: String, prevScreenName: String = EatSureSingleton.getPreviousScreenName()) {


        var loggedInStatus = "non-logged In"
        var sureBalance = "NA"
        var userIdentifier = "NA"

        if (UserManager.isUserLoggedIn()) {
            loggedInStatus = "logged In"
            sureBalance = UserManager.getSurePoints().toString()
            userIdentifier = UserManager.userId.toString()
        }


        val eventParams = Bundle().apply {

            putString("clicked_text", clickedText)

            putString("city", cityName)
            putString("event_scope_user_id", userIdentifier)
            // Lowercased so case differences in the caller's value collapse, for example "GPS"
            // becomes "gps".
            putString("location_selection_type", locationSelectedType.lowercase())
            putString("logged_in_status", loggedInStatus)
            putString("search_term", searchTerm)
            putString("page_name", pageName)
            putString("time_of_the_day", DateUtils.getHoursOfDayWithAmPmFormat())

            putString("location", selectedLocation)
            putString("sure_points", sureBalance)
            putString("items_in_cart", cartCount)
            var clevertapId = "NA"
            SavorLibraryApplication.getCleverTapAPI()?.let {
                clevertapId = it.cleverTapID ?: "NA"
            }

            putString("clevertap_id", clevertapId)
            putString("previous_page_name", prevScreenName)
            putString("client_id", PreferenceManager.getAppPreference().faAppInstanceId)
        }
        println("Google Analytics : EVENT NAME => location_selected ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("location_selected", eventParams)
    }



    /**
     * Logs logout and then sets the Firebase user id to "undefined". The order matters because
     * setUserId applies to events logged after it, so the logout event is still tied to the
     * departing user.
     */
    fun trackGALogOut(itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("items_in_cart", itemInCart)
        }

        println("Google Analytics : EVENT NAME => logout ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("logout", eventParams)
        SavorLibraryApplication.getFirebaseAnalytics().setUserId("undefined")
    }

    fun trackGALoginWithOtp(source: String, itemInCart: String, pageName: String, screenDeepLinkPath: String) {
        // The match is exact and case-sensitive: only "WHATSAPP" gives "send whatsapp otp", and
        // any other source, including "whatsapp", gives "send sms otp".
        val clickText = if (source == "WHATSAPP") "send whatsapp otp" else "send sms otp"
        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            putString("clicked_text", clickText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => login_with_otp_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("login_with_otp_click", eventParams)
    }


    /**
     * Logs my_order_interactions. order_status is lowercased, so "DELIVERED" and "Delivered" are
     * both sent as "delivered".
     */
    fun trackGAMyOrderInteractions(clickedText: String, orderId : String, orderStatus : String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("order_id", orderId)
            putString("order_status", orderStatus.lowercase())
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => my_order_interactions ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("my_order_interactions", eventParams)
    }

    /**
     * Logs nutritional_facts_view. The veg or non-veg value goes under product_category here, not
     * veg_non_veg_filter as in add_to_cart_initiate.
     */
    fun trackGANutritionalFactsView(brandName: String, productName: String, rating: String, vegOrNonVeg: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("brand_name", brandName)
            putString("product_name", productName)
            putString("rating", rating)
            putString("product_category", vegOrNonVeg)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => nutritional_facts_view ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("nutritional_facts_view", eventParams)
    }

    /**
     * Logs order_food_in_train_click with only the common parameters.
     */
    fun trackGAOrderFoodTrainClick(pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName)
        println("Google Analytics : EVENT NAME => order_food_in_train_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("order_food_in_train_click", eventParams)
    }

    /**
     * Logs profile_interactions with clicked text and cart count.
     */
    fun trackGAProfileInteraction(clickedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => profile_interactions ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("profile_interactions", eventParams)
    }

    /**
     * Logs resend_otp. It uses the same exact "WHATSAPP" check as trackGALoginWithOtp but
     * different texts; any other source reports the SMS text.
     */
    fun trackGAResendOtp(source: String,itemInCart: String, pageName: String, screenDeepLinkPath: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath).apply {

            val clickText = if (source == "WHATSAPP") "resend OTP via Whatsapp" else "resend OTP via SMS"
            putString("clicked_text", clickText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => resend_otp ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("resend_otp", eventParams)
    }

    /**
     * Logs screen_view with only screen_name and screen_class, which are the standard Firebase
     * screen_view parameters. None of the shared context, login state or cart count is attached.
     */
    fun trackGAScreenView(screenName: String, screenClassName: String) {

        val eventParams = Bundle().apply {


            putString("screen_name", screenName)

            putString("screen_class", screenClassName)
        }
        println("Google Analytics : EVENT NAME => screen_view ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("screen_view", eventParams)
    }


    /**
     * Logs explore_see_all_cta_click. clickedText gets the same 100-character cut as location: a
     * 120-character label is sent as its first 100 characters.
     */
    fun trackGASeeAll(clickedText: String, sectionName: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            var click = clickedText

            if (click.length >= 100) click = click.substring(0, 100)

            putString("clicked_text", click) // max char 100
            putString("section_name", sectionName)

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => explore_see_all_cta_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("explore_see_all_cta_click", eventParams)
    }

    /**
     * Logs sign_me_up_click; previousScreen fills previous_page_name.
     */
    fun trackGASignUp(itemInCart: String, pageName: String, screenDeepLinkPath: String, previousScreen: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, previousScreen).apply {

            putString("items_in_cart", itemInCart)
        }

        println("Google Analytics : EVENT NAME => sign_me_up_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("sign_me_up_click", eventParams)
    }


    /**
     * Logs top_navigation_menu_click with clicked text and cart count.
     */
    fun trackGATopNavigationClick(clickedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => top_navigation_menu_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("top_navigation_menu_click", eventParams)
    }

    /**
     * Logs change_location with only the cart count added.
     */
    fun trackGATryAnotherLocation(itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => change_location ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("change_location", eventParams)
    }

    /**
     * Logs otp_verified with the verified id under both User_Id and user_scope_user_id.
     * event_scope_user_id in the same bundle comes from UserManager's state at call time.
     * setUserId runs after logEvent, so later events carry this id until trackGALogOut replaces it
     * with "undefined".
     */
    fun trackGAVerifiedOtp(userId: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, previousScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, previousScreenName).apply {
            putString("User_Id", userId)
            putString("user_scope_user_id", userId)
            putString("items_in_cart", itemInCart)

        }
        println("Google Analytics : EVENT NAME => otp_verified ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("otp_verified", eventParams)
        SavorLibraryApplication.getFirebaseAnalytics().setUserId(userId)
    }

    /**
     * Logs verify_otp with only the cart count added.
     */
    fun trackGAVerifyOtp(itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => verify_otp ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("verify_otp", eventParams)
    }

    /**
     * Logs view_cart_click with clicked text and cart count.
     */
    fun trackGAViewCartClicked(clickedText: String,itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => view_cart_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("view_cart_click", eventParams)
    }

    /**
     * Logs zero_search_results with the keyword as search_term.
     */
    fun trackGAZeroSearchResult(keyword: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("search_term", keyword)

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => zero_search_results ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("zero_search_results", eventParams)
    }

    /**
     * Logs select_item: the bundlePromoParams context and items list plus item_list_name. No
     * currency or value is set.
     */
    fun trackProductClick(
        listOfProduct: List<Bundle>,
        listName: String,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()

    ) {

        val eventParams =
            bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {

                putString(
                    "item_list_name",
                    listName
                )

            }
        println("Google Analytics : EVENT NAME => select_item ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("select_item", eventParams)
    }


    /**
     * Logs view_item. currency is set unconditionally, but value is put only when
     * getFloatWithPrecision returns non-null, so the bundle can carry currency without value.
     */
    fun trackProductDetails(
        listOfProduct: List<Bundle>,
        price: Float,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()


    ) {

        val eventParams =
            bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {
                putString("currency", "INR")
                BusinessUtils.getFloatWithPrecision(price, -1)?.let {
                    putDouble("value", it.toDouble())
                }
            }
        println("Google Analytics : EVENT NAME => view_item ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("view_item", eventParams)
    }

    /**
     * Logs view_item_list: the same bundle shape as select_item, with item_list_name naming the
     * list shown.
     */
    fun trackProductPromotionImpressions(
        listOfProduct: List<Bundle>,
        listName: String,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()


    ) {

        val eventParams =
            bundlePromoParams(listOfProduct, pageName, pageType, screenDeepLinkPath, prevScreenName).apply {

                putString(
                    "item_list_name",
                    listName
                )


            }
        println("Google Analytics : EVENT NAME => view_item_list ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("view_item_list", eventParams)
    }


    /**
     * Logs promotion events from the promo bundles, usually built with promoItemBundle. isClicked
     * picks the event name: true logs select_promotion and false logs view_promotion. Neither
     * carries currency or value.
     */
    fun trackPromotionImpressions(
        listOfPromos: List<Bundle>,
        pageName: String,
        pageType: String,
        screenDeepLinkPath: String,
        isClicked: Boolean,
        prevScreenName: String = EatSureSingleton.getPreviousScreenName()
    ) {

        val eventParams = bundlePromoParams(listOfPromos, pageName, pageType, screenDeepLinkPath, prevScreenName)

        val event = if (isClicked) "select_promotion" else "view_promotion"

        println("Google Analytics : EVENT NAME => ${event} ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent(event, eventParams)
    }


    /**
     * Logs recent_search_term_click with the chosen search text and cart count.
     */
    fun trackRecentSearchClicked(searchedText: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String = EatSureSingleton.getPreviousScreenName()) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {


            putString("search_term", searchedText)
            putString("items_in_cart", itemInCart)
        }

        println("Google Analytics : EVENT NAME => recent_search_term_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("recent_search_term_click", eventParams)
    }

    /**
     * Logs brand_icon_click with the brand, its position and the cart count.
     */
    fun trackSearchBrandIconClick(brandName: String, position: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String = EatSureSingleton.getPreviousScreenName()) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("brand_name", brandName)
            putString("position", position)
            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => brand_icon_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("brand_icon_click", eventParams)
    }


    /**
     * Logs search_popup_interactions. An empty keyword is sent as "NA", so search_term is never an
     * empty string.
     */
    fun trackSearchPopupInterAction(clickedText: String, keyword: String, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String = EatSureSingleton.getPreviousScreenName()) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {


            putString("clicked_text", clickedText)
            putString("search_term", if (keyword.isEmpty()) "NA" else keyword)
            putString("items_in_cart", itemInCart)
        }

        println("Google Analytics : EVENT NAME => search_popup_interactions ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("search_popup_interactions", eventParams)
    }


    /**
     * Logs search_result_click. price is put as the raw Float with putFloat, not through
     * getFloatWithPrecision as in productItemBundle, so its type and rounding differ from the
     * commerce item price.
     */
    fun trackSearchProductClick(productName: String, rating: String, filterType: String, searchedText: String, price: Float, itemInCart: String, pageName: String, screenDeepLinkPath: String, prevScreenName: String = EatSureSingleton.getPreviousScreenName()) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName).apply {

            putString("product_name", productName)
            putString("rating", rating)
            putString("veg_non_veg_filter", filterType)
            putString("search_term", searchedText)
            putFloat("price", price)

            putString("items_in_cart", itemInCart)
        }
        println("Google Analytics : EVENT NAME => search_result_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("search_result_click", eventParams)

    }

    /**
     * Logs order_food_click with only the common parameters.
     */
    fun trackGAOrderFoodClick(pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName)
        println("Google Analytics : EVENT NAME => order_food_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("order_food_click", eventParams)
    }

    /**
     * Logs screen_navigation with only the common parameters.
     */
    fun trackGAScreenNavigation(pageName: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(pageName, screenDeepLinkPath, prevScreenName)
        println("Google Analytics : EVENT NAME => screen_navigation ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("screen_navigation", eventParams)
    }

    /**
     * Logs sure_pass_click. With no page name argument, screenDeepLinkPath is passed as the
     * pageName of commonBundleParams, so page_name holds the deep-link path.
     */
    fun trackGASurePassClick(screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(screenDeepLinkPath, screenDeepLinkPath, prevScreenName)
        println("Google Analytics : EVENT NAME => sure_pass_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("sure_pass_click", eventParams)
    }

    /**
     * Logs text_click. As in trackGASurePassClick, page_name is filled from screenDeepLinkPath,
     * and clicked_text is added unshortened.
     */
    fun trackGATextClick(clickedText: String, screenDeepLinkPath: String, prevScreenName: String) {

        val eventParams = commonBundleParams(screenDeepLinkPath, screenDeepLinkPath, prevScreenName).apply {

            putString("clicked_text", clickedText)
        }
        println("Google Analytics : EVENT NAME => text_click ||**|| PARAMS => $eventParams")
        SavorLibraryApplication.getFirebaseAnalytics().logEvent("text_click", eventParams)
    }
}
