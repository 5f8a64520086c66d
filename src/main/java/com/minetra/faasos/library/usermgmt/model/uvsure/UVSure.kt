/*
 * Settings object holding an optional PackagingCharge; NON_NULL omits unset fields, but id
 * defaults to 0 and is always written.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UVSure {

    var id: Int = 0
    @JsonProperty("is_applicable")
    var applicable: Int? = null
    @JsonProperty("video_view_limit")
    var videoViewLimit: Int? = null
    @JsonProperty("packaging_charge")
    var packagingCharge: PackagingCharge? = null

    @JsonProperty("video_link")
    var  videoLink: String? = null
}
