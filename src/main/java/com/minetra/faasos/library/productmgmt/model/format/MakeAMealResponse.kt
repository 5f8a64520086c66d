/*
 * Wraps a make-a-meal reply with status, message, UI text and colour, and the nested products and
 * combos under "data".
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class MakeAMealResponse {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("ui_text")
    var uiText: String? = null

    @JsonProperty("ui_color")
    var uiColor: String? = null

    @JsonProperty("data")
    var makeAMealData: MakeAMealData? = null

    /**
     * This field has no annotation, so it binds under its own name and stays 0 when absent.
     */
    var makeAMealItemId: Int = 0
}
