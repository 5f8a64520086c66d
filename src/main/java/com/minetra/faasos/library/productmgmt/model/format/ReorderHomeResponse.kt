/*
 * Wraps status, message, the reorder data payload and two UI texts; nulls are omitted when
 * written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)

class ReorderHomeResponse {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("data")
    var reorderHomeData: ReorderHomeData? = null

    @JsonProperty("ui_text")
    var uiText: String? = null

    @JsonProperty("ui_text2")
    var uiText2: String? = null

     /**
      * Mapped under its own name since it has no annotation; 0 until set.
      */
     var reorderItemId = 0


}
