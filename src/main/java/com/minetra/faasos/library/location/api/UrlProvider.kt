/*
 * Builds request URLs with android.net.Uri.Builder. Each method starts from a fixed host, appends
 * fixed path segments and adds its arguments as query parameters. The builder percent-encodes
 * those parameters, so callers pass raw text.
 */
package com.minetra.faasos.library.location.api

import android.net.Uri

object UrlProvider {
    /**
     * The result has the path maps/api/place/autocomplete/json, with input, types=geocode, key and
     * components as query parameters, in that order.
     */
    fun getGplacesPredictionUrl(searchKeyword: String, countryComponent: String, googleMapApiKey: String?): String {
        return Uri.parse("https://maps.googleapis.com/").buildUpon()
            .appendPath("maps")
            .appendPath("api")
            .appendPath("place")
            .appendPath("autocomplete")
            .appendPath("json")
            .appendQueryParameter("input", searchKeyword)
            .appendQueryParameter("types", "geocode")
            .appendQueryParameter("key", googleMapApiKey)
            .appendQueryParameter("components", countryComponent)
            .build().toString()
    }
    fun getLocationSearchUrl(placeId: String?, googleMapApiKey: String?) : String {
        return Uri.parse("https://maps.googleapis.com/").buildUpon()
                .appendPath("maps")
                .appendPath("api")
                .appendPath("geocode")
                .appendPath("json")
                .appendQueryParameter("place_id", placeId)
                .appendQueryParameter("key", googleMapApiKey)
                .build().toString()
    }

    fun getSearchPlacesUrl(searchKeyword: String): String {
        return Uri.parse("https://geo.example/").buildUpon()
            .appendPath("v1")
            .appendPath("places")
            .appendQueryParameter("keyword", searchKeyword)
            .build().toString()
    }

    /**
     * placeId.toString() turns a null id into the text "null". Client-Os is sent as a query
     * parameter, not as a header.
     */
    fun getPlaceIdUrl(placeId: String?): String {
        return Uri.parse("https://geo.example/").buildUpon()
            .appendPath("v1")
            .appendPath("places_object")
            .appendQueryParameter("place_id", placeId.toString())
            .appendQueryParameter("Client-Os", "shopapp_android")
            .build().toString()
    }

    /**
     * latlng is passed as one value, so a comma between latitude and longitude is percent-encoded
     * by the builder.
     */
    fun getGeoPlacesByCoordinate(latlng: String): String {
        return Uri.parse("https://geo.example/").buildUpon()
            .appendPath("v1")
            .appendPath("place_by_coordinate")
            .appendQueryParameter("latLng", latlng)
            .build().toString()
    }
}
