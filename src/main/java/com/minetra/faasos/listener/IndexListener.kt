/*
 * Declares one abstract callback receiving an Int position.
 */
package com.minetra.faasos.listener

interface IndexListener {
    fun onIndexChanged(position: Int)
}
