/*
 * Map service credentials nested in GeoConfigData: an SDK key, a REST key, and a client id and
 * secret. Each is a nullable string read by its JSON key.
 */
package com.minetra.faasos.library.usermgmt.model.forceupdate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MMIApiKeys {
    @JsonProperty("map_sdk_key")
    var mapSdkKey: String? = null

    @JsonProperty("rest_api_key")
    var restApiKey: String? = null

    @JsonProperty("atlas_client_id")
    var atlasClientId: String? = null

    @JsonProperty("atlas_client_secret")
    var atlasClientSecret: String? = null
}
