/*
 * Models an elite cart product for Jackson JSON. Annotated fields map to snake_case keys and null
 * fields are skipped when writing. parentBrandId, cartGroupId and currencyPrecision are never
 * serialized. Equality is defined only against CartProduct: it compares product id, parent brand
 * and, when both sides have them, customisation groups.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.PromoTag
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartEliteProduct {
    @JsonProperty("product_id")
    var productId = 0
    /**
     * Because Jackson ignores this field, it stays 0 after reading JSON unless code sets it.
     */
    @JsonIgnore
    var parentBrandId = 0
    @JsonIgnore
    var cartGroupId = 0

    @JsonProperty("product_name")
    var productName: String = ""

    @JsonProperty("quantity")
    var quantity = 0

    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = null

    @JsonProperty("product_imageUrl")
    var productImageUrl: String? = null

    @JsonProperty("price")
    var price = 0f

    @JsonProperty("cart_display_price")
    var displayPrice = 0f

    @JsonProperty("offer_price")
    var offerPrice = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice = 0f

    @JsonProperty("customisations_groups")
    var cartCustomisationGroups: List<CartCustomisationGroup>? = null

    @JsonProperty("promo_tags")
    var promoTags: List<PromoTag> = ArrayList()

    @JsonProperty("is_available")
    var availableCartProduct = 0

    @JsonProperty("timestamp")
    var productTimeStamp: Long = 0

    @JsonProperty("is_price_updated")
    var priceUpdated: Int? = null

    @JsonProperty("is_veg")
    var vegCartProduct: Int = 0

    @JsonIgnore
    var currencyPrecision:Int = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    /**
     * Only a CartProduct can match, so another CartEliteProduct gives false. If either side's
     * groups are null, the groups count as matching: the same ids with one null list gives true.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CartProduct) {
            return productId == other.productId
                    && parentBrandId == other.parentBrandId
                    && if (cartCustomisationGroups != null && other.cartCustomisationGroups != null) {
                // Compares the groups pairwise in order, using each group's own equals.
                cartCustomisationGroups.orEmpty().toTypedArray().contentDeepEquals(other.cartCustomisationGroups!!.toTypedArray())
            } else true

        } else {
            return false
        }
    }
}
