/*
 * Sends a cuisine-list-viewed analytics event for one cuisine card. The event includes the current
 * store id, the brand carousel variant from ProductListingViewModel, and the loyalty-card state
 * and plan id read from LoyaltyManager when track runs.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class CuisineListViewedTracker(
    private val cuisine: Cuisine,
    private val source: String,
    private val pageType: String,
    private val viewModel: ProductListingViewModel,
    private val isSponsored: Boolean,
    private val position: Int,
    private val isHighlighted: Boolean
) {
    fun track() {
        val cardData = LoyaltyManager.getCardData()
        // The card type maps to "YES", "NO" or "Activated". With no card data, no type, or any
        // other type, the value remains "NOT AVAILABLE".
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
        // A missing loyalty profile gives plan id 0.
        val planId = LoyaltyManager.getProfile()?.planId ?: 0

        // A null cuisine name is sent as an empty string instead of failing.
        SavorEventManager.trackCuisineListViewed(
            cuisine.id.toString(),
            cuisine.sequence.toString(),
            cuisine.name ?: "",
            source,
            pageType,
            StoreManager.getCurrentStoreId().toString(),
            viewModel.getBrandCarouselVariant(),
            isSponsored,
            position,
            isHighlighted,
            isLoyaltyCardActive,
            planId,
            false
        )
    }
}
