/*
 * Body holding contact details, a gcm id, consent and verification flags, and personal fields. The
 * strings stay null until they are set, while the opt-in and email-verified flags are primitive
 * ints that default to 0. Jackson writes each value under the key named in its @JsonProperty, not
 * under the Java name.
 */
package com.minetra.faasos.library.usermgmt.model.otp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileRequest {
    @JsonProperty("phone_number")
    private String phoneNumber;
    @JsonProperty("email")
    private String email;
    @JsonProperty("name")
    private String name;
    @JsonProperty("gcm_id")
    private String gcmId;
    /**
     * The field and its accessors use the underscored name consent_source, which matches the JSON
     * key given by the annotation.
     */
    @JsonProperty("consent_source")
    private String consent_source;
    /**
     * A primitive int, so an opt-in that was never set is sent as 0 and cannot be told apart from
     * an explicit zero.
     */
    @JsonProperty("whatsapp_opt_in")
    private int whatsapp_opt_in;
    /**
     * Also a primitive int that stays 0 when the caller does not set it.
     */
    @JsonProperty("email_verified")
    private int emailVerified;
    @JsonProperty("active_dialing_code")
    private String activeDialingCode;
    @JsonProperty("date_of_birth")
    private String dateOfBirth;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("photo")
    private String photo;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGcmId() {
        return gcmId;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }

    public String getConsent_source() {
        return consent_source;
    }

    public void setConsent_source(String consent_source) {
        this.consent_source = consent_source;
    }

    public int getWhatsapp_opt_in() {
        return whatsapp_opt_in;
    }

    public void setWhatsapp_opt_in(int whatsapp_opt_in) {
        this.whatsapp_opt_in = whatsapp_opt_in;
    }

    public int getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(int emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getActiveDialingCode() {
        return activeDialingCode;
    }

    public void setActiveDialingCode(String activeDialingCode) {
        this.activeDialingCode = activeDialingCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
