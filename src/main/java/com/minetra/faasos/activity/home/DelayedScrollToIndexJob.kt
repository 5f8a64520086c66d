package com.minetra.faasos.activity.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits delayFactor * 300 ms, then scrolls on the main thread.
suspend fun DelayedScrollToIndexJob(delayFactor: Int, activity: ProductListingActivity, index: Int) {
    // Factor 2 waits 600 ms; a zero or negative factor skips the wait.
    delay((delayFactor * 300).toLong())
    withContext(Dispatchers.Main) {
        ScrollToIndexJob(activity, index)
    }
}
