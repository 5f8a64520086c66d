/*
 * Produces the request strings for the store endpoints: nearest store, IRCTC store, delivery
 * slots, offline stores and store pdt. Each method starts from the same base and appends the v2
 * and store segments plus one endpoint segment. It then adds its arguments as query parameters in
 * a fixed order and returns the built text. Numbers and booleans pass through toString, and String
 * arguments go in as given.
 */
package com.minetra.faasos.library.storemgmt.api

import android.net.Uri

/**
 * Builds the store URLs. appendPath and appendQueryParameter percent-encode each segment and
 * value, so callers pass raw text.
 */
object UrlProvider {

    /**
     * JvmOverloads gives Java callers a three-argument form that sends check_force_update as
     * false.
     */
    @JvmOverloads
    fun getStoreUrl(latitude: Double, longitude: Double, appVersionCode: Long, checkForceUpdate: Boolean = false): String {
        // A latitude of 12.5 is sent as 12.5, and a true checkForceUpdate as the text true.
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("store").appendPath("nearest")
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
            .appendQueryParameter("app_version", appVersionCode.toString())
            .appendQueryParameter("check_force_update", checkForceUpdate.toString())
            .build().toString()
    }

    /**
     * storeId is already text and goes into store_id unchanged apart from encoding.
     */
    fun getStoreUrlForIRCTC(latitude: Double, longitude: Double, storeId: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("store").appendPath("irctc")
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
            .appendQueryParameter("store_id", storeId)
            .build().toString()
    }

    /**
     * brandIds is one parameter value, so a list such as 3,7 is sent as 3%2C7 rather than as
     * repeated keys.
     */
    fun getDeliverySlotUrl(storeId: Int, brandIds: String, latitude: Double, longitude: Double): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("store").appendPath("delivery_slots")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("brand_ids", brandIds)
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
            .build().toString()
    }

    /**
     * Every argument here is a String, so the coordinates keep whatever precision the caller
     * formatted.
     */
    fun getOfflineStoreUrl(latitude: String, longitude: String, deliveryMode: String, cityId: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("store").appendPath("offline")
            .appendQueryParameter("latitude", latitude)
            .appendQueryParameter("longitude", longitude)
            .appendQueryParameter("delivery_mode", deliveryMode)
            .appendQueryParameter("city_id", cityId)
            .build().toString()
    }

    fun getStorePdt(storeId: Int): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("store").appendPath("pdt")
            .appendQueryParameter("store_id", storeId.toString())
            .build().toString()
    }
}
