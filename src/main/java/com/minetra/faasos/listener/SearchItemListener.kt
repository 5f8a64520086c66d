/*
 * Declares three abstract click callbacks for a SearchCombo, SearchProduct or SearchBrand, each
 * taking the position first and a String itemType last.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

interface SearchItemListener {
    fun onSearchComboClicked(position: Int, searchCombo: SearchCombo, itemType: String)
    fun onSearchProductClicked(position: Int, searchProduct: SearchProduct, itemType: String)
    fun onSearchBrandClicked(position: Int, searchBrand: SearchBrand, itemType: String)
}
