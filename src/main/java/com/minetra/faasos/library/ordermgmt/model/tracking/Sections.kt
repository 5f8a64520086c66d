/*
 * A titled section and its Int type code, read from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class Sections(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("type") var type: Int = 0
)
