/*
 * Shows or hides a separator row. GONE, unlike INVISIBLE, also removes the row's space from the
 * layout.
 */
package com.minetra.faasos.viewholder.address

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SeparatorViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun setSeparatorVisible(visible: Boolean) {
        if(visible)
            itemView.visibility = View.VISIBLE
        else
            itemView.visibility = View.GONE
    }
}
