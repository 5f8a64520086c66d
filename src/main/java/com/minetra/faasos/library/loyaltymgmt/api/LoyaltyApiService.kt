/*
 * Declares the loyalty network calls for Retrofit, taking full URLs at call time and returning
 * LiveData of DataResponse wrappers.
 */
package com.minetra.faasos.library.loyaltymgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.loyaltymgmt.model.JoinPassRequestBody
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyResponseData
import com.minetra.faasos.library.network.datahelper.DataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface LoyaltyApiService {
    @GET
    fun getMasterLoyalty(
        @Url url: String
    ): LiveData<DataResponse<LoyaltyResponseData>>

    @POST
    fun joinSurePass(
        @Url url: String, @Body requestBody: JoinPassRequestBody
    ): LiveData<DataResponse<JoinPassResponse>>
}
