// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): OnMapReadyCallback (shrunk name f0).
package com.mappls.sdk.maps;

public interface f0 {
    /** onMapReady */
    void e1(x map);

    /** onMapError */
    void r0(int code, String message);
}
