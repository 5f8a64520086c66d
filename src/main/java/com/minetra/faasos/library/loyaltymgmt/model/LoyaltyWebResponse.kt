package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A message the loyalty web page sends to the app; read by LoyaltyManager.getLoyaltyWebResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LoyaltyWebResponse
