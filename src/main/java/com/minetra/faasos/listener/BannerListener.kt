/*
 * Declares two abstract callbacks, each taking a BannerEatSure and its Int position, and
 * implementers must override both.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure

interface BannerListener {
    fun onBannerClicked(bannerEatSure: BannerEatSure, position: Int)
    fun onBannerViewed(bannerEatSure: BannerEatSure, position: Int)
}
