/*
 * Describes one bill-summary entry with its nested break-up rows, mapping snake_case JSON keys
 * onto renamed properties such as amount to price and strike_through_amount to slashedPrice;
 * Jackson ignores currencySymbol both when reading and when writing.
 */
package com.minetra.faasos.library.cartmgmt.model.bills

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves out only null values, so price and slashedPrice, which default to 0F, and the
 * non-null sequence are still written unless the floats are set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartBillSummary(
    @JsonProperty(
        "amount")
    val price: Float? = 0F,
    @JsonProperty(
        "data")
    var data: MutableList<BillBreakUpData>? = mutableListOf(),
    @JsonProperty(
        "description")
    val description: String? = null,
    @JsonProperty(
        "icon")
    val icon: String? = null,
    @JsonProperty(
        "key")
    val key: String? = null,
    @JsonProperty(
        "sequence")
    val sequence: Int = 0,
    @JsonProperty(
        "strike_through_amount")
    val slashedPrice: Float? = 0F,
    @JsonProperty(
        "sub_title")
    val subTitle: String? = null,
    @JsonProperty(
        "title")
    val title: String? = null,
    @JsonProperty(
        "type")
    val type: String? = null,
    @JsonProperty(
        "footer_title")
    val footerTitle :String? = null,

    @JsonIgnore
    var currencySymbol: String = ""

)
