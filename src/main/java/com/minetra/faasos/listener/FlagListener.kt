/*
 * Declares one abstract callback receiving a String key and its disabled flag.
 */
package com.minetra.faasos.listener

interface FlagListener {


    fun onFlagChanged(key: String, isDisabled: Boolean)
}
