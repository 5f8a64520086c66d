/*
 * Holds one product as a mutable object that Jackson maps to and from JSON. Most properties name
 * their JSON key through @JsonProperty, some have no key annotation, and the two @JsonIgnore
 * properties stay out of JSON. Every property starts with a default, so a key missing from the
 * input leaves that default in place.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.productmgmt.model.PromoTag
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Open and built with no constructor arguments, so Jackson can create it first and then set each
 * property, and other classes can extend it.
 */
open class BaseProduct {
    @JsonProperty("product_id")
    var productId = 0

    @JsonProperty("product_name")
    var productName = ""

    @JsonProperty("image_es")
    var productImageUrl: String? = null

    @JsonProperty("price")
    var price = 0f

    @JsonProperty("offer_price")
    var offerPrice = 0f

    /**
     * Unlike price and offerPrice, these have no JSON key annotation, and nothing in this class
     * fills them from the price fields.
     */
    var displayPrice = 0f
    var displayOfferPrice = 0f
    var currencyPrecision = 0

    /**
     * The flags from is_variation through is_veg are kept as the integers received, not as
     * Booleans, and stay 0 when the key is absent.
     */
    @JsonProperty("is_variation")
    var variationProduct = 0

    @JsonProperty("is_featured")
    var featuredProduct = 0

    @JsonProperty("is_customizable_group")
    var customisableProduct = 0

    @JsonProperty("is_available")
    var availableProduct = 0

    @JsonProperty("is_switched_off")
    var switchedOff = 0

    @JsonProperty("is_veg")
    var vegProduct = 0

    @JsonProperty("bought_count")
    var boughtCount: Long = 0

    @JsonProperty("count_of_rating")
    var countOfRating: Long = 0

    /**
     * Nullable, unlike countOfRating, so an explicit JSON null is stored as null and callers must
     * handle both null and 0.
     */
    @JsonProperty("count_of_good_rating")
    var countOfGoodRating: Long? = 0

    @JsonProperty("details")
    var productDetails: ProductDetails? = null

    @JsonProperty("cartGroupId")
    var cartGroupId = 0

    @JsonProperty("serves")
    var serves = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax = 0
    var quantity = 0

    @JsonProperty("rating")
    var rating = 0.0

    @JsonProperty("brand_name")
    var productBrandName: String? = ""

    @JsonProperty("brand_id")
    var brandId = 0
    var displayBoughtCount: String = ""
    var displayRating: String = ""

    /**
     * Input without offer_tags leaves this as an empty list.
     */
    @JsonProperty("offer_tags")
    var offerTags: List<String> = ArrayList()

    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("share")
    var detailShareMessage: DetailShareMessage? = null
    var currencySymbol: String = ""
    var brandRectLogo: String = ""

    @JsonProperty("feature_tags")
    var featureTags: List<FeatureTag> = ArrayList()
    var prodAddSource: String = ""

    @JsonProperty("promo_tags")
    var promoTags: List<PromoTag> = ArrayList()

    @JsonProperty("is_crosslisted")
    var isCrossListed: Boolean? = false
    var brandName: String = ""
    var brandLogo: String = ""

    @JsonProperty("spice_level")
    var spiceLevel = 0

    @JsonIgnore
    var shouldShowSurePointInfo = false

    @JsonProperty("sure_points")
    var surePoints = 0

    @JsonProperty("benefits")
    var benefits: String? = ""

    @JsonProperty("product_imageUrl_for_must_try")
    var productImageUrlForMustTry: String? = null
    var categoryId: Int? = 0
    var isRecommendedProduct = false
    var buyOneGetOne = false

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("switch_off_reason")
    var switchOffReason: String? = ""
    /**
     * Defaults to 1, not 0 like the other integer fields.
     */
    var orderOpeningStatus = 1
    var shouldUseOfferPrice = 0
    var isMiam = false

    @JsonIgnore
    var promotionView = false
    var prodPosition = 0
    var isReorder = false
    var isExpand = true

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("brand_logo_image")
    var brandLogoImageUrl: String? = null

    @JsonProperty("eatsure_exclusive_savings")
    var esExclusiveSavings = 0f

    var mamAssociatePid = 0
    var source: String = ""
}
