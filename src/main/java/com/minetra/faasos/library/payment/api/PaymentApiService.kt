/*
 * Retrofit interface for asking the server for a payment id: a POST with no fixed path, sent to
 * the URL given on each call with the request as its body, answered as LiveData.
 */
package com.minetra.faasos.library.payment.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentApiService {
    @POST
    fun getPaymentId(@Url url: String, @Body requestBody: PaymentIdRequest): LiveData<DataResponse<PaymentIdResponse>>
}
