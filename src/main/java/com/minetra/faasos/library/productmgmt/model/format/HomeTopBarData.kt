/*
 * Holds the top banner type, the image URL and the search bar border color from JSON; unknown keys
 * are skipped, and nulls are left out when serializing.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class HomeTopBarData {

    /**
     * Only topBarId is ignored; parentHomePosition below is still read and written.
     */
    @JsonIgnore
    var topBarId:Int = 0
    var parentHomePosition:Int = 0

    @JsonProperty("top_banner_image_type")
    var topBannerType:String? = null

    @JsonProperty("top_banner_image_url")
    var topBannerImageUrl:String? = null

    @JsonProperty("search_bar_border_colour")
    var searchBarBorderColor:String? = null

}
