package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DeliverySlotsList Data class is store delivery slot information
 */
data class DeliverySlotsList(
    var id: Int = 0,
    @JsonProperty("delivery_slots")
    val deliverySlot: List<DeliverySlots> = arrayListOf(),
    @JsonProperty("message")
    var message: String = "",
    @JsonProperty("startDate")
    var startDate: String = "",
    @JsonProperty("numOfDays")
    var numOfDays: Int = 0,
    @JsonProperty("metadata")
    var uiMetaData: DeliverySlotsMetaData? = null
)
