/*
 * Timer task that fires on the Timer's background thread and cancels the shared timer. It sends a
 * must-try section scrolled event when the layout manager, the view's layout params and a
 * non-empty item list are all present. The event carries the activity's current page, its category
 * name and two string resources.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import `in`.ovenstory.R

class MustTrySectionTimerTask(
    private val manager: LinearLayoutManager?,
    private val timerRef: Ref.ObjectRef<Timer>,
    private val view: RecyclerView,
    private val list: java.util.ArrayList<Any>?,
    private val activity: ProductListingActivity
) :
    TimerTask() {
    override fun run() {
        // The cancel happens first and always, unlike the milestone task, which skips it when
        // there is no layout manager.
        timerRef.element.cancel()
        if (manager != null && view.layoutParams != null && !list.isNullOrEmpty()) {
            activity.homeViewModel.sendMustTrySectionScrolledEvent(
                activity.currentPage,
                activity.categoryName,
                manager,
                list,
                activity.getString(R.string.how_many_likes_without_number),
                activity.getString(R.string.must_try_generic_text)
            )
        }
    }
}
