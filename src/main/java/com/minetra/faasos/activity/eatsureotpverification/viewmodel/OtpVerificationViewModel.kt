/*
 * Backs an OTP login screen by handing each request to shared managers. These cover requesting and
 * verifying the OTP, registering a new user's profile, saving login-flow flags and preferences,
 * and reporting analytics. Network results come back as LiveData from LoginManager or UserManager,
 * and the caller must observe them. The view model holds no data of its own, only an exception
 * handler. The cart-based tracking methods run on the IO dispatcher in viewModelScope, so clearing
 * the view model cancels them, and any exception they throw is only logged.
 */
package com.minetra.faasos.activity.eatsureotpverification.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import so.plotline.insights.w
import com.minetra.faasos.TokenHolder

class OtpVerificationViewModel : ViewModel() {

    /**
     * Built with CoroutineExceptionHandler's key so launch treats it as the context's handler. The
     * tracking methods add it to Dispatchers.IO with plus, so an exception there is logged instead
     * of crashing the app.
     */
    private val exceptionHandler = OtpExceptionHandler(CoroutineExceptionHandler)

    fun onOtpAutoVerified() {
        SavorEventManager.trackOTPAutoVerified()
    }

    fun trackResendOtp(phone: String, errorCode: String, source: String,
                              retryLimit: Int, attempt: Int, duration: Int, success: String, errorMessage: String){
        // UserManager.newUserSession() is read again on every call, not cached, and is sent as its
        // string form.
        SavorEventManager.trackResendOtpClicked(
            phone, errorCode, UserManager.newUserSession().toString(), source,
            retryLimit ,attempt, duration, success, errorMessage)
    }

    fun trackProfile(customerEntity: CustomerEntity?){
        SavorEventManager.trackProfile(customerEntity);
    }

    fun trackVerifyOtpClicked(
        phone: String,
        isNewUser: Boolean,
        errorCode: String,
        errorMessage: String,
        retryLimit: Int,
        isValidOtp: Boolean,
        source: String,
        attempt: Int,
        duration: Int
    ) {
        SavorEventManager.trackVerifyOtpClicked(
            phone, isNewUser, errorCode, errorMessage, UserManager.newUserSession().toString(),
            retryLimit, isValidOtp, source, attempt, duration)
    }

    fun trackVerifyOtpScreenViewed(
        phoneNumber: String,
        isNewUser: Boolean,
        errorCode: String,
        errorMessage: String,
        source: String
    ) {
        SavorEventManager.trackVerifyOtpScreenViewed(phoneNumber, isNewUser, errorCode, errorMessage,
            UserManager.newUserSession().toString() , source);
    }

    fun updateCustomerId(customerId: String) {
        // Runs on IO without waiting for the result, so the caller is not told when it finishes.
        // Unlike the tracking methods, no exception handler is added here.
        viewModelScope.launch(Dispatchers.IO) {
            com.minetra.faasos.library.cartmgmt.managers.CartManager.updateCustomerID(customerId)
        }
    }

    fun verifyOtp(phoneNumber : String,
                  OTP : String,
                  diallingCode : String,
                  loginType : Int,
                  brandIds : String
    ) : LiveData<DataResponse<CustomerEntity>>{
        // Hands back the manager's LiveData as it is. The result only reaches the screen once the
        // caller observes it, and loginType and brandIds are passed through unchanged.
        return LoginManager.verifyOTP(phoneNumber, OTP, diallingCode, loginType, brandIds)
    }

