/*
 * Holds one recommended-product card in a cart response, mapped by Jackson from snake_case keys. A
 * title, type or product left null is omitted on write, while the numeric fields default to 0.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartRecommendedProductDetails {

    @JsonProperty("card_title")
    var title: String? = null

    @JsonProperty("type")
    var type:String?=null

    @JsonProperty("recommended_product")
    var recommendedProduct:UpsellProduct?=null

    @JsonProperty("bought_count")
    var recommendedBoughtCount:Long = 0

    @JsonProperty("main_product_id")
    var mainProductId=0

    @JsonProperty("main_product_brand_id")
    var mainProductBrandId=0

    @JsonProperty("recommended_product_id")
    var recommendedProductId=0

    @JsonProperty("is_removed")
    var removed=0

    @JsonProperty("is_added")
    var added=0

    @JsonProperty("is_exclusive")
    var exclusive=0

    @JsonProperty("is_dismissed")
    var dismissed: List<Int> = ArrayList()

    var recommendedProductDetailsId=0
}
