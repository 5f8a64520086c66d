/*
 * A BaseProduct subtype with no members of its own. Unknown JSON keys are ignored when Jackson
 * reads it.
 */
package com.minetra.faasos.library.productmgmt.model.upsell

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class UpsellProduct : BaseProduct() {
}
