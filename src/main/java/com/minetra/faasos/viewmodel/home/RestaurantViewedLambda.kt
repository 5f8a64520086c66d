/*
 * Sends a restaurant-viewed analytics event for a brand. Before sending, it turns the loyalty card
 * type from LoyaltyManager into a status label and reads the current plan id from the loyalty
 * profile. These are sent together with brand fields, the placement arguments and the carousel
 * variant from ProductListingViewModel.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.Brand

internal fun restaurantViewedLambda(brand: Brand, moduleName: String, source: String,
                                            productListingViewModel: ProductListingViewModel,
                                            samePageBrand: Boolean,position: Int,has_search_query: Boolean,showHomeGridBrand: Boolean){
    // "NOT AVAILABLE" stays when there is no card data, the card type is null, or the type is none
    // of the three matched below.
    var loyaltyStatus = "NOT AVAILABLE"
    LoyaltyManager.getCardData()?.loyaltyCardType?.let {
        when (LoyaltyCardType.getLoyaltyCardType(it)){
            LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                loyaltyStatus = "YES"
            }
            LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                loyaltyStatus = "NO"
            }
            LoyaltyCardType.ACTIVE_MILESTONE -> {
                loyaltyStatus = "Activated"
            }
            else -> {}
        }
    }
    // This stays 0 when there is no profile or its planId is null.
    var currentPlanId = 0
    LoyaltyManager.getProfile()?.let {
        currentPlanId = it.planId ?: 0
    }
    // Brand id, sequence, name and parent store id go through toString. The argument after
    // currentPlanId is always false from this function.
    SavorEventManager.trackRestaurantViewed(brand.brandId.toString(),
            brand.sequence.toString(),
            brand.brandName.toString(),
            moduleName,
            source,
            brand.parentStoreId.toString(),
            productListingViewModel.getBrandCarouselVariant(),
        samePageBrand,
        position,
        has_search_query,
        loyaltyStatus,
        currentPlanId,
        false,
        showHomeGridBrand)
}
