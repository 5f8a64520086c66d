package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.minetra.faasos.R

/**
 * A CardView whose width is widthRatio of the parent's and whose height, given an aspectRatio, is
 * that share of its width.
 */
class ProportionateCardView(
    context: Context,
    attributeSet: AttributeSet
) : CardView(context, attributeSet) {
    private val widthRatio: Float
    private val aspectRatio: Float

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
        widthRatio = a.getFloat(10, 1.0f)
        aspectRatio = a.getFloat(1, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (widthRatio * MeasureSpec.getSize(widthMeasureSpec)).toInt()
        val heightSpec = if (aspectRatio > 0) {
            MeasureSpec.makeMeasureSpec((aspectRatio * width).toInt(), MeasureSpec.EXACTLY)
        } else heightMeasureSpec
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec)
    }
}
