/*
 * Same flow as the brand tracker but over Cuisine items, using each item's promotionView flag so
 * that one batched impression event covers only newly seen cuisines; no entry screen is passed.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine

suspend fun CuisineImpressionsTracker(
    first: Int,
    last: Int,
    list: List<Cuisine>,
    screenDeepLinkPath: String,
    categoryId: String
) {
    if (first != -1 && last != -1) {
        val promoTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
        // Positions are reported 1-based, so index 0 is sent as "1" and index 4 as "5".
        for (i in first..last) {
            val promo: Cuisine = list[i]
            // Each cuisine is reported only once
            if (!promo.promotionView) {
                promo.promotionView = true
                promoTrackerList.add(
                    GAEventManger.promoItemBundle(
                        promo.id.toString(),
                        "Cuisines Banner",
                        promo.name ?: "NA",
                        (i + 1).toString()
                    )
                )
            }
        }
        // An empty batch, as when every cuisine in range was already flagged, sends no event.
        if (promoTrackerList.isNotEmpty()) {
            GAEventManger.trackPromotionImpressions(
                promoTrackerList,
                screenDeepLinkPath,
                "HOME PAGE",
                categoryId,
                false
            )
        }
    }
}
