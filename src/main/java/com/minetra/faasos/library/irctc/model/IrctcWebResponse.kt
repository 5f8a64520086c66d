/*
 * Flat Jackson model for the "data" object of IrctcResponse. Each JSON key maps onto a nullable
 * property through @JsonProperty, so a key missing from the payload leaves its property null, and
 * extra keys are ignored.
 */
package com.minetra.faasos.library.irctc.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class IrctcWebResponse {
    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("coach_no")
    var coachNo: String? = null

    @JsonProperty("end_station")
    var endStation: String? = null

    @JsonProperty("start_station")
    var startStation: String? = null

    @JsonProperty("boarding_station")
    var boardingStation: String? = null

    @JsonProperty("train_route")
    var trainRoute: String? = null

    @JsonProperty("seat_no")
    var seatNo: String? = null

    /**
     * This is bound as a number. Jackson's default coercion also accepts a quoted numeric string,
     * but any other text fails the whole parse.
     */
    @JsonProperty("pnr_no")
    var pnrNo: Long? = null

    @JsonProperty("train_name")
    var trainName: String? = null

    @JsonProperty("train_no")
    var trainNo: String? = null


    @JsonProperty("store_id")
    var storeId: Int? = null

    @JsonProperty("station_code")
    var stationCode: String? = null

    @JsonProperty("station_address")
    var stationAddress: String? = null

    @JsonProperty("delivery_location")
    var deliveryLocation: String? = null


    /**
     * Because the type is Any, Jackson fills it with whatever the JSON holds, such as a Map for an
     * object or a List for an array.
     */
    @JsonProperty("ct_event_data")
    var ctEventData: Any? = null

    @JsonProperty("ct_event_name")
    var ctEventName: String? = null

    @JsonProperty("delivery_display_time")
    var deliveryDisplayTime: String? = null

    @JsonProperty("delivery_time")
    var deliveryTime: String? = null
    @JsonProperty("threshold")
    var threshold: String? = null

    /**
     * Numeric JSON is expected here, unlike the String-typed fields above.
     */
    @JsonProperty("station_latitude")
    var stationLatitude: Double?=null

    @JsonProperty("station_longitude")
    var stationLongitude: Double?=null

    @JsonProperty("order_cut_off_time")
    var orderCutOffTime: String?=null

    @JsonProperty("train_date_seat_info")
    var trainDateSeatInfo: String?=null


    @JsonProperty("nick_name")
    var nickName: String?=null


}
