/*
 * Immutable body that Jackson serializes: four non-null strings, fixed at construction and written
 * under their snake_case keys.
 */
package com.minetra.faasos.library.usermgmt.model.oauth

import com.fasterxml.jackson.annotation.JsonProperty

class ExtendOauthTokenRequest(
    @JsonProperty("customer_id")
    val customerId: String,
    @JsonProperty("device_id")
    val deviceId: String,
    @JsonProperty("access_token")
    val accessToken: String,
    @JsonProperty("client_os")
    val clientOs: String
)
