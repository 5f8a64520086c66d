/*
 * Holds one credit transaction mapped from snake_case JSON keys; the amount is an Int and the text
 * fields default to empty strings.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class CreditedData {
    @JsonProperty("txn_amount")
    var txnAmount: Int = 0
        private set

    @JsonProperty("txn_type")
    val txnType: String = ""

    @JsonProperty("remarks")
    val remarks: String = ""

    @JsonProperty("txn_description")
    val txnDescription: String = ""

    @JsonProperty("credited_date")
    val creditedDate: String = ""
}
