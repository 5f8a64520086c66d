/*
 * Reports a promotional banner event to the event manager, then hands the same banner to the view
 * model's impression tracking.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner

internal class TrackPromotionalBannerTask(
    private val banner: PromotionalBanner,
    private val source: String,
    private val screenName: String,
    private val appearingEvent: Boolean,
    private val viewModel : HomeViewModel,
    private val tabName: String
        ) {

    suspend fun run() {
        val cartQuantity = run {
            // The cart count is combos plus products, so 1 and 4 give 5. The !! requires
            // getTotalQuantity to return a value.
            val totalQuantity = CartManager.getTotalQuantity()!!
            totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
        }

        // A missing image or title is sent as "NULL", and appearingEvent is passed as
        // promotionClicked.
        SavorEventManager.trackPromotionalBanner(
                bannerBgImage = banner.backgroundImage ?: "NULL",
                bannerName = banner.title ?: "NULL",
                cartTotalCount = cartQuantity,
                verticalPosition = banner.parentHomePosition,
                source = source,
                screenDeepLinkPath = screenName,
                promotionClicked = appearingEvent
        )

        viewModel.trackPromotionalBannerImpression(banner,screenName,source,tabName,appearingEvent)
    }

}
