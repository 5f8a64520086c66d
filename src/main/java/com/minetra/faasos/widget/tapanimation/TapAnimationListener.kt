package com.minetra.faasos.widget.tapanimation

/**
 * Told when a [TapAnimator] press has played out; overriding either name receives it.
 */
interface TapAnimationListener {
    fun onAnimationEnd() = onTapEnd()
    fun onTapEnd() {}
}
