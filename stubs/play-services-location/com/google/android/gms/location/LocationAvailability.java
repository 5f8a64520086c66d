// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app.
package com.google.android.gms.location;

/** The stand-in never reports a change of availability; location stays available. */
public class LocationAvailability {
    public boolean isLocationAvailable() {
        return true;
    }
}
