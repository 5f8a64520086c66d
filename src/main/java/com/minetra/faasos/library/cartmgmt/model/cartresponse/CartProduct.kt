/*
 * Maps one cart line item to and from JSON with Jackson, mostly under snake_case keys, including
 * its prices, flags, offers and customisation groups. Fields marked @JsonIgnore are never read
 * from or written to JSON, so they hold only values set in code. equals and hashCode identify an
 * item by productId and parentBrandId, and equals also compares customisation groups.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.productmgmt.model.ProductOfferData
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in incoming JSON are skipped rather than failing the read. Only fields that are
 * null are left out on write, so defaults like 0 and "" are still written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartProduct {
    @JsonProperty("product_id")
    var productId = 0

    @JsonProperty("product_name")
    var productName: String = ""

    @JsonIgnore
    var parentBrandName: String = ""

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonProperty("quantity")
    var quantity = 0

    @JsonProperty("is_veg")
    var vegCartProduct = 0

    @JsonProperty("prod_add_source")
    var prodAddSource: String = ""

    @JsonProperty("prod_position")
    var prodPosition = 0

    @JsonProperty("source")
    var source: String = ""

    @JsonProperty("is_miam")
    var isMiam: Boolean = false

    @JsonProperty("is_crosslisted")
    var isCrossListed: Boolean? = false

    @JsonProperty("crosslisted_category_id")
    var crossListedcategoryId: Int? = 0

    @JsonProperty("price")
    var price = 0f

    @JsonProperty("old_price")
    var oldPrice = 0f

    @JsonProperty("total_price")
    var totalPrice = 0f

    /**
     * This is never filled from JSON, so it stays 0 unless set in code. Because equals and
     * hashCode use it, items with the same productId but different values here are distinct.
     */
    @JsonIgnore
    var parentBrandId = 0

    @JsonProperty("customisations_groups")
    var cartCustomisationGroups: List<CartCustomisationGroup>? = null

    @JsonProperty("timestamp")
    var productTimeStamp = 0L

    @JsonIgnore
    var cartGroupId = 0

    @JsonProperty("offer_tags")
    var offerTags: List<String> = ArrayList()

    @JsonProperty("is_product_available")
    var isProductAvailable = false

    @JsonProperty("is_available")
    var availableCartProduct = 0

    @JsonIgnore
    var loading = false

    @JsonIgnore
    var isReorder = false

    @JsonProperty("is_reorder")
    var isReorderAvailable = false

    @JsonIgnore
    var editLoading = false

    @JsonIgnore
    var productCustomised = false

    @JsonProperty("container_product")
    var containerProduct = false

    @JsonProperty("is_variation")
    var variationProduct = 0

    @JsonProperty("is_customizable")
    var customisableCartProduct = 0

    @JsonProperty("is_featured")
    var featuredProduct = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("is_price_validated")
    var isPriceValidated: Boolean = false

    @JsonProperty("tax_category")
    var taxCategory = 0

    @JsonProperty("es_exclusive_savings")
    var savingsAmount = 0f

    @JsonProperty("cart_display_price")
    var displayPrice = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice = 0f

    @JsonProperty("cart_total_display_price")
    var totalDisplayPrice = 0f

    @JsonProperty("cart_total_display_offer_price")
    var totalDisplayOfferPrice = 0f

    @JsonProperty("sure_offer_price")
    var sureOfferPrice: Float? = null

    @JsonProperty("coupon_discount_amount")
    var couponDiscountAmount: Float? = null

    @JsonProperty("coupon_offer_price")
    var couponOfferPrice = 0f

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax = 0

    @JsonProperty("offer_price")
    var offerPrice = 0f

    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = null

    @JsonProperty("is_price_updated")
    var priceUpdated: Int? = null

    @JsonProperty("offer_data")
    var offerData: List<ProductOfferData>? = null

    @JsonProperty("price_without_es_exclusive_savings")
    var withoutExclusiveOfferPrice = 0f

    @JsonIgnore
    var currencyPrecision = 0

    @JsonProperty("promo_tags_list")
    var promoTags: List<String> = ArrayList()

    @JsonProperty("view_cart_price")
    var viewCartPrice = 0f

    var buyOneGetOne = false

    var mamAssociatePid = 0

    @JsonProperty("sure_points_applied_value")
    var savingsSurePointsAmount = 0f

    @JsonProperty("product_image_url")
    var productImageUrl: String? = null

    @JsonProperty("is_no_discount_product")
    var noDiscountProduct = false

    var isRecommendedProduct = false

    @JsonProperty("product_type")
    var productType: String = ""
    @JsonIgnore
    var isTooltipToBeShown = false

    /**
     * The result is true only when other is a CartProduct with the same productId and
     * parentBrandId. When both group lists are non-null, contentDeepEquals compares them element
     * by element in order. If either list is null, the ids alone decide. Example: with the same
     * ids, groups [A,B] against [B,A] give false, and null against [A] gives true.
     */
    override fun equals(other: Any?): Boolean {
        var equalCartListContent = false

        if(other is CartProduct && this.productId==other.productId
            && this.parentBrandId == other.parentBrandId){

            equalCartListContent= if(this.cartCustomisationGroups!=null && other.cartCustomisationGroups!=null)
                (this.cartCustomisationGroups!!.toTypedArray().contentDeepEquals(other.cartCustomisationGroups!!.toTypedArray()))
            else true
        }
        return equalCartListContent
    }

    /**
     * Only the two ids are hashed, so any objects that equals accepts hash alike. For example,
     * productId 5 and parentBrandId 2 give 157. Items that differ only in customisations share a
     * hash.
     */
    override fun hashCode(): Int {
        return 31 * productId + parentBrandId
    }
}
