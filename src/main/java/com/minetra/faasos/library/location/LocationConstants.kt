/*
 * Shared constants for location lookup: integer result codes, Intent-style keys, request codes,
 * timing values and string status tags that callers compare against.
 */
package com.minetra.faasos.library.location

object LocationConstants {
    const val SUCCESS_RESULT = 0
    const val FAILURE_RESULT = 1
    /**
     * This is the prefix for the three keys below. Each key is built by compile-time
     * concatenation, so changing the prefix changes all of them.
     */
    const val PACKAGE_NAME = "com.google.android.gms.location.layout_reorder_header.locationaddress"
    const val RECEIVER = PACKAGE_NAME + ".RECEIVER"
    const val RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY"
    const val LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA"

    /**
     * Request codes 1000, 12001 and 12002 are distinct, so a result callback can tell them apart
     * by code.
     */
    const val PLAY_SERVICES_RESOLUTION_REQUEST = 1000
    const val LOCATION_FETCH_RETRY = 3
    const val REQUEST_CHECK_SETTINGS = 12002
    const val LOCATION_DIALOG_INTERVAL: Long = 2000

    const val LOCATION_TYPE = "sublocality"

    const val PLACE_NAME_NOT_FOUND = "place_name_not_found"
    const val NO_PERMISSION = "no_permission"
    const val LOCATION_RESOLUTION_REQUIRED = "location_resolution_required"
    const val NO_PLAY_SERVICE_AVAILABLE = "no_play_service_available"
    const val LOCATION_UNAVAILABLE = "location_unavailable"
    const val INVALID_LAT_LONG = "invalid_lat_long"
    const val ADDRESS_FOUND = "address_found"
    const val ADDRESS_NOT_FOUND = "address_not_found"
    const val LOCATION_FOUND = "location_found"
    const val LOCATION_FAILED = "location_not_found"
    const val GEOCODE_SERVICE_NOT_AVAILABLE = "geoCode_service_not_available"
    const val LOCATION_AVAILABILITY_CHANGED = "location_availability_changed"
    const val LOCATION_FETCH_TIMEOUT_DURATION: Long = 15
    const val LOCATION_FETCH_TIMEOUT  = "location_fetch_timeout"
    const val LOCATION_TIME_OUT  = "location_time_out"
    const val REQUEST_CODE_ASK_LOCATION_PERMISSION: Int = 12001
    /**
     * Tooltip states 1 to 4 are distinct ints. Store and compare them by these names rather than
     * by raw values.
     */
    const val LOCATION_TOOLTIP_SHOWN_STATUS: Int = 1
    const val LOCATION_TOOLTIP_NOT_SHOWN_STATUS: Int = 2
    const val LOCATION_TOOLTIP_HIDE_STATUS: Int = 3
    const val LOCATION_TOOLTIP_SHOW_NEXT_TIME_STATUS: Int = 4
    const val UPDATE_INTERVAL = 2000
    const val FASTEST_INTERVAL = 1000 // = 1 secs
    const val DISPLACEMENT = 10L // 10 meters
    /**
     * This evaluates to 120000 at compile time.
     */
    const val MAX_SEARCH_TIME = 20 * 6 * 1000




}
