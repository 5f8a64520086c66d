/*
 * Holds one delivery slot. The from, to, time_slot, display_time_slot and order_date values come
 * from JSON, while the @JsonIgnore fields are set only by code and are never read from or written
 * to JSON.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartDeliverySlots {
    @JsonIgnore
    var deliverySlotsDbId: Int = 0

    @JsonIgnore
    var customerId: String? = null

    @JsonIgnore
    var slotDate: String = ""

    @JsonIgnore
    var day: String? = null

    @JsonIgnore
    var date: Int = 0

    @JsonProperty("from")
    var fromTime: String? = null

    @JsonProperty("to")
    var toTime: String? = null

    @JsonProperty("time_slot")
    var timeSlot: String = ""

    @JsonProperty("display_time_slot")
    var displayTimeSlot: String = ""

    @JsonProperty("order_date")
    var orderDate: String? = null

    /**
     * An Int flag that is 0 by default, so a new slot starts unselected.
     */
    @JsonIgnore
    var selected: Int = 0
}
