/*
 * Describes one brand, with tax, opening, display and promotion fields bound from JSON, and skips
 * keys it does not declare. Identity rests on brandId alone: equals and hashCode both use it.
 * Instances with the same id therefore collapse in sets and maps, whatever their other fields
 * hold.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData
import com.minetra.faasos.library.utils.extension.BrandCouponInfoDeserializer
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class Brand {
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("client_source_id")
    var clientSourceId: Int = 0

    @JsonProperty("parent_store_id")
    var parentStoreId: Int = 0

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("brand_name")
    var brandName: String? = null

    @JsonProperty("inclusive_mrp")
    var inclusiveMrp: Int? = null

    @JsonProperty("inclusive_tax")
    var inclusiveTax: Int? = null

    @JsonProperty("tax_state_ut")
    var taxStateUT: Int? = null

    @JsonProperty("is_opened")
    var brandOpened: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_url")
    var backgroundUrl: String? = null

    @JsonProperty("banner_image_es")
    var bannerImageEs: String? = null

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("rectangle_logo")
    var rectangleLogo: String? = null

    @JsonProperty("background_url_large")
    var backgroundUrlLarge: String? = null

    /**
     * Carries neither JsonProperty nor JsonIgnore, so Jackson handles it under its default naming.
     */
    var parentHomePosition: Int = 0

    /**
     * Bound through BrandCouponInfoDeserializer instead of Jackson's default handling of
     * BrandCouponInfo.
     */
    @JsonProperty("coupons_with_best_promotion")
    @JsonDeserialize(using = BrandCouponInfoDeserializer::class)
    var discountInfo: BrandCouponInfo ?= null

    @JsonProperty("main_offering")
    var mainOffering: String? = null

    /**
     * Both promotion flags are kept out of JSON and start false.
     */
    @JsonIgnore
    var promotionViewAtBrandScreen: Boolean = false

    @JsonIgnore
    var promotionViewAtHome: Boolean = false

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    @JsonProperty("sure_points_multiplier_data")
    var surePointsData: SurePointsData?=null

    /**
     * Any object that is not a Brand, including null, is unequal. Two Brands match when their
     * brandId values match, so two instances with id 12 but different names are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Brand) {
            other.brandId == brandId
        } else {
            false
        }
    }

    /**
     * Returning brandId keeps equal Brands in the same hash bucket. Changing brandId after a Brand
     * is added to a HashSet or used as a HashMap key would strand the entry.
     */
    override fun hashCode(): Int {
        return brandId
    }

    /**
     * Includes a subset of fields: inclusiveTax, taxStateUT, discount, promotion, switch-off and
     * points fields do not appear.
     */
    override fun toString(): String {
        return "Brand(brandId=$brandId, clientSourceId=$clientSourceId, parentStoreId=$parentStoreId, sequence=$sequence, brandName=$brandName, inclusiveMrp=$inclusiveMrp, brandOpened=$brandOpened, description=$description, backgroundUrl=$backgroundUrl, bannerImageEs=$bannerImageEs, logo=$logo, rectangleLogo=$rectangleLogo, backgroundUrlLarge=$backgroundUrlLarge, parentHomePosition=$parentHomePosition, mainOffering=$mainOffering)"
    }
}
