/*
 * Groups one day's delivery slots with its date labels read from JSON. Missing keys fall back to
 * an empty slot list, empty strings and 0.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeliverySlots(
    @JsonProperty("slots") val deliverySlot: List<CartDeliverySlots> = ArrayList(),
    @JsonProperty("fullDate") val fullDate: String = "",
    @JsonProperty("day") val day: String = "",
    @JsonProperty("date") val date: Int = 0
)
