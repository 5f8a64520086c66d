package com.minetra.faasos.utils

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge screens: the window draws behind the system bars and each screen pads its own
 * views by the bar insets it is handed.
 */
object WindowInsetsHelper {

    /** Lets the activity's content draw behind the status and navigation bars. */
    fun setupEdgeToEdge(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, false)

    fun setupWindow(activity: Activity) = setupEdgeToEdge(activity)
    fun configureWindow(activity: Activity) = setupEdgeToEdge(activity)
    fun enableEdgeToEdge(activity: Activity) = setupEdgeToEdge(activity)
    fun setup(activity: Activity) = setupEdgeToEdge(activity)
    fun applyInsets(activity: Activity) = setupEdgeToEdge(activity)

    /** Pads the view by the top and bottom bars, keeping its side padding. */
    fun applyInsets(view: View?, insets: Insets) {
        view?.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
    }

    fun applyImeInsetsToView(view: View?, insets: Insets) = applyInsets(view, insets)

    /** Pads the view (a toolbar or app bar) by the status bar only. */
    fun applyTopInset(view: View?, insets: Insets) {
        view?.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
    }

    fun applyToolbarInsets(view: View?, insets: Insets) = applyTopInset(view, insets)
    fun applyTo(view: View?, insets: Insets) = applyTopInset(view, insets)

    fun applyBottomInset(view: View, bottom: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
