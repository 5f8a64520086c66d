/*
 * Gives the login screens LiveData results. getOTP wraps a plain network call, while verifyOTP and
 * fetchCountryCode bind a network call to a database read through NetworkDbBindingResource.
 * Network calls go through UserApiManager, stored reads through UserDbManager, and writes through
 * UserManager.
 */
package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse

/**
 * OTP login: requesting an OTP, verifying it and keeping the customer and OAuth token it returns.
 */
object LoginManager {

    fun getOTP(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        isResend: Boolean,
        communicationChannel: String
    ): LiveData<DataResponse<OTPLoginResponse>> {
        // No database read is wired in here; the caller receives apiResultLiveData.
        return object : NetworkResource<OTPLoginResponse>() {
            override fun createCall(): LiveData<DataResponse<OTPLoginResponse>> {
                return UserApiManager.getOTP(phoneNumber, countryCode, diallingCode, isResend, communicationChannel)
            }

            /**
             * Each successful request, resends included, adds one to the stored attempt count, so
             * a count of 2 becomes 3.
             */
            override fun apiCallSuccess() {
                UserManager.saveOtpAttempt(UserManager.getOtpAttempt() + 1)
            }
        }.apiResultLiveData
    }

    /**
     * A verified OTP returns the customer with its access token; it is saved as the logged-in
     * customer. A refused OTP stores nothing and comes back as an error.
     */
    fun verifyOTP(
        phoneNumber: String,
        otp: String,
        diallingCode: String,
        loginType: Int,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {
            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                return UserApiManager.verifyOTP(phoneNumber, otp, diallingCode, loginType, brandIds)
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                return UserDbManager.getCustomer()
            }

            /**
             * Returns true whatever customer is stored, as shouldAlwaysFetchData does, so the
             * stored row plays no part in either answer.
             */
            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            /**
             * The returned customer is handed to UserManager.saveCustomer rather than written
             * through UserDbManager directly.
             */
            override fun storeApiResult(item: CustomerEntity) {
                UserManager.saveCustomer(item)
            }
        }.resultLiveData
    }

    /**
     * Countries are read from the database first, and shouldRefreshData asks for the server only
     * while that stored list is null or empty.
     */
    fun fetchCountryCode(): LiveData<DataResponse<List<CountryEntity>>> {
        return object : NetworkDbBindingResource<List<CountryEntity>, List<CountryEntity>>() {
            override fun createCall(): LiveData<DataResponse<List<CountryEntity>>> {
                return UserApiManager.getCountries()
            }

            override fun loadFromDb(): LiveData<List<CountryEntity>> {
                return UserDbManager.countries
            }

            /**
             * isNullOrEmpty gives true for null or an empty list, and false for a stored list of
             * one or more countries.
             */
            override fun shouldRefreshData(data: List<CountryEntity>?): Boolean {
                return data.isNullOrEmpty()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return false
            }

            override fun storeApiResult(item: List<CountryEntity>) {
                UserManager.saveCountries(item)
            }
        }.resultLiveData
    }

    /**
     * An absent token comes back as the empty string, never null, so callers test for emptiness.
     */
    fun getOauthToken(): String {
        return PreferenceManager.getOauthPreference().getOauthToken() ?: ""
    }
}
