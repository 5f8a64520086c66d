package com.minetra.faasos.widget.suretips

/**
 * Defaults for [Tooltip]: when a tooltip closes on touch.
 */
object TooltipDefaults {

    class ClosePolicy(val closeOnTouchInside: Boolean, val closeOnTouchOutside: Boolean)

    object TooltipStyle {
        /** A touch inside or outside the tooltip closes it. */
        fun defaultPolicy() = ClosePolicy(closeOnTouchInside = true, closeOnTouchOutside = true)
    }
}
