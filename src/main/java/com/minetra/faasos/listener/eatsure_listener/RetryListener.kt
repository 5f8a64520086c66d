package com.minetra.faasos.listener.eatsure_listener

/**
 * A simple listener for a retry action.
 */
fun interface RetryListener {
    /**
     * Single abstract method, so callers may pass a Kotlin lambda.
     */
    fun onRetry()
}
