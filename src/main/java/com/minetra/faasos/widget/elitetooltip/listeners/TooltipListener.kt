package com.minetra.faasos.widget.elitetooltip.listeners

import android.view.ViewGroup
import android.widget.TextView

/**
 * Told when a word of a SelectableWordTextView is tapped, and when a tooltip anchor is attached.
 */
interface TooltipListener {
    fun onWordSelected(anchorView: TextView, wordSelected: String, start: Int, end: Int)
    fun onAnchorAttached(anchorView: ViewGroup, height: Int)
}
