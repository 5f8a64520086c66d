/*
 * Declares the Retrofit endpoints for onboarding: one GET that fetches deeplink data and two POSTs
 * that send an OnBoardingRequest. Each endpoint takes its complete address through @Url, so
 * callers build the URL. Each result comes back as a LiveData that wraps a DataResponse.
 */
package com.minetra.faasos.library.onboarding.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.manager.DeeplinkWebResponse
import com.minetra.faasos.library.onboarding.model.OnBoardingRequest
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OnBoardingApiService {

    @GET
    fun deeplinkDataFromWeb(@Url url : String ): LiveData<DataResponse<DeeplinkWebResponse>>

    @POST
    fun addCustomerId(@Url url : String , @Body request : OnBoardingRequest): LiveData<DataResponse<VoidResponse>>

    @POST
    fun saveOnBoardingOptions(@Url url : String , @Body request : OnBoardingRequest): LiveData<DataResponse<VoidResponse>>
}
