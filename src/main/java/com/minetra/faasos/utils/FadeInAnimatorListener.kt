package com.minetra.faasos.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minetra.faasos.listener.AnimatorAdapter

/**
 * Forwards this animator's callbacks to an AnimatorAdapter. onAnimationCancel is not overridden,
 * so a cancel reaches the adapter only through the end callback that follows it.
 */
class FadeInAnimatorListener(val fadeAnimListenerAdapter: AnimatorAdapter) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fadeAnimListenerAdapter.onAnimationStart(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        fadeAnimListenerAdapter.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fadeAnimListenerAdapter.onAnimationCancel(animation)
    }
}
