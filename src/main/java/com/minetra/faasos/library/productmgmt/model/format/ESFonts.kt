/*
 * Combines the weight and size settings under fontWeight and fontSizes. Either one left null is
 * left out of JSON output.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ESFonts {

    @JsonProperty("fontWeight")
    var fontWeight: ESFontWeight? = null

    @JsonProperty("fontSizes")
    var fontSizes: ESFontSize? = null
}
