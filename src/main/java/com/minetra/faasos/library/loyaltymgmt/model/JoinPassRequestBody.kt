/*
 * Request body naming the plan to join, sent with fixed defaults for client OS and mode.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL omits planName or darthvader when null; clientOs and mode are non-null, so they are
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class JoinPassRequestBody
    (
    @JsonProperty("plan_name") var planName: String? = null,
    @JsonProperty("darthvader") var darthvader: String? = null,
    @JsonProperty("client_os") var clientOs: String = "ovenstory_android",
    @JsonProperty("mode") var mode: String = "online"
)
