/*
 * Sends a loyalty-card-viewed analytics event. It combines the passed card's type and wallet
 * balance with the plan id, dates and duration read from the loyalty profile, and sends the card
 * index and source as sequence and source.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData

internal class TrackLoyaltyCardViewedTask(
    private val cardData: LoyaltyCardData,
    private val index: Int,
    private val source: String,
    private val tabName: String
        ) {

    suspend fun run() {
        val loyaltyStatus = cardData.loyaltyCardType?.let {
            when (LoyaltyCardType.getLoyaltyCardType(it)) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> "YES"
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> "NO"
                LoyaltyCardType.ACTIVE_MILESTONE -> "Activated"
                else -> "NOT AVAILABLE"
            }
        } ?: "NOT AVAILABLE"

        val plan = LoyaltyManager.getProfile()

        // Loyalty plan id
        val loyaltyPlanId = plan?.planId ?: 0

        // Loyalty plan start date
        val loyaltyPlanStartDate = plan?.startDate ?: "NOT AVAILABLE"

        // Loyalty plan end date
        val loyaltyPlanEndDate = plan?.endDate ?: "NOT AVAILABLE"


        // Loyalty plan duration
        val loyaltyDuration = plan?.duration?.toString() ?: "NOT AVAILABLE"



        // tabName is sent as the deep-link path.
        SavorEventManager.trackLoyaltyCardViewed(eligibleMileStone = loyaltyStatus, mileStoneStoneId = loyaltyPlanId,
            walletBalance = cardData.walletBalance.toString(), startDate = loyaltyPlanStartDate,
            endDate = loyaltyPlanEndDate, daysLeft = loyaltyDuration, sequence = index.toString(),
            source = source, screenDeepLinkPath = tabName)
    }

}
