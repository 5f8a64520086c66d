// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): MarkerOptions.
package com.mappls.sdk.maps.annotations;

public class MarkerOptions extends BaseMarkerOptions {
    public Marker build() {
        return new Marker(position, icon, title);
    }
}
