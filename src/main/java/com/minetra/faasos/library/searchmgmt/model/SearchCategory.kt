/*
 * Holds one category from a search response as Jackson reads it. Each field is bound to its
 * snake_case key, unknown keys are ignored, and a key missing from the JSON keeps the default
 * shown here.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchCategory {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("icons")
    var icons: String? = null

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("store_id")
    var storeId: Int = 0

    /**
     * Nullable, so a missing score stays null instead of becoming 0.
     */
    @JsonProperty("es_score")
    var esScore: Float? = null

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = null

    @JsonProperty("switched_off")
    var switchedOff: Int = 0

    @JsonProperty("switch_off_reason")
    var switchOffReason: String? = null

    @JsonProperty("collections")
    var collections: List<SearchCollection>? = null
}
