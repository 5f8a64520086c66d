package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The data of a payment page event: the order placed (or the error), the ids the OTP and redirect
 * assists need, the analytics event to send and the Juspay payloads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Data {
    @JsonProperty("order_id")
    var orderId: String? = null

    @JsonProperty("order_crn")
    var orderCrn: Int = 0

    @JsonProperty("payment_mode")
    var paymentMode: String? = null

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("error_code")
    var errorCode: Int = 0

    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null

    @JsonProperty("mid")
    var mid: String? = null

    @JsonProperty("bank_info")
    var bankInfo: BankModel? = null

    @JsonProperty("ct_event_name")
    var ctEventName: String? = null

    @JsonProperty("ct_event_data")
    var ctEventData: HashMap<String, String>? = null

    @JsonProperty("juspay_action")
    var juspayAction: Int = 0

    @JsonProperty("juspay_initiate_payload")
    var juspayInitiatePayload: Map<String, Any?>? = null

    @JsonProperty("juspay_process_payload")
    var juspayProcessPayload: JuspayProcessPayload? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class JuspayProcessPayload {
        @JsonProperty("payload")
        var payload: UrlData? = null
    }
}
