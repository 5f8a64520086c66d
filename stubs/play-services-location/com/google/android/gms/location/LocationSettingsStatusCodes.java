// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
