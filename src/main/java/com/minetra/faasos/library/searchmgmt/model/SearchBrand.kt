/*
 * A brand entry in search results: BaseProduct's fields plus the object_id key. Unknown JSON keys
 * are skipped.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchBrand : BaseProduct() {
    @JsonProperty("object_id")
    var objectID: String? = null
}
