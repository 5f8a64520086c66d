/*
 * Places a drawable so its vertical center lines up with the center of the font's
 * ascent-to-descent box. When getSize is given metrics, it sets ascent and descent to the
 * drawable's height around that center. draw translates the canvas to the matching top before
 * drawing.
 */
package com.minetra.faasos.widget.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = this.drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // With ascent -20, descent 6, baseline 100 and a 16px drawable, this gives 100+6-13-8 =
        // 85. The half font height uses integer division.
        val top2 = y + fm.descent - (fm.descent - fm.ascent) / 2 -
                (drawable.bounds.bottom - drawable.bounds.top) / 2f
        canvas.translate(x, top2)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + drHeight / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }
}
