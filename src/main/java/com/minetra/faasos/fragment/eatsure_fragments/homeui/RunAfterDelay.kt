/*
 * Suspends for one second, then calls the fragment's performDelayedAction; cancellation during the
 * delay skips the call.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import kotlinx.coroutines.delay

suspend fun runAfterDelay(fragment: HomeFragment) {
    delay(1000L)
    fragment.performDelayedAction()
}
