/*
 * Sends a loyalty cart page view event: track() reads the card and profile from LoyaltyManager at
 * call time and passes them, with the page fields, to SavorEventManager.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager

private const val NOT_AVAILABLE = "NOT AVAILABLE"

class LoyaltyCartViewTracker(
    private val pageType: String,
    private val pageId: String,
    private val pageTitle: String
) {

    fun track() {
        val card = LoyaltyManager.getCardData()
        val profile = LoyaltyManager.getProfile()
        val balance = card?.walletBalance

        // Without a profile the plan fields are sent as 0 / empty strings.
        val planId = profile?.planId ?: 0
        // With a profile, a missing start date, end date or duration is sent as NOT AVAILABLE
        // rather than an empty string.
        val startDate = if (profile == null) "" else profile.startDate ?: NOT_AVAILABLE
        val endDate = if (profile == null) "" else profile.endDate ?: NOT_AVAILABLE
        val duration = if (profile == null) "" else profile.duration?.toString() ?: NOT_AVAILABLE

        // A null card gives a null balance, and balance.toString() then sends the text "null".
        SavorEventManager.trackLoyaltyCartPageViewed(
            pageType, pageId, pageTitle, planId, startDate, endDate, duration, balance.toString()
        )
    }
}
