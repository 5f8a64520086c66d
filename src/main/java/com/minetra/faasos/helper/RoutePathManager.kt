package com.minetra.faasos.helper

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.mappls.sdk.maps.MapView
import com.mappls.sdk.maps.geometry.LatLng
import com.mappls.sdk.maps.x

/**
 * Draws a delivery route over a Mappls map as a line through its points, re-projected on every
 * frame so it follows the camera. The route can be replaced whole or grown point by point.
 */
class RoutePathManager(private val map: x, private val mapView: MapView, profile: String) {

    private var path: MutableList<LatLng> = ArrayList()

    private val line = object : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4 * mapView.resources.displayMetrics.density
            color = Color.BLACK
        }

        override fun draw(canvas: Canvas) {
            if (path.size < 2) return
            val projection = map.u()
            val route = Path()
            path.forEachIndexed { i, point ->
                val screen = projection.e(point)
                if (i == 0) route.moveTo(screen.x, screen.y) else route.lineTo(screen.x, screen.y)
            }
            canvas.drawPath(route, paint)
            mapView.postInvalidateOnAnimation()
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    init {
        line.setBounds(0, 0, Int.MAX_VALUE, Int.MAX_VALUE)
        mapView.overlay.add(line)
    }

    /** The drawn points; add to it and pass it back to [updatePath] to extend the line. */
    fun getPath(): MutableList<LatLng> = path

    fun setPath(points: List<LatLng>) {
        path = ArrayList(points)
        mapView.invalidate()
    }

    /** Replaces the route; [profile] is the travel mode it was computed for (the line looks the same). */
    fun updatePath(profile: String, points: List<LatLng>) = setPath(points)
}
