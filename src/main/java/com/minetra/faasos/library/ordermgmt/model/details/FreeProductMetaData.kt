/*
 * Holds display metadata for a free product: title text, tag icon URL and border color, each
 * defaulting to an empty string.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class FreeProductMetaData (
    @JsonProperty("title_text")
    var titleText:String = "",
    @JsonProperty("tag_icon_url")
    var tagIconUrl:String = "",
    @JsonProperty("border_color")
    var bordeColor:String = ""
        )
