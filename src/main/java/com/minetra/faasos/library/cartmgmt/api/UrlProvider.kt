/*
 * Assembles absolute cart API URLs on one fixed host, returned as strings ready for the @Url
 * parameters of CartApiService. Each function appends path segments (a version, an area such as
 * cart or customer, and a .json endpoint), then adds its query parameters in order. Only
 * getCartUrl and updateCartUrl take the version segment from the caller; every other function
 * fixes it at v3, or at v4 for applyCartPromotionsUrl.
 */
package com.minetra.faasos.library.cartmgmt.api

import android.net.Uri

/**
 * Builds the cart API's absolute request URLs.
 */
object UrlProvider {

    /**
     * Every URL starts from the same base, and the segments are appended in argument order.
     * Uri.Builder.appendPath percent-encodes each segment, so a version string containing '/'
     * becomes one encoded segment rather than two path levels.
     */
    private fun cartUrl(vararg path: String): Uri.Builder {
        val builder = Uri.parse("https://api.example/").buildUpon()
        path.forEach { builder.appendPath(it) }
        return builder
    }

    fun getCartUrl(customerId: Int, storeId: Long, version: String): String =
        cartUrl(version, "cart", "get_cart.json").appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("store_id", storeId.toString()).build().toString()

    fun clearCartUrl(customerId: Int): String =
        cartUrl("v3", "cart", "clear_cart.json").appendQueryParameter("customer_id", customerId.toString()).build().toString()

    fun updateCartUrl(customerId: Int, version: String): String =
        cartUrl(version, "cart", "update_cart.json").appendQueryParameter("customer_id", customerId.toString()).build().toString()

    fun applyCartPromotionsUrl(customerId: Int): String =
        cartUrl("v4", "cart", "apply_cart_promotions.json").appendQueryParameter("customer_id", customerId.toString()).build().toString()

    /**
     * The OAuth token travels as a query parameter named darthvader, in plain sight in the URL.
     * brandIds is nullable and is passed to appendQueryParameter exactly as received.
     */
    fun getCartRmfCouponUrl(storeId: Long, brandIds: String?, segment: String, oAuthToken: String): String =
        cartUrl("v3", "cart", "coupons.json").appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("brand_ids", brandIds).appendQueryParameter("segment", segment)
            .appendQueryParameter("darthvader", oAuthToken).build().toString()

    fun getCheckoutOptionsUrl(countryCode: String): String =
        cartUrl("v3", "cart", "checkout_options.json").appendQueryParameter("country_code", countryCode).build().toString()

    fun getUserCredits(userId: Int, customerToken: String, brandIds: String): String =
        cartUrl("v3", "customer", "credits.json").appendQueryParameter("customer_id", userId.toString())
            .appendQueryParameter("darthvader", customerToken).appendQueryParameter("brand_ids", brandIds).build().toString()

    /**
     * country and currentStoreCode are nullable and go to appendQueryParameter unchanged. storeId
     * is an Int here, while the other builders take it as a Long.
     */
    fun getCancellationPolicyUrl(storeId: Int, customerId: Int, country: String?, currentStoreCode: String?): String =
        cartUrl("v3", "cart", "cancellation_policy.json").appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("customer_id", customerId.toString()).appendQueryParameter("country", country)
            .appendQueryParameter("store_code", currentStoreCode).build().toString()

    fun getCartFreeProductUrl(storeId: Long, customerId: Int): String =
        cartUrl("v3", "cart", "free_products.json").appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("customer_id", customerId.toString()).build().toString()

    /**
     * These four URLs carry no ids or query parameters, so anything those endpoints need has to
     * come from the request body.
     */
    fun getCartDeliverySlotsUrl(): String = cartUrl("v3", "cart", "delivery_slots.json").build().toString()

    fun getCartSpecialInstructionsUrl(): String = cartUrl("v3", "cart", "special_instructions.json").build().toString()

    fun getCartUpdateAddressUrl(): String = cartUrl("v3", "cart", "update_address.json").build().toString()

    fun getSurePointsBreakup(): String = cartUrl("v3", "cart", "sure_points_breakup.json").build().toString()
}
