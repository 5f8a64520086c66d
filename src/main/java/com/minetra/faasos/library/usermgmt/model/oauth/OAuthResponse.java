/*
 * Token reply parsed by Jackson into an access token string and its expiry value; any other keys
 * are ignored.
 */
package com.minetra.faasos.library.usermgmt.model.oauth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthResponse {
    @JsonProperty("access_token")
    private String accessToken;
    /**
     * A primitive long, so a reply without token_expiry reads as 0 rather than null.
     */
    @JsonProperty("token_expiry")
    private long tokenExpiry;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getTokenExpiry() {
        return tokenExpiry;
    }

    public void setTokenExpiry(long tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }
}
