/*
 * Builds a menu collection's list of sub collections. It keeps only the sub collection mappers
 * whose parent category id matches the collection item's, counts each one's products and combos
 * left after the menu filters, and stores the non-empty ones on the collection item. Set
 * collectionMenuItem and subcategorList before reading the getter, or it returns the item
 * unchanged.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

/**
 * Mapper class when sub collection list is present on the menu page contains logic
 * related to mapping which sub category should come under collection
 */
class ProductMenuMapper {
    var collectionMenuItem: CollectionMenuItem? = null
    var subcategorList: List<SubCollectionMapper>? = null
    var subCollection:MutableList<SubCollection>?=null
/**
 * Separating sub category from categoryList and setting up the total product + combo count
 */
    val subCategoryWithProductsNCombos: CollectionMenuItem?
        get() {
            if (collectionMenuItem != null) {
                if (!subcategorList.isNullOrEmpty()) {
                    // Overwrites subcategorList with the matching subset, so the narrowing
                    // persists and each later read starts from the already filtered list.
                    subcategorList = subcategorList!!.filter { it.subcollection?.parentCategoryId ==
                            collectionMenuItem!!.parentCategoryId }.toMutableList()
                    val categoryList = mutableListOf<SubCollection>()

                    subcategorList!!.forEach {
                        val categoryProducts: MutableList<Any> = mutableListOf()
                        categoryProducts.addAll(FilterManager.filterMenuProdList(it.subCategoryWithProductsNCombos!!.collectionProducts))
                        categoryProducts.addAll(FilterManager.filterMenuComboList(it.subCategoryWithProductsNCombos!!.collectionCombos))

                        // For example, 2 products and 1 combo passing the filters give
                        // totalProductCombo 3, while a sub collection with none is left out of
                        // subCollectionList and keeps its old count.
                        if (categoryProducts.size > 0) {
                            it.subCategoryWithProductsNCombos!!.totalProductCombo = categoryProducts.size
                            categoryList.add(it.subCategoryWithProductsNCombos!!)

                        }
                        // Runs for every matching sub collection, empty or not, and only when
                        // subCollection has been set to a list.
                        subCollection?.add(it.subCategoryWithProductsNCombos!!)

                    }
                    collectionMenuItem?.subCollectionList = categoryList
                }
            }
            return collectionMenuItem
        }
}
