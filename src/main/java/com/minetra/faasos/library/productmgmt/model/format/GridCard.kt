/*
 * Groups products and combos into one card, with both lists starting empty; unknown keys are
 * skipped.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class GridCard {
    @JsonProperty("products")
    var gridCardProducts: MutableList<GridCardProduct> = ArrayList()

    @JsonProperty("combos")
    var gridCardCombos: MutableList<GridCardCombo> = ArrayList()

    @JsonIgnore
    var cardId: Int = 0
    var parentHomePosition: Int? = 0
}
