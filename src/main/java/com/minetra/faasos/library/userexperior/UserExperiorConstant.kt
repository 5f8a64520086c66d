package com.minetra.faasos.library.userexperior

import com.userexperior.UserExperior
import java.util.concurrent.ConcurrentHashMap

/**
 * Times named steps (API calls, DB work, screen rendering) and reports each duration to
 * UserExperior when the step ends. An end without a matching start is not reported.
 */
object UserExperiorConstant {

    private val startTimes = ConcurrentHashMap<String, Long>()

    fun startTimer(timerName: String) {
        startTimes[timerName] = System.currentTimeMillis()
    }

    fun endTimer(timerName: String) {
        val startTime = startTimes.remove(timerName) ?: return
        UserExperior.logEvent(timerName, hashMapOf<String, Any>("duration_ms" to System.currentTimeMillis() - startTime))
    }

    fun screenNameForUE(screenName: String) {
        UserExperior.logEvent(screenName)
    }
}
