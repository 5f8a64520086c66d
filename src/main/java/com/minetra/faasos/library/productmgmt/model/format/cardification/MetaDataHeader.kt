/*
 * Groups a section header's title block, subheader block, background colour string and animation
 * flag, as held under UiMetaData's header key.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class MetaDataHeader {
    @JsonProperty("header_text")
    var headerText: HeaderText? = null
    @JsonProperty("subheader_text")
    var subHeaderText: SubHeaderText? = null
    /**
     * Starts as an empty string rather than null, so it is written even when never set.
     */
    @JsonProperty("background_color")
    var headerBackgroundColor: String? = ""
    @JsonProperty("show_animation")
    var showAnimation: Boolean? = false
}
