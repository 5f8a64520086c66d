/*
 * Jackson model of one set within a combo. It carries ids, selection limits, price and tax fields,
 * display text and icons, a switch-off state, the SetProducts offered and similar sets of the same
 * type. It also has two flags with no JSON key.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionComboSet {
    @JsonProperty("set_db_id")
    var setDbId: Int = 0

    @JsonProperty("parent_combo_id")
    var parentComboId: Int = 0

    @JsonProperty("selection_count")
    var selectionCount: Int = 0

    @JsonProperty("combined_max_selection")
    var combinedMaxSelection: Int = 0

    /**
     * Recursive: each similar set is itself a CollectionComboSet and may carry its own similarSets
     * and products.
     */
    @JsonProperty("similar_sets")
    var similarSets: List<CollectionComboSet>? = null

    @JsonProperty("set_id")
    var setId: Int = 0

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("max_selection")
    var maxSelection: Int = 0

    /**
     * Jackson matches keys exactly. This key is spelled back_calulated_tax, and SetProduct's is
     * spelled back_caluclated_tax, so each has to stay as the payload spells it.
     */
    @JsonProperty("back_calulated_tax")
    var backCalulatedTax: Int = 0

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonProperty("set_image_url")
    var setImageUrl: String? = null

    @JsonProperty("set_product_description")
    var setProductDescription: String? = null

    @JsonProperty("icon_url")
    var iconUrl: String? = null

    @JsonProperty("set_title")
    var setTitle: String? = null

    @JsonProperty("brand_list")
    var brandList: List<String>? = null

    /**
     * Nullable, unlike the Int fields around it, so a missing savings_amount stays null rather
     * than 0.
     */
    @JsonProperty("savings_amount")
    var savingsAmount: Int? = null

    @JsonProperty("switched_off")
    var switchedOff: Int = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = null

    @JsonProperty("active_icon_url")
    var activeIconUrl: String? = null

    @JsonProperty("in_active_icon_url")
    var inActiveIconUrl: String? = null

    /**
     * The JSON key products maps to setProducts. The field starts as an empty list, so it is
     * non-null when the key is absent.
     */
    @JsonProperty("products")
    var setProducts: List<SetProduct> = ArrayList()

    /**
     * No JsonProperty names a key for this flag or for setAllSetSelected; both start false on
     * every new instance.
     */
    var setSelected: Boolean = false

    @JsonProperty("set_product_type")
    var setProductType: Int = 0

    var setAllSetSelected: Boolean = false
}
