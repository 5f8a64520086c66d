/*
 * Jackson model of a geocode answer: the results array as Result items, plus the status string.
 * Keys not named here are ignored.
 */
package com.minetra.faasos.library.location.model.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationResponse {
    /**
     * Stays null if the JSON has no results key.
     */
    @JsonProperty("results")
    private List<Result> results;
    @JsonProperty("status")
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
