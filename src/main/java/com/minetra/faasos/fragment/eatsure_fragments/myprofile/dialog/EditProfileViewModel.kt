/*
 * Backs the edit-profile dialog by turning form fields into add-user or update-profile requests,
 * sending them through UserManager and returning the results as LiveData, and by forwarding
 * analytics events to SavorEventManager. addUser and updateUserProfile each call their builder
 * first and then pass the result to UserManager. buildUpdateProfileRequest also writes the same
 * fields into the given CustomerEntity, so the caller's object is changed before the update
 * request is sent.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile.dialog

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import java.io.InputStream
import java.util.HashMap

class EditProfileViewModel : ViewModel() {
    /**
     * Read from UserManager on each access rather than cached, so every built request carries the
     * current value.
     */
    val fcmId get() = UserManager.fcmId


    /**
     * Name, email and phone are copied as given, nulls included. Dialling code, date of birth and
     * gender are set only when non-empty, and the photo only when the entity has a non-empty one,
     * so blank fields leave the request's defaults.
     */
    fun buildUserProfileRequest(name: String?, email: String?, phoneNumber: String?, dob: String?,
                                gender: String?, customerEntity: CustomerEntity?, winvite: String?, activeDialingCode: String?): UserProfileRequest {
        var userRequest = UserProfileRequest()
        userRequest.phoneNumber = phoneNumber
        userRequest.email = email
        userRequest.name = name
        userRequest.gcmId = fcmId

        if (!TextUtils.isEmpty(activeDialingCode))
            userRequest.activeDialingCode = activeDialingCode

        if (!TextUtils.isEmpty(dob))
            userRequest.dateOfBirth = dob

        if (!TextUtils.isEmpty(gender))
            userRequest.gender = gender

        if (customerEntity != null && !TextUtils.isEmpty(customerEntity.photo))
            userRequest.photo = customerEntity.photo

        return userRequest
    }

    /**
     * Hands out UserManager's customer LiveData itself; this ViewModel keeps no copy.
     */
    fun getCustomerLiveData(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    /**
     * Stores the customer that a profile update returned, as the session's customer.
     */
    fun setUpdatedCustomer(customer: CustomerEntity) {
        UserManager.saveCustomer(customer)
    }

    /**
     * The dialling code becomes the request's active dialling code, and the flag passed to
     * UserManager is always true here.
     */
    fun addUser(userName: String, userEmail: String, phoneNumber: String?, dob: String?, gender: String?,
                customerEntity: CustomerEntity, winvite: String, diallingCode: String, brandIds: String): LiveData<DataResponse<CustomerEntity>> {

        val userProfileRequest = buildUserProfileRequest(userName, userEmail, phoneNumber, dob, gender, customerEntity, winvite, diallingCode)

        return UserManager.addUser(true, userProfileRequest, brandIds)
    }


    fun updateBadgeCount(oldCount: Int) {
        PusherManager.connectAndSubscribe(oldCount)
    }

    fun trackEditProfileScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackEditProfileScreenViewed(screenDeepLinkPath)
    }

    /**
     * The status code is sent as a string and the source is fixed as PROFILE. The deep-link path
     * is passed before the phone number, which is not the order of this method's own parameters.
     */
    fun trackEmailVerified(userEmailId: String, emailStatus: String, phoneNumber: String, statusCode: Int,
                           errorMessage: String, screenDeepLinkPath: String) {
        SavorEventManager.trackEmailVerified(userEmailId, emailStatus, screenDeepLinkPath, phoneNumber, statusCode
                .toString(), errorMessage, "PROFILE")
    }

    fun trackProfileFilled(status: Boolean, gender: String, name: String, email: String,
                           dob: String, referral: String, screenDeepLinkPath: String) {
        SavorEventManager.trackProfileFilled(status, gender, name, email, dob, referral,
                screenDeepLinkPath)
    }

    fun trackProfile(customer: CustomerEntity?) {
        SavorEventManager.trackProfile(customer)
    }

    fun trackUserRegistered(name: String, email: String, dob: String, referral: String,
                            sex: String, errorMessage: String, statusCode: kotlin.Int) {
        SavorEventManager.trackUserRegistered(name, email, dob, referral, sex, errorMessage, statusCode
                .toString())

    }

    /**
     * Returns a new request but also mutates userEntity: phone, email, name, device id and token
     * are overwritten. The entity's gender becomes "" when blank, and its dialling code changes
     * only for a non-empty value. For example, gender "" leaves the request's gender unset but
     * sets the entity's gender to "".
     */
    fun buildUpdateProfileRequest(name: String?, email: String?, phoneNumber: String?,
                                  dob: String?, gender: String?, userEntity: CustomerEntity, dialingCode: String? = ""): UpdateProfileRequest {
        var updateProfileRequest = UpdateProfileRequest()
        updateProfileRequest.mobileNumber = phoneNumber
        updateProfileRequest.mailingAddress = email
        updateProfileRequest.name = name

        if (gender != null && !TextUtils.isEmpty(gender)) {
            updateProfileRequest.gender = gender
        }

        updateProfileRequest.customerId = userEntity.id.toString()
        // A null photo is sent as an empty string rather than null.
        updateProfileRequest.photo = userEntity.photo ?: ""

        // An empty or null dob keeps both the request's default and the entity's existing date of
        // birth.
        if (!TextUtils.isEmpty(dob)){
            dob?.let { userEntity.dateOfBirth = dob }
            dob?.let { updateProfileRequest.dateOfBirth = dob }
        }

        userEntity.phoneNumber = phoneNumber
        userEntity.mailingAddress = email
        userEntity.name = name
        userEntity.deviceCode = PreferenceManager.getAppPreference().deviceId
        userEntity.gcmId = fcmId


        if (gender != null && !TextUtils.isEmpty(gender)) {
            userEntity.gender = gender
        } else {
            userEntity.gender = ""
        }

        if (!TextUtils.isEmpty(dialingCode)) {
            userEntity.diallingCode = dialingCode
        }

        return updateProfileRequest

    }

    /**
     * No dialing code is passed, so the default "" leaves the entity's dialling code unchanged.
     * The entity, already mutated by the builder, is also handed to UserManager.updateUser.
     */
    fun updateUserProfile(userName: String, userEmail: String, mobileNo: String,
                          dob: String?, gender: String?, user: CustomerEntity, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        val updateProfileRequest = buildUpdateProfileRequest(userName, userEmail, mobileNo, dob, gender, user)
        return UserManager.updateUser(true, updateProfileRequest, user, brandIds)
    }

    /**
     * The phone number is sent as the upload's public_id parameter; a null stream is passed to
     * UserManager unchanged.
     */
    fun uploadProfileImage(phoneNumber: String, inputStream: InputStream?): LiveData<DataResponse<String>> {
        val images = HashMap<String, String>()
        images["public_id"] = phoneNumber
        return UserManager.uploadProfileImage(images, inputStream)
    }


    fun verifyUserEmail(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return UserManager.verifyUserEmailId(emailId)
    }
}
