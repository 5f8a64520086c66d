/*
 * Makes a LinearLayoutCompat size itself from ratios set in XML. The init block reads the ratios
 * and flags from the styled attributes. applyAttributes then turns on outline clipping and, in
 * full-width mode, records the display width. onMeasure converts these values into exact measure
 * specs and hands them to the normal linear layout pass.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.minetra.faasos.R

class ProportionateRoundedCornerViewGroup(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayoutCompat(context, attributeSet) {
    /**
     * Defaults to 1.0, so without the attribute the view takes the full width it is offered.
     */
    private val widthRatio: Float
    private val heightRatio: Float
    /**
     * Zero by default; only a positive value switches height to follow the computed width.
     */
    private val aspectRatio: Float
    private val clipToOutline: Boolean
    private val fullWidth: Boolean
    private var screenWidth = 0 //used when full width

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
        widthRatio = a.getFloat(10, 1.0f)
        heightRatio = a.getFloat(0, 1.0f)
        aspectRatio = a.getFloat(1, 0f)

        // corner radius attributes are read but not applied
        a.getFloat(8, 0f)
        a.getFloat(7, 0f)
        a.getFloat(9, 0f)
        a.getFloat(6, 0f)

        clipToOutline = a.getBoolean(11, false)
        fullWidth = a.getBoolean(12, false)
        // applyAttributes reads only the fields set above, so it can run before the typed array is
        // recycled.
        applyAttributes()
        a.recycle()
    }

    fun applyAttributes() {
        setClipToOutline(clipToOutline)
        if (fullWidth) {
            // screenWidth is refreshed only when applyAttributes runs; calling it again re-reads
            // the current display width.
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Width is widthRatio times the offered size, or times screenWidth in full-width mode, and is
     * forced to EXACTLY whatever the parent's mode. For example, 0.5 of 1080 gives 540. An
     * unspecified parent spec whose size is 0 therefore yields width 0.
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
        // A positive aspectRatio wins and ties height to the computed width: 540 × 0.75 = 405.
        // Otherwise height is heightRatio times the parent's height size. A heightRatio of zero or
        // less passes the parent's height spec through unchanged.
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
     * Returning false lets the framework apply alpha to this view without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
