/*
 * Reads the display's full pixel size and a view's current top-left position on the screen, each
 * returned as a Point.
 */
package com.minetra.faasos.widget.elitetooltip.utils

import android.content.Context
import android.graphics.Point
import android.view.View

object Geometry {
    object WindowMetrics {
        fun getScreenSize(context: Context): Point =
            context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

        fun getLocationOnScreen(view: View, context: Context): Point {
            val location = IntArray(2)
            // The array is filled with x first, then y.
            view.getLocationOnScreen(location)
            return Point(location[0], location[1])
        }
    }
}
