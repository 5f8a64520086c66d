/*
 * Holds an arrow's drawable, size, offset and dismissible flag, copied once from a mutable builder
 * into an ArrowStyle, which TooltipWindow hands to TooltipStyler to style its arrow view.
 */
package com.minetra.faasos.widget.elitetooltip.windows

import android.content.Context
import android.graphics.drawable.Drawable

class ArrowStyle(builder: ArrowStyleBuilder) {

    class ArrowStyleBuilder(context: Context) {
        var drawable: Drawable? = null
        var size = 0
        var offset = 0
        /**
         * Only offset has a fluent setter; set the other fields directly before build.
         */
        var dismissible = true

        fun withOffset(offset: Int): ArrowStyleBuilder {
            this.offset = offset
            return this
        }

        fun build(): ArrowStyle {
            return ArrowStyle(this)
        }

    }

    val drawable: Drawable?
    val size: Int
    val offset: Int
    var dismissible: Boolean

    init {
        drawable = builder.drawable
        size = builder.size
        offset = builder.offset
        dismissible = builder.dismissible
    }

}
