/*
 * Jackson model of one ingredient, a name and an image URL, both null when missing; ProductDetails
 * and ComboDetails both list it.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Ingredients {
    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("image_url")
    var imageUrl: String? = null
}
