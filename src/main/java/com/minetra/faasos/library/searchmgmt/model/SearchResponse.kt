/*
 * Top level of a search response: metadata plus lists of products, combos, categories and brands.
 * Each list starts empty, so a response that omits one still yields an empty list, and unknown
 * keys are ignored.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchResponse {
    @JsonProperty("search_meta_data")
    var searchMetaData: SearchMetaData? = null

    @JsonProperty("products")
    var products: List<SearchProduct> = ArrayList()

    @JsonProperty("combos")
    var combos: List<SearchCombo> = ArrayList()

    @JsonProperty("categories")
    var categories: List<SearchCategory> = ArrayList()

    @JsonProperty("brands")
    var brands: List<SearchBrand> = ArrayList()
}
