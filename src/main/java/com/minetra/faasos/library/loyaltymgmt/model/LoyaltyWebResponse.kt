package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A message the loyalty web page sends to the app; read by LoyaltyManager.getLoyaltyWebResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LoyaltyWebResponse(
    @JsonProperty("event") var event: String? = null,
    @JsonProperty("data") var data: Data? = null
)
