package com.minetra.faasos.widget.elitetooltip.utils

import android.view.View

object ViewUtils {
    /** A resource id or colour of 0 means none was given. */
    fun hasValue(value: Int) = value != 0

    fun hasDelay(delay: Long) = delay > 0

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
