/*
 * Abstract base with three no-op animator callbacks, so subclasses override only the ones they
 * need.
 */
package com.minetra.faasos.listener

import android.animation.Animator

abstract class AnimatorAdapter {
    open fun onAnimationCancel(animator: Animator) {}
    open fun onAnimationEnd(animator: Animator) {}
    open fun onAnimationStart(animator: Animator) {}
}
