/*
 * Holds one customer's profile both as read from the customer JSON and as a row of the customer
 * table. id is the primary key, so an insert with REPLACE overwrites the row that holds the same
 * id. Four nested objects are embedded, so their fields become columns of this table instead of
 * separate tables. Room reads and writes the private fields through the getters and setters, and
 * Jackson skips JSON keys it does not know.
 */
package com.minetra.faasos.library.usermgmt.entity;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.minetra.faasos.library.usermgmt.model.user.Wallet;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Entity(tableName = "customer")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerEntity {
    /**
     * Key of the customer table, and the value that getCustomerById and getMailingAddress look up.
     */
    @PrimaryKey
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("phone_number")
    private String phoneNumber;
    /**
     * A separate customer_id value from the JSON, kept apart from id; the DAO's lookups use id,
     * not this.
     */
    @JsonProperty("customer_id")
    private Integer customerId;
    @JsonProperty("customer_code")
    private String customerCode;
    @JsonProperty("name")
    private String name;
    @JsonProperty("mailing_address")
    private String mailingAddress;
    @JsonProperty("status")
    private String status;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("date_of_birth")
    private String dateOfBirth;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    /**
     * A boxed Integer, so a missing order_count stays null rather than 0, and getOrderCount's
     * result must be checked before unboxing.
     */
    @JsonProperty("order_count")
    private Integer orderCount;
    @JsonProperty("total_order_amount")
    private Integer totalOrderAmount;
    @JsonProperty("last_order_date")
    private String lastOrderDate;
    @JsonProperty("profession")
    private String profession;
    @JsonProperty("referral_code")
    private String referralCode;
    @JsonProperty("device_code")
    private String deviceCode;
    @JsonProperty("photo")
    private String photo;
    /**
     * Stored as an int that UserDao.updateEmailStatus overwrites on every customer row.
     */
    @JsonProperty("email_verified")
    private int emailVerified;
    /**
     * The underscore name makes Room call the column access_token and pairs it with
     * getAccess_token and setAccess_token; renaming the field renames the column.
     */
    @JsonProperty("access_token")
    private String access_token;
    /**
     * A primitive long, so a missing expiry key leaves 0 rather than null.
     */
    @JsonProperty("expiry")
    private long expiry;
    @JsonProperty("migrated_user")
    private int migratedUser;
    @JsonProperty("elite_user")
    private int eliteUser;
    @JsonProperty("elite_date")
    private String eliteDate;
    /**
     * Kept as an int while updateUserProfileCompleted writes a Boolean into this column; Room
     * stores that Boolean as 1 or 0, so true reads back as 1.
     */
    @JsonProperty("profile_completed")
    private int profileCompleted;
    @JsonProperty("verified_user")
    private int verifiedUser;
    @JsonProperty("gcm_id")
    private String gcmId;
    @JsonProperty("profile_completion_credit")
    private int profileCompletionCredit;
    @JsonProperty("rfm_segment_code")
    private String rfmSegmentCode;
    @JsonProperty("dialling_code")
    private String diallingCode;
    @JsonProperty("brand_id")
    private String brandId;
    /**
     * A primitive boolean: it is false when absent from the JSON, and Room stores it as 0 or 1.
     */
    @JsonProperty("first_milestone")
    private boolean firstMilestone;
    /**
     * Embedded without a prefix, so the nested field names become column names here and must not
     * clash with this class's columns or with the other embedded classes' columns.
     */
    @Embedded
    @JsonProperty("last_payment_mode")
    private LastPaymentMode lastPaymentMode;
    @Embedded
    @JsonProperty("splash")
    private Splash splash;
    /**
     * When every wallet column of a row is null, Room leaves this object null on read instead of
     * building an empty Wallet.
     */
    @Embedded
    @JsonProperty("wallet")
    private Wallet wallet;
    @Embedded
    @JsonProperty("force_update_data")
    private ForceUpdateData forceUpdateData;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(Integer totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(int emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public int getMigratedUser() {
        return migratedUser;
    }

    public void setMigratedUser(int migratedUser) {
        this.migratedUser = migratedUser;
    }

    public int getEliteUser() {
        return eliteUser;
    }

    public void setEliteUser(int eliteUser) {
        this.eliteUser = eliteUser;
    }

    public String getEliteDate() {
        return eliteDate;
    }

    public void setEliteDate(String eliteDate) {
        this.eliteDate = eliteDate;
    }

    public int getProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(int profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public int getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getGcmId() {
        return gcmId;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }

    public int getProfileCompletionCredit() {
        return profileCompletionCredit;
    }

    public void setProfileCompletionCredit(int profileCompletionCredit) {
        this.profileCompletionCredit = profileCompletionCredit;
    }

    public String getRfmSegmentCode() {
        return rfmSegmentCode;
    }

    public void setRfmSegmentCode(String rfmSegmentCode) {
        this.rfmSegmentCode = rfmSegmentCode;
    }

    public String getDiallingCode() {
        return diallingCode;
    }

    public void setDiallingCode(String diallingCode) {
        this.diallingCode = diallingCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Named with get rather than is; Room and Jackson both accept a get-prefixed getter for a
     * boolean.
     */
    public boolean getFirstMilestone() {
        return firstMilestone;
    }

    public void setFirstMilestone(boolean firstMilestone) {
        this.firstMilestone = firstMilestone;
    }

    public LastPaymentMode getLastPaymentMode() {
        return lastPaymentMode;
    }

    public void setLastPaymentMode(LastPaymentMode lastPaymentMode) {
        this.lastPaymentMode = lastPaymentMode;
    }

    public Splash getSplash() {
        return splash;
    }

    public void setSplash(Splash splash) {
        this.splash = splash;
    }

    /**
     * Returns null for a row whose wallet columns are all null, so callers check before reading
     * its fields.
     */
    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public ForceUpdateData getForceUpdateData() {
        return forceUpdateData;
    }

    /**
     * Setting null here writes nulls to every force-update column on the next insert or update.
     */
    public void setForceUpdateData(ForceUpdateData forceUpdateData) {
        this.forceUpdateData = forceUpdateData;
    }
}
