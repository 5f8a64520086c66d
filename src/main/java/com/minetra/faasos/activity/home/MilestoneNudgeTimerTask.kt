/*
 * Fires on the Timer's background thread 500 ms after MilestoneScrollListener sees scrolling go
 * idle. It then cancels the shared timer and passes the layout manager and the milestone nudges to
 * the home view model's scrolled-event call.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class MilestoneNudgeTimerTask(
    private val manager: LinearLayoutManager?,
    private val timerRef: Ref.ObjectRef<Timer>,
    private val view: RecyclerView,
    private val nudges: List<MilestoneNudgeData>?,
    private val activity: ProductListingActivity
) : TimerTask() {
    override fun run() {
        // With no layout manager nothing runs, not even the cancel.
        manager?.let {
            timerRef.element.cancel()
            if (view.layoutParams != null && nudges != null) {
                activity.homeViewModel.sendMilestoneNudgesScrolledEvent(it, nudges)
            }
        }
    }
}
