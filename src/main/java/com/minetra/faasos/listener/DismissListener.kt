/*
 * Declares one abstract, argument-less dismissal callback.
 */
package com.minetra.faasos.listener

interface DismissListener {
    fun onDismiss()
}
