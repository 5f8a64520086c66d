package com.minetra.faasos.mapChange

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mappls.sdk.geojson.Feature
import com.mappls.sdk.geojson.Point
import com.mappls.sdk.maps.MapView
import com.mappls.sdk.maps.geometry.LatLng
import com.mappls.sdk.maps.style.expressions.a
import com.mappls.sdk.maps.style.layers.SymbolLayer
import com.mappls.sdk.maps.style.layers.c
import com.mappls.sdk.maps.style.sources.GeoJsonSource
import com.mappls.sdk.maps.x

/**
 * Draws one marker as a GeoJSON source plus symbol layers, all keyed by markerId.
 */
class MapMarker(
    private val markerId: String,
    private val map: x,
    private val mapView: MapView
) : MapView.b0, x.p {

    interface MarkerTapListener {
        fun onMarkerTapped()
    }

    // Current symbol feature
    private var feature: Feature? = null

    // Last known position
    private var position: LatLng? = null

    // Optional listener
    private var listener: MarkerTapListener? = null

    // Rotation angle
    private var bearing: Float = 0f

    // Optional icon sources
    private var iconResId: Int? = null
    private var icon: Drawable? = null

    // GeoJSON source of the marker
    private var source: GeoJsonSource? = null

    // Used to pause animations
    private var suppressUpdates = false

    /**
     * The source field is still null here, so refreshSource can only add layers, not push data.
     */
    init {
        refreshSource()

        // Register callbacks
        mapView.t(this)
        map.e(this)              // Map click callbacks
    }

    /**
     * Map click handler.
     * Handles toggle-select logic and notifies listener.
     */
    override fun b(latLng: LatLng): Boolean {
        // Unselect if tapping same marker
        if (feature?.hasProperty("property-selected") == true &&
            feature?.getBooleanProperty("property-selected") == true
        ) {
            // A tap anywhere clears an already selected marker and consumes the tap without
            // querying features.
            feature?.addBooleanProperty("property-selected", false)
            refreshSource()
            return true
        }

        // Query clicked feature
        val clickedFeatures = map.V(
            map.u().e(latLng),
            markerId
        )

        // Only the first hit is used; it replaces the stored feature and is marked selected.
        if (clickedFeatures.isNotEmpty()) {
            feature = clickedFeatures[0]
            feature?.addBooleanProperty("property-selected", true)
            refreshSource()

            println("Marker Clicked")

            if (listener != null) {
                listener!!.onMarkerTapped()
            }
        }

        // Always reports the click as handled, hit or miss.
        return true
    }

    /**
     * Creates the marker feature at the given position, loads the icon
     * (resource id or drawable) and adds the GeoJSON source if missing.
     */
    fun addMarker(position: LatLng) {
        // Clears any lock so that later bearing animations apply again.
        suppressUpdates = false
        this.position = position

        // Create point feature
        feature = Feature.fromGeometry(
            Point.fromLngLat(
                position.b(),
                position.a()
            )
        )

        // Uses the current bearing, so a bearing set before placement still applies.
        feature?.addNumberProperty("rotation", bearing)
        // New markers start selected, which the label layer's filter needs in order to show the
        // name.
        feature?.addBooleanProperty("property-selected", true)

        // Load custom icon if provided
        try {
            // Resource icon errors are swallowed. Both icon paths register under markerId, and the
            // Drawable path runs second.
            iconResId?.let {
                val bitmap = com.mappls.sdk.maps.utils.a.b(
                    ContextCompat.getDrawable(
                        mapView.getContext(),
                        it
                    )
                )

                if (bitmap != null) {
                    map.v()?.a(markerId, bitmap)
                }
            }
        } catch (ex: Exception) {
            // Ignore icon load errors
        }

        // Or load if a Drawable icon is set manually
        if (icon != null) {
            val bitmap = com.mappls.sdk.maps.utils.a.b(icon)
            if (bitmap != null) {
                map.v()?.a(markerId, bitmap)
            }
        }

        // Create source only if not exists already
        if (map.v()?.m(markerId) == null) {
            // An existing source is kept as is, so a repeat call does not push this feature.
            source = GeoJsonSource(markerId, feature)
            map.v()?.g(source!!)
        }
    }

    /**
     * Returns last known marker position.
     */
    fun getPosition(): LatLng? {
        return position
    }

    /**
     * Adds marker rendering layers:
     * 1) Icon layer
     * 2) Label layer (for name)
     */
    fun addLayers() {

        // Icon layer
        if (map.v()?.j(markerId) == null) {
            // The layer id and the source id are both markerId.
            val iconLayer = SymbolLayer(markerId, markerId)

            iconLayer.J(
                c.B(markerId),
                c.J(
                    a.e("rotation")
                ),
                c.s(true),
                c.z(true)
            )

            map.v()?.c(iconLayer)
        }

        // Label layer: name
        if (map.v()?.j("$markerId-label") == null) {
            val textLayer = SymbolLayer("$markerId-label", markerId)

            textLayer.J(
                c.B("{name}"),
                c.u(
                    "bottom"
                ),
                c.s(true),
                c.E(
                    arrayOf(
                        -2.0f,
                        -25.0f
                    )
                )
            )

            // Filter on property-selected
            textLayer.I(
                a.c(
                    a.e("property-selected"),
                    a.g(true)
                )
            )

            map.v()?.c(textLayer)
        }
    }

    /**
     * Stops running bearing animations from updating the marker.
     */
    fun lockUpdates() {
        // Only in-flight animator callbacks check this flag; setBearing itself ignores it.
        suppressUpdates = true
    }

    /**
     * Set bearing manually and refresh marker rotation.
     */
    fun setBearing(bearing: Float) {
        this.bearing = bearing
        // Requires a feature, so addMarker or updatePosition must have run first.
        feature!!.properties()!!.addProperty("rotation", this.bearing)
        refreshSource()
    }

    /**
     * Set click listener.
     */
    fun setListener(listener: MarkerTapListener?) {
        this.listener = listener
    }

    /**
     * Set icon drawable resource id.
     */
    fun setIconResId(iconResId: Int?) {
        this.iconResId = iconResId
    }

    /**
     * Set icon drawable.
     */
    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    /**
     * Smooth bearing animation between old and new angle.
     */
    fun animateBearing(targetBearing: Float) {
        suppressUpdates = false

        // Starts from the current bearing, so a new animation continues from wherever the last
        // frame left it.
        val animator = ValueAnimator.ofFloat(
            bearing,
            targetBearing
        )

        // Duration in milliseconds.
        animator.setDuration(500)

        // Each frame goes through setBearing, which also pushes the feature to the source.
        animator.addUpdateListener { valueAnimator ->
            if (!suppressUpdates) {
                setBearing(valueAnimator.animatedValue as Float)
            }
        }

        animator.start()
    }

    /**
     * Re-adds the marker icon from the resource id or drawable, if set.
     */
    fun refreshIcon() {
        try {
            iconResId?.let {
                val bmp = com.mappls.sdk.maps.utils.a.b(
                    ContextCompat.getDrawable(
                        mapView.getContext(),
                        it
                    )
                )

                if (bmp != null) {
                    map.v()?.a(markerId, bmp)
                }
            }
        } catch (ex: Exception) {
            // ignore
        }

        if (icon != null) {
            val bmp2 = com.mappls.sdk.maps.utils.a.b(icon)
            if (bmp2 != null) {
                map.v()?.a(markerId, bmp2)
            }
        }
    }

    /**
     * Update marker position.
     * Adds marker if not present, otherwise updates the existing one.
     */
    fun updatePosition(newPosition: LatLng) {
        if (map.v()?.i(markerId) == null) {
            addMarker(newPosition)

        } else {
            refreshIcon()

            // The feature is rebuilt from scratch, so only name, address and selection are carried
            // over; other properties are dropped.
            var oldName: String? = null
            var oldAddress: String? = null
            var wasSelected = false

            // Preserve old properties
            if (feature != null && feature!!.hasProperty("name")) {
                oldName = feature!!.getStringProperty("name")
            }

            if (feature != null && feature!!.hasProperty("address")) {
                oldAddress = feature!!.getStringProperty("address")
            }

            if (feature != null && feature!!.hasProperty("property-selected")) {
                val sel = feature!!.getBooleanProperty("property-selected")
                // A missing or null flag leaves the marker unselected.
                if (sel != null) {
                    wasSelected = sel
                }
            }

            // Recreate feature with new point
            feature = Feature.fromGeometry(
                Point.fromLngLat(
                    newPosition.b(),
                    newPosition.a()
                )
            )

            if (oldName != null) {
                feature?.addStringProperty("name", oldName)
            }

            if (oldAddress != null) {
                feature?.addStringProperty("address", oldAddress)
            }

            feature?.addBooleanProperty("property-selected", wasSelected)
            // Rotation comes from the stored bearing, not from the old feature.
            feature?.addNumberProperty("rotation", bearing)
        }

        // Runs on both branches so that the new feature reaches the source.
        refreshSource()
    }

    /**
     * Pushes the feature to the source, or adds the layers if the source is missing.
     */
    fun refreshSource() {
        // With no source, layers are added instead of data. With a source but no feature, nothing
        // happens.
        if (map.v()?.m(markerId) == null) {
            addLayers()
        } else if (feature != null && source != null) {
            source!!.a(feature!!)
        }
    }

    override fun a(mapStyleUrl: String?) {
        // No-op
    }
}
