/*
 * A BaseProduct with free-product data: parent category, selection and lock values, codes, upgrade
 * state and tags, plus three flags with no JSON key.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeProduct : BaseProduct(), Cloneable {
    @JsonProperty("parent_category_id")
    var parentCategoryId: Int = 0

    @JsonProperty("single_selection")
    var singleSelection: Boolean? = null

    @JsonProperty("default_product")
    var defaultProduct: Int? = null

    @JsonProperty("product_locked")
    var productLocked: Int? = null

    @JsonProperty("product_code")
    var productCode: String? = null

    @JsonProperty("menu_specific_code")
    var menuSpecificCode: String? = null

    @JsonProperty("product_upgraded")
    var productUpgraded: Int = 0

    @JsonProperty("product_tags")
    var productTags: List<String>? = null
    /**
     * This flag, isLastProduct and isProductSelected all start false on each new instance.
     */
    var isProductOpen: Boolean = false

    var isLastProduct: Boolean = false

    var isProductSelected: Boolean = false

    /**
     * A shallow copy, as in FreeCategory.clone: the object is new, but productTags and other
     * reference fields are shared with the original.
     */
    public override fun clone(): FreeProduct = super.clone() as FreeProduct
}
