/*
 * Draws a row of page dots over the bottom of a RecyclerView: onDrawOver lays out the row, draws
 * every dot in a faint color, then redraws the first visible item's dot in the theme or fallback
 * color, shifted by how far that item has scrolled. One Paint serves both passes, so the active
 * color is set after the inactive dots are drawn. Centered with more than three items, only three
 * dots show, marking start, middle or end.
 */
package com.minetra.faasos.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.SavorLibraryApplication
import `in`.ovenstory.R
import kotlin.math.max

class PageIndicatorDecoration(
    private val isCentered: Boolean = false,
    private val colorResId: Int = R.color.primary_green,
    private val contentWidth: Int = 0
) :
    RecyclerView.ItemDecoration() {

    companion object {
        /**
         * System display density, read once for all instances; the sizes below are dp values
         * multiplied by it.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }

    private val bottomMargin = (14 * density).toInt()

    /**
     * A 3dp stroke around a 0.5dp radius draws each dot as a filled disc about 2dp in radius;
     * centers are 8dp apart.
     */
    private val strokeWidth = density * 3
    private val dotSize = density * 1
    private val dotSpacing = density * 7

    private val interpolator = AccelerateDecelerateInterpolator()

    // Paint object for painting the dots
    private val paint = Paint()

    /**
     * Constructor
     */
    init {
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    /**
     * Adds no space; the indicator is drawn over the items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        // Example: 5 items centered gives 3 dots, 3dp of dots plus 14dp of gaps, 17dp in all.
        val itemCountAtom  = if (isCentered && itemCount > 3) 3 else itemCount

        // calculate the total width of the indicator
        val totalLength = dotSize * itemCountAtom
        val paddingBetweenItems = max(0, itemCountAtom - 1) * dotSpacing
        val indicatorTotalWidth = totalLength + paddingBetweenItems

        val indicatorStartX: Float
        if (isCentered) {
            // Centers the row in the parent, then moves it right by half of whatever the parent is
            // wider than contentWidth.
            indicatorStartX = (parent.width - indicatorTotalWidth) / 2f + (parent.width - contentWidth) / 2f

        } else {
            // Not centered: the row starts one eleventh of the free width from the left.
            indicatorStartX = (parent.width - indicatorTotalWidth) / 11f
        }

        // we want to position it at the bottom, draw position is in the center of the view
        val indicatorPosY = parent.height - bottomMargin / 1f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCountAtom, parent)
        val layoutManager = parent.layoutManager as? LinearLayoutManager

        // Only a LinearLayoutManager yields an active dot; with any other manager, or no visible
        // item, just the inactive row is drawn.
        layoutManager?.findFirstVisibleItemPosition()?.let { activePosition ->
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            var activePositionToAssign = activePosition
            if (isCentered && itemCount > 3) {
                // Maps into the three-dot window: first item to dot 0, last item to dot 2,
                // anything between to dot 1.
                activePositionToAssign = when (activePosition) {
                    0 -> {
                        0
                    }
                    itemCount - 1 -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }

            // find offset of active page (if the user is scrolling)
            val activeChild = layoutManager.findViewByPosition(activePosition)
            val left = activeChild?.left
            val width = activeChild?.width

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            if (left != null && width != null)
                drawActiveIndicator(
                    c,
                    indicatorStartX,
                    indicatorPosY,
                    activePositionToAssign,
                    if(activePositionToAssign == 1 && isCentered && itemCount > 3) 0f else interpolator.getInterpolation(-left.toFloat() / (width)),
                    parent
                )
        }
    }

    /**
     * Draws the dot of the active page, shifted by the scroll offset.
     */

    private fun drawActiveIndicator(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        activePosition: Int,
        offset: Float,
        view: RecyclerView
    ) {
        // A theme globalIconColor is used only when non-empty and starting with '#' after
        // trimming; if it is absent or parseColor rejects it, colorResId is used.
        val hgColors = SavorLibraryApplication.themeData?.theme?.colors
        val globalIconColor = hgColors?.global?.globalIconColor
        val greenColor = if (!globalIconColor.isNullOrEmpty() && globalIconColor.trim().startsWith("#")) {
            try {
                Color.parseColor(globalIconColor.trim())
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(view.context, colorResId)
            }
        } else {
            ContextCompat.getColor(view.context, colorResId)
        }

        paint.color = greenColor

        val dotWidthWithSpacing = dotSize + dotSpacing

        // Both branches place the dot at startX + 8dp × (activePosition + offset); position 1 with
        // offset 0.5 lands 12dp right of startX.
        if (offset == 0f) {
            canvas.drawCircle(
                startX + dotWidthWithSpacing * activePosition, startY,
                dotSize / 2f, paint
            )
        } else {
            // Draw the active dot moved by the scroll offset
            canvas.drawCircle(
                startX + dotWidthWithSpacing * activePosition + (dotSize * offset + dotSpacing * offset),
                startY,
                dotSize / 2f, paint
            )
        }
    }

    private fun drawInactiveIndicators(
        canvas: Canvas, startX: Float, startY: Float, itemCount: Int,
        view: RecyclerView
    ) {
        paint.color = ColorHelper.getColor(R.color.breakup_window_border, 30)
        val dotWidthWithSpacing = dotSize + dotSpacing
        var dotX = startX
        // Dots are 8dp apart from startX: three dots at startX, +8dp and +16dp.
        repeat(itemCount) {
            canvas.drawCircle(
                dotX, startY,
                dotSize / 2f, paint
            )
            dotX += dotWidthWithSpacing

        }
    }
}
