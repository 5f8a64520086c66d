/*
 * Builds the v3 URLs that fetch and submit order feedback on one base host, each ending with the
 * darthvader query parameter.
 */
package com.minetra.faasos.library.orderfdbmgmt.api

import android.net.Uri

object UrlProvider {

    /**
     * A null orderCrn becomes the text "null" through toString. With crn 12 and store 3, the path
     * is v3/order/feedback.json?order_crn=12&store_id=3, then darthvader.
     */
    fun getOrderFeedbackUrl(orderCrn: Int?, storeId: Int, darthVader: String?): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("feedback.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build().toString()
    }

    fun getSubmitOrderFeedbackUrl(darthVader: String?): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("submit_feedback.json")
            .appendQueryParameter("darthvader", darthVader)
            .build().toString()
    }
}
