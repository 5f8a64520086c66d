package com.minetra.faasos.widget.eatsurebotton_navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minetra.faasos.utils.ImageLoader
import `in`.ovenstory.R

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

    /**
     * Moves the wave to the tab of [item] (the home marks its middle, exclusives, tab so) without
     * selecting it: a tap on that tab must still select it and open its screen.
     */
    fun highlightItem(item: MenuItem) {
        (0 until menu.size()).firstOrNull { menu.getItem(it) == item }?.let { setWaveReInt(it) }
    }

    /** Redraws the tabs from the menu's current state. */
    fun refreshMenuView() {
        (getChildAt(0) as? BottomNavigationMenuView)?.updateMenuView()
    }

    /**
     * Shows the tab at [position] as the store's exclusives tab: its image and name in place of
     * the menu icon and title, faded in when [animated].
     */
    fun setCustomMenuItemLayout(position: Int, inflater: LayoutInflater, imageUrl: String, name: String, context: Context, animated: Boolean) {
        val itemView = (getChildAt(0) as ViewGroup).getChildAt(position) as ViewGroup
        val custom = inflater.inflate(R.layout.layout_custom_menu_item, itemView, false)
        custom.findViewById<TextView>(R.id.tvCustomMenuName).text = name
        ImageLoader.loadDefault(context, imageUrl, custom.findViewById<ImageView>(R.id.ivCustomMenuIcon))
        itemView.removeAllViews()
        itemView.addView(custom)
        if (animated) {
            custom.alpha = 0f
            custom.animate().alpha(1f).start()
        }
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
