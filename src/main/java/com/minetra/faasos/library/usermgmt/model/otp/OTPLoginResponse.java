/*
 * OTP login reply with a status code, a message and per-channel limits. The any-setter gathers
 * keys with no matching field into a map, and the any-getter writes them back out, so those keys
 * survive a parse followed by a reserialize.
 */
package com.minetra.faasos.library.usermgmt.model.otp;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OTPLoginResponse {
    @JsonProperty("status_code")
    private int statusCode;
    @JsonProperty("message")
    private String message;
    @JsonProperty("channel_limits")
    private ChannelLimits channelLimits;
    /**
     * Kept out of normal binding, and created empty so the any-setter can add to it without a null
     * check.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ChannelLimits getChannelLimits() {
        return channelLimits;
    }

    public void setChannelLimits(ChannelLimits channelLimits) {
        this.channelLimits = channelLimits;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Jackson calls this for each unmatched key; a repeated key overwrites the earlier value in
     * the HashMap.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
