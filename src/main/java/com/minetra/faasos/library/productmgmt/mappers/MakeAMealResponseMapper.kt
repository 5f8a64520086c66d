/*
 * Merges a make-a-meal response's products and combos into one list ordered by sequence. The
 * getter rebuilds the list from the current fields on each read and does not use mamResponse.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse

class MakeAMealResponseMapper {

    var mamResponse: MakeAMealResponse? = null
    var mamProduct: MutableList<MakeAMealProduct> = mutableListOf()
    var mamCombo: MutableList<MakeAMealCombo> = mutableListOf()

    val getAllMamItem: ArrayList<Any>
        get() {

        val mamItems: ArrayList<Any> = arrayListOf()

        val mamArrayList: ArrayList<CommonMamItem> = arrayListOf()


        // Each item is wrapped together with its sequence, with null counting as 0, so both types
        // share one sort key.
        for (mamProduct in mamProduct) {
            val commonMamItem = CommonMamItem()
            commonMamItem.mamItem = mamProduct
            commonMamItem.mamSequence = mamProduct.sequence?: 0
            mamArrayList.add(commonMamItem)
        }

        for (mamCombo in mamCombo) {
            val commonMamItem = CommonMamItem()
            commonMamItem.mamItem = mamCombo
            commonMamItem.mamSequence = mamCombo.sequence?: 0
            mamArrayList.add(commonMamItem)
        }


        // This is a stable sort: on equal sequences, products stay before combos, each in their
        // original order.
        val sortedMamItems = mamArrayList.sortedBy { it.mamSequence }


        for (sortedMamItem in sortedMamItems) {
            mamItems.add(sortedMamItem.mamItem)
        }

        return mamItems
    }

    /**
     * Pairs an item with the key it is sorted by.
     */
    inner class CommonMamItem {
        var mamItem: Any = Any()
        var mamSequence = 0
    }
}
