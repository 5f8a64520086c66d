/*
 * Declares abstract callbacks that receive the String value when text is cleared or entered.
 */
package com.minetra.faasos.listener

interface TextInputListener {
    fun onTextCleared(value: String)
    fun onTextEntered(value: String)
}
