/*
 * Pinch zoom sets scaleX and scaleY together, clamped to 1x–4x. A one-finger move pans the view
 * through its translation, but only while zoomed and not pinching.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can be pinched to zoom (1x to 4x) and dragged while zoomed.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The current scale is read back from scaleX, so at 3x a factor of 2 gives 6, clamped
            // to 4.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            // Returning to 1x drops any pan, so the image sits back in place.
            if (scale == 1f) {
                translationX = 0f
                translationY = 0f
            }
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because moving the view shifts its own local
                // coordinates.
                if (scaleX > 1f && !scaleDetector.isInProgress) {
                    translationX += event.rawX - lastX
                    translationY += event.rawY - lastY
                }
                // The last point is updated even when not panning, so a pan after a pinch does not
                // jump.
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
