/*
 * Consent reply holding a boxed Integer, so an absent consent key stays null instead of reading as
 * 0 the way ConsentRequest's int does.
 */
package com.minetra.faasos.library.usermgmt.model.whatsapp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WhatsAppConsentResponse {
    @JsonProperty("consent")
    private Integer consent;

    public Integer getConsent() {
        return consent;
    }

    public void setConsent(Integer consent) {
        this.consent = consent;
    }
}
