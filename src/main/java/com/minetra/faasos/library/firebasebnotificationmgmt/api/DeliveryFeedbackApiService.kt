/*
 * Declares Retrofit POST calls for delivery feedback and heated-delivery feedback. Each request
 * model is serialized as the body, and each result comes back as LiveData wrapping a DataResponse,
 * so the Retrofit instance needs a call adapter that produces that type.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DeliveryFeedbackApiService {

    /**
     * There is no path on the annotation, so the url argument supplies the whole endpoint for
     * every request.
     */
    @POST
    fun submitDeliveryFeedback(@Url url: String, @Body deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>>

    @POST
    fun submitHeatedDeliveryFeedback(@Url url: String, @Body heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest): LiveData<DataResponse<HeatedDeliveryResponse>>
}
