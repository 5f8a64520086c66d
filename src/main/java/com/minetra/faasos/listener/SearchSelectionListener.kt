package com.minetra.faasos.listener

import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

// Listens to the selected product in search
interface SearchSelectionListener {
    /**
     * All five methods share the parameter list item, Int, String; positional calls rely on this
     * order, and named calls on these names.
     */
    fun onSearchProductSelected(searchProduct: SearchProduct, currentLocation: Int, prevLocation: String?)
    fun onSearchComboRemoved(searchCombo: SearchCombo, currentLocation: Int, prevLocation: String?)
    fun onSearchProductRemoved(searchProduct: SearchProduct, currentLocation: Int, prevLocation: String?)
    fun onSearchProductAdded(searchProduct: SearchProduct, currentLocation: Int, prevLocation: String?)
    fun onSearchComboSelected(searchCombo: SearchCombo, currentLocation: Int, prevLocation: String?)
}
