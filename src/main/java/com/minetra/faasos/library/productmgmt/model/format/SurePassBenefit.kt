/*
 * Jackson-mapped data class for one benefit entry, holding its display order, name, description,
 * type, icon URL and mov.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored on read, and null properties are left out on write; displayOrder
 * and mov start at 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SurePassBenefit (
    @JsonProperty("display_order")
    var displayOrder: Int = 0,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("description")
    var description: String? = null,

    @JsonProperty("type")
    var type: String? = null,

    @JsonProperty("icon_url")
    var benefitIconUrl: String? = null,

    @JsonProperty("mov")
    var mov: Int? = 0
)
