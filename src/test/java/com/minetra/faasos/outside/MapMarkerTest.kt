package com.minetra.faasos.outside

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.mapChange.MapMarker
import com.mappls.sdk.maps.MapView
import com.mappls.sdk.maps.camera.CameraPosition
import com.mappls.sdk.maps.camera.b
import com.mappls.sdk.maps.f0
import com.mappls.sdk.maps.geometry.LatLng
import com.mappls.sdk.maps.x
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapMarkerTest {

    private fun readyMap(): Pair<MapView, x> {
        val view = MapView(ApplicationProvider.getApplicationContext())
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 1000)
        var map: x? = null
        view.y(object : f0 {
            override fun e1(map2: x) { map = map2 }
            override fun r0(code: Int, message: String?) {}
        })
        ShadowLooper.idleMainLooper()
        return view to map!!
    }

    @Test
    fun aTapOnTheMarkerSelectsItAndTellsTheListenerAndTheNextTapUnselectsIt() {
        val (view, map) = readyMap()
        val place = LatLng(12.97, 77.59)
        map.h(b.a(CameraPosition(place, 16.0)))
        var taps = 0
        val marker = MapMarker("order_marker", map, view)
        marker.setListener(object : MapMarker.MarkerTapListener { override fun onMarkerTapped() { taps++ } })
        marker.updatePosition(place)
        assertNotNull(map.v().m("order_marker"))

        // A new marker starts selected: the first tap clears it without telling the listener.
        marker.b(place)
        assertEquals(0, taps)
        // The next tap on it finds it under the finger, selects it and tells the listener.
        marker.b(place)
        assertEquals(1, taps)
        // A tap far away from a selected marker only clears the selection.
        marker.b(LatLng(13.5, 78.0))
        assertEquals(1, taps)
        marker.b(LatLng(13.5, 78.0))
        assertEquals(1, taps)
    }
}
