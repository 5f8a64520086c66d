// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
