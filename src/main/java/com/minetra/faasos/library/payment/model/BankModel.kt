/*
 * Bank details read from JSON: the bank code, pay type and card type, each null when its key is
 * absent, with other keys skipped.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BankModel {
    @JsonProperty("bank_code")
    var bankCode: String? = null

    @JsonProperty("pay_type")
    var payType: String? = null

    @JsonProperty("card_type")
    var cardType: String? = null
}
