package com.minetra.faasos.activity.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits delayFactor * 300 ms, then scrolls on the main thread.
suspend fun DelayedScrollToPositionJob(delayFactor: Int, activity: ProductListingActivity, index: Int) {
    // Factor 3 waits 900 ms; a zero or negative factor returns without waiting.
    delay((delayFactor * 300).toLong())
    withContext(Dispatchers.Main) {
        ScrollToPositionJob(activity, index)
    }
}
