/*
 * Paging data of a search response. The totals stay null when absent, and productsQueryId falls
 * back to empty text.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchMetaData {
    @JsonProperty("total_pages")
    var totalPages: Int? = null

    @JsonProperty("total_records")
    var totalRecords: Int? = null

    @JsonProperty("products_query_id")
    var productsQueryId: String = ""
}
