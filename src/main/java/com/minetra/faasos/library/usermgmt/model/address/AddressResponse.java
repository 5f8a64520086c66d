/*
 * Holds the status and message strings Jackson reads from a JSON reply. Keys other than these two
 * are skipped because of ignoreUnknown, so extra fields in the reply do not break the parse.
 */
package com.minetra.faasos.library.usermgmt.model.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressResponse {
    @JsonProperty("status")
    private String status;
    @JsonProperty("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
