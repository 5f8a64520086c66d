package com.minetra.faasos.activity.eatsureregistration.ui

import com.minetra.faasos.utils.ViewUtils

/**
 * The app's one progress loader as the registration screen drives it. Without a context, show
 * only replaces a loader still on screen.
 */
object LoaderHelper {
    fun show() = ViewUtils.showLoader(null, false)

    fun hide() = ViewUtils.hideLoader()
}
