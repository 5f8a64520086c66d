/*
 * One promise shown on the tracking page, with image, text and an optional deeplink;
 * SurePromisesTypeReference reads lists of them.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PromiseData(
    @JsonProperty("image") var image: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("deeplink") var deeplink: String? = null
)
