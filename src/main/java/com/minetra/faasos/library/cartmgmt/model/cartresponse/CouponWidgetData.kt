/*
 * Carries the display text, icon, tag and integer savings for a coupon widget. Every property has
 * a non-null default, so NON_NULL never drops a key when this is serialized.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CouponWidgetData(
        @JsonProperty("display_name") var displayName: String = "",
        @JsonProperty("icon") var icon: String = "",
        @JsonProperty("display_tag") var displayTag: String = "",
        @JsonProperty("description") var description: String = "",
        @JsonProperty("savings") var savings: Int = 0
)
