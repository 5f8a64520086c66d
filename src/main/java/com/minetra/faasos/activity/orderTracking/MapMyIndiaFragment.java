/*
 * Shows live order tracking on a Mappls map inside a fragment that extends the base tracking
 * fragment. The map object arrives asynchronously in onViewCreated and is stored in mapplsMap;
 * showRoute, drawRoute and the camera methods depend on it, and most of them stop doing map work
 * once onDestroyView clears it. showRoute creates the order, driver and multirun delivery markers.
 * It picks each icon from the theme's image URLs, with bundled drawables as the fallback, and then
 * fits the camera through hideOrderStatus and fitCameraToLatLngs. drawRoute turns coordinate pairs
 * into a RoutePathManager path that is animated in on the first call. showOrderData swaps the
 * delivery marker for a delivered marker, which a handler removes 30 seconds later.
 */
package com.minetra.faasos.activity.orderTracking;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetra.faasos.helper.RoutePathManager;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryCoordinates;
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.listener.eatsure_listener.TrackingScrollHost;
import com.minetra.faasos.mapChange.MapMarker;
import com.minetra.faasos.mapChange.MapplsSetupKt;
import com.minetra.faasos.utils.DimenUtils;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.utils.extension.MapLatLngKt;
import com.google.android.gms.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mappls.sdk.maps.annotations.BaseMarkerOptions;
import com.mappls.sdk.maps.annotations.MarkerOptions;
import com.mappls.sdk.maps.annotations.e;
import com.mappls.sdk.maps.camera.CameraPosition;
import com.mappls.sdk.maps.camera.b;
import com.mappls.sdk.maps.f0;
import com.mappls.sdk.maps.geometry.LatLngBounds;
import com.mappls.sdk.maps.x;
import com.mappls.sdk.services.account.MapplsAccountManager;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MapMyIndiaFragment extends BaseOrderTrackingFragment {

    private com.mappls.sdk.maps.MapView mapView;
    private x mapplsMap;
    /**
     * driverLocation is the last driver position passed to showRoute and is what getDefaultLatLng
     * returns. customerLocation is kept so that moveMarker, updateCamera and the order marker's
     * tap listener can reuse it.
     */
    private LatLng driverLocation, customerLocation;
    private RoutePathManager routeManager;
    /**
     * When false, driver updates in showRoute leave the camera alone; hideOrderStatus sets it back
     * to true.
     */
    private boolean autoZoomEnabled = true;
    /**
     * showRoute drops all three and rebuilds them whenever either the driver or the order marker
     * is missing.
     */
    private MapMarker driverMarker, orderMarker, extraMarker;
    /**
     * Plain markers for multirun orders: deliveryMarker while the order is on its way,
     * deliveredMarker once showOrderData reports it; removeMarkersRunnable takes both off the map.
     */
    private com.mappls.sdk.maps.annotations.Marker deliveryMarker, deliveredMarker;
    private TrackingScrollHost callbackListener;
    /**
     * Created by showDeliveredMarker to post the delayed marker removal; onDestroy cancels that
     * post through it.
     */
    private Handler handler;
    /**
     * Stays null when the application has no theme data, in which case every themed icon lookup
     * throws and the bundled drawable is used instead.
     */
    private ESTheme theme;
    /**
     * Set from showRoute's isStore flag. The order marker's tap listener reads it at tap time, and
     * moveMarker and updateCamera pass it back into showRoute.
     */
    private boolean isStoreOrder = false;
    /**
     * Latest icon URL requested for each marker, so that a slower earlier download cannot
     * overwrite a newer icon.
     */
    private final Map<MapMarker, String> markerIconUrls = new HashMap<>();

    public static BaseOrderTrackingFragment newInstance() {
        return new MapMyIndiaFragment();
    }

    // Removes the multirun markers once the delivered marker has been shown for a while
    protected Runnable removeMarkersRunnable = new Runnable() {
        @Override
        public void run() {
            if (deliveryMarker != null) deliveryMarker.remove();
            if (deliveredMarker != null) deliveredMarker.remove();
        }
    };

    @Override
    public String getScreenName() {
        return MapMyIndiaFragment.class.getSimpleName();
    }

    @Override
    public void drawRoute(List<List<Double>> routePoints) {
        // Keeps only entries that hold exactly two values, used in order as the point's
        // coordinates; a null list yields an empty path.
        ArrayList<com.mappls.sdk.maps.geometry.LatLng> path = new ArrayList<>();
        if (routePoints != null) {
            for (List<Double> route : routePoints) {
                if (route != null && route.size() == 2) {
                    path.add(new com.mappls.sdk.maps.geometry.LatLng(route.get(0), route.get(1)));
                }
            }
        }

        // The first call creates the manager and draws the route gradually; later calls replace
        // the path in one step.
        if (routeManager == null) {
            routeManager = new RoutePathManager(mapplsMap, mapView, "biking");
            animateRoutePolyline(path);
        } else {
            routeManager.updatePath("biking", path);
        }
        // The host activity is told that tracking has started on every call, even when the path is
        // empty.
        callbackListener.onTrackingStarted();
    }

    @Override
    public LatLng getDefaultLatLng() {
        return driverLocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement TrackingScrollHost, or this cast throws
        // ClassCastException.
        callbackListener = (TrackingScrollHost) getActivity();
        try {
            // requireNonNull turns missing theme data into a NullPointerException that is
            // swallowed, leaving theme null.
            theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
        } catch (NullPointerException ignored) {
        }
        MapplsAccountManager.getInstance();
        MapplsSetupKt.applyCredentials(MapplsAccountManager.getInstance(), requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned view itself.
        return LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_mmi, container, false);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Cancels a marker removal still waiting from showDeliveredMarker, so that it does not
            // run after the fragment is gone.
            handler.removeCallbacks(removeMarkersRunnable);
            removeMarkersRunnable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the map cleared, showRoute, rotateMarker, clearMap, the route animation and pending
        // icon loads skip their map work from here on.
        mapplsMap = null;

        if (orderMarker != null) {
            orderMarker.lockUpdates();
        }
        if (extraMarker != null) {
            extraMarker.lockUpdates();
        }
        if (driverMarker != null) {
            driverMarker.lockUpdates();
        }

        mapView.Q();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.R();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.T();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.U();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.V(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.W();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.X();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mapView = root.findViewById(R.id.mapView);
        mapView.P(savedInstanceState);
        mapView.y(new f0() {
            @Override
            public void e1(x mapplsMap) {
                mapplsMap.x().o1(true);
                // The map is stored before the base resetTracking runs, so tracking calls made
                // during the reset find mapplsMap set instead of returning early.
                setMapFromFragment(mapplsMap);
                MapMyIndiaFragment.super.resetTracking();
                mapplsMap.x().I0(false);
            }

            @Override
            public void r0(int i, String errMsg) {

            }
        });
    }

    private void animateRoutePolyline(ArrayList<com.mappls.sdk.maps.geometry.LatLng> routePoints) {
        // The value runs from 0 to 300 linearly over 2 seconds, after a 2 second delay. With 50
        // route points and a value of 150, the target index is 150 / 3 = 50, then 50 * 50 / 100 =
        // 25, so points 0 to 24 are shown; at 300 the whole route is.
        ValueAnimator animator = ValueAnimator.ofInt(0, 300);
        animator.setDuration(2000);
        animator.setStartDelay(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // This check keeps the animation from touching the route after onDestroyView.
            if (mapplsMap != null) {
                List<com.mappls.sdk.maps.geometry.LatLng> previewCoords = routeManager.getPath();
                // The first batch goes through setPath while the path is still empty; later
                // batches go through updatePath.
                boolean needUpdate = previewCoords.isEmpty();
                int pointCount = previewCoords.size();
                int targetPointIndex = (((Integer) animation.getAnimatedValue()) / 3) * routePoints.size() / 100;
                // Only the points between what is already drawn and the target index are appended,
                // so repeated frames add nothing twice.
                if (pointCount < targetPointIndex) {
                    previewCoords.addAll(routePoints.subList(pointCount, targetPointIndex));
                    try {
                        if (needUpdate) {
                            routeManager.setPath(previewCoords);
                        } else {
                            routeManager.updatePath("biking", previewCoords);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        animator.start();
    }


    @Override
    public void showOrderData(MultirunOrderData currentOrder) {
        // Acts only while a delivery marker is on the map, so a second call after the swap does
        // nothing; the order data must carry delivery coordinates.
        if (deliveryMarker != null) {
            deliveryMarker.remove();
            deliveryMarker = null;
            showDeliveredMarker(currentOrder);
        }
    }

    @Override
    public void hideOrderStatus() {
        try {
            // Turns auto zoom back on, so the next driver update in showRoute fits the camera
            // again.
            setAutoZoom(true);
            com.mappls.sdk.maps.geometry.LatLng driverLatLng = driverMarker != null ? driverMarker.getPosition() : null;
            com.mappls.sdk.maps.geometry.LatLng orderLatLng = orderMarker != null ? orderMarker.getPosition() : null;
            com.mappls.sdk.maps.geometry.LatLng extraLatLng = extraMarker != null ? extraMarker.getPosition() : null;
            // Uses the widest set of known positions: all three markers, then driver and order,
            // then the driver alone, then the order alone. With none of them the camera stays
            // where it is.
            if (MapUtils.hasLocation(driverLatLng) && MapUtils.hasLocation(orderLatLng) && MapUtils.hasLocation(extraLatLng)) {
                fitCameraToLatLngs(driverLatLng, orderLatLng, extraLatLng);
            } else if (MapUtils.hasLocation(driverLatLng) && MapUtils.hasLocation(orderLatLng)) {
                fitCameraToLatLngs(driverLatLng, orderLatLng);
            } else if (MapUtils.hasLocation(driverLatLng)) {
                fitCameraToLatLngs(driverLatLng);
            } else if (MapUtils.hasLocation(orderLatLng)) {
                fitCameraToLatLngs(orderLatLng);
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        }
    }

    @Override
    public void showOrderStatus() {
    }

    @Override
    public void rotateMarker(float degree) {
        // Headings of zero or below are ignored, as are calls made before the map is ready or
        // before a driver marker exists.
        if (driverMarker != null && mapplsMap != null && degree > 0) {
            driverMarker.animateBearing(degree);
        }
    }

    @Override
    public void clearMap() {
        if (mapplsMap != null) {
            mapplsMap.x().e1(0, 0, 0,
                    DimenUtils.toPixels(getResources().getInteger(R.integer.mmi_map_vertical_padding))
            );
        }
    }

    @Override
    public void showRoute(LatLng driverLatLng, LatLng customerLatLng, boolean fromBegin, boolean isDeliveryBoy, boolean isStore, MultirunOrderData data, boolean isPickup) {
        if (mapplsMap == null) return;  // Guard clause if map is null
        // Stored before any marker work, so that the tap listener and moveMarker see the latest
        // customer position even when no marker is created below.
        this.customerLocation = customerLatLng;
        // Unless both the driver and order markers exist, every marker reference is dropped and j
        // is called on the map, so this call rebuilds the markers from scratch.
        boolean isInitialized = driverMarker != null && orderMarker != null;
        if (!isInitialized) {
            driverMarker = null;
            orderMarker = null;
            extraMarker = null;
            deliveryMarker = null;
            mapplsMap.j();
        }
        // The order marker is built once per rebuild, and only when a customer position is known.
        if (orderMarker == null && customerLatLng != null) {
            orderMarker = new MapMarker("order_marker", mapplsMap, mapView);
            if(isPickup && driverMarker != null){
                driverMarker.setIconResId(R.drawable.ic_del_train);
            } else {
                try {
                    String iconUrl;
                    // Store orders show the store icon and others the home icon. The bundled drawable
                    // is shown, and a themed icon URL replaces it once loaded off the main thread.
                    if (isStore) {
                        iconUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingStoreMapUrl();
                    } else {
                        iconUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingHomeUrl();
                    }
                    if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                        orderMarker.setIconResId(isStore ? R.drawable.ic_store_map : R.drawable.ic_home);
                        loadMarkerIcon(orderMarker, iconUrl.trim());
                    } else {
                        orderMarker.setIconResId(isStore ? R.drawable.ic_store_map : R.drawable.ic_home);
                    }
                } catch (Exception e) {
                    orderMarker.setIconResId(!isStore ? R.drawable.ic_home : R.drawable.ic_store_map);
                }
            }
            orderMarker.updatePosition(MapLatLngKt.toMapplsLatLng(customerLatLng));
            // The listener reads isStoreOrder and customerLocation when tapped, not when it is
            // set. Only store orders open navigation, starting from the driver marker's position
            // when it has one and from none otherwise.
            orderMarker.setListener(() -> {
                if (isStoreOrder && customerLocation != null && driverMarker != null && driverMarker.getPosition() != null) {
                    MapUtils.openNavigation(getContext(), MapLatLngKt.toGoogleLatLng(driverMarker.getPosition()), customerLocation);
                } else if (isStoreOrder && customerLocation != null) {
                    MapUtils.openNavigation(getContext(), null, customerLocation);
                }
            });
        }
        com.mappls.sdk.maps.geometry.LatLng driverLocation = new com.mappls.sdk.maps.geometry.LatLng();
        if (customerLatLng != null && customerLatLng.latitude > 0 && customerLatLng.longitude > 0) {
            driverLocation.d(customerLatLng.latitude);
            driverLocation.e(customerLatLng.longitude);
        }

        // The multirun marker is added once, and only while the order data has delivery
        // coordinates and is not yet delivered; moveMarker and updateCamera pass no data, so they
        // never add it.
        if (deliveryMarker == null && customerLatLng != null && data != null && data.getDeliveryCoordinates() != null && !data.isDelivered()) {
            DeliveryCoordinates coordinates = data.getDeliveryCoordinates();
            LatLng coordinatesLocation = ViewUtils.createLatLng(coordinates.getLatitude(), coordinates.getLongitude());
            BaseMarkerOptions markerOptions = (com.mappls.sdk.maps.annotations.MarkerOptions) new com.mappls.sdk.maps.annotations.MarkerOptions()
                    .e((MapLatLngKt.toMapplsLatLng(coordinatesLocation)));
            ((com.mappls.sdk.maps.annotations.MarkerOptions) markerOptions).c(com.mappls.sdk.maps.annotations.e.d(getContext()).c(R.drawable.multirun_black_marker));
            ((com.mappls.sdk.maps.annotations.MarkerOptions) markerOptions).g(getString(R.string.multirun_map_tooltip));
            deliveryMarker = mapplsMap.a(((com.mappls.sdk.maps.annotations.MarkerOptions) markerOptions));
            // The returned view uses the delivered or the regular layout according to
            // data.isDelivered() at the moment it is built, and shows the marker's own title.
            mapplsMap.e0(mapplsMarker -> {
                View view;
                if (data.isDelivered()) {
                    view = getLayoutInflater().inflate(R.layout.view_map_info_window_order_delivered, null);
                } else {
                    view = getLayoutInflater().inflate(R.layout.view_map_info_window, null);
                }
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(mapplsMarker.getTitle());
                return view;
            });
        }
        // Set after the order marker is built, but its listener reads the field on tap, so it
        // still sees this value.
        isStoreOrder = isStore;
        if (driverLatLng != null) {
            // A new driver marker's icon depends on the role: a bike for a delivery rider, a
            // restaurant pin for pickup, and otherwise the reverse of the order marker's icon.
            if (driverMarker == null) {
                driverMarker = new MapMarker("driver_marker", mapplsMap, mapView);
                if (isDeliveryBoy) {
                    try {
                        String bikeIconUrl = Objects.requireNonNull(theme.getImageUrls()).getBikeDaytimeUrl();
                        if (bikeIconUrl != null && !bikeIconUrl.trim().isEmpty()) {
                            driverMarker.setIconResId(R.mipmap.bike_daytime);
                            loadMarkerIcon(driverMarker, bikeIconUrl.trim());
                        } else {
                            driverMarker.setIconResId(R.mipmap.bike_daytime);
                        }
                    } catch (Exception e) {
                        driverMarker.setIconResId(R.mipmap.bike_daytime);
                    }
                } else if ( isPickup ) {
                    driverMarker.setIconResId(R.drawable.ic_map_pin_restorant);
                }
                else {
                    try {
                        String iconUrl;
                        // The driver marker uses the opposite icon from the order marker: home for
                        // store orders, store otherwise. The bundled drawable is shown, and a themed
                        // icon URL replaces it once loaded; a missing theme leaves the bundled one.
                        if (isStore) {
                            iconUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingHomeUrl();
                        } else {
                            iconUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingStoreUrl();
                        }
                        if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                            driverMarker.setIconResId(isStore ? R.drawable.ic_home : R.drawable.ic_store);
                            loadMarkerIcon(driverMarker, iconUrl.trim());
                        } else {
                            driverMarker.setIconResId(isStore ? R.drawable.ic_home : R.drawable.ic_store);
                        }
                    } catch (Exception e) {
                        driverMarker.setIconResId(!isStore ? R.drawable.ic_store : R.drawable.ic_home);
                    }

                }
            } else if (isDeliveryBoy) {
                try {
                    String bikeIconUrl = Objects.requireNonNull(theme.getImageUrls()).getBikeDaytimeUrl();
                    if (bikeIconUrl != null && !bikeIconUrl.trim().isEmpty()) {
                        driverMarker.setIconResId(R.mipmap.bike_daytime);
                        loadMarkerIcon(driverMarker, bikeIconUrl.trim());
                    } else {
                        driverMarker.setIconResId(R.mipmap.bike_daytime);
                    }
                } catch (Exception e) {
                    driverMarker.setIconResId(R.mipmap.bike_daytime);
                }
            }

            driverMarker.updatePosition(MapLatLngKt.toMapplsLatLng(driverLatLng));
            // Each driver update refits the camera unless setAutoZoom(false) turned this off;
            // hideOrderStatus keeps it on once it runs.
            if (autoZoomEnabled) {
                hideOrderStatus();
            }
            // Saved for getDefaultLatLng only after the marker has moved.
            this.driverLocation = driverLatLng;
        } else {
            // Without a driver position the camera is still fitted, and auto zoom is switched back
            // on.
            hideOrderStatus();
        }
    }

    // Loads the image off the main thread and puts it on the marker if that is still shown and asks for
    // no other image since; a failed load keeps its icon
    private void loadMarkerIcon(MapMarker marker, String iconUrl) {
        // Example: if the driver icon is requested with URL A and then with URL B, and A finishes
        // last, A no longer matches the stored B and is dropped. A marker that showRoute has since
        // replaced no longer equals orderMarker or driverMarker, so its late image is dropped too.
        markerIconUrls.put(marker, iconUrl);
        Glide.with(this).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (mapplsMap != null && (marker == orderMarker || marker == driverMarker) && iconUrl.equals(markerIconUrls.get(marker))) {
                    marker.setIcon(new BitmapDrawable(Resources.getSystem(), resource));
                    marker.refreshIcon();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void moveMarker(LatLng latLng, boolean isStore, boolean isPickup) {
        // Reuses the customer location and store flag from the last showRoute call, always takes
        // the delivery-rider icon path and passes no order data, so no multirun marker is added.
        showRoute(latLng, customerLocation, isStore, true, isStoreOrder, null, isPickup);
    }

    @Override
    public void updateCamera(LatLng latLng, boolean fromBegin, boolean isDeliveryBoy, boolean isPickup) {
        // Takes the same path as moveMarker: the stored customer location and store flag, rider
        // icons and no order data.
        showRoute(latLng, customerLocation, fromBegin, true, isStoreOrder, null, isPickup);
    }

    public void fitCameraToLatLngs(com.mappls.sdk.maps.geometry.LatLng... latLngs) {
        // Callers must pass at least one point; an empty call reaches latLngs[0] and throws
        // ArrayIndexOutOfBoundsException.
        if (latLngs.length > 1) {
            LatLngBounds.b boundsBuilder = new LatLngBounds.b();
            for (com.mappls.sdk.maps.geometry.LatLng latLng : latLngs) {
                // A single null point among several cancels the whole camera move rather than
                // fitting the others.
                if (latLng == null) {
                    return;
                }
                boundsBuilder.b(latLng);
            }
            // Padding is 20% of the screen width, for example 216 pixels on a screen 1080 pixels
            // wide.
            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
            mapplsMap.h(
                    b.b(boundsBuilder.a(), padding));
        } else {
            mapplsMap.h(
                    b.a(new CameraPosition.b()
                            .c(latLngs[0])
                            .d(17)
                            .a())
            );
        }
    }

    private void setMapFromFragment(x mapplsMap) {
        this.mapplsMap = mapplsMap;
    }

    @Override
    public int getContainerId() {
        return R.id.frameMapContainer;
    }

    public void setAutoZoom(boolean autoZoom) {
        autoZoomEnabled = autoZoom;
    }

    private void showDeliveredMarker(MultirunOrderData currentOrder) {
        // Expects delivery coordinates on the order and a map that is still set.
        DeliveryCoordinates coordinates = currentOrder.getDeliveryCoordinates();
        LatLng location = ViewUtils.createLatLng(coordinates.getLatitude(), coordinates.getLongitude());
        BaseMarkerOptions markerOptions = (MarkerOptions) new MarkerOptions()
                .e((MapLatLngKt.toMapplsLatLng(location)));
        ((MarkerOptions) markerOptions).c(e.d(getContext()).c(R.drawable.multirun_green_marker));
        ((MarkerOptions) markerOptions).g(getString(R.string.multirun_desc_order_delivered));
        deliveredMarker = mapplsMap.a(((MarkerOptions) markerOptions));
        // Each call makes a new main-thread handler and posts removeMarkersRunnable after 30000
        // ms, that is 30 seconds; onDestroy cancels through whichever handler was made last.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(removeMarkersRunnable, 30000);
        // Unlike the delivery marker's view, this one always uses the delivered layout.
        mapplsMap.e0(new x.c() {
            @Override
            public View a(com.mappls.sdk.maps.annotations.Marker marker) {
                View view = getLayoutInflater().inflate(R.layout.view_map_info_window_order_delivered, null);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(marker.getTitle());
                return view;
            }
        });
    }
}
