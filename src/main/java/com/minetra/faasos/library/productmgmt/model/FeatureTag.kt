/*
 * Product tag read by Jackson, which skips any unknown JSON properties.
 */
package com.minetra.faasos.library.productmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FeatureTag {
    /**
     * These two fields carry no JsonProperty, so Jackson matches them by their Kotlin names.
     */
    var id: Int = 0
    var productId: Int = 0

    @JsonProperty("tag_id")
    var tagId: Int = 0

    @JsonProperty("tag_type")
    var tagType: Int = 0

    @JsonProperty("tag_name")
    var tagName: String? = null
}
