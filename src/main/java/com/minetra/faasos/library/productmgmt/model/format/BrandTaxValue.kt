/*
 * Jackson model of a tax value: an id, a Float value that defaults to 0 and a nullable tax
 * category.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BrandTaxValue {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("value")
    var value: Float = 0f

    @JsonProperty("tax_category")
    var tax_category: Int? = null
}
