/*
 * Sends one promotion event for a single cuisine at a given position without reading or setting
 * its promotionView flag, so it fires on every call; it passes true where the range trackers pass
 * false.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine

suspend fun CuisinePromoTracker(
    promo: Cuisine,
    position: Int,
    screenDeepLinkPath: String,
    categoryId: String,
    entryScreen: String
) {
    val promoTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
    promoTrackerList.add(
        GAEventManger.promoItemBundle(
            promo.id.toString(),
            "Cuisines Banner",
            promo.name ?: "NA",
            (position + 1).toString()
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
