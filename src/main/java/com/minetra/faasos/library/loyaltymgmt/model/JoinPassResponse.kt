/*
 * Wraps the response's "data" object as ActivateDialogueData.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing "data" key leaves activateDialogueData null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class JoinPassResponse(
    @JsonProperty("data")
    var activateDialogueData: ActivateDialogueData? = null,
)
