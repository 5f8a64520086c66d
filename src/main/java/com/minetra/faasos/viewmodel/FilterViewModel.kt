/*
 * Reads and saves the price and spice sort choices through FilterManager and turns them into
 * filter-screen analytics events. The tracked values are the stored ones, so saveSortingFilter
 * must run before trackFilterApplied for the event to show the new choice.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager

class FilterViewModel : ViewModel() {

    fun getSpiceSortType(): Int {

        return FilterManager.getSpiceSortType()
    }

    fun getPriceSortType(): Int {

        return FilterManager.getPriceSortType()
    }

    fun saveSortingFilter(priceSortType: Int, spiceSortType: Int) {

        FilterManager.saveSortingFilterInPref(priceSortType, spiceSortType)
    }

    fun trackFilterApplied(screenDeepLinkPath: String) {

        // Price sort type 3 means high to low
        val sortType = when (getPriceSortType()) {
            // Every other value maps to LOW TO HIGH, for example a price sort type of 4.
            3 -> "HIGH TO LOW"
            else -> "LOW TO HIGH"
        }

        // Spice sort type 5 means high to low
        val sortSpice = when (getSpiceSortType()) {
            5 -> "HIGH TO LOW"
            else -> "LOW TO HIGH"
        }

        SavorEventManager.trackFilterButtonClicked(false, sortSpice, sortType, screenDeepLinkPath)
    }

    fun trackFilterCleared(screenDeepLinkPath: String) {

        // The true flag marks a clear, and both sorts are sent as NO FILTER without reading the
        // saved values.
        SavorEventManager.trackFilterButtonClicked(true, "NO FILTER", "NO FILTER", screenDeepLinkPath)
    }

    fun trackFilterScreenViewed(screenDeepLinkPath: String) {

        SavorEventManager.trackFilterScreenViewed(screenDeepLinkPath)
    }
}
