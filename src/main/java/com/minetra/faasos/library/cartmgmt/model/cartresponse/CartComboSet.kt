/*
 * Models one set inside a combo, with its price, selection limit and ordered products. Two sets
 * are equal only when they have the same brand, combo and set ids and the same products in the
 * same order.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

    @JsonInclude(JsonInclude.Include.NON_NULL)
    class CartComboSet{
        /**
         * parentBrandId and parentComboId are JsonIgnore yet used by equals and hashCode, so for
         * sets read from JSON they stay zero unless code assigns them.
         */
        @JsonIgnore
        var parentBrandId = 0

        @JsonIgnore
        var parentComboId: Long = 0

        @JsonIgnore
        var cartGroupId = 0

        @JsonProperty(value = "set_id")
        var comboSetId = 0

        @JsonProperty(value = "set_price")
        var setPrice: Int = 0

        @JsonProperty(value = "offer_price")
        var offerPrice = 0.0f

        @JsonProperty(value = "max_selection")
        var maxSelection = 0

        @JsonProperty(value = "tax_category")
        var taxCategory = 0

        @JsonProperty(value = "is_back_calculate_tax")
        var backCalculatedTax = 0

        @JsonProperty(value="is_available")
        var availableCartComboSet = 0

        @JsonProperty(value = "products")
        var cartSetProducts: MutableList<CartSetProduct> = java.util.ArrayList()

        override fun equals(other: Any?): Boolean {
            return if (other is CartComboSet) {
                // contentDeepEquals compares the products element by element in order, so the same
                // products in another order make the sets unequal.
                other.parentBrandId == parentBrandId && other.parentComboId == parentComboId &&
                        other.comboSetId == comboSetId && other.cartSetProducts.toTypedArray().contentDeepEquals(
                    cartSetProducts.toTypedArray()
                )
            } else {
                false
            }
        }

        /**
         * Products are left out, so sets with the same three ids share a hash whatever they
         * contain. For ids 2, 7 and 5 it is 31 * (31 * 2 + 7) + 5 = 2144.
         */
        override fun hashCode(): Int {
            var result = parentBrandId
            result = 31 * result + parentComboId.hashCode()
            result = 31 * result + comboSetId
            return result
        }
    }
