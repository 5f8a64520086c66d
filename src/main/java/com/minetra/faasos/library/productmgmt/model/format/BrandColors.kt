/*
 * Holds six brand colour strings keyed primary through senary. Each defaults to empty, and
 * NON_NULL writes those empty values but leaves out any set to null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class BrandColors {
    @JsonProperty("primary")
    var brandPrimary:String?=""

    @JsonProperty("secondary")
    var brandSecondary:String?=""

    @JsonProperty("tertiary")
    var brandTertiary:String?=""

    @JsonProperty("quaternary")
    var brandQuaternary:String?=""

    @JsonProperty("quinary")
    var brandQuinary:String?=""

    @JsonProperty("senary")
    var brandSenary:String?=""
}
