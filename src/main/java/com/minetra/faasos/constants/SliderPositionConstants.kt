/*
 * Holds the key string under which a slider position is stored.
 */
package com.minetra.faasos.constants

object SliderPositionConstants {
    val sliderPositionKey: String = "sliderPosition"
}
