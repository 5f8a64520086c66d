/*
 * Sends one batched promotion-impression event for the banners between the two visible positions.
 * Banners already flagged as seen are skipped, and the rest are flagged so that later scrolls do
 * not report them again.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.utils.EatSureSingleton

/*Send GA promotion impressions for the visible main banners */
suspend fun bannerPromotionImpressionJob(
    firstVisibleItemPosition: Int,
    lastVisibleItemPosition: Int,
    promotionList: List<BannerEatSure>,
    listName: String,
    taName: String
){
    val itemBundle: MutableList<Bundle> = mutableListOf()
    // Both positions must be valid indices of promotionList, or the lookup throws. If first is
    // greater than last, the range is empty and nothing is sent.
    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
        if (!promotionList[i].bannerPromotionView) {  /*Condition to avoid event sending of already scrolled banners*/
            promotionList[i].bannerPromotionView = true
            // Positions are reported 1-based, so index 0 goes out as "1", and a null title is sent
            // as "NA".
            GAEventManger.promoItemBundle(
                promotionList[i].id.toString(),
                "Main Banner",
                promotionList[i].title ?: "NA",
                (i + 1).toString()
            )
                .let { itemBundle.add(it) }
        }
    }

    if (itemBundle.isNotEmpty()) {
        GAEventManger.trackPromotionImpressions(
            itemBundle,
            listName,"HOME PAGE",
            taName,
            false,
            EatSureSingleton.previousScreenName
        )
    }
}
