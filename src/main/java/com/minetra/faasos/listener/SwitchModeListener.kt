/*
 * Declares a dismiss callback and a mode selection callback with default arguments.
 */
package com.minetra.faasos.listener

interface SwitchModeListener {
    fun onSwitchModeDismissed()
    fun onSwitchModeSelection(isLoggingEnabled: Boolean = false, selectedMode: String = "NULL")
}
