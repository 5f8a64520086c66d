/*
 * Request body for address calls; UserApiManager sends it both to add an address and to delete
 * one. Its JSON keys repeat those of UserLocation, add country_code and leave out is_deliverable
 * and is_verified. Unknown keys are skipped when Jackson reads it, and it has no Room annotations.
 */
package com.minetra.faasos.library.usermgmt.model.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressRequest {
    /**
     * An int, so a request whose id was never set goes out with 0 rather than null.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("customer_id")
    private int customerId;
    @JsonProperty("type")
    private String type;
    @JsonProperty("society_name")
    private String societyName;
    @JsonProperty("street")
    private String street;
    @JsonProperty("flat_number")
    private String flatNumber;
    @JsonProperty("landmark")
    private String landmark;
    @JsonProperty("delivery_instruction")
    private String deliveryInstruction;
    @JsonProperty("nick_name")
    private String nickName;
    /**
     * Primitive doubles, so they are sent as 0.0 when never set.
     */
    @JsonProperty("latitude")
    private double latitude;
    @JsonProperty("longitude")
    private double longitude;
    /**
     * A primitive long here, while cityId below is a boxed Long that may be null.
     */
    @JsonProperty("delivery_locality_id")
    private long deliveryLocalityId;
    /**
     * An int here and in UserLocation, while UserDbManager's store lookups take a Long storeId.
     */
    @JsonProperty("store_id")
    private int storeId;
    @JsonProperty("locality_name")
    private String localityName;
    /**
     * Boxed, so it can be null, matching the Long cityId of UserSelectedAddress rather than the
     * long of UserLocation.
     */
    @JsonProperty("city_id")
    private Long cityId;
    @JsonProperty("city_name")
    private String cityName;
    @JsonProperty("source")
    private String source;
    @JsonProperty("place_name")
    private String placeName;
    /**
     * The only key here with no counterpart in UserLocation, so an update sent as a UserLocation
     * never carries it.
     */
    @JsonProperty("country_code")
    private String countryCode;
    /**
     * Sent per address next to customer_id; UserLocation uses the same phone_number key.
     */
    @JsonProperty("phone_number")
    private String phoneNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public long getDeliveryLocalityId() {
        return deliveryLocalityId;
    }

    public void setDeliveryLocalityId(long deliveryLocalityId) {
        this.deliveryLocalityId = deliveryLocalityId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getLocalityName() {
        return localityName;
    }

    public void setLocalityName(String localityName) {
        this.localityName = localityName;
    }

    /**
     * May return null, unlike the other numeric getters.
     */
    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
