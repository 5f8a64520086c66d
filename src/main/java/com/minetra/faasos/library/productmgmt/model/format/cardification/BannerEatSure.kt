/*
 * Jackson model for one banner, holding its type, title, description, aspect ratio, background
 * image and deeplink, plus optional product, category, collection and offer ids.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored on read, and nullable fields stay null unless the JSON supplies them,
 * so they are not written back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BannerEatSure {
    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("banner_type")
    var bannerType: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("aspect_ratio")
    var aspectRatio: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("product_id")
    var productId: Int? = null

    @JsonProperty("category_id")
    var categoryId: Int? = null

    @JsonProperty("collection_id")
    var collectionId: Int? = null

    @JsonProperty("offer_id")
    var offerId: Int? = null

    /**
     * is_purchasable arrives as an Int rather than a Boolean.
     */
    @JsonProperty("is_purchasable")
    var purchasableStatus: Int? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null

    //////Custom parameters***************
    var bannerPromotionView: Boolean = false
    var parentHomePosition: Int = 0

    /**
     * A banner without a sequence keeps null here rather than 0.
     */
    @JsonProperty("sequence")
    var sequence: Int? = null
}
