/*
 * Holds only a freebie product's image URL, and every other JSON key is skipped.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeBieproduct {
    @JsonProperty("product_image_url")
    var productImageUrl: String? = null
}
