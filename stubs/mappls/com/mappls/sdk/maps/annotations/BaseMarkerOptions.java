// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): BaseMarkerOptions.
package com.mappls.sdk.maps.annotations;

import com.mappls.sdk.maps.geometry.LatLng;

public abstract class BaseMarkerOptions {
    LatLng position;
    Icon icon;
    String title;

    /** position */
    public BaseMarkerOptions e(LatLng position) {
        this.position = position;
        return this;
    }

    /** icon */
    public BaseMarkerOptions c(Icon icon) {
        this.icon = icon;
        return this;
    }

    /** title */
    public BaseMarkerOptions g(String title) {
        this.title = title;
        return this;
    }
}
