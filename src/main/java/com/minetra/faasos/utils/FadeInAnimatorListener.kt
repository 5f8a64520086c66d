/*
 * Attached by AnimationHelper.fadeIn before start(), so the wrapped adapter sees the start and
 * then an end, or a cancel followed by an end.
 */
package com.minetra.faasos.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minetra.faasos.listener.AnimatorAdapter

/**
 * Forwards this animator's start, end and cancel callbacks to the same methods of an
 * AnimatorAdapter.
 */
class FadeInAnimatorListener(val fadeAnimListenerAdapter: AnimatorAdapter) :
    AnimatorListenerAdapter() {

    /**
     * Each override calls super first; AnimatorListenerAdapter's methods are empty, so forwarding
     * is the only effect.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fadeAnimListenerAdapter.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fadeAnimListenerAdapter.onAnimationCancel(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fadeAnimListenerAdapter.onAnimationStart(animation)
    }
}
