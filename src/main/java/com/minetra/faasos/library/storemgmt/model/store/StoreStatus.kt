/*
 * Carries a store's open state and per-service state from JSON, with times kept as raw strings and
 * service flags as Ints. Under NON_NULL, the string fields and openedStore are omitted while they
 * are null, but the non-nullable Int flags are always written.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreStatus {
    @JsonProperty("is_default")
    var defaultStore: Int = 0

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("offtime")
    var offtime: String? = null

    @JsonProperty("ontime")
    var ontime: String? = null

    @JsonProperty("time_diff")
    var timeDiff: String? = null

    @JsonProperty("reopen_time")
    var reopenTime: String? = null

    @JsonProperty("is_opened")
    var openedStore: Int? = null

    @JsonProperty("delivery")
    var deliveryStatus: Int = 0

    @JsonProperty("takeaway")
    var pickUpStatus: Int = 0

    @JsonProperty("dine_in")
    var dineIn: Int = 0

    @JsonProperty("is_temp_paused")
    var storeTempPaused: Int = 0
}
