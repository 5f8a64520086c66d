package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct

/**
 * This is mapper class that helps to sort reorder items based on sequence
 */
class ReorderHomResponseMapper {

    var reorderResponse: ReorderHomeResponse? = null
    var reorderProduct: MutableList<ReorderProduct> = mutableListOf()
    var reorderCombo: MutableList<ReorderCombo> = mutableListOf()

    inner class CommonReorderItem {
        var reorderItem: Any = Any()
        var reorderSequence: Int = 0
    }

    val getAllReorderItem: ArrayList<Any>
        get() {
            val reorderProdCombos = arrayListOf<Any>()
            val reorderProdAndCombos = mutableListOf<CommonReorderItem>()

            //Have a common model class that carries both product and combo with sequences
            reorderProduct.forEach {
                val commonReorderItem = CommonReorderItem()
                commonReorderItem.reorderItem = it
                commonReorderItem.reorderSequence = it.sequence ?: 0

                reorderProdAndCombos.add(commonReorderItem)
            }

            reorderCombo.forEach {
                val commonReorderItem = CommonReorderItem()
                commonReorderItem.reorderItem = it
                commonReorderItem.reorderSequence = it.sequence ?: 0

                reorderProdAndCombos.add(commonReorderItem)
            }

            //Sort the items after adding combos and products to common model class list
            val sortedReorderProdAndCombo = reorderProdAndCombos.sortedBy { it.reorderSequence }
            sortedReorderProdAndCombo.forEach {
                reorderProdCombos.add(it.reorderItem)
            }

            return reorderProdCombos
        }

}
