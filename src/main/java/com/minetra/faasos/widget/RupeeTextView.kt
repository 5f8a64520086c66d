/*
 * Shows amounts with a rupee sign that is half size and lifted toward the top of the digits.
 * setText prefixes the sign and applies TopAlignSuperscriptSpan to that first character.
 * setTextWithSymbol instead shrinks the first character of text that already carries its symbol.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RupeeTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Re-wraps the text inflated from XML so it also gets the prefixed sign.
        setText(this.text.toString())
    }

    constructor(context: Context) : super(context) {}
    class TopAlignSuperscriptSpan : SuperscriptSpan {
        private var shiftRatio = 0f
        private var textSizeDivisor = 2
        /**
         * Overrides SuperscriptSpan without calling super, so only this shift applies. With ascent
         * -40, halving gives about -20. At ratio 0.4 the shift is (-40+16)-(-20+8) = -12, moving
         * the glyph 12 px up. At ratio 0 it is -20, aligning the tops.
         */
        override fun updateDrawState(tp: TextPaint) {
            // shrinks the text and shifts it up towards the top of the surrounding text
            val origTextTop = tp.ascent()
            tp.textSize = tp.textSize / textSizeDivisor
            val ta = tp.fontMetrics.ascent
            tp.baselineShift += (origTextTop - origTextTop * shiftRatio - (ta - ta * shiftRatio)).toInt()
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            // Measuring with the same smaller size and shift keeps the line height consistent with
            // what is drawn.
            updateDrawState(textPaint)
        }

        constructor() {}
        /**
         * Values outside the open range 0 to 1 are ignored, which leaves shiftRatio at 0.
         */
        constructor(shiftRatio: Float) {
            if (shiftRatio.toDouble() > 0.0 && shiftRatio.toDouble() < 1.0) {
                this.shiftRatio = shiftRatio
            }
        }
    }

    /**
     * The span covers only index 0, the prefixed sign, so an empty input still has a character to
     * style.
     */
    fun setText(text: String) {
        val spannable = SpannableString("₹$text")
        spannable.setSpan(TopAlignSuperscriptSpan(0.4f), 0, 1, 0)
        setText(spannable)
    }

    /**
     * The text must be non-empty, because setSpan over 0 to 1 throws on an empty string. The first
     * character is drawn at 80 percent size.
     */
    fun setTextWithSymbol(text: String) {
        val spannable = SpannableString(text)
        spannable.setSpan(RelativeSizeSpan(0.8f), 0, 1, 256)
        setText(spannable)
    }
}
