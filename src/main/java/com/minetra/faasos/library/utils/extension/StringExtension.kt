package com.minetra.faasos.library.utils.extension

/**
 * True when the text holds something other than whitespace.
 */
fun CharSequence?.containData(): Boolean = !isNullOrBlank()

/**
 * True when the given text is null or only whitespace.
 */
fun String?.isSpace(text: String?): Boolean = text.isNullOrBlank()
