/*
 * Declares one callback receiving an Int named text and a String key.
 */
package com.minetra.faasos.listener

interface StatusListener {
    fun onStatusChanged(text: Int, prefKey: String)
}
