/*
 * A BaseProduct that also carries a parent product id. SimilarProductsResource fetches, stores and
 * loads lists of it.
 */
package com.minetra.faasos.library.productmgmt.model.similarproducts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class SimilarProduct : BaseProduct() {
    @JsonProperty("parent_product_id")
    var parentProductId: Int = 0
}
