/*
 * Shows either a thin or a thick divider line by making exactly one of two views visible.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class SeparatorViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views are set on each call, so a recycled row never shows both. bind does nothing, so
     * this call alone sets the look.
     */
    fun setThickSeparator(thick: Boolean) {
        if (thick) {
            itemView.findViewById<View>(R.id.viewSeparatorthin).visibility = View.GONE
            itemView.findViewById<View>(R.id.viewSeparatorthick).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.viewSeparatorthin).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.viewSeparatorthick).visibility = View.GONE
        }
    }

    fun bind() {}
}
