/*
 * Defines the JSON request body for a reorder call, nested inside an otherwise empty class.
 */
package com.minetra.faasos.library.ordermgmt.model.reorder

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The outer class has no members of its own and serves only to group the nested body type.
 */
class ReorderPojo {

    /**
     * Reorder request body
     */
    data class ReorderRequestBody(
        @JsonProperty("customer_id") val customer_id: Int,
        @JsonProperty("order_crn") val order_crn: Int,
        @JsonProperty("store_id") val store_id: Int,
        @JsonProperty("Client-Os") val clientOs: String = "ovenstory_android")
}
