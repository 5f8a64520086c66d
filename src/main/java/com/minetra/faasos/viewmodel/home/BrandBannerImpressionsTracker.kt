/*
 * Reports analytics impressions for the brand banners in a visible index range of the home screen,
 * sending every not-yet-reported brand in one batched GAEventManger.trackPromotionImpressions
 * call. Each Brand's promotionViewAtHome flag is the shared state that stops repeat reports.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.Brand

suspend fun BrandBannerImpressionsTracker(
    first: Int,
    last: Int,
    list: List<Brand>,
    screenDeepLinkPath: String,
    categoryId: String,
    entryScreen: String
) {
    // A -1 in either bound means there is no range and nothing is sent; otherwise both must be
    // valid indices of list, and first greater than last gives an empty loop.
    if (first != -1 && last != -1) {
        val promoTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
        for (i in first..last) {
            val promo: Brand = list[i]
            // Each brand is reported only once per home screen
            if (!promo.promotionViewAtHome) {
                // Flag set as the brand is bundled, so a later call over an overlapping range
                // skips it.
                promo.promotionViewAtHome = true
                promoTrackerList.add(
                    GAEventManger.promoItemBundle(
                        promo.brandId.toString(),
                        "Restaurants Banner",
                        promo.brandName ?: "NA",
                        (i + 1).toString()
                    )
                )
            }
        }
        if (promoTrackerList.isNotEmpty()) {
            GAEventManger.trackPromotionImpressions(
                promoTrackerList,
                screenDeepLinkPath,
                "HOME PAGE",
                categoryId,
                false,
                entryScreen
            )
        }
    }
}
