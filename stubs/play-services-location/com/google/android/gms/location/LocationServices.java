// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app. The settings check answers that location is on; a
// location request answers with the platform LocationManager's last fix.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
