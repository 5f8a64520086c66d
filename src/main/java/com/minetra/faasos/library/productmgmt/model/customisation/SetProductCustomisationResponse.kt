/*
 * Like ProductCustomisationResponse, but the customisation_groups list holds
 * SetProductCustomisationGroup items.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SetProductCustomisationResponse {
    @JsonProperty("customisation_groups")
    var customisationsGroups: List<SetProductCustomisationGroup> = ArrayList()
}
