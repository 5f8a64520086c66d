// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): LatLng.
package com.mappls.sdk.maps.geometry;

public class LatLng {
    private double latitude, longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** getLatitude */
    public double a() {
        return latitude;
    }

    /** getLongitude */
    public double b() {
        return longitude;
    }

    /** setLatitude */
    public void d(double latitude) {
        this.latitude = latitude;
    }

    /** setLongitude */
    public void e(double longitude) {
        this.longitude = longitude;
    }
}
