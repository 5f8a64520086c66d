/*
 * Draws text in a set color with a drawable over the text's box. getSize reserves just the rounded
 * text width. draw sizes the drawable from the line top plus verticalOffset down to the line
 * bottom, widened by the drawable's own padding. The drawable is drawn after the text, so it lies
 * on top.
 */
package com.minetra.faasos.widget.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

class UnderlineDrawableSpan(
    private val drawable: Drawable?,
    private val verticalOffset: Float,
    private val color: Int
) : ReplacementSpan() {

    private val padding = Rect()

    init {
        // Padding is read once here. With a null drawable it stays zero, and draw skips the
        // drawable.
        drawable?.getPadding(padding)
    }

    private fun measureTextWidth(paint: Paint, text: CharSequence, start: Int, end: Int) =
        paint.measureText(text, start, end)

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
        val rect = RectF(
            x,
            top + verticalOffset,
            x + measureTextWidth(paint, text, start, end),
            bottom.toFloat()
        )
        drawable?.setBounds(
            (rect.left.toInt() - padding.left),
            (rect.top.toInt() - padding.top),
            (rect.right.toInt() + padding.right),
            (rect.bottom.toInt() + padding.bottom)
        )
        paint.color = color
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        drawable?.draw(canvas)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = measureTextWidth(paint, text, start, end).roundToInt()
}
