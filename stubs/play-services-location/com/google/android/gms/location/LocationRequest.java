// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app.
package com.google.android.gms.location;

/** The stand-in answers every request with one fix, so a request keeps nothing of what it was built with. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public static class Builder {
        public Builder(int priority, long intervalMillis) {
        }

        public Builder setWaitForAccurateLocation(boolean wait) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long millis) {
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
