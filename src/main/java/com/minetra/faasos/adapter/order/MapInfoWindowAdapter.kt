/*
 * Shows a map marker's info window from one view inflated once at construction, using the
 * delivered-order layout when the flag is set; the context must be an Activity or the cast throws.
 * Both callbacks write the marker title into that same view and return it.
 */
package com.minetra.faasos.adapter.order

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import `in`.ovenstory.R

class MapInfoWindowAdapter(context: Context, isOrderDelivered: Boolean) : GoogleMap.InfoWindowAdapter {
    private val infoWindow: View

    init {
        infoWindow = if (isOrderDelivered) {
            (context as Activity).layoutInflater.inflate(R.layout.view_map_info_window_order_delivered, null)
        } else {
            (context as Activity).layoutInflater.inflate(R.layout.view_map_info_window, null)
        }
    }

    fun bindTitle(marker: Marker, infoWindowView: View) {
        val tvTitle: TextView = infoWindowView.findViewById(R.id.tvTitle)
        tvTitle.text = marker.title
    }

    override fun getInfoContents(marker: Marker): View {
        bindTitle(marker, infoWindow)
        return infoWindow
    }

    /**
     * Because this never returns null, the map uses this view as the whole window and
     * getInfoContents is not consulted.
     */
    override fun getInfoWindow(marker: Marker): View {
        bindTitle(marker, infoWindow)
        return infoWindow
    }

}
