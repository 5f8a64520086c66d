/*
 * Body carrying one primitive int under the consent key; it stays 0 until setConsent is called.
 */
package com.minetra.faasos.library.usermgmt.model.whatsapp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsentRequest {
    @JsonProperty("consent")
    private int consent;

    public int getConsent() {
        return consent;
    }

    public void setConsent(int consent) {
        this.consent = consent;
    }
}
