package com.minetra.faasos.widget.suretips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * An animator listener that runs one action when the animation ends (not when it is cancelled).
 */
class AnimatorEndListener : AnimatorListenerAdapter() {
    private var endAction: (() -> Unit)? = null
    private var cancelled = false

    fun doOnEnd(action: () -> Unit) {
        endAction = action
    }

    fun setEndAction(action: () -> Unit) = doOnEnd(action)

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) endAction?.invoke()
    }
}
