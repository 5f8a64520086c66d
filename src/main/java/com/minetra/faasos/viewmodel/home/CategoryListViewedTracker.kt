/*
 * Sends a category-list-viewed analytics event for one category. The event includes the user's
 * loyalty-card state and plan id, read from LoyaltyManager when track is called, and the brand
 * carousel variant from the given ProductListingViewModel.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.Category

class CategoryListViewedTracker(
    private val category: Category,
    private val source: String,
    private val pageType: String,
    private val viewModel: ProductListingViewModel,
    private val isSponsored: Boolean,
    private val position: Int,
    private val isHighlighted: Boolean
) {
    fun track() {
        val cardData = LoyaltyManager.getCardData()
        // Stays "NOT AVAILABLE" when there is no card data, no card type, or a type outside the
        // three mapped below.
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
        // Defaults to 0 when no loyalty profile is loaded.
        val planId = LoyaltyManager.getProfile()?.planId ?: 0

        // category.name must be non-null, or the !! throws. The eleventh argument is false here,
        // where PromotionalCategoryListViewedTracker passes true.
        SavorEventManager.trackCategoryListViewed(
            category.id.toString(),
            category.sequence.toString(),
            source,
            category.name!!,
            category.featuredCategory,
            pageType,
            viewModel.getBrandCarouselVariant(),
            isSponsored,
            position,
            isHighlighted,
            false,
            isLoyaltyCardActive,
            planId,
            false
        )
    }
}
