/*
 * Jackson-mapped record of four Boolean flags and a Long delay.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CartUpdateStatus(
    @JsonProperty
    var needCartUpdate: Boolean,
    @JsonProperty
    var needCartValidate: Boolean,
    @JsonProperty
    var delay: Long,
    @JsonProperty
    var needCreditValidate: Boolean,
    @JsonProperty
    var appliedCartPromotions: Boolean
)
