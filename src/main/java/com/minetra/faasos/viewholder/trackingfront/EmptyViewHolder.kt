/*
 * Holds a row view in a RecyclerView that has nothing bound to it.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
