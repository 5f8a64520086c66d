/*
 * Builds and sends a home-screen analytics event. It derives a loyalty status label from the
 * stored card data, a loyalty plan id from the profile and a login type from app preferences. It
 * then passes these, with the constructor's screen, section and card fields, to the event manager.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.preferences.PreferenceManager

internal class TrackHomeScreenTask(
    private val screenName: String,
    private val index: Int,
    private val source: String,
    private val sectionId: String,
    private val sectionName: String,
    private val cardId: String,
    private val cardName: String,
    private val viewModel : HomeViewModel
        ) {

    suspend fun run() {
        // Stays "NOT AVAILABLE" when there is no card data or no card type, because the let block
        // is then skipped.
        var loyaltyStatus="NOT AVAILABLE"

        LoyaltyManager.getCardData()?.loyaltyCardType?.let {
            when (LoyaltyCardType.getLoyaltyCardType(it)) {
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyStatus="NO"
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> loyaltyStatus="YES"
                LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyStatus="Activated"
                else -> loyaltyStatus="NOT AVAILABLE"
            }
        }

        //loyalty plan data
        val loyaltyPlanId =
                run {
                    val plan = LoyaltyManager.getProfile()
                    // A missing profile or plan id is reported as 0.
                    plan?.planId ?: 0
                }


        // For example, isIrctcFlow true gives "IRCTC" and false gives "STANDARD".
        val loginType = if (PreferenceManager.getAppPreference().isIrctcFlow) "IRCTC" else "STANDARD"

        SavorEventManager.trackHomeScreen(screenName = screenName, screenPosition = index.toString(),
            source = source, sectionId = sectionId, sectionName = sectionName,
            cardId = cardId, cardName = cardName, loginType = loginType,
            priceVariant = PreferenceManager.getAppPreference().priceVariant,
            brandVariant = viewModel.getBrandCarouselVariant5(),
            loyaltyCardStatus = loyaltyStatus,
            loyaltyPlanId = loyaltyPlanId,
            reorderStoreChange = false)
    }

}
