/*
 * Holds one payment category by id and name. CartChildrenPaymentTypes refer to it through the same
 * categoryId.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartPaymentCategory {
    @JsonProperty("category_id")
    var categoryId: Int = 0

    @JsonProperty("name")
    var name: String? = null
}
