/*
 * Declares three abstract callbacks that implementers must all override.
 */
package com.minetra.faasos.listener

interface AnalyticsListener {
    fun onEventTracked(itemId: String, title: String, source: String, itemType: String)
    /**
     * Six parameters here are String, so a positional call that swaps two of them still compiles.
     */
    fun onDetailedEventLogged(category: String, qty: Int, itemName: String, source: Int, title: String, itemType: String, itemSubType: String, itemKey: String, collectionId: Int)
    fun onEventLogged(couponName: String, couponIndex: Int)
}
