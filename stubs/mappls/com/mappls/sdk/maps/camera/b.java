// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): CameraUpdateFactory (shrunk name b).
package com.mappls.sdk.maps.camera;

import com.mappls.sdk.maps.geometry.LatLng;
import com.mappls.sdk.maps.geometry.LatLngBounds;

public class b {
    /** newCameraPosition */
    public static CameraUpdate a(CameraPosition position) {
        return map -> position;
    }

    /** newLatLngBounds: the bounds' centre, at the largest zoom (256-px tiles) that fits them in the view less padding */
    public static CameraUpdate b(LatLngBounds bounds, int padding) {
        return map -> {
            double width = Math.max(1, map.getWidth() - 2 * padding), height = Math.max(1, map.getHeight() - 2 * padding);
            double lngSpan = Math.max(bounds.east - bounds.west, 1e-9) / 360;
            double latSpan = Math.max(Math.abs(mercatorY(bounds.north) - mercatorY(bounds.south)), 1e-9);
            double zoom = Math.min(Math.log(width / 256 / lngSpan), Math.log(height / 256 / latSpan)) / Math.log(2);
            return new CameraPosition(bounds.getCenter(), zoom);
        };
    }

    /** newLatLngZoom */
    public static CameraUpdate d(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom);
    }

    public static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
