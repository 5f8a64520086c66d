/*
 * Jackson model that keeps only the status string of a place prediction answer; every other key in
 * the JSON is ignored.
 */
package com.minetra.faasos.library.location.model.places.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlacePredictionResponse {
    @JsonProperty("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
