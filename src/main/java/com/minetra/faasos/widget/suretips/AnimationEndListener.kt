package com.minetra.faasos.widget.suretips

import android.view.animation.Animation

/**
 * A view-animation listener that runs one action when the animation ends.
 */
class AnimationEndListener : Animation.AnimationListener {
    private var endAction: (() -> Unit)? = null

    fun doOnEnd(action: () -> Unit) {
        endAction = action
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        endAction?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
