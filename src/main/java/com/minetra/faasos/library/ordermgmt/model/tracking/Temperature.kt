/*
 * A titled temperature value, kept as a String exactly as read.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class Temperature(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("value") var value: String? = null
)
