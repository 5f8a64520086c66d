package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DeliverySlotsMetaData Data class is store UI MetaData related to particular time slots
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeliverySlotsMetaData(
    @JsonProperty("delayMessage")
    var delayMessage: String? = null,
    @JsonProperty("startColor")
    var startColor: String? = null,
    @JsonProperty("endColor")
    var endColor: String? = null,
    @JsonProperty("alertBgColor")
    var alertBgColor: String? = null,
    @JsonProperty("remainingClosingHours")
    var remainingClosingHours: Int = 0,
    @JsonProperty("remainingClosingMinutes")
    var remainingClosingMinutes: Int = 0,
    @JsonProperty("remainingClosingSeconds")
    var remainingClosingSeconds: Int = 0,
    @JsonProperty("icon")
    var icon: String? = null
)
