/*
 * A customisation group tied to a set by parentSetId, with its own list of
 * SetProductCustomisation.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SetProductCustomisationGroup : ProductCustomisationsGroup() {
    @JsonProperty("parent_set_id")
    var parentSetId: Int = 0

    /**
     * No JsonProperty names a key for this list. SetProductCustomisationGroupMapper fills it.
     */
    var setProductCustomisations: List<SetProductCustomisation> = ArrayList()
}
