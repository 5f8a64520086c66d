package com.minetra.faasos.widget.textspan

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that draws its range in the given Typeface (a font resource) instead of a family name.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }
}
