/*
 * Builds one SpannableString from appended pieces. Each append adds the piece to parts and
 * advances length, and appendSpanned also records the piece's start-to-end range with its spans.
 * build concatenates the parts and attaches every recorded span as exclusive-exclusive.
 */
package com.minetra.faasos.widget.textspan

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import kotlin.ranges.IntRange

class SpannableTextBuilder {

    private val parts = ArrayList<CharSequence>()

    private val spanRanges: MutableMap<IntRange, Iterable<Any>> = HashMap()
    var length = 0

    fun appendText(newText: CharSequence): SpannableTextBuilder {
        parts.add(newText)
        length += newText.length
        return this
    }

    fun appendSpanned(newText: CharSequence, spans: Iterable<Any>?): SpannableTextBuilder {
        parts.add(newText)
        spans?.let {
            // After appendText("Hi") and appendWord("you", s), the space makes length 3, so s
            // covers 3 to 6; setSpan treats the end as exclusive.
            spanRanges[IntRange(length, length + newText.length)] = it
        }
        length += newText.length
        return this
    }

    fun appendSpace(): SpannableTextBuilder = appendText(" ")

    fun appendWord(newText: CharSequence, spans: Iterable<Any>? = null) =
        appendSpace().appendSpanned(newText, spans)

    fun build() = SpannableString(TextUtils.concat(*parts.toTypedArray())).apply {
        spanRanges.forEach { (range, spans) ->
            spans.forEach { span ->
                setSpan(span, range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
