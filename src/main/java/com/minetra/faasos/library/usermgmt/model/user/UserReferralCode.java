/*
 * Wraps the referral object of a reply in a Referral instance. Other keys are ignored, and a
 * missing referral leaves the field null.
 */
package com.minetra.faasos.library.usermgmt.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserReferralCode {
    @JsonProperty("referral")
    private Referral referral;

    public Referral getReferral() {
        return referral;
    }

    public void setReferral(Referral referral) {
        this.referral = referral;
    }
}
