package com.minetra.faasos.viewholder.productlisting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds

class SeparatorViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * After this call, exactly one of the thin and thick separators is visible.
     */
    fun setThickSeparator(thick: Boolean) {
        if (thick) {
            itemView.findViewById<View>(ViewIds.viewSeparatorthin).visibility = View.GONE
            itemView.findViewById<View>(ViewIds.viewSeparatorthick).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(ViewIds.viewSeparatorthin).visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.viewSeparatorthick).visibility = View.GONE
        }
    }

    /**
     * Nothing to bind; the look is set only through setThickSeparator.
     */
    fun bind() {}
}
