package com.minetra.faasos.widget.feedbackuvpoints

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The rating bar of the UV-sure feedback question; each change is reported as whole points.
 */
class UVRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs) {

    fun updateListener(listener: UvPointsListener) {
        setOnRatingBarChangeListener { _, rating, _ -> listener.onUvPointsChanged(rating.toInt()) }
    }
}
