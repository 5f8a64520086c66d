/*
 * Carries a delivery note's icon, title and description text for JSON exchange through Jackson.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are omitted when serializing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeliveryNotes(
    @JsonProperty("icon") var delIcon: String? = null,
    @JsonProperty("title") var delTitle: String? = null,
    @JsonProperty("description") var delSubtitle: String? = null
)
