package com.minetra.faasos

import com.mappls.sdk.gestures.MoveGestureDetector
import com.mappls.sdk.maps.x

/**
 * A Mappls move listener that reports, through onMoveFinished, the end of a move of the map.
 */
interface MapMoveListener : x.t {
    fun onMoveFinished()

    fun a(detector: MoveGestureDetector)

    fun b(detector: MoveGestureDetector)

    override fun c(detector: MoveGestureDetector) = onMoveFinished()
}
