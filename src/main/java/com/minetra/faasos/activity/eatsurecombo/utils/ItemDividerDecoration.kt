/*
 * Draws a divider drawable under every child that is currently attached to the RecyclerView.
 */
package com.minetra.faasos.activity.eatsurecombo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class ItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once in init from R.drawable.item_divider.
     */
    var divider: Drawable?

    // Draws the divider drawable just below each child, inside the horizontal padding.
    override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val left = recyclerView.paddingLeft
        // The divider spans the width between the list's left and right padding.
        val right = recyclerView.width - recyclerView.paddingRight
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin. Example: a bottom of 200, a
            // margin of 8 and an intrinsic height of 2 give bounds of 208..210. No item offsets
            // are reserved, so the divider is drawn over whatever lies in that gap.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider!!.intrinsicHeight
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.item_divider)
    }
}
