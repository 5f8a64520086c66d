package com.minetra.faasos.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * All overrides return fixed values from the constructor. The overridden x returns
 * timeForScrolling whatever dx is.
 */
class PagingSmoothScroller(context : Context , val snapPreference : Int, val timeForScrolling : Int , val onFinish : () -> Unit) : LinearSmoothScroller(context) {

    override fun B(): Int  = snapPreference

    override fun x(dx: Int): Int = timeForScrolling

    override fun n() {
        super.n()
        // Runs after the superclass call, so the scroller's own handling finishes first.
        onFinish()
    }
}
