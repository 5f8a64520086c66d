/*
 * Models a dine-in store entry read from JSON, with distance, location, and status text and
 * colours kept as strings.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

class OfflineDineInStore {

    @JsonProperty("distance")
    var distance: Double = 0.0

    @JsonProperty("is_new")
    var isNew: Boolean = false

    /**
     * position and storeDbId have no JsonProperty, so Jackson maps them by their own names. Both
     * start at 0.
     */
    var position: Int = 0

    var storeDbId: Int = 0

    /**
     * Bound to the JSON key store, this is the only nullable field.
     */
    @JsonProperty("store")
    var storeName: String? = null

    @JsonProperty("address")
    var address: String = ""

    @JsonProperty("latitude")
    var latitude: String = ""

    @JsonProperty("longitude")
    var longitude: String = ""

    @JsonProperty("distance_text")
    var distance_text: String = ""

    @JsonProperty("status")
    var status: String = ""

    @JsonProperty("status_text")
    var status_text: String = ""

    @JsonProperty("font_colour")
    var status_font_colour: String =""

    @JsonProperty("background_colour")
    var status_background_colour: String =""
}
