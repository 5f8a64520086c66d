/*
 * JSON-mapped immutable entry holding an amount, a strike-through amount, labels, an icon, a key
 * and a sequence, plus a mutable currency symbol.
 */
package com.minetra.faasos.library.cartmgmt.model.bills

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL omits null fields when writing; the amounts default to 0f, so they are written unless
 * set to null, and currencySymbol is ignored both ways.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BillBreakUpData(
    @JsonProperty(value = "amount")
    val price: Float? = 0.00f,
    @JsonProperty(value = "description")
    val description: String? = null,
    @JsonProperty(value = "icon")
    val icon: String? = null,
    @JsonProperty(value = "key")
    val key: String? = null,
    @JsonProperty(value = "strike_through_amount")
    val slashedPrice: Float? = 0.00f,
    @JsonProperty(value = "sub_title")
    val subTitle: String? = null,
    @JsonProperty(value = "title")
    val title: String? = null,
    @JsonProperty(value = "sequence")
    val sequence: Int = 0,
    @JsonIgnore
    var currencySymbol: String = ""
)
