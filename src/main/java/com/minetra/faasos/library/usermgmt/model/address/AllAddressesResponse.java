/*
 * Wraps the "locations" array of a reply as a list of UserLocation entities that Jackson fills. A
 * reply without that key leaves the list null rather than empty.
 */
package com.minetra.faasos.library.usermgmt.model.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AllAddressesResponse {
    @JsonProperty("locations")
    private List<UserLocation> locations;

    public List<UserLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<UserLocation> locations) {
        this.locations = locations;
    }
}
