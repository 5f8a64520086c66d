/*
 * Points a home section at reorder_url; id and parentHomePosition map by their own names and
 * default to 0.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderHomeSection {

    var id = 0
    var parentHomePosition = 0
    @JsonProperty("reorder_url")
    var reorderApiUrl: String? = null
}
