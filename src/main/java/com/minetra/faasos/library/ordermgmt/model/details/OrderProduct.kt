/*
 * Models one product line of an order for Jackson mapping. It combines JSON-bound prices, flags
 * and customizations with a few properties that are ignored or bound under their own names. Its
 * equals treats two lines as the same item when product id, parent order brand, customized price
 * and customization contents match, ignoring quantity and the other prices.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderProduct {

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("price_with_tax")
    var productPrice: Float = 0f

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("brand_id")
    var parentBrandId: Int = 0

    @JsonProperty("image")
    var orderProductImage: String? = null

    @JsonIgnore
    var cartGroupId: Int = 0

    @JsonProperty("is_veg")
    var vegOrderProduct: Int = 0

    @JsonProperty("is_featured")
    var featuredProduct: Int = 0

    @JsonProperty("is_reorder")
    var isReorder: Boolean = false

    @JsonIgnore
    var currencyPrecision: Int = 0

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonProperty("sure_points_applied_value")
    var savingsSurePointsAmount: Float = 0f

    /**
     * Having no annotation, this and the next two properties use their Kotlin property names as
     * JSON keys and default to empty strings.
     */
    var orderProductDbId: String = ""

    var parentOrderBrandId: String = ""

    var parentOrderBrandName: String = ""

    @JsonProperty("offer_tags")
    var offerTags: List<String> = arrayListOf()

    @JsonProperty("is_bxgy_free_product")
    var isBxgyFreeProduct: Boolean = false

    /**
     * This is the only nullable price here, so NON_NULL omits it when unset, while zero-valued
     * floats are still written.
     */
    @JsonProperty("coupon_discount_amount")
    var couponDiscountAmount: Float? = null

    @JsonProperty("es_exclusive_savings")
    var esExclusiveSavings: Float = 0f

    @JsonProperty("price_without_es_exclusive_savings")
    var priceWithoutEsExclusiveSavings: Float = 0f

    @JsonProperty("price_with_tax_customization")
    var priceWithTaxCustomization: Float = 0f

    @JsonProperty("discounted_price_with_tax_customization")
    var discountedPriceWithTaxCustomization: Float = 0f

    @JsonProperty("coupon_offer_price")
    var couponOfferPrice: Float = 0f

    @JsonProperty("cart_total_display_price")
    var totalDisplayPrice: Float = 0f

    @JsonProperty("customization")
    var orderCustomizations: List<OrderCustomization> = arrayListOf()



    /**
     * Customizations are compared by size plus containsAll in both directions, so order is
     * ignored. For example, [A, B] equals [B, A], and [A, A, B] also equals [A, B, B], because the
     * sizes agree and each element occurs in the other list.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is OrderProduct) {
            (this.productId == other.productId
                    && parentOrderBrandId == other.parentOrderBrandId
                    && priceWithTaxCustomization == other.priceWithTaxCustomization
                    && orderCustomizations.size == other.orderCustomizations.size
                    && orderCustomizations.containsAll(other.orderCustomizations)
                    && other.orderCustomizations.containsAll(this.orderCustomizations))
        } else false
    }
}
