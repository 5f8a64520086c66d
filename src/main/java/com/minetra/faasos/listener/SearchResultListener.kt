/*
 * Declares one abstract callback for a chosen SearchResult, its position and a Boolean flag.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.location.model.places.search.SearchResult

// Listener function for search results
interface SearchResultListener {
    fun onSearchResultSelected(place: SearchResult, position: Int, isFromTurnOnPrecise: Boolean)
}
