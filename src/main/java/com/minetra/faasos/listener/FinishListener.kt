/*
 * Declares one abstract, argument-less finish callback.
 */
package com.minetra.faasos.listener

interface FinishListener {
    fun onFinish()
}
