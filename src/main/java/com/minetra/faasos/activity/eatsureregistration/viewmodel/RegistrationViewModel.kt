/*
 * Sign-up screen ViewModel that hands OTP requests, user-detail fetches and email checks to the
 * user and login managers, returning their LiveData for the screen to observe. It also sends
 * analytics events to the GA and Savor event managers. Most methods forward their arguments
 * straight through. Only trackSignUpAsync does its own work: it launches a coroutine on the IO
 * dispatcher in viewModelScope, reads the cart quantity there, and routes any failure to the
 * shared exceptionHandler.
 */
package com.minetra.faasos.activity.eatsureregistration.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel : ViewModel() {

    /**
     * Attached to the coroutine in trackSignUpAsync, so a failure there is logged instead of
     * crashing the app.
     */
    private val exceptionHandler = RegistrationExceptionHandler(CoroutineExceptionHandler)

    /**
     * Registered under the key passed to the constructor. Coroutines look for an exception handler
     * by CoroutineExceptionHandler's key, so that key must be used, as in the field above. The
     * handler logs the throwable with its stack trace and does nothing else.
     */
    class RegistrationExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("RegistrationViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Read from UserManager on each access; nothing is cached in this ViewModel.
     */
    val otpAttempt
        get() = UserManager.getOtpAttempt()

    /**
     * The arguments reach LoginManager unchanged, and its LiveData is returned as is, so the
     * caller observes that LiveData for the OTP result.
     */
    fun requestOtp(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        isResend: Boolean,
        communicationChannel: String
    ): LiveData<DataResponse<OTPLoginResponse>> =
        LoginManager.getOTP(
            phoneNumber,
            countryCode,
            diallingCode,
            isResend,
            communicationChannel
            )

    fun markOrderCountNotRequired() {
        // Only sets the app preference flag to true; nothing in this class sets it back.
        PreferenceManager.getAppPreference().orderCountNotRequired = true
    }

    fun sendFirebaseEvent(pokeLevelId: Int) {
        // Despite the method name, no event is built here; the id is passed to PusherManager to
        // connect and subscribe.
        PusherManager.connectAndSubscribe(pokeLevelId)
    }

    fun getUserDetails(
        brandIds: String,
        flagSignUpStatus: Long,
        isShowLoader: Boolean
    ): LiveData<DataResponse<CustomerEntity>> =
        UserManager.getUserDetails(true, brandIds, flagSignUpStatus, isShowLoader)

    fun verifyEmail(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return UserManager.verifyUserEmailId(emailId)
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath, screenName, medium)
    }

    fun trackSignUpScreenViewed(
        screenDeepLinkPath: String, phone: String, source: String, widget: Int
    ) {
        SavorEventManager.trackSignUpScreenViewed(
            screenDeepLinkPath,
            phone,
            source,
            widget,
            StoreManager.getCurrentStoreId().toString()
        )
    }

    fun trackEmailVerified(
        userEmailId: String,
        emailStatus: String,
        phoneNumber: String,
        otpAttempt: Int,
        errorMessage: String,
        screenDeepLinkPath: String
    ) {
        // The attempt count is sent as a string, and the flow label is fixed to "SIGN UP".
        SavorEventManager.trackEmailVerified(
            userEmailId,
            emailStatus,
            phoneNumber,
            otpAttempt.toString(),
            errorMessage,
            screenDeepLinkPath,
            "SIGN UP"
        )
    }

    fun trackSignUpSubmit(
        isSuccess: Boolean,
        errorCode: String,
        errorMessage: String,
        name: String,
        phone: String,
        email: String
    ) {
        SavorEventManager.trackSignUpSubmitClicked(
            isSuccess,
            errorCode,
            errorMessage,
            name,
            phone,
            email
        )
    }

    fun trackSignUpAsync(screenDeepLinkPath: String, previousScreenName: String) {
        // The coroutine is cancelled when the ViewModel is cleared. The cart read runs on the IO
        // dispatcher, off the main thread, and any exception goes to exceptionHandler.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val quantityDetail = CartManager.getTotalQuantity()
            // A missing quantity detail counts as 0. Otherwise product and combo counts are added,
            // so 2 products and 1 combo are sent as "3".
            val quantity =
                if (quantityDetail == null) 0 else quantityDetail.cartProductQuantity + quantityDetail.cartComboQuantity
            // The screen name sent to GA is fixed to "Signup Screen", whatever screenDeepLinkPath
            // holds.
            GAEventManger.trackGASignUp(
                quantity.toString(),
                "Signup Screen",
                screenDeepLinkPath,
                previousScreenName
            )
        }
    }

    fun trackProfileFill(name: String, phone: String, email: String) {
        SavorEventManager.trackSignUpProfileFill(name, phone, email)
    }

}
