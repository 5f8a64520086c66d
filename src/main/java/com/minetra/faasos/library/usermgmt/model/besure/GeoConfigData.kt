/*
 * Map settings nested in the configuration reply: an integer flag and an MMIApiKeys object. Both
 * stay null when their keys are absent.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys

@JsonIgnoreProperties(ignoreUnknown = true)
class GeoConfigData {
    @JsonProperty("use_mmi_key")
    var useMMIKey: Int? = null
    @JsonProperty("mmi_api_keys")
    var mmiApiKeys: MMIApiKeys? = null
}
