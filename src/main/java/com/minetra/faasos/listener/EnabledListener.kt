/*
 * Declares one abstract callback receiving the new Boolean enabled value.
 */
package com.minetra.faasos.listener

interface EnabledListener {
    fun onEnabledChanged(value: Boolean)
}
