package com.minetra.faasos.library.payment.model

/**
 * A saved payment mode: the method's API name and its details as JSON (card or bank).
 */
class PaymentEntity {
    var paymentMethod: String? = null
    var data: String = ""
}
