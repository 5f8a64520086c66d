// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): GeoJSON Point.
package com.mappls.sdk.geojson;

public class Point {
    private final double longitude, latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }
}
