package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartCustomisationProduct {

    @JsonProperty("customisation_id")
    var customisationId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("display_price")
    var displayPrice: Float = 0f

    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = null

    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("is_variation")
    var variation: Boolean = false

    @JsonProperty("is_available")
    var availableCustomization: Int = 1

    @JsonProperty("cart_display_price")
    var displayPrice: Float = 0f

    override fun equals(other: Any?): Boolean =
        other is CartCustomisationProduct && other.customisationId == customisationId

    override fun hashCode(): Int = customisationId
}
