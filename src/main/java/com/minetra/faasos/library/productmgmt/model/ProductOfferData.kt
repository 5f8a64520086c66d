/*
 * Product offer details that Jackson reads from snake_case JSON keys, including the products the
 * offer pairs with.
 */
package com.minetra.faasos.library.productmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

class ProductOfferData {
    @JsonProperty("savings_amount")
    var savingsAmount: Int = 0

    @JsonProperty("offer_tag")
    var offerTag: String? = null

    /**
     * Stays null when the JSON has no paired_with key.
     */
    @JsonProperty("paired_with")
    var pairedWith: List<ProductPairedWithData>? = null

    @JsonProperty("unpaired_product_quantity")
    var unpairedProductQuantity: Int = 0

    @JsonProperty("free_product_quantity")
    var freeProductQuantity: Int = 0
}
