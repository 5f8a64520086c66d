/*
 * Declares one abstract callback receiving the changed String value.
 */
package com.minetra.faasos.listener

interface TextListener {
    fun onTextChanged(value: String)
}
