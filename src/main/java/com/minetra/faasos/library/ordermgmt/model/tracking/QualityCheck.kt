/*
 * One quality check on the tracking page with title, image and description;
 * QualityCheckTypeReference reads lists of these.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QualityCheck(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("image") var image: String? = null,
    @JsonProperty("description") var description: String? = null
)
