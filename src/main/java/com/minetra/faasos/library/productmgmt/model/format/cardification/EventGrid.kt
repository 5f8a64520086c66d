/*
 * Maps a grid's matrix_id, max_columns and max_rows. Each is a non-null Int defaulting to 0, so
 * NON_NULL never omits them.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class EventGrid {
    @JsonProperty("matrix_id")
    var matrixId: Int = 0

    @JsonProperty("max_columns")
    var columns: Int = 0

    @JsonProperty("max_rows")
    var rows: Int = 0
}
