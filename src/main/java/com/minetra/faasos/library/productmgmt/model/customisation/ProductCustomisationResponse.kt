/*
 * Jackson wrapper for customisation_groups: a list of ProductCustomisationsGroup that starts empty
 * when the key is absent.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductCustomisationResponse {
    @JsonProperty("customisation_groups")
    var customisationsGroups: List<ProductCustomisationsGroup> = ArrayList()
}
