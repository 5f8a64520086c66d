/*
 * Finds the word under a lifted finger by growing outward from the touched character offset over
 * letters and digits. It then marks that word with one shared grey background span and reports its
 * text and range to the listener. Whoever shows the tooltip calls onTooltipDismissed to strip that
 * same span.
 */
package com.minetra.faasos.widget.elitetooltip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.minetra.faasos.widget.elitetooltip.listeners.TooltipListener

/**
 * Text whose words can be tapped: the tapped word is highlighted and reported to the listener
 * (which shows a tooltip for it); the highlight goes when the tooltip is dismissed.
 */
class SelectableWordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var listener: TooltipListener? = null
    /**
     * One span instance is reused, so removeSpan can find it later; setting it on a copy that
     * already holds it moves it, so at most one word is marked.
     */
    private val highlight = BackgroundColorSpan(Color.LTGRAY)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            val offset = getOffsetForPosition(event.x, event.y)
            val content = text.toString()
            var start = offset
            var end = offset
            // Example: in "Paneer Wrap" a tap at offset 8 walks start back to 7 and end up to 11,
            // giving "Wrap". Offset 6 gives "Paneer", because the character before the offset
            // counts. Between two non-letters, as in ", ", start equals end and nothing is
            // reported.
            while (start > 0 && content[start - 1].isLetterOrDigit()) start--
            while (end < content.length && content[end].isLetterOrDigit()) end++
            if (start < end) {
                val spannable = SpannableString(text)
                spannable.setSpan(highlight, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
                listener?.onWordSelected(this, content.substring(start, end), start, end)
            }
        }
        // Returning true consumes every touch without calling the base class, so TextView's own
        // selection and link handling never runs.
        return true
    }

    fun onTooltipDismissed() {
        // The copy keeps any other spans and drops only the shared highlight; assigning it back
        // redraws the text.
        text = SpannableString(text).apply { removeSpan(highlight) }
    }
}
