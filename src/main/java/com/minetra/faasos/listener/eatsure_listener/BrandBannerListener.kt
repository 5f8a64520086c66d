package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.format.BrandBanner

/**
 * Callbacks for brand banner interactions.
 */
interface BrandBannerListener {
    /** Called when a banner is viewed. */
    fun onBannerViewed(
        brandBanner: BrandBanner,
        position: Int,
    )
    /** Called when a banner is clicked. */
    fun onBannerClicked(
        brandBanner: BrandBanner,
        position: Int,
    )
}
