/*
 * Wraps the page_sections array. It starts as an empty mutable list, so a missing key leaves it
 * empty, not null.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StorefrontData {
    @JsonProperty("page_sections")
    var pageSections: MutableList<PageSections> = ArrayList()

}
