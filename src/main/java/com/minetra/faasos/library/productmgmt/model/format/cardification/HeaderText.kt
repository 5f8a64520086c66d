/*
 * Header copy made of the main text, the sub text and an optional nested HeaderChildText. Any of
 * the three left null is dropped on write.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class HeaderText {
    @JsonProperty("text")
    var textOfHeader: String? = null

    @JsonProperty("sub_text")
    var subText: String? = null

    @JsonProperty("child_text")
    var headerChildText: HeaderChildText? = null

}
