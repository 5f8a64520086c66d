package com.minetra.faasos.widget.elitetooltip.listeners

/**
 * Told when a TooltipWindow's close icon is tapped and when the window goes away.
 */
interface TooltipWindowListener {
    fun onCloseClick()
    fun onDismiss()
}
