/*
 * Carries card color values as strings, under JSON keys that mix snake_case and camelCase.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CardInfoColors {

    @JsonProperty("card_bg")
    var cardBg : String? = ""

    /**
     * Each field starts as an empty string rather than null, so NON_NULL still writes it unless it
     * is set to null.
     */
    @JsonProperty("titleText")
    var cardTitleText: String? = ""

    @JsonProperty("card_border")
    var cardBorder: String? = ""

    @JsonProperty("primaryText")
    var cardPrimaryText: String? = ""

    @JsonProperty("secondaryText")
    var cardcardSecondaryText: String? = ""

    @JsonProperty("tertiaryText")
    var cardTertiaryText: String? = ""
}
