/*
 * Lets a horizontal or vertical list snap page by page only in its middle. When the first or last
 * item is fully visible, no snap view is returned, so the list stays at its edge.
 */
package com.minetra.faasos.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class ComboPagerSnapHelper : PagerSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
        return if (linearLayoutManager == null) {
            super.findSnapView(layoutManager)
        } else if (isBetweenEdges(linearLayoutManager!!)) {
            super.findSnapView(layoutManager)
        } else {
            null
        }
    }

    fun isBetweenEdges(layoutManager: LinearLayoutManager): Boolean {
        // Example: with 5 items, a fully visible item 0 or item 4 gives false. An empty list gives
        // last == -1 == itemCount - 1, so it is also false. When no item is fully visible, both
        // calls return -1, which counts as between the edges.
        return !(layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1)
    }
}
