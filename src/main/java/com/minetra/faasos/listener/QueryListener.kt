/*
 * Declares five abstract callbacks for search suggestions, filters, query submission, query
 * changes and clearing.
 */
package com.minetra.faasos.listener

interface QueryListener {
    fun onSuggestionSelected(itemFilter: String)
    fun onFilterApplied(sortBy: String, filterField: String, filterBy: String)
    fun onQuerySubmitted(queryText: String)
    fun onQueryChanged(filterOn: String)
    fun onClearRequested()
}
