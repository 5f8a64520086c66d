package com.minetra.faasos.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView.setStrikeThrough(value: Boolean) {
    // Only the strike-through bit changes; all other paint flags are kept.
    paintFlags = if (value) {
        (paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    } else {
        (paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }
}

fun TextView.strikeThrough() = setStrikeThrough(true)

/** Text carrying HTML tags, as shown in a TextView. */
fun String.formatText() = ViewUtils.fromHtml(this)
