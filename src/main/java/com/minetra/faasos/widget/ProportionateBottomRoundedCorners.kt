package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import com.minetra.faasos.R

/**
 * A proportionately sized image whose bottom corners only are rounded (imageBottomLeftRadius and
 * imageBottomRightRadius, in dp); the top stays square to meet the card above it.
 */
class ProportionateBottomRoundedCorners(
    context: Context,
    attributeSet: AttributeSet
) : ProportionateRoundedCornerImageView(context, attributeSet) {

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
        val density = resources.displayMetrics.density
        roundCorners(0f, 0f, a.getFloat(5, 0f) * density, a.getFloat(2, 0f) * density)
        a.recycle()
    }

    /** Sets the height as a share of the width (0.5 for a 2:1 banner) and measures again. */
    fun setHeightToWidthRatio(ratio: Float) {
        aspectRatio = ratio
        requestLayout()
    }
}
