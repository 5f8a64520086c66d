/*
 * Integer limits for the sms and whatsapp channels, read from the channel_limits object of
 * OTPLoginResponse. Boxed Integers stay null for an absent key, so callers must check before
 * unboxing.
 */
package com.minetra.faasos.library.usermgmt.model.otp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChannelLimits {
    @JsonProperty("sms")
    private Integer sms;
    @JsonProperty("whatsapp")
    private Integer whatsapp;

    public Integer getSms() {
        return sms;
    }

    public void setSms(Integer sms) {
        this.sms = sms;
    }

    public Integer getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(Integer whatsapp) {
        this.whatsapp = whatsapp;
    }
}
