package com.minetra.faasos.utils

import android.app.Activity
import com.minetra.faasos.library.userexperior.UserExperiorConstant

object AnalyticsHelper {
    /** Reports the opened screen, named by its class, to the session recorder. */
    fun register(activity: Activity) = UserExperiorConstant.screenNameForUE(activity.javaClass.simpleName)
}
