package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds

/**
 * A missing view skips the call; a view of another type throws ClassCastException.
 */
fun ScrollToPositionJob(activity: ProductListingActivity, index: Int) {
    (activity.findCachedView(ViewIds.rv_horizontal_scroll) as RecyclerView?)?.smoothScrollToPosition(index)
}
