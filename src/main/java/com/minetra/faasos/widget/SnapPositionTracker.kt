/*
 * Reports the adapter position of the item a SnapHelper snaps to as a RecyclerView scrolls.
 * snapMode picks when the position is looked up: 0 on every scroll step, 1 when scrolling comes to
 * rest, and any mode other than 0 also on scroll steps while nothing is snapped.
 * updateSnapPosition keeps the last position and calls the listener only when it changes.
 */
package com.minetra.faasos.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * To track RecyclerView snap position when scroll view will snapped
 */
class SnapPositionTracker(
    private var snapHelper: SnapHelper?,
    private val snapMode: Int,
    private val notifyOnUnsnapped: Boolean,
    private val listener: SnapPositionListener?
) : RecyclerView.OnScrollListener() {
    /**
     * Holds NO_POSITION while nothing is snapped; isSnapped is derived from it.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    /**
     * SnapPosition Listener callback
     */
    fun interface SnapPositionListener {
        fun onSnapPositionChanged(position: Int)
    }

    /**
     * Handle Scroll State after scroll is completed.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (snapMode) {
            // mode 1: update once the scroll has come to rest
            1 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSnapPosition(findSnapPosition(recyclerView))
                }
            }
            else -> Unit
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when(snapMode){
            // mode 0: update on every scroll step
            0 -> updateSnapPosition(findSnapPosition(recyclerView))
            else -> {
                if(!isSnapped){
                    updateSnapPosition(findSnapPosition(recyclerView))
                }
            }
        }
    }

    /**
     * Gives NO_POSITION when there is no layout manager, no snap helper or no view to snap to.
     */
    private fun findSnapPosition(view: RecyclerView): Int {
        val layoutManager = view.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper?.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    private val isSnapped: Boolean
        get() = snapPosition != RecyclerView.NO_POSITION

    private fun updateSnapPosition(position: Int) {
        if (snapPosition != position) {
            // Leaving NO_POSITION is reported only if notifyOnUnsnapped is set, while any change
            // from a snapped position is reported, including a change to NO_POSITION. Example:
            // moving from 2 to 3 notifies 3, while moving from NO_POSITION to 4 notifies only with
            // the flag.
            if (notifyOnUnsnapped && !isSnapped) {
                listener?.onSnapPositionChanged(position)
            } else if (isSnapped) {
                listener?.onSnapPositionChanged(position)
            }
            snapPosition = position
        }
    }
}
