/*
 * Holds a theme's fonts, colors and image URLs as three optional nested objects; NON_NULL leaves
 * out any unset one when serializing.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ESTheme {

    @JsonProperty("fonts")
    var fonts: ESFonts? = null

    @JsonProperty("colors")
    var colors: ESColors? = null

    @JsonProperty("image_urls")
    var imageUrls: ImageUrls? = null
}
