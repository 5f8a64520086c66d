package com.minetra.faasos.widget.tapanimation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that plays a press animation when tapped and calls its click listener once the
 * animation has played out.
 */
class ElasticLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) return super.setOnClickListener(null)
        super.setOnClickListener { view ->
            TapAnimator(this).apply {
                this.listener = object : TapAnimationListener {
                    override fun onAnimationEnd() = listener.onClick(view)
                }
            }.start()
        }
    }
}
