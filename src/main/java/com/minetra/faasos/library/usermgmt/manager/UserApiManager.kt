/*
 * One-call wrappers over ServiceProvider.userApiService for the user module. Each method passes
 * its arguments to a UrlProvider builder, adds a request body where there is one, and returns the
 * service's LiveData unchanged. The object keeps no state, and internal visibility limits callers
 * to this module, such as LoginManager for getOTP, verifyOTP and getCountries.
 */
package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.api.UrlProvider
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.AllAddressesResponse
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
import com.minetra.faasos.library.usermgmt.model.oauth.ExtendOauthTokenRequest
import com.minetra.faasos.library.usermgmt.model.oauth.OAuthResponse
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.usermgmt.model.profile.UserProfileResponse
import com.minetra.faasos.library.usermgmt.model.user.CustomerWalletInfo
import com.minetra.faasos.library.usermgmt.model.user.GetWalletInfoRequestBody
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode
import com.minetra.faasos.library.usermgmt.model.user.WinBackResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse

/**
 * Builds each customer URL through UrlProvider and hands it to the user API service. The result
 * arrives through the returned LiveData.
 */
internal object UserApiManager {

    /**
     * All five arguments, the resend flag included, go to the URL builder; the service call takes
     * only the URL.
     */
    fun getOTP(phoneNumber: String, countryCode: String, diallingCode: String, isResend: Boolean, communicationChannel: String): LiveData<DataResponse<OTPLoginResponse>> {
        return ServiceProvider.userApiService.getOTP(UrlProvider.getOtpUrl(phoneNumber, countryCode, diallingCode, isResend, communicationChannel))
    }

    /**
     * The OTP and login type reach the URL builder, not a body, and the answer is the customer
     * itself.
     */
    fun verifyOTP(phoneNumber: String, otp: String, diallingCode: String, loginType: Int, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return ServiceProvider.userApiService.verifyOTP(UrlProvider.getVerifyOtpUrl(phoneNumber, otp, diallingCode, loginType, brandIds))
    }

    /**
     * Takes no arguments; the URL depends on UrlProvider alone.
     */
    fun getCountries(): LiveData<DataResponse<List<CountryEntity>>> {
        return ServiceProvider.userApiService.getCountries(UrlProvider.getCountriesUrl())
    }

    /**
     * Shares getProfileUrl(brandIds) with updateUser; the two differ in service method, body type
     * and answer type.
     */
    fun addUser(userProfileRequest: UserProfileRequest, brandIds: String): LiveData<DataResponse<UserProfileResponse>> {
        return ServiceProvider.userApiService.addUser(UrlProvider.getProfileUrl(brandIds), userProfileRequest)
    }

    /**
     * The defaults of false and true let callers leave out the last two flags; getAllAddresses
     * takes the same four values with no defaults.
     */
    fun getUserDetails(brandIds: String, appVersionCode: Long, checkForceUpdate: Boolean = false, orderCountNotRequired: Boolean = true): LiveData<DataResponse<CustomerEntity>> {
        return ServiceProvider.userApiService.getUserDetails(UrlProvider.getUserDetailsUrl(brandIds, appVersionCode, checkForceUpdate, orderCountNotRequired))
    }

    fun updateUser(updateProfileRequest: UpdateProfileRequest, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return ServiceProvider.userApiService.updateUser(UrlProvider.getProfileUrl(brandIds), updateProfileRequest)
    }

    fun getWinBackStatus(): LiveData<DataResponse<WinBackResponse>> {
        return ServiceProvider.userApiService.getWinBackStatus(UrlProvider.getWinBackUrl())
    }

    /**
     * All four values feed the URL builder, and the answer wraps the whole address list.
     */
    fun getAllAddresses(brandIds: String, appVersionCode: Long, checkForceUpdate: Boolean, orderCountNotRequired: Boolean): LiveData<DataResponse<AllAddressesResponse>> {
        return ServiceProvider.userApiService.getAllAddresses(UrlProvider.getAllAddressesUrl(brandIds, appVersionCode, checkForceUpdate, orderCountNotRequired))
    }

