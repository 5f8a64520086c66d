/*
 * A LinearSmoothScroller with a caller-chosen vertical snap and a fixed duration for every scroll
 * step whatever its distance, running onFinish after it stops.
 */
package com.minetra.faasos.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class PagingSmoothScroller(context : Context , val snapPreference : Int, val timeForScrolling : Int , val onFinish : () -> Unit) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int  = snapPreference

    override fun calculateTimeForScrolling(dx: Int): Int = timeForScrolling

    override fun onStop() {
        super.onStop()
        onFinish()
    }
}
