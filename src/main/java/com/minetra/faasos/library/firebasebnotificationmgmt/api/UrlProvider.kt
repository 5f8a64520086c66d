/*
 * Builds the three delivery feedback endpoint URLs under v3/order on one base address, fresh on
 * each call.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.api

import android.net.Uri

object UrlProvider {

    fun getDeliveryFeedbackUrl(): String {
        // appendPath encodes each segment separately, so the result is the base address followed
        // by v3/order/delivery_feedback.json.
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("delivery_feedback.json")
            .build().toString()
    }

    fun getOrderDeliveryFeedbackUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("order_delivery_feedback.json")
            .build().toString()
    }

    /**
     * appendQueryParameter percent-encodes the token, so a value such as "a b" is sent as
     * darthvader=a%20b.
     */
    fun getHeatedDeliveryFeedbackUrl(darthVader: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("heated_delivery_feedback.json")
            .appendQueryParameter("darthvader", darthVader)
            .build().toString()
    }
}
