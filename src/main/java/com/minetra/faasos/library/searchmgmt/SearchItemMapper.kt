/*
 * Merges the product and combo lists of one search into a single mixed list ordered by page.
 * Callers set searchProduct and searchCombo first; each read of getAllSearchItem then wraps every
 * entry with a sequence id and page number and sorts the wrappers by page. Only the wrapped
 * objects are returned.
 */
package com.minetra.faasos.library.searchmgmt

import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

class SearchItemMapper() {

    var searchResponse: NewSearchResponse? = null
    var searchProduct: List<SearchProduct> = ArrayList<SearchProduct>()
    var searchCombo: List<SearchCombo> = ArrayList<SearchCombo>()

    /**
     * Wraps one product or combo with the ordering data used while merging; it never leaves the
     * getter.
     */
    inner class CommonSearchItem() {
        var searchItem: Any = Any()
        var manualSeqID: Int = 0
        var pageNumber: Int = 0
    }

    /**
     * Computed again on every read, so it reflects the current lists. Example: products P1 and P2
     * on page 1 and combo C1 on page 0 give [C1, P1, P2].
     */
    val getAllSearchItem: ArrayList<Any>
        get() {
            val arrayList = ArrayList<Any>()
            val genericDataList = ArrayList<CommonSearchItem>()
            var manualSeqId = 0
            searchProduct.forEachIndexed { index, product ->
                val item = CommonSearchItem()

                // A null sequenceID is not equal to 0, so it takes this branch and stores 0
                // through the elvis. Only an explicit 0 falls back to the index.
                if (product.sequenceID != 0) {
                    item.manualSeqID = product.sequenceID ?: 0
                } else {
                    item.manualSeqID = index
                }
                item.pageNumber = product.pageNumber
                item.searchItem = product
                genericDataList.add(item)
                manualSeqId = index
            }


            searchCombo.forEachIndexed { index, combo ->
                manualSeqId += index
                val item = CommonSearchItem()
                if (combo.sequenceID != 0) {
                    item.manualSeqID = combo.sequenceID ?: 0
                } else {
                    item.manualSeqID = manualSeqId
                }
                item.pageNumber = combo.pageNumber
                item.searchItem = combo
                genericDataList.add(item)
            }


            // sortedBy is stable, so items with the same page keep their insertion order, with
            // products before combos.
            genericDataList.sortedBy { it.pageNumber }.forEach {
                arrayList.add(it.searchItem)
            }

            return arrayList
        }
}
