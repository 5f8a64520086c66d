/*
 * A place from a search answer, read from JSON by Jackson and stored by Room as a row of
 * search_places_table. The same object serves both. Jackson maps the snake_case keys, while Room
 * names the columns after the fields and reads and writes them through the getters and setters.
 */
package com.minetra.faasos.library.location.model.places.search;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Entity(tableName = "search_places_table")
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResult {
    /**
     * With autoGenerate, an id of 0 (the default when the JSON has none) makes Room assign the
     * next row id on insert. A non-zero id from the JSON is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @JsonProperty("id")
    private int id;
    @JsonProperty("place_id")
    private String placeId;
    @JsonProperty("place_name")
    private String placeName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("locality")
    private String locality;
    @JsonProperty("city")
    private String city;
    @JsonProperty("state")
    private String state;
    @JsonProperty("pincode")
    private String pincode;
    /**
     * Primitive, so a missing latitude or longitude reads as 0.0, not null, and can't be told
     * apart from a real 0.0.
     */
    @JsonProperty("latitude")
    private double latitude;
    @JsonProperty("longitude")
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
