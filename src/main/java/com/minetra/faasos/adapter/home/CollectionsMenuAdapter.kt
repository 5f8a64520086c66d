/*
 * Drives a collections menu in which each row is one ProductMenuMapper. A row shows expanded or
 * collapsed depending on where selectedIndex falls among the rows' own index values. Items,
 * listener and selected index arrive through setters, and none of these setters notifies the
 * adapter. findCurrentMenuItem uses the same range rule as binding, while collapseAll and
 * expandItem change the isExpand flags stored on the items.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.viewholder.home.CollectionsMenuViewHolder
import `in`.ovenstory.R

class CollectionsMenuAdapter(private var selectedIndex: Int) :
	RecyclerView.Adapter<CollectionsMenuViewHolder>() {
	private var collectionMenuListener: MenuItemListener? = null
	private var collectionMenuItems : List<ProductMenuMapper> = ArrayList()



	override fun onBindViewHolder(holder: CollectionsMenuViewHolder, position: Int) {
		if(collectionMenuItems.isNotEmpty()){
			val collectionMenuItem: ProductMenuMapper = collectionMenuItems[position]
			val globalBottomCurrMenuItem: ProductMenuMapper

			// A row owns the range from its own index up to, but not including, the next row's
			// index, and a missing index counts as 0. With row indices 0, 5 and 12 and
			// selectedIndex 7, only the middle row binds expanded.
			if (position < collectionMenuItems.size-1) {
				globalBottomCurrMenuItem = collectionMenuItems[position+1]
				if (selectedIndex >= (collectionMenuItem.collectionMenuItem?.index ?: 0) && selectedIndex < (globalBottomCurrMenuItem.collectionMenuItem?.index ?: 0)) {
					holder.bindExpanded(collectionMenuItem.collectionMenuItem, collectionMenuListener)
				} else {
					holder.bindCollapsed(collectionMenuItem.collectionMenuItem, collectionMenuListener)
				}
			} else {
				// The last row has no upper bound, so any selectedIndex at or past its index
				// expands it.
				if (selectedIndex >= (collectionMenuItem.collectionMenuItem?.index ?: 0)) {
					holder.bindExpanded(collectionMenuItem.collectionMenuItem, collectionMenuListener)
				} else {
					holder.bindCollapsed(collectionMenuItem.collectionMenuItem, collectionMenuListener)
				}
			}

			// Only a list that is present but empty hides the sub-collections. A null list falls
			// through to the later checks.
			if (collectionMenuItem.subcategorList?.isEmpty() == true) {
				holder.hideSubCollections()
			} else if(collectionMenuItem.subCategoryWithProductsNCombos != null) {
				holder.bindSubCollections(collectionMenuItem.subCategoryWithProductsNCombos?.subCollectionList,
					collectionMenuListener,
					collectionMenuItem.collectionMenuItem)

			} else {
				// With no sub-collection data, binding itself reports the row to the listener as a
				// click at this position.
				collectionMenuItem.collectionMenuItem?.let { collectionMenuListener?.onMenuItemClicked(it, position) }
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionsMenuViewHolder {
		return CollectionsMenuViewHolder(LayoutInflater.from(parent.context)!!
			.inflate(R.layout.row_collections_menu_item, parent, false))
	}

	override fun getItemCount(): Int {
		return collectionMenuItems.size
	}

	fun setCollectionMenuListener(collectionMenuListener: MenuItemListener) {
		this.collectionMenuListener = collectionMenuListener
	}

	fun setCollectionMenuItems(collectionMenuItems: List<ProductMenuMapper>) {
		this.collectionMenuItems = collectionMenuItems
	}

	fun setSelectedIndex(selectedIndex: Int) {
		this.selectedIndex = selectedIndex
	}


	fun collapseAll() {
		collectionMenuItems.forEach {
			it.collectionMenuItem?.isExpand = false
		}
	}

	/**
	 * Collapses every other row whose flag is not already false, then toggles the chosen row. A
	 * position past the end is ignored.
	 */
	fun expandItem(position:Int) {
		if(position < collectionMenuItems.size) {
			collectionMenuItems.forEachIndexed { index, collectionMenuItem ->
				if(collectionMenuItem.collectionMenuItem?.isExpand != false && index != position) {
					collectionMenuItem.collectionMenuItem?.isExpand = false
					notifyItemChanged(index)
				}
			}

			collectionMenuItems[position].collectionMenuItem?.isExpand = !(collectionMenuItems[position].collectionMenuItem?.isExpand ?: false)
			notifyItemChanged(position)
		}
	}


	fun findCurrentMenuItem() : CollectionMenuItem?{
		if ( collectionMenuItems.isNotEmpty() ) {
			val itemsSize = collectionMenuItems.size
			collectionMenuItems.forEachIndexed { index, collectionMenuItem ->
				var nextCollectionMenuItem: ProductMenuMapper?
				if (index + 1 < itemsSize) {
					nextCollectionMenuItem = collectionMenuItems[index + 1]
				} else {
					nextCollectionMenuItem = collectionMenuItems[index]
				}

				// Returns the first row whose range holds selectedIndex. For the last row, the
				// index + 1 >= itemsSize test skips the upper bound, so the row compared against
				// itself never matters.
				if (selectedIndex >= (collectionMenuItem.collectionMenuItem?.index ?: 0) && (index + 1 >= itemsSize || selectedIndex < (nextCollectionMenuItem?.collectionMenuItem?.index ?: 0))) {
					return collectionMenuItem.collectionMenuItem
				}
			}
		}
		return null
	}
}
