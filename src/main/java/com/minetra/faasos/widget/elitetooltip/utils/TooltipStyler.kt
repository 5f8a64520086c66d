/*
 * Copies a TooltipWindow builder's look onto its title and description views, and an ArrowStyle
 * onto the arrow image. Title and description go through one shared text path and differ only in
 * which builder colour they take; the arrow path resizes and moves the arrow through its
 * LinearLayout params.
 */
package com.minetra.faasos.widget.elitetooltip.utils

import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.minetra.faasos.widget.elitetooltip.windows.ArrowStyle
import com.minetra.faasos.widget.elitetooltip.windows.TooltipWindow

/**
 * Applies a TooltipWindow builder's text settings and an ArrowStyle; unset (0) values keep the
 * layout's own.
 */
object TooltipStyler {

    fun styleTitle(title: TextView, builder: TooltipWindow.TooltipBuilder) = styleText(title, builder, builder.titleColor)

    fun styleDescription(description: TextView, builder: TooltipWindow.TooltipBuilder) = styleText(description, builder, builder.textColor)

    private fun styleText(view: TextView, builder: TooltipWindow.TooltipBuilder, color: Int) {
        if (ViewUtils.hasValue(color)) view.setTextColor(color)
        // Text size is read as sp, so 14 gives 14 sp at any display density; padding, by contrast,
        // is set in raw pixels on all four sides.
        if (builder.textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
        if (builder.maxLines > 0) view.maxLines = builder.maxLines
        if (builder.padding > 0) view.setPadding(builder.padding, builder.padding, builder.padding, builder.padding)
        if (builder.elevation > 0) view.elevation = builder.elevation
    }

    fun styleArrow(arrowView: ImageView, arrow: ArrowStyle) {
        arrow.drawable?.let { arrowView.setImageDrawable(it) }
        // The cast requires the arrow's parent to be a LinearLayout; any other parent's params
        // throw ClassCastException here.
        val params = arrowView.layoutParams as LinearLayout.LayoutParams
        if (arrow.size > 0) {
            params.width = arrow.size
            params.height = arrow.size
        }
        // Unlike size, the offset is applied even when 0, so a 0 offset clears any top margin the
        // layout gave.
        params.topMargin = arrow.offset
        // Assigning the params back makes the view lay itself out again with them.
        arrowView.layoutParams = params
    }
}
