/*
 * One part of an order's payment by a given mode; is_giftcard is an Int flag, and orderCrn is not
 * filled from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class SplitPayment(
    var orderCrn: Int = 0,
    @JsonProperty("payment_mode") var paymentMode: String? = null,
    @JsonProperty("amount") var amount: Float = 0f,
    @JsonProperty("display_name") var displayName: String? = null,
    @JsonProperty("is_giftcard") var isGiftcard: Int = 0
)
