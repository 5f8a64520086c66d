/*
 * Wraps optional free-product savings metadata under the key freeProductMetadata, which is omitted
 * when null.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SavingsMetaData(
    @JsonProperty("freeProductMetadata")
    var freeProductMetadata: FreeProductMetaData? = null)
