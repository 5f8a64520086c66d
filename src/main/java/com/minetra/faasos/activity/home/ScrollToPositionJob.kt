/*
 * Smoothly scrolls the horizontal list to an adapter position, and DelayedScrollToPositionJob
 * calls it on the main thread.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

fun ScrollToPositionJob(activity: ProductListingActivity, index: Int) {
    (activity.findCachedView(R.id.rv_horizontal_scroll) as RecyclerView?)?.smoothScrollToPosition(index)
}
