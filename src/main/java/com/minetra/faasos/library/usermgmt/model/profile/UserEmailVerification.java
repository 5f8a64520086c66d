/*
 * Email verification reply: a status string and a boxed Boolean allowRegistration. Because the
 * flag is a Boolean, a missing key gives null, so callers that unbox it must check for null first.
 */
package com.minetra.faasos.library.usermgmt.model.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserEmailVerification {
    @JsonProperty("status")
    private String status;
    @JsonProperty("allow_registration")
    private Boolean allowRegistration;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getAllowRegistration() {
        return allowRegistration;
    }

    public void setAllowRegistration(Boolean allowRegistration) {
        this.allowRegistration = allowRegistration;
    }
}
