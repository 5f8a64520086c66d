/*
 * Holds notification colours read from the bgPrimary, titleText and primaryText keys. Each starts
 * as "", and only null values are skipped on write.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class NotifyColors {

    @JsonProperty("bgPrimary")
    var notifyBgPrimary: String? = ""

    @JsonProperty("titleText")
    var notifyTitleText: String? = ""

    @JsonProperty("primaryText")
    var notifyPrimaryText: String? = ""

}
