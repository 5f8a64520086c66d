/*
 * Sends a promotion event for one main banner at a given position. It skips the seen-flag check
 * that the visible-range job uses, so every call reports the banner.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure

/*Send the GA promotion event for a single main banner */
suspend fun singleBannerPromotionJob(bannerEatSure: BannerEatSure,
                                        position: Int,
                                        listName: String,
                                        taName: String,
                                        previousScreenName: String
)
{

    val itemBundle: MutableList<Bundle> = mutableListOf()
    // The position is zero-based and reported plus one, so 0 gives "1", and a null title is sent
    // as "NA".
    GAEventManger.promoItemBundle(
        bannerEatSure.id.toString(),
        "Main Banner",
        bannerEatSure.title ?: "NA",
        (position + 1).toString()
    )
        .let { itemBundle.add(it) }

    if (itemBundle.isNotEmpty()) {
        // Passes true here, where the visible-range job passes false.
        GAEventManger.trackPromotionImpressions(
            itemBundle,
            listName,"HOME PAGE",
            taName,
            true,previousScreenName
        )
    }

}
