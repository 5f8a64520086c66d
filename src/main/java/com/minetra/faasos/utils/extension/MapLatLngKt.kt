@file:JvmName("MapLatLngKt")

package com.minetra.faasos.utils.extension

import com.google.android.gms.maps.model.LatLng

/**
 * Copies only latitude and longitude into a new Mappls point. The reverse conversion is
 * toGoogleLatLng below.
 */
fun LatLng.toMapplsLatLng(): com.mappls.sdk.maps.geometry.LatLng = com.mappls.sdk.maps.geometry.LatLng(latitude, longitude)

/**
 * Function to extend the functionality of [com.mappls.sdk.maps.geometry.LatLng] to [com.google.android.gms.maps.model.LatLng]
 *
 * Returns the corresponding google latlng instance from this mappls latlng instance
 *
 * @returns Corresponding [com.google.android.gms.maps.model.LatLng]  instance for this [com.mappls.sdk.maps.geometry.LatLng]
 */

fun com.mappls.sdk.maps.geometry.LatLng.toGoogleLatLng() = LatLng(this.a(), this.b())
