/*
 * Stateless static helpers that measure, check and show map positions, for both the Google and the
 * Mappls point types. The intent builders hand a URI to whichever app handles it.
 */
package com.minetra.faasos.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

object MapUtils {

    /** Straight-line distance in metres. */
    @JvmStatic
    fun distanceBetween(from: LatLng, to: LatLng): Double {
        // Location.distanceBetween writes the distance into the first slot. An array of one is
        // enough because the bearings it can also return are not asked for.
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }

    @JvmStatic
    fun isValidLatLng(latLng: LatLng?) = latLng != null

    @JvmStatic
    fun hasLocation(latLng: com.mappls.sdk.maps.geometry.LatLng?) = latLng != null

    /**
     * Either the fine or the coarse permission counts, so approximate location alone passes.
     */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context) =
        PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun rotateMarker(marker: Marker, bearing: Float) {
        marker.rotation = bearing
    }

    /** Opens a maps app with directions to [destination], from [origin] or else from the device's position. */
    @JvmStatic
    fun openDirections(context: Context?, origin: LatLng?, destination: LatLng) {
        // For example, origin (12.9, 77.6) puts saddr=12.9,77.6& ahead of daddr. A null origin
        // adds nothing.
        val from = origin?.let { "saddr=${it.latitude},${it.longitude}&" } ?: ""
        val uri = Uri.parse("http://maps.google.com/maps?${from}daddr=${destination.latitude},${destination.longitude}")
        // NEW_TASK lets a context that is not an activity start the activity. A null context does
        // nothing.
        context?.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openNavigation(context: Context?, origin: LatLng?, destination: LatLng) = openDirections(context, origin, destination)

    /** Opens a maps app at the given point. */
    @JvmStatic
    fun showLocationOnMap(context: Context, latitude: String, longitude: String) {
        // The latitude and longitude strings go into the URI as given, with no check that they are
        // numbers.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }
}
