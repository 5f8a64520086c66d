/*
 * Holds one collection from a search response, bound field by field to snake_case JSON keys.
 * Unknown keys are ignored, and missing integer keys keep their 0 default.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchCollection {
    @JsonProperty("parent_category_id")
    var parentCategoryId: Int = 0

    @JsonProperty("collection_id")
    var collectionId: Int = 0

    @JsonProperty("collection_description")
    var collectionDescription: String? = null

    @JsonProperty("collection_name")
    var collectionName: String? = null

    @JsonProperty("collection_image")
    var collectionImage: String? = null

    @JsonProperty("collection_display_logo")
    var collectionDisplayLogo: String? = null

    /**
     * Stays null when the response has no es_score.
     */
    @JsonProperty("es_score")
    var esScore: Float? = null

    @JsonProperty("show_collection_divider")
    var showCollectionDivider: Int = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = null

    /**
     * Unlike parentSwitchedOff below, this field is nullable, so an absent switched_off key stays
     * null rather than 0.
     */
    @JsonProperty("switched_off")
    var switchedOff: Int? = null

    @JsonProperty("switch_off_reason")
    var switchOffReason: String? = null

    @JsonProperty("parent_switched_off")
    var parentSwitchedOff: Int = 0
}
