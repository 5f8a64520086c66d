/*
 * Single-method callback that reports a true or false toggle state.
 */
package com.minetra.faasos.listener.eatsure_listener

fun interface BooleanListener {
    fun onToggled(open: Boolean)
}
