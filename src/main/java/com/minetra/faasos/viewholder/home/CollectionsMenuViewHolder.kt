/*
 * Fills a collections-menu row in two separate steps. bindExpanded and bindCollapsed share one
 * bind that fills the header and shows or hides the nested list. bindSubCollections fills that
 * nested list on its own, so expanding a row shows content only once it has also been called.
 * hideSubCollections collapses the list without touching the header.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.rv_sub_collections
import `in`.ovenstory.R.id.tv_collection_item_count
import `in`.ovenstory.R.id.tv_collection_name
import com.minetra.faasos.adapter.home.SubCollectionsMenuAdapter
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.listener.MenuItemListener

/**
 * One entry of the collections menu: its name and item count, and under it the sub-collections,
 * shown only while the entry is expanded. A tap on the entry reports it to the listener.
 */
class CollectionsMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindExpanded(collectionMenuItem: CollectionMenuItem?, menuItemListener: MenuItemListener?) {
        bind(collectionMenuItem, menuItemListener, true)
    }

    fun bindCollapsed(collectionMenuItem: CollectionMenuItem?, menuItemListener: MenuItemListener?) {
        bind(collectionMenuItem, menuItemListener, false)
    }

    private fun bind(collectionMenuItem: CollectionMenuItem?, menuItemListener: MenuItemListener?, expanded: Boolean) {
        itemView.findViewById<AppCompatTextView>(tv_collection_name).text = collectionMenuItem?.collectionName
        // The name's selected state follows expanded, so selected-state styling on it tracks the
        // row.
        itemView.findViewById<AppCompatTextView>(tv_collection_name).isSelected = expanded
        // With a null item the count reads "null", because toString is called on the nullable
        // value.
        itemView.findViewById<AppCompatTextView>(tv_collection_item_count).text = collectionMenuItem?.productCount.toString()
        itemView.findViewById<RecyclerView>(rv_sub_collections).visibility = if (expanded) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            // With a null item the tap does nothing. adapterPosition is read at tap time, not at
            // bind time.
            collectionMenuItem?.let { menuItemListener?.onMenuItemClicked(it, adapterPosition) }
        }
    }

    fun hideSubCollections() {
        itemView.findViewById<RecyclerView>(rv_sub_collections).visibility = View.GONE
    }

    fun bindSubCollections(subCollections: List<SubCollection>?, menuItemListener: MenuItemListener?, collectionMenuItem: CollectionMenuItem?) {
        // A new adapter is built on every call, so sub-collection state from an earlier bind of
        // this row is dropped.
        val adapter = SubCollectionsMenuAdapter(0)
        menuItemListener?.let { adapter.setCollectionMenuListener(it) }
        // Null inputs become an empty list and a default CollectionMenuItem, so the adapter never
        // receives null.
        adapter.updateSubCollections(subCollections ?: ArrayList(), collectionMenuItem ?: CollectionMenuItem())
        // The layout manager is also replaced on each call, alongside the new adapter.
        itemView.findViewById<RecyclerView>(rv_sub_collections).layoutManager = LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(rv_sub_collections).adapter = adapter
    }
}
