/*
 * Keeps banner indicators and analytics in step with a snapping carousel. On each snap it
 * deselects every indicator image, then selects the one at the snapped position. It then reports
 * the banners and the visible range to the view model.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.widget.SnapPositionTracker

class BannerSnapListener(
    private val views: Array<ImageView?>,
    private val manager: LinearLayoutManager,
    private val fragment: HomeFragment,
    private val bannerList: List<BannerEatSure>
) :
    SnapPositionTracker.SnapPositionListener {
    override fun onSnapPositionChanged(position: Int) {
        for (image in views) {
            image?.requestLayout()
            image?.isSelected = false
        }
        // position indexes views directly, so a position past the end of the array throws; null
        // slots are skipped.
        views[position]?.requestLayout()
        views[position]?.isSelected = true

        var firstVisibleItem = manager.findFirstVisibleItemPosition()
        var lastVisibleItem = manager.findLastVisibleItemPosition()

        fragment.homeViewModel.trackBannerListClick(
            bannerList,
            firstVisibleItem,
            lastVisibleItem,
            fragment.screenPath,
            fragment.screenName
        )

    }
}
