package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SurePointsData(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("deeplink") var deeplink: String? = null
)
