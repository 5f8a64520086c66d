/*
 * Priced packaging item; NON_NULL skips unset fields, and the four listed properties are written
 * first in that order, followed by thumbnail and title.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("actual_price", "offer_price", "short_desc", "long_desc")
class PackagingCharge {

    @JsonProperty("thumbnail")
    var thumbnail: String? = null
    @JsonProperty("title")
    var title: String? = null
    @JsonProperty("actual_price")
    var actualPrice: Int? = null
    @JsonProperty("offer_price")
    var offerPrice: Int? = null
    @JsonProperty("short_desc")
    var shortDesc: String? = null
    @JsonProperty("long_desc")
    var longDesc: String? = null
}
