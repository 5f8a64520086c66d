/*
 * One nullable flag from the irctc_coupons object; null means the key was absent, which differs
 * from false.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class IrctcCoupons {
    @JsonProperty("is_applicable_on_irctc")
    var is_applicable_on_irctc: Boolean? = null
}
