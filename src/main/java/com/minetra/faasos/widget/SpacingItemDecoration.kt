package com.minetra.faasos.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items from dimension resources: [between] separates neighbours along the
 * [orientation]; start/top/end/bottom pad the list's outer edges. A resource of 0 means no space.
 */
class SpacingItemDecoration(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int,
    private val between: Int,
    private val orientation: Orientation
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    /** Edges before the first and after the last item, and the space between items. */
    constructor(start: Int, end: Int, between: Int, orientation: Orientation) : this(start, 0, end, 0, between, orientation)

    /** Space between items only. */
    constructor(between: Int, orientation: Orientation) : this(0, 0, 0, 0, between, orientation)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val res = parent.resources
        fun px(id: Int) = if (id == 0) 0 else res.getDimensionPixelSize(id)
        val first = position == 0
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        if (orientation == Orientation.HORIZONTAL) {
            outRect.set(if (first) px(start) else px(between), px(top), if (last) px(end) else 0, px(bottom))
        } else {
            outRect.set(px(start), if (first) px(top) else px(between), px(end), if (last) px(bottom) else 0)
        }
    }
}
