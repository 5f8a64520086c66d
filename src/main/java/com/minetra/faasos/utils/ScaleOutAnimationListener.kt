/*
 * Behaves like ScaleInAnimationListener but is attached by AnimationHelper.scaleOut: each of
 * start, repeat and end goes straight to the caller's AnimationAdapter.
 */
package com.minetra.faasos.utils

import android.view.animation.Animation
import com.minetra.faasos.listener.AnimationAdapter

class ScaleOutAnimationListener(val scaleAnimationListenerScale: AnimationAdapter) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        scaleAnimationListenerScale.onAnimationEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        scaleAnimationListenerScale.onAnimationRepeat(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        scaleAnimationListenerScale.onAnimationStart(animation)
    }
}
