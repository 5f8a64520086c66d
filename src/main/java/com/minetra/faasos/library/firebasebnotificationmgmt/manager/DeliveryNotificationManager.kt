package com.minetra.faasos.library.firebasebnotificationmgmt.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * Every submit method wraps a single network call in a NetworkDbBindingResource.
 * shouldAlwaysFetchData returns true in each one, so every call goes to the network. None of them
 * stores the response.
 */
object DeliveryNotificationManager {

    /**
     * Method to call the DELIVERY_FEEDBACK API
     *
     * @param deliveryFeedbackRequest   the feedback request to be submitted
     *
     * @return                          LiveData Object of Type DataResponse<{@link DeliveryFeedbackResponse}>
     */
    fun submitDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest):
            LiveData<DataResponse<DeliveryFeedbackResponse>>
            = object : NetworkDbBindingResource<DeliveryFeedbackResponse, DeliveryFeedbackResponse>() {
        override fun createCall(): LiveData<DataResponse<DeliveryFeedbackResponse>> {
            // This label must match the one in apiCallSuccess word for word, so that the start and
            // end timings refer to the same measurement.
            UserExperiorConstant.startTimer("DELIVERY FEEDBACK API")
            return DeliveryFeedbackApiManager.saveDeliveryFeedback(deliveryFeedbackRequest)
        }
        override fun apiCallSuccess() {
            UserExperiorConstant.endTimer("DELIVERY FEEDBACK API")
        }
        override fun storeApiResult(item: DeliveryFeedbackResponse) {
            // Nothing is stored here. This override only starts the DB timer, and loadFromDb ends
            // it.
            UserExperiorConstant.startTimer("DB STORE AND RETRIEVE DELIVERY FEEDBACK")
        }
        override fun loadFromDb(): LiveData<DeliveryFeedbackResponse> {
            UserExperiorConstant.endTimer("DB STORE AND RETRIEVE DELIVERY FEEDBACK")
            // No response is persisted, so no stored value exists to load back.
            return MutableLiveData()
        }
        override fun shouldRefreshData(data: DeliveryFeedbackResponse?): Boolean {
            // This only asks for a refresh when no data is present. shouldAlwaysFetchData already
            // returns true, so the network call happens either way.
            return data == null
        }
        override fun shouldAlwaysFetchData(): Boolean {
            //If Returns true, this means we will always be fetching data from the NetworkApi
            return true
        }
    }.resultLiveData

    /**
     * Method to call the SUBMIT_HEATED_DELIVERY_FEEDBACK API
     *
     * @param heatedDeliveryFeedbackRequest   the heated delivery feedback request to be submitted
     * @param authToken                       the Oauth token
     *
     * @return                          LiveData Object of Type DataResponse<{@link HeatedDeliveryResponse}>
     */
    fun submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest,
                                     authToken : String):
            LiveData<DataResponse<HeatedDeliveryResponse>> =
            object : NetworkDbBindingResource<HeatedDeliveryResponse, HeatedDeliveryResponse>() {
                override fun createCall(): LiveData<DataResponse<HeatedDeliveryResponse>> {
                    // The token is passed in by the caller here. The order request built below
                    // reads its token from preferences instead.
                    return DeliveryFeedbackApiManager.submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest, authToken)
                }
                override fun apiCallSuccess() {
                }
                override fun storeApiResult(item: HeatedDeliveryResponse) {
                }
                override fun loadFromDb(): LiveData<HeatedDeliveryResponse> {
                    return MutableLiveData()
                }
                override fun shouldRefreshData(data: HeatedDeliveryResponse?): Boolean {
                    return data == null
                }
                override fun shouldAlwaysFetchData(): Boolean {
                    return true
                }
            }.apiResultLiveData

    /**
     * Method to call the SUBMIT_ORDER_DELIVERY_FEEDBACK API
     *
     * @param deliveryFeedbackRequest   the feedback request to be submitted
     *
     * @return                          LiveData Object of Type DataResponse<{@link DeliveryFeedbackResponse}>
     */
    fun submitOrderDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest):
            LiveData<DataResponse<DeliveryFeedbackResponse>> =
            object : NetworkDbBindingResource<DeliveryFeedbackResponse, DeliveryFeedbackResponse>() {
                override fun createCall(): LiveData<DataResponse<DeliveryFeedbackResponse>> {
                    return DeliveryFeedbackApiManager.submitOrderDeliveryFeedback(deliveryFeedbackRequest)
                }
                override fun apiCallSuccess() {
                }
                override fun storeApiResult(item: DeliveryFeedbackResponse) {
                }
                override fun loadFromDb(): LiveData<DeliveryFeedbackResponse> {
                    return MutableLiveData()
                }
                override fun shouldRefreshData(data: DeliveryFeedbackResponse?): Boolean {
                    return data == null
                }
                override fun shouldAlwaysFetchData(): Boolean {
                    return true
                }
            }.apiResultLiveData

    /**
     * Method to create a DeliveryFeedbackRequest Model Object
     *
     * @param orderParentId             the Order's ID for which the feedback is to be given
     * @param isDeliveredStatus         if the order was delivered on time
     * @param orderCrn                  the Order's CRN against which the feedback is to be given
     * @param appVersion                the app version sent with the request
     *
     * @return                          DeliveryFeedbackRequest Object
     */
    fun getSubmitOrderDeliveryFeedbackRequest(orderParentId : String, isDeliveredStatus : Boolean, orderCrn : Int, appVersion: String) : DeliveryFeedbackRequest {
        // This only assembles the request and sends nothing. Pass the result to
        // submitOrderDeliveryFeedback or submitDeliveryFeedback.
        val deliveryFeedbackRequest = DeliveryFeedbackRequest()
        deliveryFeedbackRequest.parentOrderId = orderParentId
        // The API takes an integer flag, not a boolean: true becomes 1 and false becomes 0.
        deliveryFeedbackRequest.onTime = if(isDeliveredStatus) 1 else 0
        deliveryFeedbackRequest.orderCrn = orderCrn
        deliveryFeedbackRequest.clientOs = "ovenstory_android"
        // The token is read when the request is built. A request kept across a token change still
        // carries the old token.
        deliveryFeedbackRequest.oauthToken = PreferenceManager.getOauthPreference().oauthToken
        deliveryFeedbackRequest.appVersion = appVersion

        return deliveryFeedbackRequest
    }

}
