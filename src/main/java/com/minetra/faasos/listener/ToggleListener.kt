/*
 * Declares one abstract callback receiving the new Boolean value.
 */
package com.minetra.faasos.listener

interface ToggleListener {
    fun onToggled(value: Boolean)
}
