/*
 * Holds reorder products and combos from the products and combos keys; both start empty, so
 * neither is null by default.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ReorderHomeData {
    @JsonProperty("products")
    var reorderProducts: MutableList<ReorderProduct> = mutableListOf()

    @JsonProperty("combos")
    var reorderCombos: MutableList<ReorderCombo> = mutableListOf()
}
