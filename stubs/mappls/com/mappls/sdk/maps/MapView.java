// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): MapView: a plain view that holds its map (camera, style,
// markers) and hands it to getMapAsync callbacks; its saved state keeps the camera.
package com.mappls.sdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mappls.sdk.maps.camera.CameraPosition;
import com.mappls.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /** OnDidFinishLoadingStyleListener-like callback with the style url */
    public interface b0 {
        void a(String mapStyleUrl);
    }

    private final x map = new x(this);
    public final List<b0> styleListeners = new ArrayList<>();
    public String lifecycleState = "INITIALIZED";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** onCreate: restores the camera kept by onSaveInstanceState */
    public void P(Bundle savedInstanceState) {
        lifecycleState = "CREATED";
        if (savedInstanceState != null && savedInstanceState.containsKey("mappls_camera")) {
            double[] camera = savedInstanceState.getDoubleArray("mappls_camera");
            map.h(com.mappls.sdk.maps.camera.b.a(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2])));
        }
    }

    /** onDestroy */
    public void Q() { lifecycleState = "DESTROYED"; }

    /** onLowMemory */
    public void R() { }

    /** onPause */
    public void T() { lifecycleState = "STARTED"; }

    /** onResume */
    public void U() { lifecycleState = "RESUMED"; }

    /** onSaveInstanceState */
    public void V(Bundle outState) {
        CameraPosition camera = map.o();
        outState.putDoubleArray("mappls_camera", new double[]{camera.target.a(), camera.target.b(), camera.zoom});
    }

    /** onStart */
    public void W() { lifecycleState = "STARTED"; }

    /** onStop */
    public void X() { lifecycleState = "CREATED"; }

    /** getMapAsync: the map is handed over on the main thread, as the SDK does once its style is loaded */
    public void y(f0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e1(map));
    }

    /** addOnDidFinishLoadingStyleListener */
    public void t(b0 listener) {
        styleListeners.add(listener);
    }
}
