/*
 * Declares two abstract click callbacks on a CollectionMenuItem and its position, and one of them
 * also carries the clicked SubCollection.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

interface MenuItemListener {
    fun onMenuItemSubCollectionClicked(collectionMenuItem: CollectionMenuItem, position: Int, subCollection: SubCollection)
    fun onMenuItemClicked(collectionMenuItem: CollectionMenuItem, position: Int)
}
