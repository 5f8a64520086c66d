/*
 * One storefront section from page_sections: its id, numeric type, name and sequence, its raw
 * render_data, and UiMetaData for the header, call to action, card and grid.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonInclude(JsonInclude.Include.NON_NULL)
class PageSections {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("section_type")
    var sectionType: Int = 0

    @JsonProperty("name")
    var name: String? = ""

    /**
     * Kept as a JsonNode tree, so its content is not bound to any class here and must be read by
     * key.
     */
    @JsonProperty("render_data")
    var renderData: JsonNode? = null

    @JsonProperty("ui_meta_data")
    var uiMetaData: UiMetaData? = null

    var forScreen: Int = 0

    @JsonProperty("sequence")
    var sequence: Int = 0
}
