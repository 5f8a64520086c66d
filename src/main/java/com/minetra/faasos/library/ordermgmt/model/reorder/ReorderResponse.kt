package com.minetra.faasos.library.ordermgmt.model.reorder

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the reorder endpoint says about a past order: its cart rebuilt for the current store and
 * whether every product and customisation is still available.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderResponse {

    @JsonProperty("cart")
    var cart: ReorderCart? = null

    @JsonProperty("all_products_available")
    var allProductsAvailable: Boolean? = null

    @JsonProperty("all_customisation_available")
    var allCustomistaionAvalaible: Boolean? = null

    @JsonProperty("all_unavailable_customisation_id")
    var allUnAnavilableCustomisationId: List<CartCustomisationProduct>? = null

    /**
     * Products and combos of every brand, in brand order.
     */
    @get:JsonIgnore
    val flatProductsList: List<Any>
        get() = cart?.brands?.flatMap { (it.cartProducts ?: listOf()) + (it.cartCombos ?: listOf()) } ?: listOf()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class ReorderCart {
        @JsonProperty("brands")
        var brands: List<CartBrand> = arrayListOf()
    }
}
