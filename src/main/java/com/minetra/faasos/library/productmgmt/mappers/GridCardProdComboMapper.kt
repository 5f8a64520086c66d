/*
 * Turns a grid card's products and combos into one list ordered by sequence, and its home
 * collections into a list ordered by sequence. Both getters rebuild their list from the current
 * mutable fields on every read. Neither getter reads gridCard.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.format.GridCard
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections

class GridCardProdComboMapper {

    var gridCard: GridCard? = null
    var genericProduct: MutableList<GridCardProduct> = mutableListOf()
    var genericCombo: MutableList<GridCardCombo> = mutableListOf()
    var genericCollection: MutableList<HomeCollections> = mutableListOf()


    val getAllGridCardItems: ArrayList<Any>
        get() {

        val gridCardItems: ArrayList<Any> = ArrayList()

        val gridCardArrayList: ArrayList<CommonGridItem> = ArrayList()


        // Products and combos are wrapped in CommonGridItem so both types can be sorted by one
        // sequence key. A null sequence counts as 0.
        for (gridCardProduct in genericProduct) {
            val commonGridItem = CommonGridItem()
            commonGridItem.gridItem = gridCardProduct
            commonGridItem.gridItemSequence = gridCardProduct.sequence?: 0
            gridCardArrayList.add(commonGridItem)
        }

        for (gridCardCombo in genericCombo) {
            val commonGridItem = CommonGridItem()
            commonGridItem.gridItem = gridCardCombo
            commonGridItem.gridItemSequence = gridCardCombo.sequence?: 0
            gridCardArrayList.add(commonGridItem)
        }


        // sortedBy is stable, so items with equal sequences keep products ahead of combos. For
        // example, product 2, combo 1 and a product with a null sequence come out as the
        // null-sequence product, then the combo, then product 2.
        val sortedGridCardItems = gridCardArrayList.sortedBy { it.gridItemSequence }


        for (sortedGridCard in sortedGridCardItems) {
            gridCardItems.add(sortedGridCard.gridItem)
        }

        return gridCardItems
    }

    val getHomeCollection: ArrayList<Any>
        get() {

        val homeCollection: ArrayList<Any> = arrayListOf()

        val genericCollectionSorted = genericCollection.sortedBy { it.sequence }
        for (sortedGenericCollection in genericCollectionSorted) {
            homeCollection.add(sortedGenericCollection)
        }
        return homeCollection
    }

    inner class CommonGridItem {
        var gridItem: Any = Any()
        var gridItemSequence = 0
    }

}
