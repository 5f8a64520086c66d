package com.minetra.faasos.library.analytics.manager

import com.minetra.faasos.library.analytics.SdkEventTracker
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent

object AnalyticsManager {

    /**
     * Each event goes to the SDK trackers under its own name; lists are sent comma-separated and
     * values that were not set are left out.
     */
    fun analyticsSearchEvent(searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>) {
        for (event in searchAnalyticsEvents) {
            val attributeValuesHashMap = HashMap<String, String>()
            event.eventType?.let { attributeValuesHashMap["EVENT TYPE"] = it }
            event.queryID?.let { attributeValuesHashMap["QUERY ID"] = it }
            event.objectIDs?.let { attributeValuesHashMap["OBJECT IDS"] = it.joinToString(",") }
            event.positions?.let { attributeValuesHashMap["POSITIONS"] = it.joinToString(",") }
            event.userToken?.let { attributeValuesHashMap["USER TOKEN"] = it }
            event.priceVariantName?.let { attributeValuesHashMap["PRICE VARIANT"] = it }
            SdkEventTracker.trackEvent(event.eventName ?: continue, attributeValuesHashMap)
        }
    }
}
