/*
 * Slides an image view along X to screenHeight minus 360 over 200 milliseconds.
 */
package com.minetra.faasos.activity.freeproduct

import android.animation.ObjectAnimator
import android.widget.ImageView

object SlideAnimator {
    @JvmStatic
    fun slideIn(view: ImageView, screenHeight: Int) {
        ObjectAnimator.ofFloat(view, "translationX", screenHeight - 360f).apply {
            duration = 200
            start()
        }

    }
}
