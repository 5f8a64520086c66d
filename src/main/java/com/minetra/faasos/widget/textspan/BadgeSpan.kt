/*
 * Draws a run of text on a colored badge. getSize reserves the text width plus padding on each
 * side. draw fills a rounded rectangle when radius is set, or a circle otherwise, and then draws
 * the text in textColor at x plus padding. Line height is never changed, since chooseHeight does
 * nothing and getSize leaves the metrics alone.
 */
package com.minetra.faasos.widget.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class BadgeSpan(
    val backgroundColor: Int,
    val textColor: Int,
    val padding: Int = 16,
    val radius: Float? = null,
    val rounded: Boolean = false
) : ReplacementSpan(), LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt?
    ) {
        // nothing to do
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.color = backgroundColor
        val textWidth = paint.measureText(text, start, end)
        var rectF = RectF()
        val radiusPlaced: Float
        val center: Float
        if (radius != null) {
            radiusPlaced = radius
            // With padding 16 and text width 40, the box spans x+5 to x+72, which lines up with
            // getSize's 72. When rounded is false, its bottom extends 5px below the line.
            rectF.set(x + 5f, top.toFloat(), x + textWidth + padding * 2, if(!rounded) bottom + 5f else bottom.toFloat())
            canvas.drawRoundRect(rectF, radiusPlaced, radiusPlaced, paint)
        } else {
            val fontHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent) + (2 * padding)
            center = (textWidth + padding * 2) / 2f
            // The radius is half of the font height plus both paddings, centered on the reserved
            // width and on the line's vertical middle.
            canvas.drawCircle((x + center), (top + (bottom - top) / 2).toFloat(), fontHeight / 2, paint)
        }
        paint.color = textColor
        canvas.drawText(text, start, end, padding + x, (y).toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return (padding + paint.measureText(text, start, end) + padding).toInt()
    }

}
