/*
 * Draws a divider drawable between RecyclerView rows. The drawable is loaded once when the
 * decoration is built. On each draw pass it is laid across the parent's width, inside the parent's
 * left and right padding, directly under every attached child except the last.
 */
package com.minetra.faasos.activity.address.manageaddress.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class ItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.item_divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Draws the divider below every child except the last one
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts at the child's bottom edge plus its bottom margin and is as tall
            // as the drawable's intrinsic height. With zero or one child the loop range is empty,
            // so nothing is drawn.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
    }
}
