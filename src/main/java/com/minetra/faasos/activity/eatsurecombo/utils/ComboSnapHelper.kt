/*
 * Changes paging-style snapping so that it only happens while neither end of the list is fully
 * visible. At the first or last item, no snap target is returned and the list settles where the
 * fling leaves it.
 */
package com.minetra.faasos.activity.eatsurecombo.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class ComboSnapHelper : PagerSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Layout managers that are not linear fall back to the default snap behaviour.
        val manager =
            (if (layoutManager is LinearLayoutManager)
                layoutManager else null) ?: return super.findSnapView(layoutManager)
        val mid = if (isMidList(manager)) manager else null
        return if (mid != null) super.findSnapView(layoutManager) else null
    }

    /**
     * The result is false as soon as item 0 or the last item (itemCount - 1) is completely
     * visible. A NO_POSITION result counts as mid-list.
     */
    fun isMidList(manager: LinearLayoutManager): Boolean =
        manager.findFirstCompletelyVisibleItemPosition() != 0 && manager.findLastCompletelyVisibleItemPosition() != manager.itemCount - 1
}