    fun addUser(
        userName: String,
        userEmail: String,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: String,
        customerEntity: CustomerEntity,
        winvite: String,
        diallingCode: String,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>>? {
        // The leading true is fixed for every call from here. The return type allows null, so the
        // caller has to handle a missing LiveData.
        return UserManager.addUser(
            true, buildUserProfileRequest(
                userName, userEmail, phoneNumber, dateOfBirth, gender, customerEntity, winvite, diallingCode
            ), brandIds
        )
    }

    // winvite is accepted but not sent with the profile request
    private fun buildUserProfileRequest(
        userName: String?,
        userEmail: String?,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: String?,
        customerEntity: CustomerEntity?,
        winvite: String?,
        diallingCode: String?
    ): UserProfileRequest {
        val userProfileRequest = UserProfileRequest()
        userProfileRequest.phoneNumber = phoneNumber
        userProfileRequest.email = userEmail
        userProfileRequest.name = userName
        // Comes from the fcmId property below, so a null id from UserManager is sent as an empty
        // string.
        userProfileRequest.gcmId = fcmId
        // Every profile built here is marked with the fixed consent source "App".
        userProfileRequest.consent_source = "App"
        userProfileRequest.whatsapp_opt_in = UserManager.getWhatsAppConsent()
        // customerEntity must be non-null here, otherwise !! throws. Its only caller, addUser,
        // takes a non-null CustomerEntity, so that path always supplies one.
        userProfileRequest.setEmailVerified(customerEntity!!.getEmailVerified())
        // The dialing code is set only when it is neither null nor empty, so a blank value leaves
        // whatever the request already holds.
        if (!TextUtils.isEmpty(diallingCode)) {
            userProfileRequest.setActiveDialingCode(diallingCode)
        }
        userProfileRequest.dateOfBirth = dateOfBirth
        userProfileRequest.gender = gender
        // The photo is copied only when the existing customer has a non-empty one.
        if (customerEntity != null && !TextUtils.isEmpty(customerEntity.photo)) {
            userProfileRequest.photo = customerEntity.photo
        }
        return userProfileRequest
    }

    private val fcmId: String
        get() {
            // orEmpty turns a null fcmId into "", so the request never receives null for gcmId.
            return UserManager.fcmId.orEmpty()
        }

    fun getOtpAttempt(): Int {
        return UserManager.getOtpAttempt()
    }

    fun getCurrentStoreId(): Int{
        return com.minetra.faasos.library.storemgmt.manager.StoreManager.getCurrentStoreId();
    }

    fun sendOtp(context : Context, mobileNumber: String) {
        // The token is fetched from TokenHolder at each call and passed on with the context and
        // the number.
        w.Y(context, TokenHolder.getToken(), mobileNumber)
    }

    fun getOtp(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        isResend: Boolean,
        communicationChannel : String
    ): LiveData<DataResponse<OTPLoginResponse>> {

        return LoginManager.getOTP(phoneNumber, countryCode, diallingCode, isResend, communicationChannel)
    }

    fun resetOtpAttempt(){
        // Writes 0 as the stored attempt count, which getOtpAttempt later reads through
        // UserManager.
        UserManager.saveOtpAttempt(0)
    }

    fun setInsideLoginFlow(isLeft : Boolean){
        UserManager.saveIsInsideLoginFlow(isLeft);
    }

    fun saveLoginSession(){
        // The login session is always stored as the value 1; nothing here clears it.
        UserManager.saveLoginSession(1);
    }

    fun saveNewUserSession(){
        // Stores 1 as the new-user session value, which the tracking calls later read through
        // newUserSession().
        UserManager.saveNewUserSession(1);
    }

    fun setCartUpdateSuccess(success : Boolean){
        PreferenceManager.getAppPreference().setCartUpdateSuccess(success);
    }

    fun markOrderCountNotRequired(){
        PreferenceManager.getAppPreference().setOrderCountNotRequired(true);
    }

    fun trackFirebaseEvent(campusId: Int) {
        // No event is recorded here. It only connects PusherManager and subscribes for the given
        // campus id.
        PusherManager.connectAndSubscribe(campusId)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath, screenName, medium)
    }

    fun trackTextClick(clickedText : String, screenName : String, screenDeepLinkPath: String){
        viewModelScope.launch(exceptionHandler + Dispatchers.IO){
            // getTotalQuantity may return null, and then quantity stays 0. For example, 2 products
            // and 1 combo give "3" as the quantity string.
            val cartSummary = CartManager.getTotalQuantity()
            var quantity = 0
            cartSummary?.apply {
                quantity = cartProductQuantity + cartComboQuantity
            }
            GAEventManger.trackGAResendOtp(clickedText,quantity.toString(),screenName,screenDeepLinkPath)
        }
    }

    fun trackScreenView(screenName: String,className: String){
        GAEventManger.trackGAScreenView(screenName,className)
    }

    fun trackScreenChange(userId : String,screenName : String, screenDeepLinkPath: String,previousScreenName: String){
        viewModelScope.launch(exceptionHandler + Dispatchers.IO){
            // Counts the cart the same way as trackTextClick, with 0 when there is no summary,
            // before reporting the verified-OTP event.
            val cartSummary = CartManager.getTotalQuantity()
            var quantity = 0
            cartSummary?.apply {
                quantity = cartProductQuantity + cartComboQuantity
            }
            GAEventManger.trackGAVerifiedOtp(userId,quantity.toString(),screenName,screenDeepLinkPath,previousScreenName)
        }
    }

    fun trackScreenTransition(screenName : String, previousScreenName: String, screenDeepLinkPath: String){
        viewModelScope.launch(exceptionHandler + Dispatchers.IO){
            // Counts the cart the same way again, but the event carries no user id.
            val cartSummary = CartManager.getTotalQuantity()
            var quantity = 0
            cartSummary?.apply {
                quantity = cartProductQuantity + cartComboQuantity
            }
            GAEventManger.trackGAVerifyOtp(quantity.toString(),screenName,screenDeepLinkPath,previousScreenName)
        }
    }

    fun trackLoginFailure(
        errorMessage: String,
        errorCode: Int,
        screenDeepLinkPath: String,
        source: String,
        retryLimit: Int,
        attempt: Int,
        duration: Int
    ) {
        // A failure is sent with false as the first value and the numeric error code as a string.
        // The current store id is read when the call happens.
        SavorEventManager.trackLoginVerification(
            false, UserManager.newUserSession().toString(), errorMessage, errorCode.toString(), screenDeepLinkPath, source,
            retryLimit, attempt, duration, getCurrentStoreId().toString() )
    }

    fun trackLoginSuccess(
        screenDeepLinkPath: String,
        source: String,
        retryLimit: Int,
        attempt: Int,
        duration: Int
    ) {
        // A success sends the literal string "NULL" for both the error message and the code, not
        // real nulls, so both outcomes use the same event shape.
        SavorEventManager.trackLoginVerification(
            true, UserManager.newUserSession().toString(), "NULL", "NULL", screenDeepLinkPath, source,
            retryLimit, attempt, duration, getCurrentStoreId().toString() )
    }

}
