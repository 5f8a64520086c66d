/*
 * Holds one combo as a Jackson-mapped bean: fields tagged with @JsonProperty bind to snake_case
 * keys, untagged fields bind under their own Kotlin names, and @JsonIgnore fields never cross the
 * JSON boundary. The class is open so other models can extend it, and its sets nest as
 * BaseComboSet entries. Every field is a mutable var with a default, so a missing key leaves that
 * default in place.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.productmgmt.model.PromoTag
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class BaseCombo {

  @JsonProperty("brand_id")
  var brandId: Int = 0

  @JsonProperty("brand_logo_image")
  var brandLogoImageUrl: String? = null

  @JsonProperty("count_of_rating")
  var countOfRating: Long = 0

  @JsonProperty("combo_id")
  var comboId: Int = 0

  @JsonProperty("combo_imageUrl")
  var comboImageUrl: String? = null

  @JsonProperty("offer_price")
  var offerPrice: Float = 0.0f

  /**
   * This and the other is_ flags below arrive as Int rather than Boolean, so callers compare
   * numbers instead of testing truth.
   */
  @JsonProperty("is_available")
  var availableCartCombo: Int = 0

  @JsonProperty("price")
  var price: Float = 0.0f

  @JsonProperty("serves")
  var serves: Int = 0

  @JsonProperty("small_description")
  var smallDescription: String? = null

  @JsonProperty("bought_count")
  var boughtCount: Int = 0

  @JsonProperty("is_switched_off")
  var switchedOff: Int = 0

  @JsonProperty("is_featured")
  var featuredCombo: Int = 0

  @JsonProperty("rating")
  var rating: Double = 0.0

  /**
   * Nullable, so an absent tax_category stays null here, while the same key on BaseComboSet falls
   * back to 0.
   */
  @JsonProperty("tax_category")
  var taxCategory: Int? = null

  @JsonProperty("is_back_calculate_tax")
  var backCalculatedTax: Int = 0

  @JsonProperty("is_veg")
  var vegCombo: Int = 0

  @JsonProperty("savings")
  var comboSavings: Float = 0.0f

  var displayPrice: Float = 0.0f

  var displayOfferPrice: Float = 0.0f

  var orderOpeningStatus: Int = 1

  @JsonProperty("sure_points")
  var surePoints: Int = 0

  var displayBoughtCount: String = ""

  var displayRating: String = ""

  var brandRectLogo: String = ""

  var brandName: String = ""

  var brandLogo: String = ""

  var prodAddSource: String = ""

  var prodPosition: Int = 0

  var source: String = ""

  @JsonProperty("sequence")
  var sequence: Int? = null

  @JsonProperty("count_of_good_rating")
  var countOfGoodRating: Long? = 0

  @JsonProperty("combo_name")
  var comboName: String = ""

  @JsonProperty("details")
  var comboDetails: ComboDetails? = null

  /**
   * Starts as an empty mutable list, so it is non-null when the key is missing, unlike featureTags
   * and baseComboSets, which stay null.
   */
  @JsonProperty("promo_tags")
  var promoTags: MutableList<PromoTag> = ArrayList()

  @JsonProperty("feature_tags")
  var featureTags: List<FeatureTag>? = null

  @JsonProperty("sets")
  var baseComboSets: List<BaseComboSet>? = null

  var quantity: Int = 0

  var isReorder: Boolean = false

  @JsonProperty("switch_off_msg")
  var switchOffMsg: String? = ""

  @JsonProperty("switch_off_reason")
  var switchOffReason: String? = ""

  @JsonProperty("is_crosslisted")
  var isCrossListed: Boolean? = false

  /**
   * Ignored by Jackson, so this field and currencySymbol must be set in code after parsing, or
   * they stay 0 and empty.
   */
  @JsonIgnore
  var currencyPrecision = 0

  @JsonIgnore
  var currencySymbol = ""

  var categoryId: Int? = 0

  var spiceLevel: Int = 0

  var isExpand: Boolean = true

  @JsonIgnore
  var promotionView = false

  @JsonIgnore
  var shouldShowSurePointInfo = false

  var shouldUseOfferPrice = 0

  var isMiam = false
}
