/*
 * JSON response envelope holding an error code, a message and an optional data payload.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * these defaults.
 */
data class GenericAPIResponse(
    @JsonProperty(value = "business_error_code")
    var businessErrorCode: Int = 0,
    @JsonProperty(value = "message")
    var message: String = "",
    @JsonProperty(value = "data")
    var data: GenericDataResponse? = null
)
