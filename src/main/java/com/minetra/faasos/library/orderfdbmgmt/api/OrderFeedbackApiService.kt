/*
 * Retrofit endpoints for order feedback: a POST submits an OrderFeedbackRequest and gets back a
 * list of responses, and a GET loads a list of brand feedback. Both take their full URL through
 * @Url and reply through LiveData.
 */
package com.minetra.faasos.library.orderfdbmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderFeedbackApiService {

    @POST
    fun submitOrderFeedback(
        @Url url: String,
        @Body orderFeedbackModel: OrderFeedbackRequest
    ): LiveData<DataResponse<List<OrderFeedbackResponse>>>

    @GET
    fun getOrderFeedback(@Url url: String): LiveData<DataResponse<List<OrderBrandFeedback>>>
}
