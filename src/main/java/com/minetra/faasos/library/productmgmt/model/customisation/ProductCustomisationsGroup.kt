/*
 * Extends CustomisationGroup with a parent product id, a group id, an error flag and the group's
 * customisations. It is open, and SetProductCustomisationGroup extends it.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
open class ProductCustomisationsGroup : CustomisationGroup() {
    @JsonProperty("parent_product_id")
    var parentProductId: Int = 0

    @JsonProperty("product_group_id")
    var productGroupId: Int = 0

    @JsonProperty("error_state_occurred")
    var errorStateOccurred: Boolean = false

    /**
     * CustomisationGroupMapper.groupWithCustomisation overwrites this list, replacing whatever
     * JSON gave.
     */
    @JsonProperty("customisations")
    var productCustomisations: List<ProductCustomisation> = ArrayList()
}
