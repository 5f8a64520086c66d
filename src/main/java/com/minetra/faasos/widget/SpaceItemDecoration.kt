/*
 * Adds leftSpacing before the first adapter item and rightSpacing after the last, leaving other
 * offsets as the base decoration sets them.
 */
package com.minetra.faasos.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val leftSpacing: Int, private val rightSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // With a single item, position 0 is also the last position, so that item gets both
        // spacings.
        val lastPosition = itemCount - 1

        when (position) {
            0 -> {
                outRect.left = leftSpacing
            }
        }

        when (position) {
            lastPosition -> {
                outRect.right = rightSpacing
            }
        }
    }
}
