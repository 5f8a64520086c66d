/*
 * A product in search results: BaseProduct's fields plus the parent result id, object id, optional
 * sequence and the paging counters of its page. Missing integer keys read as 0, except
 * sequence_id, which stays null.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchProduct : BaseProduct() {
    @JsonProperty("parent_search_res_id")
    var parentSearchResID: Int = 0

    @JsonProperty("object_id")
    var objectID: String? = null

    @JsonProperty("sequence_id")
    var sequenceID: Int? = null

    @JsonProperty("total_page")
    var totalPage: Int = 0

    @JsonProperty("total_records")
    var totalRecords: Int = 0

    @JsonProperty("page_number")
    var pageNumber: Int = 0
}
