/*
 * Jackson-bound customisation group; keys missing from the input leave numbers at zero and text
 * null.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonProperty

open class CustomisationGroup {
    @JsonProperty("group_id")
    var groupId:Int=0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("type")
    var variantType: String? = null

    /**
     * Both limits stay 0 when their keys are absent, and nothing here checks that the minimum does
     * not exceed the maximum.
     */
    @JsonProperty("min_selection")
    var minSelection: Int = 0

    @JsonProperty("max_selection")
    var maxSelection: Int = 0

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("product_category_id")
    var productCategoryId: Int = 0
}
