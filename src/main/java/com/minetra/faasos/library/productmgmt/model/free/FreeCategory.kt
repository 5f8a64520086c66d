/*
 * Jackson data class for one free-product category. It holds header and category titles,
 * thresholds, selection limits, tags, required_sp, an open flag and its FreeProduct list. It also
 * has two flags with no JSON key. As a data class, equals and hashCode use every constructor
 * field, including those flags and the mutable product list.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreeCategory(
    @JsonProperty("currency_symbol")
    var currencySymbol: String? = null,
    @JsonProperty("header_title")
    var headerTitle: String? = null,
    @JsonProperty("header_sub_title")
    var headerSubTitle: String? = null,
    @JsonProperty("category_id")
    var categoryId: Int = 0,
    @JsonProperty("min_threshold")
    var minThreshold: Float? = null,
    @JsonProperty("max_threshold")
    var maxThreshold: Float? = null,
    @JsonProperty("user_category_type")
    var userCategoryType: Int? = null,
    @JsonProperty("position")
    var position: Int? = null,
    @JsonProperty("min_selection")
    var minSelection: Int? = null,
    @JsonProperty("max_selection")
    var maxSelection: Int? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("category_title")
    var categoryTitle: String? = null,
    @JsonProperty("category_sub_title")
    var categorySubTitle: String? = null,
    @JsonProperty("fp_category_open")
    var fpCategoryOpen: Boolean? = null,
    @JsonProperty("required_sp")
    var requiredSp: Int? = null,
    @JsonProperty("category_tags")
    var categoryTags: List<String>? = null,
    @JsonProperty("free_products")
    var freeProducts: MutableList<FreeProduct>? = null,
    var categoryOpen: Boolean = false,
    var isCategorySelected: Boolean = false
) : Cloneable {
    /**
     * super.clone() copies fields shallowly, so the clone shares freeProducts and categoryTags
     * with the original. Replacing the clone's list, rather than editing it, keeps the original
     * unchanged.
     */
    public override fun clone(): FreeCategory = super.clone() as FreeCategory
}
