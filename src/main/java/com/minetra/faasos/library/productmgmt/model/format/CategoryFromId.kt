/*
 * Jackson model of a category: id, name, nullable sequence, description and background image.
 * Unknown keys are ignored.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryFromId {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    /**
     * Read from opened_category as a plain Int, so a missing key gives 0 rather than null.
     */
    @JsonProperty("opened_category")
    var openedCategory: Int = 0
}
