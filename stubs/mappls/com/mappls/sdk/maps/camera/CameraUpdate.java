// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): CameraUpdate: the camera a map moves to.
package com.mappls.sdk.maps.camera;

import com.mappls.sdk.maps.x;

public interface CameraUpdate {
    CameraPosition a(x map);
}
