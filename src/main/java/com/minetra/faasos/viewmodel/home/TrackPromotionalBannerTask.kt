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
        // Counts combos plus products only. BXGY quantity is not included.
        val cartQuantity = run {
            val totalQuantity = CartManager.getTotalQuantity()!!
            totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
        }

        SavorEventManager.trackPromotionalBanner(
                imageUrl = banner.backgroundImage ?: "NULL",
                imageName = banner.title ?: "NULL",
                cartCount = cartQuantity,
                position = banner.parentHomePosition,
                source = source,
                screenName = screenName,
                appearingEvent = appearingEvent
        )

        // The impression is recorded after the analytics event, with the same appearingEvent flag.
        viewModel.trackPromotionBannerImpression(banner,screenName,source,tabName,appearingEvent)
    }

}
