/*
 * Wraps a single link read from JSON; unknown keys around it are ignored.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalCertificate(
    @JsonProperty("link") var link: String? = null
)
