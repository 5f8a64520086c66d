/*
 * Runs one-shot view animations: alpha fades with ObjectAnimator, horizontal scaling with the view
 * Animation API, vertical slides with ViewPropertyAnimator, and a fixed-time RecyclerView smooth
 * scroll. Each method starts its animation at once and routes callbacks through a listener class
 * of this package, which either hands them to a caller-supplied adapter or, for slides, applies
 * the requested visibility at the end. No state is kept between calls.
 */
package com.minetra.faasos.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.listener.AnimationAdapter
import com.minetra.faasos.listener.AnimatorAdapter

object AnimationHelper {

    /**
     * Animates alpha from 0 to 1; the listener is added before start(), so the adapter also
     * receives the start callback.
     */
    fun fadeIn(fadeInView: View, fadeAnimListenerAdapter: AnimatorAdapter, duration: Long) {
        ObjectAnimator.ofFloat(fadeInView, "alpha", 0f, 1f)
            .apply {
                this.duration = duration
                addListener(FadeInAnimatorListener(fadeAnimListenerAdapter))
                start()
            }
    }

    fun fadeOut(fadeOutView: View, fadeAnimListenerAdapter: AnimatorAdapter, duration: Long) {
        ObjectAnimator.ofFloat(fadeOutView, "alpha", 1f, 0f)
            .apply {
                this.duration = duration
                start()
                addListener(FadeOutAnimatorListener(fadeAnimListenerAdapter))
            }
    }

    /**
     * Shrinks the view's width from full to zero around a pivot on its right edge at half height,
     * leaving height unchanged; fillAfter is not set, so the view is drawn at full size again
     * after the end and any hiding is up to the caller's adapter.
     */
    fun scaleOut(
        animationView: View,
        scaleAnimationListenerScale: AnimationAdapter,
        duration: Long
    ) {
        val scale = ScaleAnimation(
            1f, // start X
            0f, //end X
            1f, //fromY
            1f, //toY
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val animationDuration: Long = duration
        scale.apply {
            this.duration = animationDuration
            setAnimationListener(ScaleOutAnimationListener(scaleAnimationListenerScale))
        }
        animationView.apply {
            startAnimation(scale)
        }
    }

    /**
     * Mirror of scaleOut: the width grows from zero to full, anchored on the right edge, so the
     * view unfolds leftwards.
     */
    fun scaleIn(
        animationView: View,
        scaleAnimationListenerScale: AnimationAdapter,
        duration: Long
    ) {
        val scale = ScaleAnimation(
            0f, // start X
            1f, //end X
            1f, //fromY
            1f, //toY
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val animationDuration: Long = duration
        scale.apply {
            this.duration = animationDuration
            setAnimationListener(ScaleInAnimationListener(scaleAnimationListenerScale))
        }
        animationView.apply {
            startAnimation(scale)
        }
    }

    /**
     * The view is made VISIBLE first so both directions are seen; SlideFromTopListener applies the
     * final visibility at the end. Showing moves it down from one height above over 1000 ms,
     * hiding moves it up by its height over 100 ms; any other value, such as INVISIBLE, builds no
     * animator and just leaves the view VISIBLE.
     */
    fun slideFromTop(view: View, visibility: Int) {
        val height = view.height
        var animator: ViewPropertyAnimator? = null
        view.visibility = View.VISIBLE
        when (visibility) {
            View.VISIBLE -> {
                view.translationY = -height.toFloat()
                animator = view.animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(3f))
                    .setDuration(1000)
            }
            View.GONE -> {
                view.translationY = 0f
                animator = view.animate()
                    .translationY((-height).toFloat())
                    .setInterpolator(DecelerateInterpolator(3f))
                    .setDuration(100)
            }
        }
        animator?.setListener(SlideFromTopListener(view, visibility))?.start()
    }

    /**
     * Like slideFromTop but from below and over 2000 ms to show; a position greater than zero
     * returns before anything changes.
     */
    fun slideFromBottom(view: View, visibility: Int, position: Int) {
        if (position > 0) return
        val height = view.height
        var animator: ViewPropertyAnimator? = null
        view.visibility = View.VISIBLE
        when (visibility) {
            View.VISIBLE -> {
                view.translationY = height.toFloat()
                animator = view.animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(3f))
                    .setDuration(2000)
            }
            View.GONE -> {
                view.translationY = 0f
                animator = view.animate()
                    .translationY(height.toFloat())
                    .setInterpolator(DecelerateInterpolator(3f))
                    .setDuration(100)
            }
        }
        animator?.setListener(SlideFromBottomListener(view, visibility))?.start()
    }

    /**
     * Declared inside the object, so it is callable only in AnimationHelper's scope; the given
     * layoutManager, not the receiver, runs the scroll, and a throw while creating or starting the
     * scroller is dropped without calling onFinish.
     */
    fun RecyclerView.smoothScrollToPosition(
      position: Int,
      timeForScrolling: Int = 500,
      context: Context,
      layoutManager: LinearLayoutManager,
      snapPreference: Int = LinearSmoothScroller.SNAP_TO_END,
      onFinish: () -> Unit = NoOpCallback
    ) {

      try {

        val smoothScroller: RecyclerView.SmoothScroller = PagingSmoothScroller(context , snapPreference , timeForScrolling, onFinish)
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
      } catch (e: Exception) {

      }
    }
}
