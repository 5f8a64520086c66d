/*
 * Models one combo line in a cart response: a combo id and brand, its prices and flags, and its
 * sets of chosen products read from the sets key. Two combos count as the same cart line when they
 * share comboId and parentBrandId and hold matching products across all their sets. hashCode uses
 * only those two ids, so equal combos always hash alike.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartCombo {
    /**
     * JsonIgnore fields are neither read from nor written to JSON, so after deserialization they
     * keep their defaults until code assigns them. parentBrandId still takes part in equals and
     * hashCode.
     */
    @JsonIgnore
    var parentBrandName: String = ""

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonIgnore
    var currencyPrecision = 0

    @JsonIgnore
    var cartGroupId = 0

    @JsonIgnore
    var parentBrandId = 0

    @JsonProperty(value = "combo_id")
    var comboId = 0

    @JsonProperty(value = "combo_name")
    var comboName = ""

    @JsonProperty(value = "combo_image_url")
    var comboImageUrl: String? = null

    @JsonProperty(value = "price")
    var price: Float? =0.0f

    @JsonProperty(value = "quantity")
    var quantity = 0

    @JsonProperty(value = "price_without_savings")
    var comboPriceWithoutSavings = 0.0f

    @JsonProperty(value = "cart_display_price")
    var displayPrice = 0.0f

    @JsonProperty(value = "cart_display_offer_price")
    var displayOfferPrice = 0.0f

    @JsonIgnore
    var loading = false

    @JsonProperty(value = "prod_add_source")
    var prodAddSource = ""

    @JsonProperty(value = "prod_position")
    var prodPosition = 0

    @JsonProperty(value = "savings")
    var savingsAmount = 0.0f

    @JsonProperty(value = "timestamp")
    var timestamp: Long = 0

    @JsonProperty(value = "source")
    var source = ""

    @JsonIgnore
    var isReorder = false

    @JsonProperty(value = "is_miam")
    var isMiam: Boolean = false

    @JsonProperty(value = "is_price_updated")
    var priceUpdated: Int? = 0

    @JsonProperty(value = "is_combo_available")
    var isComboAvailable: Boolean = false

    @JsonProperty(value = "is_price_validated")
    var isPriceValidated: Boolean = false

    @JsonProperty(value = "is_veg")
    var vegCombo = 0

    @JsonProperty(value = "is_featured")
    var featuredProduct = 0

    @JsonProperty(value = "is_available")
    var availableCartCombo = 0

    @JsonProperty(value = "sets")
    var cartComboSets: MutableList<CartComboSet> = ArrayList()

    @JsonProperty(value = "is_reorder")
    var isReorderAvailable = false

    @JsonProperty(value = "is_crosslisted")
    var isCrossListed: Boolean? = false

    @JsonProperty(value = "crosslisted_category_id")
    var crossListedcategoryId: Int? = 0

    @JsonProperty(value = "promo_tags_list")
    var promoTags:List<String> = ArrayList()

    @JsonProperty(value = "offer_price_used")
    var offerPriceUsed: Int? = null

    override fun equals(other: Any?): Boolean {
        if (other is CartCombo) {
            // Combos with a different id or brand are unequal without their products being looked
            // at.
            if (comboId == other.comboId && parentBrandId == other.parentBrandId) {
                //collect the products of all sets and check if the same combo exist
                val listOne = ArrayList<CartSetProduct>()
                // Products are flattened across sets, so the sets themselves aren't compared. Only
                // each product's parentSetId ties it to a set in the pairing check below.
                other.cartComboSets.forEach {
                    listOne.addAll(it.cartSetProducts)
                }

                val listTwo = ArrayList<CartSetProduct>()
                cartComboSets.forEach {
                    listTwo.addAll(it.cartSetProducts)
                }

                // Checks that every product of each combo appears among the other's, using
                // CartSetProduct.equals.
                var equal = listOne.containsAll(listTwo) && listTwo.containsAll(listOne)
                // containsAll ignores how often a product repeats, so lists of different lengths
                // can still pass the step above.
                if (equal) {
                    // Pairs each of this combo's products with the first product in the other
                    // combo that has the same parentSetId and productId. It returns false as soon
                    // as CartSetProduct.equals rejects a pair, or when no such product is found.
                    listTwo.forEach { item ->
                        val currentItem = listOne.find { it.parentSetId == item.parentSetId && it.productId == item.productId }
                        if (item != currentItem)
                            return false
                    }

                }
                return equal

            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * For comboId 12 and parentBrandId 3 this gives 31 * 12 + 3 = 375. Products are left out,
     * which stays consistent with equals because equal combos already share both ids.
     */
    override fun hashCode(): Int {
        return 31 * comboId + parentBrandId
    }
}
