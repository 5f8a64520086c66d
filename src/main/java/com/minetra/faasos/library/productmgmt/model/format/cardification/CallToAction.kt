/*
 * Call-to-action settings: a flag, an app deeplink and a nested CallActionText holding its label.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CallToAction {
    /**
     * Defaults to false, but as a nullable Boolean it can be set to null.
     */
    @JsonProperty("is_cta")
    var isCta : Boolean ? = false

    @JsonProperty("app_deeplink")
    var appDeeplink : String ? = ""

    @JsonProperty("call_to_action_text")
    var callToActionText : CallActionText?= null
}
