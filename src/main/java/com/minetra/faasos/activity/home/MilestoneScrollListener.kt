/*
 * Debounces scroll state for the milestone nudge list. Each time scrolling goes idle, it stores a
 * new Timer in the reference it shares with MilestoneNudgeTimerTask and schedules that task 500 ms
 * later. Any other state cancels the timer, so the event is sent only after the list rests for
 * half a second.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import java.util.Timer
import kotlin.jvm.internal.Ref

class MilestoneScrollListener(
    private val timerRef: Ref.ObjectRef<Timer>,
    private val nudges: List<MilestoneNudgeData>?,
    private val activity: ProductListingActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A cancelled java.util.Timer cannot schedule again, so each idle needs a fresh one.
            timerRef.element = Timer()
            timerRef.element.schedule(MilestoneNudgeTimerTask(layoutManager, timerRef, recyclerView, nudges, activity), 500)
        } else {
            // Expects timerRef to already hold a Timer the first time scrolling starts.
            timerRef.element.cancel()
        }
    }

}
