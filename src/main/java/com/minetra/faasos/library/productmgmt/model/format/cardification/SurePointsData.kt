/*
 * Carries per-brand SurePoints settings read from JSON, namely two float multipliers and a minimum
 * value. Alongside them it holds customer state fields marked @JsonIgnore. Those fields are never
 * read from or written to JSON and keep their defaults until other code sets them.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SurePointsData {
    /**
     * The defaults of 1 and 0.05 remain only when the payload omits these keys.
     */
    @JsonProperty("forward_mul_own")
    var forwardMultiplier: Float = 1f

    @JsonProperty("reverse_mul")
    var reverseMultiplier: Float = 0.05f

    @JsonProperty("minimum_sure_points_value")
    var minimumSurePointsForBrand: Int = 0

    @JsonIgnore
    var shouldShowSurePoints: Boolean = false

    @JsonIgnore
    var surePointsEnabledForBrand: Boolean = false

    @JsonIgnore
    var surePointsDiscount : Int = 0

    @JsonIgnore
    var haveEnoughSurePoints: Boolean = false

    @JsonIgnore
    var customerSurePoints: Int = -1
}
