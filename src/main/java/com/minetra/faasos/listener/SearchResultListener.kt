package com.minetra.faasos.listener

import com.minetra.faasos.library.location.model.places.search.SearchResult

// Listener function for search results
interface SearchResultListener {
    /**
     * currentLocation takes an Int and prevLocation a Boolean; named-argument calls use these
     * names.
     */
    fun onSearchResultSelected(title: SearchResult, currentLocation: Int, prevLocation: Boolean)
}
