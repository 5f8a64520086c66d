/*
 * Holds one search response as Jackson reads it: optional metadata plus product and combo lists
 * mapped from snake-case JSON keys, with both lists starting empty rather than null.
 */
package com.minetra.faasos.library.searchmgmt

import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.fasterxml.jackson.annotation.JsonProperty

class NewSearchResponse {

    var searchItemId: Int = 0
    @JsonProperty("search_meta_data")
    var searchMetaData: SearchMetaData? = null
    @JsonProperty("products")
    var products: List<SearchProduct> = ArrayList<SearchProduct>()
    @JsonProperty("combos")
    var combos: List<SearchCombo> = ArrayList<SearchCombo>()

}
