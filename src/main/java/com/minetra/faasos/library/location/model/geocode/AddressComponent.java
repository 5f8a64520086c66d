/*
 * Jackson model of one part of an address in a geocode Result: its long_name and the list of types
 * that tag it.
 */
package com.minetra.faasos.library.location.model.geocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Unknown keys are skipped, so extra fields in the JSON don't fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressComponent {
    @JsonProperty("long_name")
    private String longName;
    @JsonProperty("types")
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
