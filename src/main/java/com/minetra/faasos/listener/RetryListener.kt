/*
 * Declares abstract skip and retry callbacks, both without arguments.
 */
package com.minetra.faasos.listener

interface RetryListener {
    fun onSkip()
    fun onRetry()
}
