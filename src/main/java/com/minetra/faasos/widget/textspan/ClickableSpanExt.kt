package com.minetra.faasos.widget.textspan

import android.text.style.ClickableSpan
import android.view.View

/**
 * A ClickableSpan that runs this action when its text is tapped.
 */
fun (() -> Unit).createClickableSpan(): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) = this@createClickableSpan()
}
