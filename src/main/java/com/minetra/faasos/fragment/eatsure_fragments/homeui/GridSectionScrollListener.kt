/*
 * Debounces grid-section scroll tracking. Whenever scrolling stops, a fresh Timer is stored in the
 * shared reference and a GridSectionImpressionTask is scheduled. Any other scroll state cancels
 * that timer, so the task does not run if scrolling resumes within the window.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import java.util.Timer
import kotlin.jvm.internal.Ref

class GridSectionScrollListener(
    private val timer: Ref.ObjectRef<Timer>,
    private val fragment: HomeFragment,
    private val sections: PageSections
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val manager = recyclerView.layoutManager as GridLayoutManager?
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Track the section once scrolling has stayed idle for 500 ms
                timer.element = Timer()
                timer.element.schedule(
                    GridSectionImpressionTask(manager, timer, fragment, sections),
                    500L
                )
            }
            else -> {
                // timer.element must already hold a Timer here, such as one created by an earlier
                // idle state.
                timer.element.cancel()
            }
        }
    }
}
