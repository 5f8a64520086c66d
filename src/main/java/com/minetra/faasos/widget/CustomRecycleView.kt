package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports the position of its first visible item while the user scrolls. A
 * scroll started by the code is announced with [prepareForScroll] and is not reported.
 */
class CustomRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The screens name the callback differently; each name leads to the next, so overriding any
     * one of them receives it.
     */
    interface CustomRecycleViewItemListener {
        fun onItemSelected(itemPosition: Int) = onLastItemVisible(itemPosition)
        fun onLastItemVisible(position: Int) = onItemPositionChanged(position)
        fun onItemPositionChanged(position: Int) = onPositionChanged(position)
        fun onPositionChanged(position: Int) {}
    }

    private var itemListener: CustomRecycleViewItemListener? = null
    private var scrollByCode = false

    fun setItemListener(listener: CustomRecycleViewItemListener) {
        itemListener = listener
    }

    fun setItemPositionListener(listener: CustomRecycleViewItemListener) = setItemListener(listener)
    fun setPositionListener(listener: CustomRecycleViewItemListener) = setItemListener(listener)

    /** Reports through a scroll listener of its own, which clearOnScrollListeners removes. */
    fun addOnScrollListener(listener: CustomRecycleViewItemListener) = addOnScrollListener(object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!scrollByCode && (dx != 0 || dy != 0)) report(listener)
        }
    })

    fun prepareForScroll() {
        scrollByCode = true
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A layout pass also calls onScrolled, with no movement: that is not a scroll.
        if (!scrollByCode && (dx != 0 || dy != 0)) itemListener?.let { report(it) }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE || state == SCROLL_STATE_DRAGGING) scrollByCode = false
    }

    private fun report(listener: CustomRecycleViewItemListener) {
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        if (position != NO_POSITION) listener.onItemSelected(position)
    }
}
