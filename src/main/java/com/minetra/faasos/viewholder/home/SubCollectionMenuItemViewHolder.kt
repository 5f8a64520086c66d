/*
 * Binds one sub-collection row inside a collection menu item and shows its name and product-combo
 * count. Taps go through a private companion helper to the MenuItemListener, along with the parent
 * CollectionMenuItem and the holder's position read at tap time.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.tv_sub_collection_item_count
import `in`.ovenstory.R.id.tv_sub_collection_name
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.listener.MenuItemListener

class SubCollectionMenuItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(subCollection: SubCollection, menuItemListener: MenuItemListener?, collectionMenuItem: CollectionMenuItem){

        itemView.findViewById<AppCompatTextView>(tv_sub_collection_name).text = subCollection.subCollectionName
        // The count is set with toString, so a value of 12 shows only the text 12.
        itemView.findViewById<AppCompatTextView>(tv_sub_collection_item_count).text = subCollection.totalProductCombo.toString()

        // Setting the listener on every bind replaces the one from the holder's previous row, so
        // the tap uses this subCollection and collectionMenuItem.
        itemView.setOnClickListener{
            onSubCollectionClick(menuItemListener, collectionMenuItem, this, subCollection, it)
        }

    }

    companion object{
        private fun onSubCollectionClick(menuItemListener: MenuItemListener?,
                                         collectionMenuItem: CollectionMenuItem,
                                         holder: SubCollectionMenuItemViewHolder,
                                         subCollection: SubCollection, view: View) {
            // When no listener is given, the safe call skips the callback and the tap does
            // nothing.
            menuItemListener?.onMenuItemSubCollectionClicked(
                collectionMenuItem,
                holder.adapterPosition,
                subCollection
            )
        }
    }
}
