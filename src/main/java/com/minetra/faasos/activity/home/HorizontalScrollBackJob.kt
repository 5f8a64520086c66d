/*
 * Scrolls the horizontal list left 300 px per index unit, so index 2 moves 600 px over 600 ms.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

fun HorizontalScrollBackJob(activity: ProductListingActivity, index: Int) {
    (activity.findCachedView(R.id.rv_horizontal_scroll) as RecyclerView?)?.smoothScrollBy(index * -300, 0, null, 300 * index)
}