    /**
     * Shares getAddressUrl with updateUserAddress, but sends an AddressRequest where the update
     * sends a UserLocation.
     */
    fun addUserAddress(addressRequest: AddressRequest): LiveData<DataResponse<UserLocation>> {
        return ServiceProvider.userApiService.addUserAddress(UrlProvider.getAddressUrl(), addressRequest)
    }

    /**
     * The UserLocation itself is the body, so its JSON keys, not AddressRequest's, reach the
     * server, and country_code is not among them.
     */
    fun updateUserAddress(userLocation: UserLocation): LiveData<DataResponse<UserLocation>> {
        return ServiceProvider.userApiService.updateUserAddress(UrlProvider.getAddressUrl(), userLocation)
    }

    /**
     * Deletion has its own URL and an AddressRequest body, and it is answered by an
     * AddressResponse rather than a location.
     */
    fun deleteUserAddress(addressRequest: AddressRequest): LiveData<DataResponse<AddressResponse>> {
        return ServiceProvider.userApiService.deleteUserAddress(UrlProvider.getDeleteAddressUrl(), addressRequest)
    }

    /**
     * The email address goes to the URL builder; the service call takes only the URL.
     */
    fun verifyUserEmailId(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return ServiceProvider.userApiService.verifyUserEmailId(UrlProvider.getVerifyEmailUrl(emailId))
    }

    /**
     * Only brandIds shapes the referral URL.
     */
    fun inviteAndEarn(brandIds: String): LiveData<DataResponse<UserReferralCode>> {
        return ServiceProvider.userApiService.inviteAndEarn(UrlProvider.getReferralUrl(brandIds))
    }

    /**
     * Takes the app version as a Long, as getUserDetails does with appVersionCode.
     */
    fun forceUpdate(appVersion: Long): LiveData<DataResponse<ForceUpdate>> {
        return ServiceProvider.userApiService.forceUpdate(UrlProvider.getForceUpdateUrl(appVersion))
    }

    /**
     * Builds the same consent URL as setWhatsAppConsent from customerId, darthVader and brandIds;
     * this call sends no body.
     */
    fun getWhatsAppConsentHere(customerId: String, darthVader: String, brandIds: String): LiveData<DataResponse<WhatsAppConsentResponse>> {
        return ServiceProvider.userApiService.getWhatsAppConsent(UrlProvider.getWhatsAppConsentUrl(customerId, darthVader, brandIds))
    }

    /**
     * The same URL as the read above, plus the ConsentRequest body.
     */
    fun setWhatsAppConsent(customerId: String, darthVader: String, consentRequest: ConsentRequest, brandIds: String): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
        return ServiceProvider.userApiService.setWhatsAppConsent(UrlProvider.getWhatsAppConsentUrl(customerId, darthVader, brandIds), consentRequest)
    }

    /**
     * The token is handed to the service as its own argument, apart from both the URL and the
     * body.
     */
    fun getWalletInfo(walletInfoRequestBody: GetWalletInfoRequestBody, token: String): LiveData<DataResponse<CustomerWalletInfo>> {
        return ServiceProvider.userApiService.getWalletInfo(UrlProvider.getWalletInfoUrl(), walletInfoRequestBody, token)
    }

    /**
     * The URL is fixed, and everything the call needs travels in the ExtendOauthTokenRequest body.
     */
    fun extendOAuthToken(extendOauthTokenRequest: ExtendOauthTokenRequest): LiveData<DataResponse<OAuthResponse>> {
        return ServiceProvider.userApiService.extendOAuthToken(UrlProvider.getExtendOAuthTokenUrl(), extendOauthTokenRequest)
    }

    /**
     * Unlike getWalletInfo, the token here goes to the URL builder rather than to the service.
     */
    fun validateWhatsappLoginUrl(token: String): LiveData<DataResponse<WhatsappLoginResponse>> {
        return ServiceProvider.userApiService.validateWhatsappLoginUrl(UrlProvider.getWhatsappLoginUrl(token))
    }
}
