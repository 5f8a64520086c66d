/*
 * Makes smoothScrollToPosition centre the target item instead of scrolling it only until it is
 * visible. Every smooth scroll creates a new ComboCenterScroller aimed at the position.
 * LinearLayoutManager then runs it and asks it how far to move.
 */
package com.minetra.faasos.activity.eatsurecombo.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ComboLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * The state argument is not read, and each call starts a fresh scroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = ComboCenterScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Scrolls so that the target view's center lines up with the center of the parent.
    class ComboCenterScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Example: with a box of 0..1000 and a view of 100..300, this returns 500 - 200 = 300.
         * That moves the view's centre from 200 to 500. The snap preference is ignored.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }
    }
}
