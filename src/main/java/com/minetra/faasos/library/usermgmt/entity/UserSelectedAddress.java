/*
 * Room row for the address the customer has picked; UserDbManager.setUserLocalityAndUpdateCart
 * fills one from a UserLocation through UserAddressAdapter. UserDbManager.saveUserSelectedAddress
 * empties the user_selected_address table before each insert, so after a save the table holds just
 * that row. It has no Jackson annotations, unlike UserLocation and AddressRequest.
 */
package com.minetra.faasos.library.usermgmt.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_selected_address")
public class UserSelectedAddress {
    /**
     * Matches the id of the chosen UserLocation; setUserLocalityAndUpdateCart writes 0 here when
     * that address goes away, keeping the locality fields without an address id.
     */
    @PrimaryKey
    private int id;
    private int customerId;
    private String type;
    private String societyName;
    private String street;
    private String flatNumber;
    private String landmark;
    private String deliveryInstruction;
    private String nickName;
    /**
     * Primitive coordinates start at 0.0 when never set, since a double cannot be null.
     */
    private double latitude;
    private double longitude;
    private long deliveryLocalityId;
    private int storeId;
    private String localityName;
    /**
     * Has no counterpart in UserLocation or AddressRequest.
     */
    private String description;
    /**
     * Boxed, so it can be null, unlike the long cityId of UserLocation, which defaults to 0.
     */
    private Long cityId;
    private String cityName;
    private String source;
    /**
     * Room takes the column name from the field, so renaming this snake_case field, or its
     * matching get/set pair, changes the stored column.
     */
    private String location_provider;
    private String placeName;
    /**
     * The column name is pinned here, so the Java field can be renamed without touching the stored
     * column.
     */
    @ColumnInfo(name = "addr_completed_status")
    private String addrCompletedStatus;
    /**
     * UserLocation has no country code field, while AddressRequest carries one as country_code.
     */
    private String countryCode;
    private String phoneNumber;

    /**
     * Room reads and writes the private fields through these get/set pairs, so each pair must keep
     * its field's name and type.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null when no city id was set.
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

    /**
     * The accessor names copy the underscore field name so that Room pairs them with
     * location_provider.
     */
    public String getLocation_provider() {
        return location_provider;
    }

    public void setLocation_provider(String location_provider) {
        this.location_provider = location_provider;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getAddrCompletedStatus() {
        return addrCompletedStatus;
    }

    public void setAddrCompletedStatus(String addrCompletedStatus) {
        this.addrCompletedStatus = addrCompletedStatus;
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
