/*
 * Sets the four corner radii of the shape model from dp attributes, converted to pixels.
 * roundCorners is public, so a subclass init, which runs after this one, can replace the radii.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import com.minetra.faasos.R

/**
 * A proportionately sized image with rounded corners; the radii are the image*Radius attributes,
 * in dp.
 */
open class ProportionateRoundedCornerImageView(
    context: Context,
    attributeSet: AttributeSet
) : ProportionateShapeableImageView(context, attributeSet) {

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
        val density = resources.displayMetrics.density
        // Arguments go in the order topLeft, topRight, bottomRight, bottomLeft, and each value is
        // in dp: 6 dp at density 2 gives 12 px.
        roundCorners(
            a.getFloat(4, 0f) * density, a.getFloat(3, 0f) * density,
            a.getFloat(5, 0f) * density, a.getFloat(2, 0f) * density
        )
        a.recycle()
    }

    /**
     * Only the four corner sizes change. The rest of the current shape model is kept.
     */
    fun roundCorners(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(topLeft).setTopRightCornerSize(topRight)
            .setBottomRightCornerSize(bottomRight).setBottomLeftCornerSize(bottomLeft)
            .build()
    }
}
