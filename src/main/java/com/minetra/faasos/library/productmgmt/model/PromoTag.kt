/*
 * Promotional tag read by Jackson, which ignores unknown JSON properties. Some Kotlin names, such
 * as sequence and color, differ from their JSON keys.
 */
package com.minetra.faasos.library.productmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PromoTag {
    var id:Int = 0

    @JsonProperty("tag_id")
    var tagId:Int = 0

    @JsonProperty("tag_priority")
    var sequence:Int = 0

    /**
     * These string fields default to "", but name defaults to null. An absent key leaves the field
     * at that default.
     */
    @JsonProperty("tag_name")
    var tagName:String? = ""

    @JsonProperty("tag_type")
    var tagType:String? =""

    @JsonProperty("tag_color")
    var color:String? = ""

    @JsonProperty("tag_logo_url")
    var tagLogoUrl:String? = ""

    @JsonProperty("tag_for_must_try")
    var tagForMustTry:Boolean = false

    @JsonProperty("name")
    var name :String? = null
}
