/*
 * Body for a profile update: seven string fields, each written by Jackson under the snake_case key
 * named in its @JsonProperty. Date of birth and photo are plain strings as well, so any formatting
 * of them is left to the caller. ignoreUnknown also lets this type be read from JSON that carries
 * extra keys.
 */
package com.minetra.faasos.library.usermgmt.model.otp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateProfileRequest {
    @JsonProperty("customer_id")
    private String customerId;
    @JsonProperty("mobile_number")
    private String mobileNumber;
    @JsonProperty("mailing_address")
    private String mailingAddress;
    @JsonProperty("name")
    private String name;
    @JsonProperty("gender")
    private String gender;
    /**
     * Plain text. No format is checked or converted here, so the caller's string is sent
     * unchanged.
     */
    @JsonProperty("date_of_birth")
    private String dateOfBirth;
    /**
     * A string value that this type neither checks nor loads.
     */
    @JsonProperty("photo")
    private String photo;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
