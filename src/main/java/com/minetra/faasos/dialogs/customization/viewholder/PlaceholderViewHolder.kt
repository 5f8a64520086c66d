/*
 * Holds a view that has no bind logic; its rows show their layout as inflated.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class PlaceholderViewHolder(itemV: View, type: Int) :
    RecyclerView.ViewHolder(itemV) {

}
