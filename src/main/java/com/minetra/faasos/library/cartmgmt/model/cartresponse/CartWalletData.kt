/*
 * Holds a wallet's display name, balance and active flag from JSON; each field is nullable and
 * defaults to null.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class CartWalletData(
    @JsonProperty("display_name") var displayName: String? = null,
    @JsonProperty("balance") var balance: Int? = null,
    @JsonProperty("is_active") var active: Boolean? = null
)
