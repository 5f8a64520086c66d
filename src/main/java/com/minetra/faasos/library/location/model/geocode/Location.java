/*
 * Jackson model of a latitude and longitude pair read from lat and lng.
 */
package com.minetra.faasos.library.location.model.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Location {
    /**
     * Boxed Double, so a missing lat or lng stays null instead of 0.0; check it before unboxing.
     */
    @JsonProperty("lat")
    private Double lat;
    @JsonProperty("lng")
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
