package com.minetra.faasos.listener

import android.view.animation.Animation

// Listens to the animation start and end events
abstract class AnimationAdapter {
    /**
     * Every method defaults to a no-op, so subclasses override only the events they handle.
     */
    open fun onAnimationRepeat(animation: Animation) {}
    open fun onAnimationEnd(animation: Animation) {}
    open fun onAnimationStart(animation: Animation) {}
}
