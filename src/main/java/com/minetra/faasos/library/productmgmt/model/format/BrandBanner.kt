/*
 * Holds one banner entry bound from JSON, with optional links to a product, category, collection
 * or offer, plus a deeplink. Most fields start null, while id starts at 0.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonProperty

class BrandBanner {
    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("screen")
    var screen: String? = null

    @JsonProperty("product_id")
    var productId: Int? = null

    @JsonProperty("category_id")
    var categoryId: Int? = null

    @JsonProperty("collection_id")
    var collectionId: Int? = null

    @JsonProperty("banner_type")
    var bannerType: Int? = null

    @JsonProperty("resolution")
    var resolution: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String?  = null

    @JsonProperty("offer_id")
    var offerId: Int?  = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("is_purchasable")
    var purchasable: Int?=null

    /**
     * Has neither JsonProperty nor JsonIgnore, so Jackson applies default naming to it; it starts
     * false.
     */
    var bannerPromotionView:Boolean =false

}
