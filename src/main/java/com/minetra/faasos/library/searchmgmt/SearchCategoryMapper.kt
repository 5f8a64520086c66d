/*
 * Pairs one SearchCategory with a mutable list of its SearchCollection entries. Both start null
 * until they are set.
 */
package com.minetra.faasos.library.searchmgmt

import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection

class SearchCategoryMapper {
    var searchCategory: SearchCategory? = null
    var searchCollections: MutableList<SearchCollection>? = null
}
