package com.minetra.faasos.library.network.datahelper

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error body of a failed call. errorCode is the HTTP code, set by the call adapter; the rest comes
 * from the server's body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ErrorResponse {
    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("code")
    var code: Int = 0

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("business_error_code")
    var businessErrorCode: Int = 0

    @JsonProperty("error_screen_type")
    var errorScreenType: Int = 2

    @JsonProperty("error_code")
    var errorCode: Int = 0

    override fun toString(): String = "ErrorResponse(errorCode=$errorCode, code=$code, status=$status, " +
            "businessErrorCode=$businessErrorCode, errorScreenType=$errorScreenType, message=$message)"
}
