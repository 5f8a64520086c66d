/*
 * Sends user profiles and analytics events from one stateless singleton to several services:
 * Branch, Singular, CleverTap, Firebase Analytics and Crashlytics, UserExperior and the
 * so.plotline w object. The profile setters copy CustomerEntity fields and values stored by
 * PreferenceManager into each service's identity or profile store. The public trackEvent and
 * trackChargedEvent overloads call one per-service method after another, in a fixed order, and all
 * of them share the caller's attribute map. The CleverTap methods write extra keys into that
 * shared map, so services called after them receive those keys and services called before them do
 * not.
 */
package com.minetra.faasos.library.analytics

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.singular.sdk.Singular
import com.userexperior.UserExperior
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import java.io.Serializable
import org.json.JSONObject
import so.plotline.insights.w

object SdkEventTracker {


    /**
     * Pushes a CleverTap profile update with the given device ID plus twelve last-browsed,
     * last-ordered and last-added values read from app preferences. No CustomerEntity is involved.
     */
    fun setCleverTapProfileofDeviceID(deviceId: String) {

        val prefManager = PreferenceManager.getAppPreference()
        val ACCESS_ONE_HASHMAP = HashMap<String, Any>()

        ACCESS_ONE_HASHMAP["DEVICE ID"] = deviceId.toString()

        ACCESS_ONE_HASHMAP["LAST BROWSED CUISINE NAME"] = prefManager.lastbrowsedcuisineName
        ACCESS_ONE_HASHMAP["LAST BROWSED CUISINE ID"] = prefManager.lastbrowsedcuisineId
        ACCESS_ONE_HASHMAP["LAST BROWSED CATEGORY NAME"] = prefManager.lastbrowsedCategoryName
        ACCESS_ONE_HASHMAP["LAST BROWSED CATEGORY ID"] = prefManager.lastbrowsedCategoryId
        ACCESS_ONE_HASHMAP["LAST BROWSED RESTAURANT NAME"] = prefManager.lastbrowsedRestaurantName
        ACCESS_ONE_HASHMAP["LAST BROWSED RESTAURANT ID"] = prefManager.lastbrowsedRestaurantID
        ACCESS_ONE_HASHMAP["LAST ORDERED BRAND NAME"] = prefManager.lastOrderedBrandName
        ACCESS_ONE_HASHMAP["LAST ORDERED BRAND ID"] = prefManager.lastOrderedBrandId
        ACCESS_ONE_HASHMAP["LAST ADDED PRODUCT NAME"] = prefManager.lastProductAddedName
        ACCESS_ONE_HASHMAP["LAST ADDED PRODUCT ID"] = prefManager.lastProductAddedId
        ACCESS_ONE_HASHMAP["LAST BROWSED PRODUCT NAME"] = prefManager.lastProductViewedName
        ACCESS_ONE_HASHMAP["LAST BROWSED PRODUCT ID"] = prefManager.lastProductViewedId
        val context = SavorLibraryApplication.appContext
        // With ?. the push is skipped without error when getDefaultInstance returns null. The same
        // pattern is used for every CleverTap call below.
        val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)

