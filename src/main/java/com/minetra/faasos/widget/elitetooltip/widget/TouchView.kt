package com.minetra.faasos.widget.elitetooltip.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame a TooltipWindow is anchored to and shown over.
 */
class TouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
