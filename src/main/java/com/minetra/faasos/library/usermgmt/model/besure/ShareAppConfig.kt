/*
 * Share-app settings. Visibility arrives as a nullable Int rather than a Boolean, while the
 * new-icon flag is a nullable Boolean; absent keys stay null.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ShareAppConfig {
    @JsonProperty("is_share_app_visible")
    var isShareAppVisible: Int? = null
    @JsonProperty("share_app_desc")
    var shareAppDesc: String? = null
    @JsonProperty("share_link")
    var shareLink: String? = null
    @JsonProperty("show_share_new_icon")
    var showShareNewIcon: Boolean? = null
}
