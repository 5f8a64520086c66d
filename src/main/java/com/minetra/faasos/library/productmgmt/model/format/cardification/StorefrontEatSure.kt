/*
 * Top-level envelope whose data key holds the StorefrontData. It stays null when the key is
 * missing.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StorefrontEatSure {
    @JsonProperty("data")
    var data: StorefrontData? = null
}
