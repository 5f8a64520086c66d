/*
 * Lists the sub-collections of one collection menu entry. Each row is bound with the shared
 * listener and the parent CollectionMenuItem. updateSubCollections replaces the list and the
 * parent item together. getItemCount follows the list size, which starts at zero with the empty
 * defaults. Rows bound before setCollectionMenuListener is called pass a null listener to the
 * holder.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.viewholder.home.SubCollectionMenuItemViewHolder
import `in`.ovenstory.R

class SubCollectionsMenuAdapter(downloaderThreads: Int) :
    RecyclerView.Adapter<SubCollectionMenuItemViewHolder>() {
    private var collectionMenuListener: MenuItemListener? = null
    private var subCollections: List<SubCollection> = ArrayList()
    private var collectionMenuItem: CollectionMenuItem = CollectionMenuItem()


    override fun onBindViewHolder(
        holder: SubCollectionMenuItemViewHolder, position: Int
    ) {
        // getItemCount reads the same list, so a bind only happens when the list is non-empty and
        // this check skips no position.
        if (subCollections.isNotEmpty())
            holder.bind(
                subCollections[position], collectionMenuListener, collectionMenuItem
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SubCollectionMenuItemViewHolder {
        val itemBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.row_sub_collections_menu_item, parent, false
        )

        return SubCollectionMenuItemViewHolder(itemBinding)
    }

    fun setCollectionMenuListener(collectionMenuListener: MenuItemListener) {
        this.collectionMenuListener = collectionMenuListener
    }

    /**
     * No notify call is made here, so rows change on screen only when the RecyclerView rebinds
     * them.
     */
    fun updateSubCollections(
        subcollectionMenuItems: List<SubCollection>, collectionMenuItem: CollectionMenuItem
    ) {
        subCollections = subcollectionMenuItems
        this.collectionMenuItem = collectionMenuItem
    }

    override fun getItemCount(): Int {
        return subCollections.size
    }

}
