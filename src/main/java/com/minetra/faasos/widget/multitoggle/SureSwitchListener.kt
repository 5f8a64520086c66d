package com.minetra.faasos.widget.multitoggle

/**
 * Taps on the three options of a [SureSwitch].
 */
interface SureSwitchListener {
    fun onVegSelected()
    fun onNonVegSelected()
    fun onBothSelected()
}
