/*
 * Applies the visibility requested by AnimationHelper.slideFromTop once the slide ends.
 */
package com.minetra.faasos.utils

import android.animation.Animator
import android.view.View

internal class SlideFromTopListener(private val view: View, private val visibility: Int) :
    Animator.AnimatorListener {

    /**
     * Translation is not reset, so a hidden view stays shifted up by its height until the next
     * slide sets translationY.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = visibility
    }

    override fun onAnimationCancel(animation: Animator) {
        //Empty
    }

    override fun onAnimationRepeat(animation: Animator) {
        //Empty
    }

    override fun onAnimationStart(animation: Animator) {
        //Empty
    }
}
