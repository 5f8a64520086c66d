/*
 * Sizes a ShapeableImageView from ratios set in XML. The init block reads them from the styled
 * attributes, applyAttributes sets outline clipping and captures the display width in full-width
 * mode, and onMeasure turns the ratios into exact width and height specs. Unlike its sibling
 * layouts, this view always forces an exact height.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import com.minetra.faasos.R
import com.google.android.material.imageview.ShapeableImageView

open class ProportionateShapeableImageView(
    context: Context,
    attributeSet: AttributeSet
) : ShapeableImageView(context, attributeSet) {
    private val widthRatio: Float
    private val heightRatio: Float
    /**
     * Protected and mutable so subclasses can change the width-to-height proportion; the new value
     * takes effect on the next measure pass.
     */
    protected var aspectRatio: Float
    private val clipToOutline: Boolean
    private val fullWidth: Boolean
    private var screenWidth = 0 //used when full width

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionateRoundedCornerAttrs, 0, 0)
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
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Width is widthRatio times the parent's offered width or the captured screen width, always
     * EXACTLY. For example, 0.8 × 1000 gives 800.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSpecFull: Int
        if (fullWidth) {
            widthMeasureSpecFull =
                MeasureSpec.makeMeasureSpec((widthRatio * screenWidth).toInt(), MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpecFull = MeasureSpec.makeMeasureSpec(
                (widthRatio * MeasureSpec.getSize(widthMeasureSpec)).toInt(),
                MeasureSpec.EXACTLY
            )
        }
        // With aspectRatio 0.5 and width 800, height is 400. Without an aspect ratio, height is
        // heightRatio times the parent's height size. Because this path always applies EXACTLY, a
        // heightRatio of 0 or a parent height size of 0 produces zero height.
        val heightMeasureSpecFull: Int = if (aspectRatio > 0) {
            MeasureSpec.makeMeasureSpec(
                (aspectRatio * MeasureSpec.getSize(widthMeasureSpecFull)).toInt(),
                MeasureSpec.EXACTLY
            )
        } else {
            MeasureSpec.makeMeasureSpec(
                (heightRatio * MeasureSpec.getSize(heightMeasureSpec)).toInt(),
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpecFull, heightMeasureSpecFull)
    }

    /**
     * Signals that alpha can be applied without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
