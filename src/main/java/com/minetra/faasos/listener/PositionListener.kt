/*
 * Declares one abstract callback receiving an Int named count.
 */
package com.minetra.faasos.listener

interface PositionListener {
    fun onPositionChanged(count: Int)
}
