/*
 * Sends a promotional category's view through the same SavorEventManager category-list event used
 * for ordinary categories. The event includes the loyalty-card state and plan id read from
 * LoyaltyManager, and the brand carousel variant.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory

class PromotionalCategoryListViewedTracker(
    private val category: PromotionalCategory,
    private val source: String,
    private val pageType: String,
    private val viewModel: ProductListingViewModel,
    private val isSponsored: Boolean,
    private val position: Int,
    private val isHighlighted: Boolean
) {
    fun track() {
        val cardData = LoyaltyManager.getCardData()
        // Remains "NOT AVAILABLE" unless the card type maps to one of the three cases below.
        var isLoyaltyCardActive = "NOT AVAILABLE"
        cardData?.loyaltyCardType?.let {
            when (LoyaltyCardType.getLoyaltyCardType(it)) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> isLoyaltyCardActive =
                    "YES"
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> isLoyaltyCardActive =
                    "NO"
                LoyaltyCardType.ACTIVE_MILESTONE -> isLoyaltyCardActive =
                    "Activated"
                else -> {}
            }
        }
        // Defaults to 0 when no loyalty profile exists.
        val planId = LoyaltyManager.getProfile()?.planId ?: 0

        // Every "**" is removed from the name, so "**Deals**" is sent as "Deals", and a null name
        // becomes an empty string. The eleventh argument is true here, unlike in
        // CategoryListViewedTracker.
        SavorEventManager.trackCategoryListViewed(
            category.id.toString(),
            category.sequence.toString(),
            source,
            category.name?.replace("**", "") ?: "",
            category.featuredCategory,
            pageType,
            viewModel.getBrandCarouselVariant(),
            isSponsored,
            position,
            isHighlighted,
            true,
            isLoyaltyCardActive,
            planId,
            false
        )
    }
}
