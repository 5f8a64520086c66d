/*
 * On each draw, finds the adapter position of the first visible child, asks the adapter for its
 * section header, and draws a bound and measured copy of that header over the list's top. When the
 * child lying across the header's bottom edge is itself a header, the copy is shifted up by the
 * overlap, so the incoming header pushes it out. The header view is inflated again only when the
 * layout id changes.
 */
package com.minetra.faasos.widget.stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list drawn over it; the next header pushes it
 * up as it arrives. The list's adapter says which items are headers and binds the header view.
 */
class StickyHeaderDecoration(
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView,
    private val headers: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        /** The position of the header of the section that holds [itemPosition], or -1. */
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    /**
     * Cached header view and the layout id it was inflated from; reused while the adapter keeps
     * returning that layout.
     */
    private var header: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list has no first child, so nothing is drawn.
        val top = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(top)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = headers.getHeaderPositionForItem(topPosition)
        if (headerPosition < 0) {
            // Dropping the cached view means the next section with a header inflates a fresh one.
            header = null
            return
        }
        val current = headerView(headerPosition, parent)
        // The child that spans the sticky header's bottom edge: its top is at or above that edge
        // and its bottom is below it.
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > current.height && it.top <= current.height }
        val nextIsHeader = next != null && parent.getChildAdapterPosition(next).let { it != RecyclerView.NO_POSITION && headers.isHeader(it) }
        c.save()
        // Example: a 40 px header with the next header at top 25 is shifted by 25 − 40 = −15,
        // leaving 25 px of it showing. Once the next header's top reaches 0 or less, no shift is
        // applied.
        if (nextIsHeader && next!!.top > 0) c.translate(0f, (next.top - current.height).toFloat())
        current.draw(c)
        c.restore()
    }

    private fun headerView(headerPosition: Int, parent: RecyclerView): View {
        val layout = headers.getHeaderLayout(headerPosition)
        // The cached view is reused only if one exists and the layout id matches. Otherwise a new
        // view is inflated without being attached to the list.
        val view = header.takeIf { layout == headerLayout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        header = view
        headerLayout = layout
        headers.bindHeaderData(view, headerPosition)
        // Width is forced to the list's width and height left free, each adjusted for the list's
        // padding and the header's layout params, so a wrap_content header takes its natural
        // height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        // The view is laid out at the origin because it is drawn straight onto the canvas rather
        // than added to the list.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
