/*
 * Holds global color strings under the JSON names given, which mix snake_case and camelCase, so
 * each key must match exactly; unknown keys are skipped.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class GlobalColors {

    /**
     * Every field starts as an empty string, not null, so NON_NULL still writes it; only an
     * explicit JSON null makes a field null and drops it from output.
     */
    @JsonProperty("links")
    var globalLinks:String? = ""

    @JsonProperty("cart_bg")
    var globalCartBg:String? = ""

    @JsonProperty("cart_bg_text")
    var globalCartBgText:String? = ""

    @JsonProperty("bgPrimary")
    var globalBgPrimary:String? = ""

    @JsonProperty("iconColor")
    var globalIconColor:String? = ""

    @JsonProperty("titleText")
    var globalTitleText:String? = ""

    @JsonProperty("primaryText")
    var globalPrimaryText:String? = ""

    @JsonProperty("secondaryText")
    var globalSecondaryText:String? = ""

    @JsonProperty("tertiaryText")
    var globalTertiaryText:String? = ""

    @JsonProperty("separator_primary")
    var globalSeparatorPrimary:String? = ""

    @JsonProperty("separator_secondary")
    var globalSeparatorSecondary:String? = ""

    @JsonProperty("separator_tertiary")
    var globalSeparatorTertiary:String? = ""

    @JsonProperty("floating_dialog_text")
    var globalFloatText:String? = ""

}
