/*
 * Sends one promotion event for a single brand banner at a given position regardless of its
 * promotionViewAtHome flag, passing true where the batched brand tracker passes false.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.Brand

suspend fun RestaurantBannerPromoTracker(
    promo: Brand,
    position: Int,
    screenDeepLinkPath: String,
    categoryId: String,
    entryScreen: String
) {
    val promoTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
    promoTrackerList.add(
        GAEventManger.promoItemBundle(
            promo.brandId.toString(),
            "Restaurants Banner",
            promo.brandName ?: "NA",
            position.toString()
        )
    )
    GAEventManger.trackPromotionImpressions(
        promoTrackerList,
        screenDeepLinkPath,
        "HOME PAGE",
        categoryId,
        true,
        entryScreen
    )
}
