/*
 * Provides a LinearLayoutManager whose smooth scroll brings the target item to the centre of the
 * RecyclerView instead of the nearest edge. It does this with a one-off LinearSmoothScroller that
 * overrides the distance calculation.
 */
package com.minetra.faasos.activity

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ComboSetLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // Scrolls so that the target item ends up centred in the list
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // This is the box centre minus the view centre, and snapPreference is ignored.
                // Example: box 0..1000 and view 100..300 give 500 - 200 = 300, so the view moves
                // 300 px until its centre sits at 500. Integer division truncates odd sizes.
                return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }
}
