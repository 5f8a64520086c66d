/*
 * Sizes an AppCompatTextView from XML ratios the same way as the proportionate layout. Attributes
 * are read once in init, applyAttributes applies outline clipping and the optional screen-width
 * capture, and onMeasure replaces the parent's specs with exact ones before the normal text
 * measurement runs.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import com.minetra.faasos.R

class ProportionateTextView(
    context: Context,
    attributeSet: AttributeSet
) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {
    private val widthRatio: Float
    private val heightRatio: Float
    private val aspectRatio: Float
    private val clipToOutline: Boolean
    private val fullWidth: Boolean
    private var screenWidth = 0 //used when full width

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
        // Defaults of 1.0 for both ratios mean the view fills exactly what the parent offers when
        // no attribute is set.
        widthRatio = a.getFloat(10, 1.0f)
        heightRatio = a.getFloat(0, 1.0f)
        aspectRatio = a.getFloat(1, 0f)

        // corner radius attributes are read but not applied
        a.getFloat(4, 0f)
        a.getFloat(3, 0f)
        a.getFloat(5, 0f)
        a.getFloat(2, 0f)

        clipToOutline = a.getBoolean(11, false)
        fullWidth = a.getBoolean(12, false)
        applyAttributes()
        a.recycle()
    }

    fun applyAttributes() {
        setClipToOutline(clipToOutline)
        if (fullWidth) {
            // The width is taken once here and reused by every later measure pass.
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Width is always EXACTLY widthRatio times the source width. Text layout then wraps within
     * that width rather than choosing its own.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSpecFull: Int
        val heightMeasureSpecFull: Int
        if (fullWidth) {
            widthMeasureSpecFull =
                MeasureSpec.makeMeasureSpec((widthRatio * screenWidth).toInt(), MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpecFull = MeasureSpec.makeMeasureSpec(
                (widthRatio * MeasureSpec.getSize(widthMeasureSpec)).toInt(),
                MeasureSpec.EXACTLY
            )
        }
        // Aspect ratio takes precedence: width 600 with aspectRatio 0.25 gives height 150. A
        // non-positive heightRatio hands the parent's height spec through untouched, so the text
        // can size its own height.
        if (heightRatio > 0) {
            if (aspectRatio > 0) {
                heightMeasureSpecFull = MeasureSpec.makeMeasureSpec(
                    (aspectRatio * MeasureSpec.getSize(widthMeasureSpecFull)).toInt(),
                    MeasureSpec.EXACTLY
                )
            } else {
                heightMeasureSpecFull = MeasureSpec.makeMeasureSpec(
                    (heightRatio * MeasureSpec.getSize(heightMeasureSpec)).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        } else {
            heightMeasureSpecFull = heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpecFull, heightMeasureSpecFull)
    }

    /**
     * Lets alpha changes skip the offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
