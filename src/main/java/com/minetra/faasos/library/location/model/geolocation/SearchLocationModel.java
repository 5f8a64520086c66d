/*
 * Holds a coordinate pair and a locality name. With no @JsonProperty, Jackson binds keys by the
 * getter and setter names.
 */
package com.minetra.faasos.library.location.model.geolocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchLocationModel {
    /**
     * Spelled lattitude, and so is the JSON key Jackson reads and writes. Primitive doubles read
     * 0.0 when a key is missing.
     */
    private double lattitude;
    private double longitude;
    private String locality;

    public double getLattitude() {
        return lattitude;
    }

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
