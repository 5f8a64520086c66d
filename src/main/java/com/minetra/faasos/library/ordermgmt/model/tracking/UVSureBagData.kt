package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UVSureBagData(
    @JsonProperty("video_link") var videoLink: String? = null,
    @JsonProperty("packaging_charge") var packagingCharge: String? = null
)
