/*
 * Reorder settings: a nullable cell limit, and a show flag that defaults to false when
 * to_show_order is missing.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderConfiguration {
    @JsonProperty("reorder_cell_limit")
    var reorderCellLimit: Int? = null
    @JsonProperty("to_show_order")
    var toShowOrder: Boolean = false
}
