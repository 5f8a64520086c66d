package com.minetra.faasos.listener

import com.minetra.faasos.library.searchmgmt.model.SearchCollection

// Listens to the search collection clicked event
interface SearchCollectionListener {
    /**
     * Position is passed before the collection, matching SearchItemListener's argument order.
     */
    fun onSearchCollectionClicked(position: Int, searchCollection: SearchCollection)
}
