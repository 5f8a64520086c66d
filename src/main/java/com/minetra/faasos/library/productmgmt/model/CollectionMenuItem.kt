/*
 * Describes one menu collection with its parent category, product count, sub-collections and
 * expand flag.
 */
package com.minetra.faasos.library.productmgmt.model

import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

class  CollectionMenuItem {
    var collectionId: Int =0
    var parentCategoryId: Int = 0
    var collectionName: String? = null
    var collectionIndexDbId: Int = 0
    var parentCategoryName: String? = null
    var productCount: Int = 0
    /**
     * Starts as an empty mutable list, so callers can add to it without a null check.
     */
    var subCollectionList: MutableList<SubCollection> = mutableListOf()
    var isExpand: Boolean = false
    var index: Int = 0
}
