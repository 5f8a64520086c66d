// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): LatLngBounds and its builder b.
package com.mappls.sdk.maps.geometry;

public class LatLngBounds {
    public final double south, west, north, east;

    LatLngBounds(double south, double west, double north, double east) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }

    public LatLng getCenter() {
        return new LatLng((south + north) / 2, (west + east) / 2);
    }

    public static class b {
        private double south = 90, west = 180, north = -90, east = -180;

        /** include */
        public b b(LatLng latLng) {
            south = Math.min(south, latLng.a());
            north = Math.max(north, latLng.a());
            west = Math.min(west, latLng.b());
            east = Math.max(east, latLng.b());
            return this;
        }

        /** build */
        public LatLngBounds a() {
            return new LatLngBounds(south, west, north, east);
        }
    }
}
