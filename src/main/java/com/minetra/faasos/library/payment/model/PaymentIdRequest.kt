/*
 * Body that getPaymentUrl sends with the payment id call, holding the customer, the store, the
 * cart totals and the wallet and UPI options.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops only null fields, so the numbers and booleans are always written, and upiPackages
 * goes out as [] when left empty.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class PaymentIdRequest {
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("customer_id")
    var customerId: Int = 0

    @JsonProperty("client_os")
    var clientOs: String? = null

    @JsonProperty("store_id")
    var storeId: Long = 0

    @JsonProperty("darthvader")
    var darthvader: String? = null

    @JsonProperty("d2c_flag")
    var d2cFlag: String? = null

    @JsonProperty("charge_details")
    var chargeDetails: ChargeDetails? = null

    @JsonProperty("order_partner")
    var orderPartner: String? = null

    @JsonProperty("webview_cache_disabled")
    var webviewCacheDisabled: Boolean = false

    /**
     * Both wallet flags start true and stay so unless a caller clears them.
     */
    @JsonProperty("fetch_wallet")
    var fetchWallet: Boolean = true

    @JsonProperty("wallet_opt_in")
    var walletOptIn: Boolean = true

    @JsonProperty("upi_packages")
    var upiPackages: List<String> = ArrayList()
}
