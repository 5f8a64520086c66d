/*
 * Jackson-mapped pricing of one combo set: its id, price, tax category and a back-calculate-tax
 * flag.
 */
package com.minetra.faasos.library.productmgmt.model.combodetails

import com.fasterxml.jackson.annotation.JsonProperty

class ComboDetailsSet {
    @JsonProperty("set_id")
    var setId : Int = 0

    /**
     * A Float holds decimal prices only approximately.
     */
    @JsonProperty("set_price")
    var setPrice : Float = 0f

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax = 0

    @JsonProperty("tax_category")
    var taxCategory = 0
}
