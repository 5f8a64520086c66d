// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): MapplsMap (shrunk name x): keeps its camera, style, markers
// and listeners as state; queryRenderedFeatures answers from the features it holds.
package com.mappls.sdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mappls.sdk.geojson.Feature;
import com.mappls.sdk.geojson.Point;
import com.mappls.sdk.gestures.MoveGestureDetector;
import com.mappls.sdk.maps.annotations.Marker;
import com.mappls.sdk.maps.annotations.MarkerOptions;
import com.mappls.sdk.maps.camera.CameraPosition;
import com.mappls.sdk.maps.camera.CameraUpdate;
import com.mappls.sdk.maps.geometry.LatLng;
import com.mappls.sdk.maps.style.layers.Layer;
import com.mappls.sdk.maps.style.sources.GeoJsonSource;
import com.mappls.sdk.maps.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

public class x {
    /** OnMapClickListener */
    public interface p {
        boolean b(LatLng point);
    }

    /** OnMoveListener */
    public interface t {
        void c(MoveGestureDetector detector);
    }

    /** OnCameraIdleListener */
    public interface d {
        void onCameraIdle();
    }

    /** InfoWindowAdapter */
    public interface c {
        View a(Marker marker);
    }

    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(), 0);
    private final Style style = new Style();
    private final UiSettings uiSettings = new UiSettings();
    public final List<Marker> markers = new ArrayList<>();
    public final List<p> clickListeners = new ArrayList<>();
    public final List<d> idleListeners = new ArrayList<>();
    public final List<t> moveListeners = new ArrayList<>();
    public double minZoom;
    public c infoWindowAdapter;

    x(MapView view) {
        this.view = view;
    }

    public int getWidth() { return view.getWidth(); }
    public int getHeight() { return view.getHeight(); }

    /** getCameraPosition */
    public CameraPosition o() { return camera; }

    /** animateCamera: the camera takes its new place at once; the idle listeners are told on the main looper, as when an animation ends */
    public void h(CameraUpdate update) {
        CameraPosition next = update.a(this);
        camera = new CameraPosition(next.target, Math.max(minZoom, next.zoom));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (d listener : new ArrayList<>(idleListeners)) listener.onCameraIdle();
        });
    }

    /** setMinZoomPreference */
    public void h0(double zoom) { minZoom = zoom; }

    /** addOnCameraIdleListener */
    public void b(d listener) { idleListeners.add(listener); }

    /** removeOnCameraIdleListener */
    public void Z(d listener) { idleListeners.remove(listener); }

    /** addOnMoveListener */
    public void g(t listener) { moveListeners.add(listener); }

    /** getStyle */
    public Style v() { return style; }

    /** getUiSettings */
    public UiSettings x() { return uiSettings; }

    /** getProjection */
    public Projection u() { return new Projection(this); }

    /** addOnMapClickListener */
    public void e(p listener) { clickListeners.add(listener); }

    /** setInfoWindowAdapter */
    public void e0(c adapter) { infoWindowAdapter = adapter; }

    /** addMarker */
    public Marker a(MarkerOptions options) {
        Marker marker = options.build();
        marker.map = markers;
        markers.add(marker);
        return marker;
    }

    /** clear: removes the markers */
    public void j() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    /** queryRenderedFeatures: features of the given layers drawn within 24 px of the point */
    public List<Feature> V(PointF point, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        for (String layerId : layerIds) {
            Layer layer = style.j(layerId);
            Source source = layer == null ? null : style.m(layer.getSourceId());
            if (!(source instanceof GeoJsonSource) || ((GeoJsonSource) source).getFeature() == null) continue;
            Feature feature = ((GeoJsonSource) source).getFeature();
            Point at = feature.geometry();
            PointF drawn = u().e(new LatLng(at.latitude(), at.longitude()));
            if (Math.hypot(drawn.x - point.x, drawn.y - point.y) <= 24) found.add(feature);
        }
        return found;
    }
}
