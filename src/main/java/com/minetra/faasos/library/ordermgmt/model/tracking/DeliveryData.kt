/*
 * A delivery card on the tracking page with title, text, image and action. It carries a generic
 * deeplink and an Android one; openInApp is false when the key is missing.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryData(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("action_title") var actionTitle: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("image_url") var imageUrl: String? = null,
    @JsonProperty("deeplink") var deeplink: String? = null,
    @JsonProperty("deeplink_android") var deeplinkAndroid: String? = null,
    @JsonProperty("open_in_app") var openInApp: Boolean = false
)
