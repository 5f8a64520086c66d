/*
 * Sure points settings: two nullable integer amounts and an applicability flag, each left null
 * when the server omits its key.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SurePoints {
    @JsonProperty("signup_sure_points")
    var signupSurePoints: Int? = null
    @JsonProperty("minimum_sure_points_value")
    var minimumSurePointsValue: Int? = null
    @JsonProperty("is_applicable")
    var isApplicable: Boolean? = null
}
