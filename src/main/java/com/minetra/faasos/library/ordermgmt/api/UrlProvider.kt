/*
 * Builds the full request URLs passed to OrderApiService. Each function starts from a fixed base
 * on either the API host or the maps host, appends path segments with Uri.Builder, which encodes
 * each segment, then adds query parameters in call order, so the query string follows that order.
 * The functions keep no state and do not depend on one another.
 */
package com.minetra.faasos.library.ordermgmt.api

import android.net.Uri

object UrlProvider {

    /**
     * Nullable Ints become text through Kotlin's toString, which gives "null" for null, so a null
     * customerId sends customer_id=null instead of dropping the key. Example: (7, 1, 0, 20, _,
     * "x", true) gives
     * v3/order/history.json?customer_id=7&current_page=1&offset=0&limit=20&darthvader=x&only_eatsure_orders=true&brand_id=10&is_ab_required=1.
     */
    fun getOrderListingUrl(
        customerId: Int?,
        currentPage: Int?,
        offset: Int?,
        limit: Int?,
        @Suppress("UNUSED_PARAMETER") clientOs: String?,
        darthVader: String?,
        toShowOnlyEatsureOrders: Boolean
    ): String {
        return Uri.parse(
            "https://api.example/"
        ).buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("history.json")
            .appendQueryParameter(
                "customer_id",
                customerId.toString()
            ).appendQueryParameter(
                "current_page",
                currentPage.toString()
            ).appendQueryParameter("offset", offset.toString())
            .appendQueryParameter("limit", limit.toString())
            .appendQueryParameter(
                "darthvader",
                darthVader
            )
            .appendQueryParameter(
                "only_eatsure_orders",
                toShowOnlyEatsureOrders.toString()
            )
            .appendQueryParameter(
                "brand_id",
                "10"
            )
            .appendQueryParameter("is_ab_required", "1")
            .build().toString()

    }

    /**
     * Example: (42, _, "x") gives
     * v3/order/details.json?order_crn=42&darthvader=x&is_ab_required=1.
     */
    fun getOrderSummaryUrl(
        orderCrn: Long,
        @Suppress("UNUSED_PARAMETER") clientOs: String?,
        darthVader: String?
    ): String {
        return Uri.parse(
            "https://api.example/"
        ).buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("details.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter(
                "darthvader",
                darthVader
            )
            .appendQueryParameter("is_ab_required", "1")
            .build().toString()
    }

    /**
     * Path is under drivers, not order, and no is_ab_required flag is added.
     */
    fun getOrderDelayStatusUrl(orderCrn: Long, darthVader: String?, clientOs: String?): String {
        return Uri.parse(
            "https://api.example/"
        ).buildUpon()
            .appendPath("v3")
            .appendPath("drivers")
            .appendPath("zero_time_calculation.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter(
                "darthvader",
                darthVader
            )
            .build().toString()
    }

    /**
     * Uses the maps host; the crn is a String and is added as given, encoded by the builder.
     */
    fun getMultirunPathUrl(orderCrn: String): String {
        return Uri.parse(
            "https://maps.example/"
        ).buildUpon()
            .appendPath("v1")
            .appendPath("get_multirun_path")
            .appendQueryParameter("order_crn", orderCrn)
            .build().toString()

    }

    /**
     * The crn goes out under the key order_number, not order_crn.
     */
    fun getOrderTrackingFrontInformation(
        orderCrn: String,
        customerId: Int,
        darthVader: String
    ): String {
        return Uri.parse(
            "https://api.example/"
        ).buildUpon()
            .appendPath("v3")
            .appendPath("store")
            .appendPath("get_tracking_front_info.json")
            .appendQueryParameter("order_number", orderCrn)
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter(
                "darthvader",
                darthVader
            )
            .appendQueryParameter("is_ab_required", "1")
            .build().toString()
    }

    /**
     * Client-Os and client-source are sent as query parameters with fixed values, not as headers;
     * brandIds is a single string, so characters such as commas in it are percent-encoded.
     */
    fun getReorderStatusUrl(customerId: Int, darthVader: String, brandIds: String): String {
        return Uri.parse(
            "https://api.example/"
        ).buildUpon().appendPath("v3")
            .appendPath("order")
            .appendPath("re_order.json")
            .appendQueryParameter("Client-Os", "sample_android")
            .appendQueryParameter("client-source", "13")
            .appendQueryParameter("brand_id", brandIds)
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter(
                "darthvader",
                darthVader
            ).build().toString()
    }

    /**
     * source and destination are sent as given; their format is up to the caller.
     */
    fun getRoutePathUrl(orderCrn: String, source: String, destination: String): String {
        return Uri.parse(
            "https://maps.example/"
        ).buildUpon()
            .appendPath("v1")
            .appendPath("get_path")
            .appendQueryParameter("source", source)
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("order_crn", orderCrn)
            .build().toString()
    }

    /**
     * A null timestamp becomes the text "null" through toString, so both timestamp keys are always
     * sent. Example: ("5", "a", "b", 100, null) gives
     * v1/get_snap_path?source=a&destination=b&timestamp_source=100&timestamp_destination=null&order_crn=5.
     */
    fun getDriverMapLocation(
        orderCrn: String, source: String, destination: String, sourceTimeStamp: Long?,
        destinationTimeStamp: Long?
    ): String {
        return Uri.parse(
            "https://maps.example/"
        ).buildUpon()
            .appendPath("v1")
            .appendPath("get_snap_path")
            .appendQueryParameter("source", source)
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("timestamp_source", sourceTimeStamp.toString())
            .appendQueryParameter("timestamp_destination", destinationTimeStamp.toString())
            .appendQueryParameter("order_crn", orderCrn)
            .build().toString()
    }

    /**
     * darthVader.toString() turns a null into the text "null", and a null customerId gives
     * customer_id=null the same way.
     */
    fun getTrackingPageDetailsUrl(
        storeId: Int,
        customerId: Int?,
        darthVader: String?
    ): String {
        return Uri.parse("https://api.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("mami")
            .appendPath("get_trackingpage_details.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", darthVader.toString())
            .build().toString()
    }

    /**
     * Takes no arguments and adds no query string; the event data travels in the POST body
     * instead.
     */
    fun getTrackingScreenEvenUrl(): String {
        return Uri.parse("https://api.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("samachar")
            .appendPath("order_tracking_event.json")
            .build().toString()
    }

    /**
     * orderCrn is an Int here, while getOrderSummaryUrl takes a Long; the path has four segments,
     * ending in details/driver.json.
     */
    fun getDriverOrderDetailUrl(orderCrn: Int, darthVader: String?): String {
        return Uri.parse("https://api.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("details")
            .appendPath("driver.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter("darthvader", darthVader)
            .appendQueryParameter("is_ab_required", "1")
            .build().toString()
    }
}
