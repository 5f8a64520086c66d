/*
 * Jackson wrapper for the key sets: a list of CollectionComboSet that starts empty when the key is
 * absent.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ComboSetResponse {
    @JsonProperty("sets")
    var sets: List<CollectionComboSet> = ArrayList()
}
