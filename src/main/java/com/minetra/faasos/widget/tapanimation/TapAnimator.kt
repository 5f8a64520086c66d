/*
 * Each start builds a new AnimatorSet that runs the view's X and Y scale together from 1 down to
 * the set values and back to 1, then tells the listener when the set ends. The fluent setters only
 * change fields that the next start reads. The listener properties all share one backing field.
 */
package com.minetra.faasos.widget.tapanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Plays a press on a view: it shrinks to the given scale and springs back within the duration,
 * then the listener is told.
 */
class TapAnimator(private val view: View) {

    /**
     * Target scales at the middle of the press; 0.9 shrinks the view to 90 % before it springs
     * back.
     */
    private var scaleX = 0.9f
    private var scaleY = 0.9f
    private var duration = 200L
    private var animatorSet: AnimatorSet? = null

    /**
     * The other listener properties read and write this one field, so setting any of them replaces
     * the rest.
     */
    var listener: TapAnimationListener? = null
    var tapAnimationListener: TapAnimationListener?
        get() = listener
        set(value) { listener = value }
    var animationListener: TapAnimationListener?
        get() = listener
        set(value) { listener = value }
    var tapListener: TapAnimationListener?
        get() = listener
        set(value) { listener = value }

    fun setScaleX(scale: Float) = apply { scaleX = scale }
    fun setScaleY(scale: Float) = apply { scaleY = scale }
    fun scaleX(scale: Float) = setScaleX(scale)
    fun scaleY(scale: Float) = setScaleY(scale)
    fun setStartScale(scale: Float) = setScaleX(scale)
    fun setEndScale(scale: Float) = setScaleY(scale)
    fun setFromScale(scale: Float) = setScaleX(scale)
    fun setToScale(scale: Float) = setScaleY(scale)
    fun setDuration(millis: Long) = apply { duration = millis }
    fun duration(millis: Long) = setDuration(millis)

    fun isAnimating() = animatorSet?.isRunning ?: false

    fun start() {
        val set = AnimatorSet()
        // The three values are spread evenly over the duration, so with 200 ms the view shrinks
        // for 100 ms and grows back for 100 ms.
        set.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleX, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleY, 1f)
        )
        set.duration = duration
        // An Animator also calls onAnimationEnd after a cancel, so the listener is told in that
        // case too.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd()
            }
        })
        // Only the latest set is kept, so isAnimating reflects the most recent start; a set
        // started earlier that is still running is not stopped.
        animatorSet = set
        set.start()
    }
}
