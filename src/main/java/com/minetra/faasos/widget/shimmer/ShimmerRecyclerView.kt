/*
 * Pulses the whole list by animating its alpha from full to 0.4 and back, over and over, until
 * hidden.
 */
package com.minetra.faasos.widget.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that pulses while its content loads ([showShimmer] until [hideShimmer]).
 */
class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Each half-cycle takes 800 ms, so one fade out and back lasts 1.6 s.
     */
    private val shimmer = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    fun showShimmer() {
        // The isStarted guard keeps a repeated call from restarting the pulse mid-cycle.
        if (!shimmer.isStarted) shimmer.start()
    }

    fun hideShimmer() {
        shimmer.cancel()
        // Cancelling leaves alpha wherever the pulse had reached, so it is reset to fully opaque.
        alpha = 1f
    }
}
