/*
 * Holds a country's currency symbol and its Unicode form, decimal precision and ISO code from
 * JSON; unknown keys are skipped and absent ones stay null.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CountrySpecification {
    @JsonProperty("currency_unicode")
    var currencyUnicode: String? = null

    @JsonProperty("currency_symbol")
    var currencySymbol: String? = null

    @JsonProperty("decimal_precision")
    var decimalPrecision: Int? = null

    @JsonProperty("iso_country_code")
    var isoCountryCode: String? = null
}
