/*
 * Binds one set of a combo from JSON and skips any key it does not declare; its price and tax keys
 * match those on BaseCombo.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BaseComboSet {
  @JsonProperty("set_id")
  var setId: Int = 0

  @JsonProperty("set_price")
  var setPrice: Float? = 0.0f

  @JsonProperty("is_back_calculate_tax")
  var backCalculatedTax: Int = 0

  @JsonProperty("offer_price")
  var offerPrice: Float = 0.0f

  @JsonProperty("tax_category")
  var taxCategory: Int = 0
}
