/*
 * Assembles one Collection from loose rows: products, combos and sub-collection mappers are
 * narrowed to the collection's parent category, the sub-collections are attached, and the
 * remaining products and combos are set on the collection before it is returned. The filtered
 * lists replace the mapper's own fields. The collection field must be set first, or the method
 * throws NullPointerException.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

class CollectionMapper {
    var collection: Collection? = null
    var collectionProducts: MutableList<CollectionProduct>?= null
    var collectionCombos: MutableList<CollectionCombo>? = null
    var subcategorList : MutableList<SubCollectionMapper>? = null

    fun getCollectionWithProducts(): Collection {

        if(!this.collectionProducts.isNullOrEmpty()){
            // Keeps only items that sit directly under the collection. With parentCategoryId 5, an
            // item with (5, 0) stays, while (5, 3) or (4, 0) is dropped.
            this.collectionProducts = this.collectionProducts?.filter {
                (it.parentCategoryId == collection!!.parentCategoryId && it.parentSubCollectionId == 0)} as ArrayList<CollectionProduct>
        }

        if (!this.collectionCombos.isNullOrEmpty()){
            this.collectionCombos = this.collectionCombos?.filter {
                (it.parentCategoryId == collection!!.parentCategoryId  && it.parentSubCollectionId == 0)} as ArrayList<CollectionCombo>
        }


        if (!this.subcategorList.isNullOrEmpty()){
            this.subcategorList = this.subcategorList?.filter {
                it.subcollection != null && it.subcollection!!.parentCategoryId == collection!!.parentCategoryId} as ArrayList<SubCollectionMapper>
        }

        // This is checked again because the filter above may empty the list; in that case
        // subCollection keeps its prior value.
        if (!this.subcategorList.isNullOrEmpty()){
            val subcollectionList =   mutableListOf<SubCollection>()
            this.subcategorList?.forEach {
                subcollectionList.add(it.subCategoryWithProductsNCombos)
            }
            this.collection?.subCollection = subcollectionList
        }


        return collection!!.apply {
            // A null list becomes an empty list, so the returned collection never holds null
            // products or combos.
            this.collectionProducts =  this@CollectionMapper.collectionProducts?: arrayListOf()
            this.collectionCombos =  this@CollectionMapper.collectionCombos ?: arrayListOf()
        }
    }

    override fun toString(): String {
        return "CollectionMapper(collection=$collection, collectionProducts=$collectionProducts, collectionCombos=$collectionCombos)"
    }


}
