/*
 * Passes login requests straight through to LoginManager and UserManager, and turns login-screen
 * events into analytics calls on SavorEventManager and GAEventManger. It returns those managers'
 * LiveData or values unchanged. It keeps no state of its own beyond the exception handler that the
 * only coroutine it launches runs under. The two OTP request trackers send the same event and
 * differ only in the success flag and the error fields. Each of them also attaches
 * UserManager.newUserSession() as text.
 */
package com.minetra.faasos.activity.eatsurelogin.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exceptions reaching this handler are logged, so a failure inside a coroutine launched with it
 * ends that coroutine without being rethrown.
 */
class LoginViewModel : ViewModel() {
    class ErrorHandler(key : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context : CoroutineContext , exception : Throwable) {
            Log.e("LoginViewModel", "$exception handled !", exception)
        }
    }

    val exceptionHandler : CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    /**
     * The LiveData comes from LoginManager unchanged, so the caller observes it to get the
     * request's DataResponse.
     */
    fun requestOtp(
        phoneNumber : String ,
        countryCode : String ,
        diallingCode : String ,
        isResend : Boolean ,
        communicationChannel : String
    ) : LiveData<DataResponse<OTPLoginResponse>> = LoginManager.getOTP(phoneNumber ,
        countryCode ,
        diallingCode ,
        isResend ,
        communicationChannel)


    fun isRegistered() : Boolean = UserManager.getIsRegistered()

    fun getOtpAttemptCount() : Int = UserManager.getOtpAttempt()


    /**
     * fetch country codes
     */
    fun getCountryCodes() : LiveData<DataResponse<List<CountryEntity>>> {
        return LoginManager.fetchCountryCode()
    }

    /*Analytics*/
    fun trackLoginScreenViewed(screenDeepLinkPath : String , source : String) {
        // The store id is read when the event fires and sent as text next to the caller's path and
        // source.
        SavorEventManager.trackLoginScreenViewed(screenDeepLinkPath ,
            StoreManager.getCurrentStoreId().toString() ,
            source)
    }

    fun trackPhoneNumberEntered(phoneNumber : String) {
        SavorEventManager.trackLoginPhoneNoEntered(phoneNumber)
    }

    fun trackOtpRequestSucceeded(isResend : Boolean , countryCode : String , phoneNumber : String ,
                                 screenDeepLinkPath : String , source : String , attempts : Int , statusCode : String , statusMsg : String) {
        // On success the error message and error code slots are filled with the literal text
        // "NULL", keeping the same parameter order as the failure event.
        SavorEventManager.trackLoginOtpRequested(true ,
            isResend ,
            countryCode ,
            phoneNumber ,
            "NULL" ,
            "NULL" ,
            screenDeepLinkPath ,
            source ,
            attempts ,
            statusCode ,
            statusMsg ,
            UserManager.newUserSession().toString())
    }

    fun trackOtpRequestFailed(isResend : Boolean , countryCode : String , phoneNumber : String ,
                              errorMessage : String , errorCode : Int , screenDeepLinkPath : String , source : String , attempts : Int ,
                              statusCode : String , statusMsg : String) {
        // The numeric error code is turned into text so it fits the same slot that holds "NULL" on
        // success.
        SavorEventManager.trackLoginOtpRequested(false ,
            isResend ,
            countryCode ,
            phoneNumber ,
            errorMessage ,
            errorCode.toString() ,
            screenDeepLinkPath ,
            source ,
            attempts ,
            statusCode ,
            statusMsg ,
            UserManager.newUserSession().toString())
    }

    fun trackBackPress(screenDeepLinkPath : String , screenName : String , medium : String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath , screenName , medium)
    }

    fun trackLoginSourceSelected(choice : String) {
        SavorEventManager.trackLoginSourceSelected(choice)
    }

    /*GA Analytics Login With Otp*/
    fun trackGaLoginWithOtp(source : String , screenName : String , screenDeepLinkPath : String) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val totalQuantity = CartManager.getTotalQuantity()
            // The quantity stays 0 when no cart total is available. For example, 2 products and 1
            // combo give "3".
            var quantity = 0
            if (totalQuantity != null) {
                quantity = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            GAEventManger.trackGALoginWithOtp(source , quantity.toString() , screenName , screenDeepLinkPath)
        }
    }

    /*GA Analytics Login Screen View*/
    fun trackScreenView(screenName : String , className : String) {
        GAEventManger.trackGAScreenView(screenName , className)
    }

}
