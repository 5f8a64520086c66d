// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): CameraPosition and its builder b.
package com.mappls.sdk.maps.camera;

import com.mappls.sdk.maps.geometry.LatLng;

public class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class b {
        private LatLng target = new LatLng();
        private double zoom;

        /** target */
        public b c(LatLng target) {
            this.target = target;
            return this;
        }

        /** zoom */
        public b d(double zoom) {
            this.zoom = zoom;
            return this;
        }

        /** build */
        public CameraPosition a() {
            return new CameraPosition(target, zoom);
        }
    }
}
