/*
 * Single-method callback that hands a selected string value to its receiver.
 */
package com.minetra.faasos.listener.eatsure_listener

fun interface StringListener {
    fun onStringSelected(value: String)
}
