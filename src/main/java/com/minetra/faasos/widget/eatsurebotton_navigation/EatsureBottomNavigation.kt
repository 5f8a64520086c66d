package com.minetra.faasos.widget.eatsurebotton_navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home screen's bottom navigation; a wave (a raised half circle) marks the tab at the wave
 * position.
 */
class EatsureBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    private var wavePosition = 0
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Moves the wave to the tab at [position], e.g. when the screen is recreated on that tab. */
    fun setWaveReInt(position: Int) {
        wavePosition = position
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val count = menu.size()
        if (count > 0 && wavePosition in 0 until count) {
            val tabWidth = width / count.toFloat()
            wavePaint.color = itemTextColor?.defaultColor ?: 0xFF000000.toInt()
            canvas.drawCircle(tabWidth * (wavePosition + 0.5f), 0f, 4 * resources.displayMetrics.density, wavePaint)
        }
        super.dispatchDraw(canvas)
    }
}
