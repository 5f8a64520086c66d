/*
 * Sends delivery feedback answers to the server by pairing an endpoint URL from UrlProvider with a
 * call on ServiceProvider.deliveryFeedbackService. Each method returns the service's LiveData
 * unchanged; nothing here observes or transforms it.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.firebasebnotificationmgmt.api.UrlProvider
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse

object DeliveryFeedbackApiManager {

    fun saveDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>> {
        // saveDeliveryFeedback and submitOrderDeliveryFeedback send the same request type through
        // the same service method and differ only in the endpoint path.
        return ServiceProvider.deliveryFeedbackService.submitDeliveryFeedback(UrlProvider.getDeliveryFeedbackUrl(), deliveryFeedbackRequest)
    }

    fun submitOrderDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>> {
        return ServiceProvider.deliveryFeedbackService.submitDeliveryFeedback(UrlProvider.getOrderDeliveryFeedbackUrl(), deliveryFeedbackRequest)
    }

    /**
     * The token travels in the URL; the request body carries only the answer.
     */
    fun submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest, authToken: String): LiveData<DataResponse<HeatedDeliveryResponse>> {
        // authToken becomes the darthvader query parameter, percent-encoded by
        // UrlProvider.getHeatedDeliveryFeedbackUrl.
        return ServiceProvider.deliveryFeedbackService.submitHeatedDeliveryFeedback(UrlProvider.getHeatedDeliveryFeedbackUrl(authToken), heatedDeliveryFeedbackRequest)
    }
}
