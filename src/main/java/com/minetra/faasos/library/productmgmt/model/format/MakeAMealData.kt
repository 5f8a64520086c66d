/*
 * Groups the products and combos lists of a make-a-meal payload. Both start empty, so a missing
 * key gives an empty list rather than null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class MakeAMealData {

    @JsonProperty("products")
    var mamProducts: MutableList<MakeAMealProduct> = arrayListOf()

    @JsonProperty("combos")
    var mamCombos: MutableList<MakeAMealCombo> = arrayListOf()
}
