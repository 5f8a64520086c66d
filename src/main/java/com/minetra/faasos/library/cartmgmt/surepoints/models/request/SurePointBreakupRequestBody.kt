/*
 * Request body for a sure-points breakup call: the customer's cart grouped by brand, plus credit,
 * charge and store data. Jackson serialises it with the snake_case keys given.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.request

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupRequestBody {
    @JsonProperty("credit_balance")
    var creditBalance = 0

    @JsonProperty("customer_id")
    var customerId = ""

    /**
     * Mutable and initially empty, so brands can be appended after the body is built.
     */
    @JsonProperty("brands")
    var brandListSurePoint: MutableList<SurePointBreakupBrand> = mutableListOf()

    @JsonProperty("charge_details")
    var chargeDetails: CartChargeDetails? = null

    @JsonProperty("darthvader")
    var darthVader = ""

    @JsonProperty("country_code")
    var countryCode: String? = null

    @JsonProperty("store_id")
    var storeId = 0

    @JsonProperty("order_partner")
    var orderPartner: String? = null

    /**
     * The defaults for client OS, freebies enabled and version 1 are sent whenever a caller leaves
     * them unchanged.
     */
    @JsonProperty("client_os")
    var clientOs = "ovenstory_android"

    @JsonProperty("is_freebie_enabled")
    var isFreebieEnabled = true

    @JsonProperty("new_version")
    var newVersion = 1

    /**
     * The Kotlin name differs from the JSON key, which refers to brand-specific credit used.
     */
    @JsonProperty("brand_specific_credit_used")
    var creditApplied = 0
}
