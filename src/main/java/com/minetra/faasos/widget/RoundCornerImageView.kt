/*
 * Clips the image's drawing to a rounded rectangle, 24 px radius at density 3.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a rectangle with 8dp rounded corners.
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            // The outline is computed from the view's size each time it is asked for, so it
            // follows resizes.
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        // Without this flag the outline only shapes shadows and does not clip content.
        clipToOutline = true
    }
}
