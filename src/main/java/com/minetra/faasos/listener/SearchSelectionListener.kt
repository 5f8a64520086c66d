/*
 * Declares five abstract callbacks for selecting, adding or removing a SearchProduct or
 * SearchCombo, each with a position and a nullable queryId.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

// Listens to the selected product in search
interface SearchSelectionListener {
    fun onSearchProductSelected(searchProduct: SearchProduct, position: Int, queryId: String?)
    fun onSearchComboRemoved(searchCombo: SearchCombo, position: Int, queryId: String?)
    fun onSearchProductRemoved(searchProduct: SearchProduct, position: Int, queryId: String?)
    /**
     * The item comes first and the position second, the reverse of SearchItemListener's
     * position-first order.
     */
    fun onSearchProductAdded(searchProduct: SearchProduct, position: Int, queryId: String?)
    fun onSearchComboSelected(searchCombo: SearchCombo, position: Int, queryId: String?)
}
