/*
 * Models one product inside a cart set. Jackson maps its snake_case keys to these mutable
 * properties, and it leaves out null values when writing. The @JsonIgnore fields are never read
 * from or written to JSON, so they keep their defaults unless code sets them directly. Equality
 * and hashing identify a product by parent brand, parent combo and product id, and equals also
 * compares customisation groups.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartSetProduct {
    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("product_name")
    var productName: String? = null

    @JsonProperty("is_veg")
    var vegOrderProduct: Int = 0

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("cart_display_price")
    var displayPrice: Float = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice: Float = 0f

    @JsonProperty("is_variation")
    var variationProduct: Int = 0

    @JsonProperty("is_available")
    var availableCartSetProduct: Int = 0

    @JsonProperty("is_product_available")
    var isProductAvailable: Boolean = false

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax: Int = 0

    @JsonProperty("is_price_validated")
    var isPriceValidated: Boolean = false

    /**
     * This and the other ignored fields below are context that callers assign, such as the owning
     * brand, group, set and combo.
     */
    @JsonIgnore
    var parentBrandId: Int = 0

    @JsonIgnore
    var cartGroupId: Int = 0

    @JsonIgnore
    var parentSetId: Int = 0

    @JsonIgnore
    var parentComboId: Long = 0L

    @JsonIgnore
    var customisableSetProduct: Int = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0L

    @JsonProperty("customisations_groups")
    var customisationsGroups: List<CartCustomisationGroup>? = null

    @JsonProperty("product_image_url")
    var productImageUrl: String = ""

    @JsonIgnore
    var quantity: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is CartSetProduct) {
            return false
        }

        val setProduct = other as CartSetProduct?
        if (setProduct?.parentBrandId != this.parentBrandId) {
            return false
        }

        if (setProduct.parentComboId != this.parentComboId) {
            return false
        }

        return if (setProduct.productId != this.productId) {
            false
        } else if (setProduct.customisationsGroups == null && this.customisationsGroups == null) {
            true
        } else {
            // This branch runs only when at least one list is non-null. A null list against a
            // non-null one gives false, and elements are compared in order, so groups [A, B] and
            // [B, A] are unequal.
            setProduct.customisationsGroups?.toTypedArray().contentDeepEquals(this.customisationsGroups?.toTypedArray())
        }
    }

    /**
     * Only the three ids that equals checks first are hashed, so equal products always share a
     * hash code.
     */
    override fun hashCode(): Int {
        var result = parentBrandId
        result = 31 * result + parentComboId.hashCode()
        result = 31 * result + productId
        return result
    }
}
