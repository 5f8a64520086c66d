/*
 * Outer layer of a login reply. The customer is reached through
 * getValidationResponse().getCustomerEntity(), and either level may be null.
 */
package com.minetra.faasos.library.usermgmt.model.oauth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WhatsappLoginResponse {
    @JsonProperty("validation_response")
    private ValidationResponse validationResponse;

    public ValidationResponse getValidationResponse() {
        return validationResponse;
    }

    public void setValidationResponse(ValidationResponse validationResponse) {
        this.validationResponse = validationResponse;
    }
}
