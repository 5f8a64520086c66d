/*
 * Jackson model of a result's geometry, holding only its location object, which Result reaches as
 * geometry.location for the lat and lng.
 */
package com.minetra.faasos.library.location.model.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Geometry {
    @JsonProperty("location")
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