        cleverTapInstance?.pushProfile(ACCESS_ONE_HASHMAP)

    }

    /**
     * Builds the full CleverTap profile for a customer. It takes identity fields from
     * customerEntity, then the stored last-search store and city, then the same twelve browsing
     * values that setCleverTapProfileofDeviceID sends. A null entity field is sent as the literal
     * text "NULL" rather than left out.
     */
    fun setCleverTapProfile(customerEntity: CustomerEntity) {

        val prefManager = PreferenceManager.getAppPreference()

        val ACCESS_ONE_HASHMAP = HashMap<String, Any>()
        ACCESS_ONE_HASHMAP["Name"] = customerEntity.name ?: "NULL"
        // Identity and Phone both take the phone number, so a customer without one gets Identity
        // "NULL".
        ACCESS_ONE_HASHMAP["Identity"] = customerEntity.phoneNumber ?: "NULL"
        ACCESS_ONE_HASHMAP["Phone"] = customerEntity.phoneNumber ?: "NULL"
        ACCESS_ONE_HASHMAP["Email"] = customerEntity.mailingAddress ?: "NULL"
        ACCESS_ONE_HASHMAP["Gender"] = customerEntity.gender ?: "NULL"
        ACCESS_ONE_HASHMAP["DOB"] = customerEntity.dateOfBirth ?: "NULL"
        ACCESS_ONE_HASHMAP["DEVICE ID"] = customerEntity.deviceCode ?: "NULL"
        ACCESS_ONE_HASHMAP["Segment"] = customerEntity.rfmSegmentCode ?: "NULL"
        // SP holds the wallet balance only when both wallet and balance are non-null; otherwise it
        // holds "NULL".
        ACCESS_ONE_HASHMAP["SP"] = customerEntity.wallet?.balance ?: "NULL"

        // setCleverTapProfileofLastSearch writes these same three keys; here they come from stored
        // preferences instead of from arguments.
        ACCESS_ONE_HASHMAP["LAST SEARCH STORE ID"] = prefManager.userStoreId
        ACCESS_ONE_HASHMAP["LAST SEARCH STORE"] = prefManager.userStoreName
        ACCESS_ONE_HASHMAP["LAST SEARCH CITY"] = prefManager.userStoreCityName
        ACCESS_ONE_HASHMAP["LAST BROWSED CUISINE NAME"] = prefManager.lastbrowsedcuisineName
        ACCESS_ONE_HASHMAP["LAST BROWSED CUISINE ID"] = prefManager.lastbrowsedcuisineId
        ACCESS_ONE_HASHMAP["LAST BROWSED CATEGORY NAME"] = prefManager.lastbrowsedCategoryName
        ACCESS_ONE_HASHMAP["LAST BROWSED CATEGORY ID"] = prefManager.lastbrowsedCategoryId
        ACCESS_ONE_HASHMAP["LAST BROWSED RESTAURANT NAME"] = prefManager.lastbrowsedRestaurantName
        ACCESS_ONE_HASHMAP["LAST BROWSED RESTAURANT ID"] = prefManager.lastbrowsedRestaurantID
        ACCESS_ONE_HASHMAP["LAST ORDERED BRAND NAME"] = prefManager.lastOrderedBrandName
        ACCESS_ONE_HASHMAP["LAST ORDERED BRAND ID"] = prefManager.lastOrderedBrandId
        ACCESS_ONE_HASHMAP["LAST ADDED PRODUCT NAME"] = prefManager.lastProductAddedName
        ACCESS_ONE_HASHMAP["LAST ADDED PRODUCT ID"] = prefManager.lastProductAddedId
        ACCESS_ONE_HASHMAP["LAST BROWSED PRODUCT NAME"] = prefManager.lastProductViewedName
        ACCESS_ONE_HASHMAP["LAST BROWSED PRODUCT ID"] = prefManager.lastProductViewedId
        val context = SavorLibraryApplication.appContext
        val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)

        cleverTapInstance?.pushProfile(ACCESS_ONE_HASHMAP)

    }

    /**
     * Pushes only the three last-search keys. No other profile property is part of this update.
     */
    fun setCleverTapProfileofLastSearch(
        lastSearchId: String,
        storeName: String,
        cityName: String
    ) {
        val ACCESS_ONE_HASHMAP = HashMap<String, Any>()

        ACCESS_ONE_HASHMAP["LAST SEARCH STORE ID"] = lastSearchId.toString()
        ACCESS_ONE_HASHMAP["LAST SEARCH STORE"] = storeName.toString()
        ACCESS_ONE_HASHMAP["LAST SEARCH CITY"] = cityName.toString()
        val context = SavorLibraryApplication.appContext
        val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)

        cleverTapInstance?.pushProfile(ACCESS_ONE_HASHMAP)

    }

    /**
     * Requires customerEntity and its phoneNumber to be non-null. If either is null, !! throws
     * NullPointerException before UserExperior is called.
     */
    fun setUserExperierProfile(customerEntity: CustomerEntity?) {
        UserExperior.setUserIdentifier(customerEntity?.phoneNumber!!)

    }

    /**
     * Sets the phone number as the Branch identity. It throws NullPointerException through !! when
     * the entity or its phone number is null.
     */
    fun setBranchProfile(customerEntity: CustomerEntity?) {
        Branch.getInstance().setIdentity(customerEntity?.phoneNumber!!)
    }

    /**
     * Passes the phone number to Singular.i. The !! gives the same null precondition as the other
     * identity setters.
     */
    fun setSingularUserId(customerEntity: CustomerEntity?) {
        Singular.i(customerEntity?.phoneNumber!!)
    }

    /**
     * Unlike the identity setters, this one accepts a null entity. Every field falls back to empty
     * text, so a null customer still produces an object with all five keys.
     */
    fun setPlotLineProfile(customerEntity: CustomerEntity?) {
        val json = JSONObject()

        json.put("NAME", customerEntity?.name ?: "")
        json.put("MOBILE NUMBER", customerEntity?.phoneNumber ?: "")
        json.put("CUSTOMER ID", customerEntity?.id ?: "")
        json.put("GENDER", customerEntity?.gender ?: "")
        json.put("DATE OF BIRTH", customerEntity?.dateOfBirth ?: "")
        w.X(json)
    }

    /**
     * Uses the phone number as the Crashlytics user ID. A null entity or phone number throws here
     * through !!.
     */
    fun setFirebaseUserId(customerEntity: CustomerEntity?) {
        FirebaseCrashlytics.getInstance().setUserId(customerEntity?.phoneNumber!!)
    }

    /**
     * Passes "INR", an amount parsed from PAY AMOUNT and the whole attribute map to Singular.h. A
     * null map makes the method do nothing.
     */
    private fun trackSingularRevenue(
        eventName: String,
        attributeValuesHashMap: HashMap<String, Any>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {
        if (attributeValuesHashMap != null) {
            try {
                val orderCrn = attributeValuesHashMap["ORDER CRN"]
                val couponCode = attributeValuesHashMap["COUPON CODE"]
                // A missing key gives "0", which parses to 0.0. The value goes through toString
                // first, so a Double 149.5 and the text "149.5" both give 149.5, while "abc" gives
                // 0.0.
                val payAmount = attributeValuesHashMap["PAY AMOUNT"] ?: "0"
                val storeId = attributeValuesHashMap["STORE ID"]
                val paymentMode = attributeValuesHashMap["PAYMENT MODE"]
                // Any exception is caught and printed, so a failure here never reaches
                // trackChargedEvent.
                Singular.h("INR", payAmount.toString().toDoubleOrNull() ?: 0.0, attributeValuesHashMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies each map entry into the given Bundle, a fresh one by default, and returns that same
     * Bundle. The put method is chosen by the value's runtime type, and the when takes the first
     * branch that matches. So a String, which is both CharSequence and Serializable, goes through
     * putCharSequence. A Bundle is Parcelable but matches is Bundle first. Int, Long, Double and
     * Boolean have no branch of their own and fall through to putSerializable.
     */
    fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle {
        // A null value, or one that matches no branch, throws IllegalArgumentException in the
        // middle of the loop. Entries copied before it stay in the bundle.
        forEach { (key, value) ->
            when (value) {
                is IBinder -> bundle.putBinder(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Byte -> bundle.putByte(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is Char -> bundle.putChar(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Float -> bundle.putFloat(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                is Short -> bundle.putShort(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
            }
        }
        return bundle
    }

    /**
     * Logs a Firebase Analytics event with coupon, price, value, transaction_id, store_id and
     * currency taken from the charge attributes. No other attribute keys are forwarded.
     * trackChargedEvent calls it with the name "purchase".
     */
    fun trackFirebaseChargeEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, Any>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {

        // The map stays empty only when attributeValuesHashMap is null, because the other path
        // writes all six keys.
        val FIREBASE_EVENT_HASHMAP = HashMap<String, Any?>()

        if (attributeValuesHashMap != null) {
            val orderCrn = attributeValuesHashMap["ORDER CRN"]
            val couponCode = attributeValuesHashMap["COUPON CODE"]
            // For example, "249" gives 249.0 for both price and value, while a non-numeric amount
            // falls back to Int 0. Both go through putSerializable in toBundle.
            val payAmount = attributeValuesHashMap["PAY AMOUNT"] ?: "0"
            val storeId = attributeValuesHashMap["STORE ID"]

            FIREBASE_EVENT_HASHMAP["coupon"] = couponCode ?: "NULL"
            FIREBASE_EVENT_HASHMAP["price"] = payAmount.toString().toDoubleOrNull() ?: 0
            FIREBASE_EVENT_HASHMAP["value"] = payAmount.toString().toDoubleOrNull() ?: 0
            // A missing ORDER CRN or STORE ID becomes empty text, while a missing coupon becomes
            // "NULL".
            FIREBASE_EVENT_HASHMAP["transaction_id"] = orderCrn ?: ""
            FIREBASE_EVENT_HASHMAP["store_id"] = storeId ?: ""
            FIREBASE_EVENT_HASHMAP["currency"] = "INR"

        }

        // With no attributes the event is still logged, with an empty Bundle.
        if (FIREBASE_EVENT_HASHMAP.isEmpty())
            SavorLibraryApplication.getFirebaseAnalytics().logEvent(
                eventName,
                Bundle()
            )
        else {
            val ffff = Bundle()
            try {
                // If conversion throws, the exception is printed and whatever entries were already
                // copied are logged below.
                FIREBASE_EVENT_HASHMAP.toBundle(ffff)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SavorLibraryApplication.getFirebaseAnalytics().logEvent(
                eventName, ffff
            )
        }
    }


    /**
     * Logs a Branch PURCHASE standard event for a charge. The order is wrapped in a
     * BranchUniversalObject whose content metadata carries every attribute. The event itself
     * carries the transaction ID, coupon, INR currency, revenue and payment mode. eventName is
     * used only as the content title, not as the Branch event name, and a null map logs nothing.
     */
    private fun trackBranchCommerceEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null
    ) {
        println("SSSSSSSSS : EVENT NAME => $eventName ||**|| ATTRIBUTES => $attributeValuesHashMap")

        if (attributeValuesHashMap != null) {
            val orderCrn = attributeValuesHashMap["ORDER CRN"]
            val couponCode = attributeValuesHashMap["COUPON CODE"]
            val payAmount = attributeValuesHashMap["PAY AMOUNT"] ?: "0"
            val paymentMode = attributeValuesHashMap["PAYMENT MODE"]
            val buo = BranchUniversalObject()

            // A missing ORDER CRN is interpolated as the text "null", which gives the identifier
            // "item/null".
            buo.setCanonicalIdentifier("item/$orderCrn")
                .setCanonicalUrl("https://branch.io/item/$orderCrn")
                .setTitle(eventName)

            val contentMetadata = ContentMetadata()

            // Every attribute is copied as custom metadata on the content item, including ORDER
            // CRN and PAY AMOUNT.
            for (key in attributeValuesHashMap.entries) {
                contentMetadata.addCustomMetadata(key.key, key.value)
            }

            // setContentSchema returns the same metadata object, so the currency assignment lands
            // on the instance attached on the next line.
            contentMetadata.setContentSchema(BranchContentSchema.COMMERCE_PRODUCT).currencyType = CurrencyType.INR
            buo.setContentMetadata(contentMetadata)
            val eventBuilder = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            eventBuilder.setTransactionID(orderCrn)
                .setCoupon(couponCode)
                .setCurrency(CurrencyType.INR)
                .setRevenue(payAmount.toDouble())
                .addCustomDataProperty("PAYMENT MODE", paymentMode)
                .addContentItems(buo)
                .logEvent(SavorLibraryApplication.appContext)
        }

    }

    /**
     * Pushes a CleverTap charge event whose properties are the product map merged with the
     * attributes. Before that, it writes CUSTOMER ID into the caller's own attribute map, so later
     * services in trackChargedEvent also see that key.
     */
    private fun trackCleverTapChargeEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, Any>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {
        val PROFILE_HASHMAP = HashMap<String, Any>()

        // A stored userId of -1 sets CUSTOMER ID to "NULL". Any other value is written as its
        // decimal text, so 4213 becomes "4213".
        val presentUserId: Int = PreferenceManager.getUserPreference().userId

        if (presentUserId != -1) {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["CUSTOMER ID"] =
                    presentUserId.toString()
            }
        } else {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["CUSTOMER ID"] = "NULL"
            }
        }

        // Products are added before attributes, so when both maps share a key, the attribute value
        // wins.
        if (productHashmap != null && !productHashmap.isEmpty()) {
            PROFILE_HASHMAP.putAll(productHashmap)
        }

        if (attributeValuesHashMap != null && !attributeValuesHashMap.isEmpty()) {
            PROFILE_HASHMAP.putAll(attributeValuesHashMap)

        }

        // Prefix the event name with the brand code of the app server
        var EVENT_NAME = eventName
        // The subject is the literal "overstoryLive", which selects the "OS " prefix. For example,
        // "ORDER PLACED" is pushed as "OS ORDER PLACED".
        when ("overstoryLive") {
            "behrouzTest" -> {
                EVENT_NAME = "BB $EVENT_NAME"
            }
            "behrouzLive" -> {
                EVENT_NAME = "BB $EVENT_NAME"
            }
            "overstoryTest" -> {
                EVENT_NAME = "OS $EVENT_NAME"
            }
            "overstoryLive" -> {
                EVENT_NAME = "OS $EVENT_NAME"
            }
            "faasosLive" -> {
                EVENT_NAME = "FA $EVENT_NAME"
            }
            "faasosTest" -> {
                EVENT_NAME = "FA $EVENT_NAME"
            }
            else -> {}
        }


        // Without properties, the event is pushed by name alone.
        if(PROFILE_HASHMAP.isEmpty()){
            val context = SavorLibraryApplication.appContext
            val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)
            cleverTapInstance?.pushEvent(EVENT_NAME)
        }else {
            val context = SavorLibraryApplication.appContext
            val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)
            cleverTapInstance?.pushEvent(EVENT_NAME, PROFILE_HASHMAP)
        }
    }

    /**
     * Pushes a general CleverTap event after adding CUSTOMER ID, MISSION and loyalty keys to the
     * caller's attribute map, in place. These writes happen only when the map is non-null, so the
     * name-only trackEvent overload sends none of them.
     */
    private fun trackCleverTapEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {

        val PROFILE_HASHMAP = java.util.HashMap<String, Any>()

        val presentUserId: Int = PreferenceManager.getUserPreference().userId

        if (presentUserId != -1) {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["CUSTOMER ID"] =
                    presentUserId.toString()
            }
        } else {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["CUSTOMER ID"] = "NULL"
            }
        }


        // MISSION is "irctc" in the IRCTC flow; otherwise it is the stored orderType.
        if (PreferenceManager.getAppPreference().isIrctcFlow) {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["MISSION"] = "irctc"
            }
        } else {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["MISSION"] = PreferenceManager.getAppPreference().orderType
            }
        }
        // A non-empty loyalty plan name adds LOYALTY LEVEL with that name and LOYALTY STATUS
        // "ACTIVE". An empty name adds only LOYALTY STATUS "INACTIVE".
        if (PreferenceManager.getUserPreference().getLoyaltyPlanName().length > 0) {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["LOYALTY LEVEL"] = PreferenceManager
                    .getUserPreference().getLoyaltyPlanName()
            }
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["LOYALTY STATUS"] = "ACTIVE"
            }
        } else {
            if (attributeValuesHashMap != null) {
                attributeValuesHashMap["LOYALTY STATUS"] = "INACTIVE"
            }
        }

        if (productHashmap != null && !productHashmap.isEmpty()) {
            PROFILE_HASHMAP.putAll(productHashmap)
        }

        if (attributeValuesHashMap != null && !attributeValuesHashMap.isEmpty()) {
            PROFILE_HASHMAP.putAll(attributeValuesHashMap)
        }

        var EVENT_NAME = eventName

        // Uses the same constant-subject prefixing as trackCleverTapChargeEvent, so names here
        // also gain "OS ".
        when ("overstoryLive") {
            "behrouzTest" -> {
                EVENT_NAME = "BB $EVENT_NAME"
            }
            "behrouzLive" -> {
                EVENT_NAME = "BB $EVENT_NAME"
            }
            "overstoryTest" -> {
                EVENT_NAME = "OS $EVENT_NAME"
            }
            "overstoryLive" -> {
                EVENT_NAME = "OS $EVENT_NAME"
            }
            "faasosTest" -> {
                EVENT_NAME = "FA $EVENT_NAME"
            }
            "faasosLive" -> {
                EVENT_NAME = "FA $EVENT_NAME"
            }
            else -> {}
        }

        if(PROFILE_HASHMAP.isEmpty()){
            val context = SavorLibraryApplication.appContext
            val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)
            cleverTapInstance?.pushEvent(EVENT_NAME)
        }else {

            val context = SavorLibraryApplication.appContext
            val cleverTapInstance = CleverTapAPI.getDefaultInstance(context)
            cleverTapInstance?.pushEvent(EVENT_NAME, PROFILE_HASHMAP)
        }

    }

    /**
     * Logs a Branch custom event under eventName, with each attribute added as a custom data
     * property. A null map logs the event with no properties.
     */
    fun trackBranchEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null
    ) {
        val buo = BranchEvent(eventName)
        println("SSSSSSSSS : EVENT NAME => $eventName ||**|| ATTRIBUTES => $attributeValuesHashMap")

        if (attributeValuesHashMap != null) {
            for (key in attributeValuesHashMap.entries) {
                buo.addCustomDataProperty(key.key,key.value)

            }
        }
        buo.logEvent(SavorLibraryApplication.appContext)
    }

    /**
     * Drops NOTIFICATION RECEIVED before anything is sent. Any other event goes to Singular.d as a
     * JSONObject built from the attributes, which is empty when the map is null.
     */
    fun trackSingularEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null
    ) {
        if(eventName == "NOTIFICATION RECEIVED"){
            return;
        }
        val PROFILE_HASHMAP = HashMap<String, Any>()
        if (attributeValuesHashMap != null) {
            for (key in attributeValuesHashMap.entries) {
                PROFILE_HASHMAP.put(key.key, key.value)
            }
        }

        var json = JSONObject(PROFILE_HASHMAP!!)
        Singular.d(eventName, json)

    }

    /**
     * Copies the attributes into a new HashMap<String, Any> and logs the event with it. A null map
     * logs the event with an empty property map.
     */
    fun trackUEEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null
    ) {

        val PROFILE_HASHMAP = HashMap<String, Any>()

        if (attributeValuesHashMap != null) {

            PROFILE_HASHMAP.putAll(attributeValuesHashMap)
        }
        UserExperior.logEvent(eventName, PROFILE_HASHMAP)
    }

    /**
     * Kotlin prefers this overload for a one-argument call, over the public one whose map
     * parameter has a default. So trackEvent(eventName) logs through here with no property map.
     */
    private fun trackUEEvent(eventName: String) {
        UserExperior.logEvent(eventName)

    }

    /**
     * Logs a Firebase Analytics event after turning every key and the event name into lower snake
     * case, so "ORDER CRN" becomes "order_crn". Every value is sent as a string.
     */
    fun trackFirebaseEvent(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {

        val FIREBASE_EVENT_HASHMAP = HashMap<String, Any>()

        if (productHashmap != null && !productHashmap.isEmpty()) {
            for (key in productHashmap.entries) {
                // A product list is flattened to its toString text. For example, "PRODUCTS"
                // holding one product becomes "products" with text like "[{ID=7}]".
                FIREBASE_EVENT_HASHMAP[key.key.replace(' ', '_').lowercase()] =
                    key.value.toString()
            }
        }
        if (attributeValuesHashMap != null && !attributeValuesHashMap.isEmpty()) {
            for (key in attributeValuesHashMap.entries) {
                try {
                    // The price and value checks compare the raw key, so only the exact lowercase
                    // "price" or "value" is parsed: "12" is sent as "12.0" and "abc" as "null". A
                    // key "PRICE" takes the last branch unparsed yet still lands under "price".
                    // When two keys normalise to the same name, the later one in map iteration
                    // order overwrites the earlier.
                    if (key.key.equals("price")) {
                        FIREBASE_EVENT_HASHMAP[key.key.replace(
                            ' ',
                            '_'
                        ).lowercase()] = key.value.toDoubleOrNull().toString()
                    } else if (key.key.equals("value")) {
                        FIREBASE_EVENT_HASHMAP[key.key.replace(
                            ' ',
                            '_'
                        ).lowercase()] = key.value.toDoubleOrNull().toString()

                    } else {
                        FIREBASE_EVENT_HASHMAP[key.key.replace(
                            ' ',
                            '_'
                        ).lowercase()] = key.value.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (FIREBASE_EVENT_HASHMAP.isEmpty())
            SavorLibraryApplication.getFirebaseAnalytics().logEvent(
                eventName.replace(" ", "_").lowercase(),
                Bundle()
            )
        else {
            val ffff = Bundle()
            var firebaseEventName = eventName
            try {
                FIREBASE_EVENT_HASHMAP.toBundle(ffff)
                // For example, "ADD TO CART" becomes "add_to_cart". With no attributes, the
                // empty-map branch above logs the same normalised name.
                firebaseEventName = eventName.replace(" ", "_").lowercase()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SavorLibraryApplication.getFirebaseAnalytics().logEvent(firebaseEventName, ffff
            )
        }
    }

    /**
     * Copies each attribute into a JSONObject and passes it with the event name to w.D0. A null
     * map sends an empty object.
     */
    fun trackPlotLine(
        eventName: String,
        attributeValuesHashMap: MutableMap<String, String>? = null
    ) {
        val json = JSONObject()

        if (attributeValuesHashMap != null) {
            for (key in attributeValuesHashMap.entries) {
                json.put(key.key, key.value)


            }
        }

        w.D0(eventName,json)

    }

    /**
     * Sends one event to all six services in this order. trackCleverTapEvent writes CUSTOMER ID,
     * MISSION and loyalty keys into attributeValuesHashMap. So Branch and Singular, called first,
     * get only the caller's keys, while Firebase, UserExperior and the w object get the enriched
     * map. Reordering these calls changes what each service receives.
     */
    fun trackEvent(eventName: String, attributeValuesHashMap: MutableMap<String, String>) {
        trackBranchEvent(eventName, attributeValuesHashMap)
        trackSingularEvent(eventName, attributeValuesHashMap)
        trackCleverTapEvent(eventName, attributeValuesHashMap)
        trackFirebaseEvent(eventName, attributeValuesHashMap)
        trackUEEvent(eventName, attributeValuesHashMap)
        trackPlotLine(eventName, attributeValuesHashMap)

    }



    /**
     * Name-only variant: no service gets attributes. CleverTap pushes the event by name alone, and
     * Firebase logs the normalised name with an empty Bundle.
     */
    fun trackEvent(eventName: String) {
        trackBranchEvent(eventName)
        trackSingularEvent(eventName)
        trackCleverTapEvent(eventName)
        trackFirebaseEvent(eventName)
        // Resolves to the private single-argument trackUEEvent.
        trackUEEvent(eventName)
        trackPlotLine(eventName)

    }

    /**
     * Reports a purchase. attributeValuesHashMapbranch feeds Branch, UserExperior and the w
     * object, while attributeValuesHashMap feeds CleverTap, Firebase and Singular. An exception
     * thrown by the Branch call stops the remaining calls.
     */
    fun trackChargedEvent(eventName: String, attributeValuesHashMap: HashMap<String, Any>,attributeValuesHashMapbranch: HashMap<String, String>) {

        trackBranchCommerceEvent(eventName,attributeValuesHashMapbranch )
        // Adds CUSTOMER ID to attributeValuesHashMap, so the whole map that Singular receives
        // below includes it. The Firebase call reads only its fixed keys.
        trackCleverTapChargeEvent(eventName,attributeValuesHashMap )
        // Firebase always gets the fixed event name "purchase", whatever eventName is.
        trackFirebaseChargeEvent("purchase",attributeValuesHashMap )
        trackUEEvent(eventName,attributeValuesHashMapbranch)
        trackSingularRevenue(eventName,attributeValuesHashMap)
        trackPlotLine(eventName,attributeValuesHashMapbranch)
    }

}
