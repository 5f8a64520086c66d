/*
 * Wraps a "data" list: an absent key keeps the empty default, while an explicit null gives null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class EatSureBrandInfo {
    @JsonProperty("data")
    var data:MutableList<Brand>? = ArrayList()
}
