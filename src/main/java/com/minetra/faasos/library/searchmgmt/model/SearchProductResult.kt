/*
 * Plain holder of a search result's id, keyword, brand id and search type.
 */
package com.minetra.faasos.library.searchmgmt.model

class SearchProductResult {
    var id: Int = 0
    var keyword: String = ""
    var brandId: Int = 0
    var searchType: String? = null
}
