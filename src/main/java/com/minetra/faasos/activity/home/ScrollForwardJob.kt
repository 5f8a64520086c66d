/*
 * Scrolls the horizontal list right 300 px per index unit, so index 3 moves 900 px over 900 ms.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

fun ScrollForwardJob(activity: ProductListingActivity, index: Int) {
    (activity.findCachedView(R.id.rv_horizontal_scroll) as RecyclerView?)?.smoothScrollBy(index * 300, 0, null, 300 * index)
}
