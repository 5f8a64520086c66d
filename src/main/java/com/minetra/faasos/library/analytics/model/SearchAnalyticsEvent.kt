package com.minetra.faasos.library.analytics.model

/**
 * One search event: what was done (eventType, eventName) with which results (objectIDs at
 * positions) of which search (queryID), by whom (userToken).
 */
class SearchAnalyticsEvent {
    var eventName: String? = null
    var eventType: String? = null
    var queryID: String? = null
    var objectIDs: ArrayList<String>? = null
    var positions: ArrayList<Int>? = null
    var userToken: String? = null
    var priceVariantName: String? = null
}
