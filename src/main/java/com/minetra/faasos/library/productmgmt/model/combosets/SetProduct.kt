/*
 * Jackson model of one product inside a combo set. productId comes in through the constructor, and
 * the rest through mutable fields: set and combo links, quantity, Int flags, text, image,
 * preparation time, similar set ids and switch-off state.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SetProduct(
    @JsonProperty("product_id")
    var productId: Int = 0
) {
    // productId is a constructor parameter: ComboDao_Impl builds SetProduct(_tmpProductId).
    @JsonProperty("set_product_db_id")
    var setProductDbId: Int = 0

    /**
     * parentSetId and parentComboId tie the product to its set and combo.
     * ChosenSetProductCustomisationMapper copies both into its metadata, widening the combo id to
     * Long.
     */
    @JsonProperty("parent_set_id")
    var parentSetId: Int = 0

    @JsonProperty("parent_set_name")
    var parentSetName: String? = null

    @JsonProperty("enabled_set_product")
    var enabledSetProduct: Int = 0

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("product_name")
    var productName: String? = null

    @JsonProperty("veg_product")
    var vegProduct: Int = 0

    @JsonProperty("customizable_set_product")
    var customizableSetProduct: Int = 0

    @JsonProperty("default_selected")
    var defaultSelected: Int = 0

    /**
     * The key spelling back_caluclated_tax is what Jackson matches, so renaming it here would
     * leave the field at 0.
     */
    @JsonProperty("back_caluclated_tax")
    var backCaluclatedTax: Int = 0

    @JsonProperty("spice_level")
    var spiceLevel: Int = 0

    @JsonProperty("product_image_url")
    var productImageUrl: String? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("featured_product")
    var featuredProduct: Int = 0

    /**
     * Long, unlike the Int fields around it. It is 0 when preparation_time is absent.
     */
    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    /**
     * Ids of similar sets as Ints; null when the key is absent, not an empty list.
     */
    @JsonProperty("similar_set_ids")
    var similarSetIds: List<Int>? = null

    @JsonProperty("parent_combo_id")
    var parentComboId: Int = 0

    @JsonProperty("sequence")
    var sequence: Int = 0

    /**
     * Both isExpanded and isChecked are bound from the JSON keys expanded and checked, and both
     * start false when those keys are absent.
     */
    @JsonProperty("expanded")
    var isExpanded: Boolean = false

    @JsonProperty("checked")
    var isChecked: Boolean = false

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = null

    /**
     * Nullable here, whereas CollectionComboSet.switchedOff is a plain Int that defaults to 0.
     */
    @JsonProperty("switched_off")
    var switchedOff: Int? = null

    @JsonProperty("variation_product")
    var variationProduct: Int = 0
}
