/*
 * One optional flag, null when absent and then left out on write.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class WinBackResponse {
    @JsonProperty("is_winback")
    var isWinBack: Boolean? = null
}
