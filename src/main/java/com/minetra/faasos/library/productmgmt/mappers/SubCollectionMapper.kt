/*
 * Attaches products and combos to a sub-collection. The caller first sets subcollection,
 * productList and comboList, then reads subCategoryWithProductsNCombos, which filters both lists
 * and stores them on the returned SubCollection.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

class SubCollectionMapper {
    var subcollection: SubCollection? = null
    var productList: MutableList<CollectionProduct>? = null
    var comboList: MutableList<CollectionCombo>? = null

    /**
     * All three fields must be non-null before this is read. The getter overwrites productList and
     * comboList with their filtered copies. For parentCategoryId 5, an item with (5, sub 3) stays,
     * while (5, sub 0) and (7, sub 3) drop out.
     */
    val subCategoryWithProductsNCombos: SubCollection get() {
        subcollection?.let { subCollection ->

            if (!productList.isNullOrEmpty()){
                productList = productList?.filter { it.parentCategoryId == subCollection.parentCategoryId && it.parentSubCollectionId != 0}?.toMutableList()
            }
            if (!comboList.isNullOrEmpty()){
                comboList = comboList?.filter { it.parentCategoryId == subCollection.parentCategoryId && it.parentSubCollectionId != 0}?.toMutableList()
            }

            subCollection.collectionProducts = productList!!
            subCollection.collectionCombos = comboList!!
        }
        return subcollection!!
    }

}
