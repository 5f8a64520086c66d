/*
 * Declares the user, login, address, country, wallet and token calls as Retrofit methods. No
 * annotation carries a path, so the caller supplies the whole URL through @Url, such as the
 * strings UrlProvider builds. Every call returns LiveData wrapping a DataResponse, so callers
 * observe the outcome instead of blocking. Bodies are turned into JSON by whatever converter the
 * Retrofit instance has.
 */
package com.minetra.faasos.library.usermgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.AllAddressesResponse
import com.minetra.faasos.library.usermgmt.model.besure.BesureResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * LiveData return types need the LiveData call adapter registered on the Retrofit instance that
 * builds this service.
 */
interface UserApiService {

    @GET
    fun getOTP(@Url url: String): LiveData<DataResponse<OTPLoginResponse>>

    /**
     * Everything the check needs travels in the URL; this POST sends no body.
     */
    @POST
    fun verifyOTP(@Url url: String): LiveData<DataResponse<CustomerEntity>>

    /**
     * The reply is typed as a list of CountryEntity, the same class the country table stores.
     */
    @GET
    fun getCountries(@Url url: String): LiveData<DataResponse<List<CountryEntity>>>

    /**
     * addUser replies with a UserProfileResponse, while updateUser replies with a full
     * CustomerEntity.
     */
    @POST
    fun addUser(@Url url: String, @Body request: UserProfileRequest): LiveData<DataResponse<UserProfileResponse>>

    @GET
    fun getUserDetails(@Url url: String): LiveData<DataResponse<CustomerEntity>>

    @PUT
    fun updateUser(@Url url: String, @Body request: UpdateProfileRequest): LiveData<DataResponse<CustomerEntity>>

    @GET
    fun getWinBackStatus(@Url url: String): LiveData<DataResponse<WinBackResponse>>

    @GET
    fun getAllAddresses(@Url url: String): LiveData<DataResponse<AllAddressesResponse>>

    @POST
    fun addUserAddress(@Url url: String, @Body request: AddressRequest): LiveData<DataResponse<UserLocation>>

    /**
     * Unlike addUserAddress, the update sends the stored UserLocation itself as the body, not an
     * AddressRequest.
     */
    @PUT
    fun updateUserAddress(@Url url: String, @Body userLocation: UserLocation): LiveData<DataResponse<UserLocation>>

    /**
     * Deletion is a POST whose AddressRequest body can carry only an id and a customer id, as
     * getDeleteAddressRequest builds it. It replies with an AddressResponse, not the address.
     */
    @POST
    fun deleteUserAddress(@Url url: String, @Body request: AddressRequest): LiveData<DataResponse<AddressResponse>>

    @GET
    fun verifyUserEmailId(@Url url: String): LiveData<DataResponse<UserEmailVerification>>

    @GET
    fun inviteAndEarn(@Url url: String): LiveData<DataResponse<UserReferralCode>>

    @GET
    fun forceUpdate(@Url url: String): LiveData<DataResponse<ForceUpdate>>

    @GET
    fun getWhatsAppConsent(@Url url: String): LiveData<DataResponse<WhatsAppConsentResponse>>

    @POST
    fun setWhatsAppConsent(@Url url: String, @Body request: ConsentRequest): LiveData<DataResponse<WhatsAppConsentSetResponse>>

    /**
     * This is the only call here that sets a header: the token goes in the darthvader header
     * alongside the body.
     */
    @POST
    fun getWalletInfo(@Url url: String, @Body request: GetWalletInfoRequestBody, @Header("darthvader") token: String): LiveData<DataResponse<CustomerWalletInfo>>

    @POST
    fun extendOAuthToken(@Url url: String, @Body request: ExtendOauthTokenRequest): LiveData<DataResponse<OAuthResponse>>

    @GET
    fun validateWhatsappLoginUrl(@Url url: String): LiveData<DataResponse<WhatsappLoginResponse>>

    @GET
    fun getBesureDetails(@Url url: String): LiveData<DataResponse<BesureResponse>>
}
