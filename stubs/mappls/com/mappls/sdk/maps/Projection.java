// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Projection: Web Mercator around the camera target at the view's centre.
package com.mappls.sdk.maps;

import android.graphics.PointF;

import com.mappls.sdk.maps.camera.CameraPosition;
import com.mappls.sdk.maps.geometry.LatLng;

import static com.mappls.sdk.maps.camera.b.mercatorY;

public class Projection {
    private final x map;

    Projection(x map) {
        this.map = map;
    }

    /** toScreenLocation */
    public PointF e(LatLng latLng) {
        CameraPosition camera = map.o();
        double scale = 256 * Math.pow(2, camera.zoom);
        double dx = (latLng.b() - camera.target.b()) / 360 * scale;
        double dy = (mercatorY(latLng.a()) - mercatorY(camera.target.a())) * scale;
        return new PointF((float) (map.getWidth() / 2.0 + dx), (float) (map.getHeight() / 2.0 + dy));
    }
}
