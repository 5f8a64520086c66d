/*
 * Draws live order tracking on a Google map hosted in a child map fragment: a destination marker,
 * a moving marker for the rider or store, an optional multirun delivery marker and a route
 * polyline. onCreateView attaches the map fragment, and onActivityCreated waits for the map, wires
 * touch and marker-click handling, then calls the base resetTracking. Most methods act on the map
 * field that this callback sets, and showRoute returns early while it is still null. Icons start
 * as bundled resources and are swapped for themed images that Glide loads later. The camera
 * follows the markers until the user touches the map, and hideOrderStatus turns following back on.
 */
package com.minetra.faasos.activity.orderTracking;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minetra.faasos.adapter.order.MapInfoWindowAdapter;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryCoordinates;
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.listener.eatsure_listener.TrackingScrollHost;
import com.minetra.faasos.utils.DimenUtils;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each overridden hook works on the shared marker and polyline fields below, so a marker created
 * in one call is moved, re-iconed or removed in later ones.
 */
public class GoogleMapFragment extends BaseOrderTrackingFragment {

    /**
     * True while the rider marker carries the bike icon; showRoute compares it with
     * verticalPadding to decide whether an existing marker must switch to the bike icon.
     */
    public boolean usingBikeIcon = false;
    /**
     * Set by each showRoute call; the marker-click listener opens directions from the home marker
     * only while it is true.
     */
    public boolean isAtStore = false;
    public CustomSupportMapFragment mapFragment;
    /**
     * Cleared when the user touches the map and set again by hideOrderStatus; showRoute refits the
     * camera on a rider update only while it is true.
     */
    public boolean cameraFollow = true;
    /**
     * Null until onMapReady runs.
     */
    public GoogleMap map;
    public Marker riderMarker;
    public Marker homeMarker;
    public Marker deliveredMarker;
    /**
     * Main-looper handler, made lazily by showDeliveredMarker to run the delayed removal.
     */
    public Handler handler;
    public Polyline routePolyline;

    /**
     * Null when no theme data is available; the icon code then falls into its catch blocks and
     * uses bundled icons.
     */
    public ESTheme theme;

    /**
     * Host activity, cast in onCreate, so the host must implement TrackingScrollHost; it supplies
     * the scroll view and is told when a route is drawn.
     */
    public TrackingScrollHost callback;

    /**
     * Last rider position given to showRoute, returned by getDefaultLatLng.
     */
    public LatLng lastPosition;
    /**
     * Destination from the last showRoute call; moveMarker and updateCamera pass it back in, and
     * the click listener routes directions to it.
     */
    public LatLng destination;

    public void setCameraFollow(boolean follow) {
        this.cameraFollow = follow;
    }

    public static GoogleMapFragment newInstance() {
        return new GoogleMapFragment();
    }

    public final void animateRoute(ArrayList<LatLng> latLngArrayList) {
        // Over two seconds, starting after a two-second delay, the animator reveals the route
        // already passed in. It adds points only while routePolyline still holds the polyline it
        // started with.
        final Polyline target = this.routePolyline;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 300);
        valueAnimator.setDuration(2000);
        valueAnimator.setStartDelay(2000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Reveal the route points progressively as the animation advances
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            if (this.routePolyline != null && this.routePolyline == target) {
                List<LatLng> points = this.routePolyline.getPoints();
                int endIndex = points.size();
                // The value 0..300 divided by 3 gives a 0..100 percentage, scaled to the list
                // size: with 50 points and value 150, 150/3=50, then 50*50/100=25, so the first 25
                // points show; at 300 all 50 do. Integer division floors each step.
                int lastValueIndex = ((int) animation.getAnimatedValue()) / 3 * latLngArrayList.size() / 100;
                // Only points beyond those already on the line are appended, so frames that reach
                // the same index add nothing.
                if (endIndex < lastValueIndex) {
                    points.addAll(latLngArrayList.subList(endIndex, lastValueIndex));
                    this.routePolyline.setPoints(points);
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    public String getScreenName() {
        return GoogleMapFragment.class.getSimpleName();
    }

    @Override
    public void drawRoute(List<List<Double>> path) {

        // Checked before showOrderStatus removes the old line: the first route gets an empty
        // polyline that animateRoute fills in, while a redraw replaces the old line with one
        // holding every point at once.
        boolean add = routePolyline == null;
        showOrderStatus();
        PolylineOptions options = new PolylineOptions();
        ArrayList<LatLng> latLngList = new ArrayList<>();
        if (path != null) {
            for (List<Double> wayPoint : path) {
                // Each waypoint is read as latitude then longitude; entries that are null or not
                // exactly two values are skipped, and a null path gives an empty route.
                if (wayPoint != null && wayPoint.size() == 2)
                    latLngList.add(new LatLng(wayPoint.get(0), wayPoint.get(1)));
            }
        }

        options.width(10);
        options.color(getResources().getColor(R.color.pure_black));
        options.startCap(new SquareCap());
        options.endCap(new SquareCap());
        options.jointType(JointType.ROUND);
        if (add) {
            routePolyline = map.addPolyline(options);
            animateRoute(latLngList);
        } else {
            options.addAll(latLngList);
            routePolyline = map.addPolyline(options);
        }
        // The host is told only after the line is on the map.
        callback.onTrackingStarted();
    }

    @Override
    public LatLng getDefaultLatLng() {
        return lastPosition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mapFragment != null) {
            // Touching the map stops the enclosing scroll view from taking the gesture, so pans
            // reach the map, and stops camera following until hideOrderStatus restores it.
            mapFragment.setTouchListener(() -> {
                NestedScrollView scrollView = callback.getScrollView();
                if (scrollView != null)
                    scrollView.requestDisallowInterceptTouchEvent(true);
                cameraFollow = false;
            });
        }
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    try {
                        if (map.getUiSettings() != null)
                            map.getUiSettings().setCompassEnabled(false);
                        // Returning true consumes a click and skips the map's default of showing
                        // the info window and moving the camera; only the delivered marker returns
                        // false, so it keeps that default with the map toolbar turned off.
                        map.setOnMarkerClickListener(marker -> {
                            // While at store, tapping the home marker opens directions to the
                            // destination, starting from the rider marker when it has a position,
                            // else with no origin.
                            if (isAtStore && marker.equals(homeMarker)) {
                                if (riderMarker != null && riderMarker.getPosition() != null) {
                                    MapUtils.openDirections(getContext(), riderMarker.getPosition(), destination);
                                } else {
                                    MapUtils.openDirections(getContext(), null, destination);
                                }
                            } else if (marker.equals(deliveredMarker) && map.getUiSettings() != null) {
                                map.getUiSettings().setMapToolbarEnabled(false);
                                return false;
                            }
                            return true;
                        });
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // Tracking is reset only once map is assigned.
                    GoogleMapFragment.super.resetTracking();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.callback = (TrackingScrollHost) getActivity();
        try {
            // requireNonNull turns absent theme data into a NullPointerException that is
            // swallowed, leaving theme null.
            theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_tracking_google_map, container, false);
        // Reuse a map fragment already attached to the activity, else create one
        mapFragment = (CustomSupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fr_googleMap);
        if (mapFragment == null) mapFragment = new CustomSupportMapFragment();
        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing through the child manager puts the map fragment in this fragment's layout;
        // commit is asynchronous, so the map fragment may attach after this returns.
        transaction.replace(R.id.fr_googleMap, mapFragment);
        transaction.commit();
        return view;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops a pending delayed removal so it does not run after the fragment is gone.
            handler.removeCallbacks(removeDeliveredMarkerTask);
            removeDeliveredMarkerTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void showOrderData(MultirunOrderData multirunOrderData) {
        // Acts only when a delivery marker is already on the map: the current one is removed and a
        // green delivered one is put at the order's delivery coordinates, so the data must carry
        // them.
        if (deliveredMarker != null) {
            deliveredMarker.remove();
            showDeliveredMarker(multirunOrderData);
        }
    }

    @Override
    public void showOrderStatus() {
        // Removes the route line; drawRoute calls this first, so the field holds at most one route
        // line.
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }

    @Override
    public void hideOrderStatus() {
        try {
            // Turns following back on, then frames both markers, or just the one with a valid
            // position; with neither valid the camera is left as it is.
            setCameraFollow(true);
            LatLng riderPosition = riderMarker != null ? riderMarker.getPosition() : null;
            LatLng homePosition = homeMarker != null ? homeMarker.getPosition() : null;
            if (MapUtils.isValidLatLng(riderPosition) && MapUtils.isValidLatLng(homePosition)) {
                fitCamera(riderPosition, homePosition);
            } else if (MapUtils.isValidLatLng(riderPosition)) {
                fitCamera(riderPosition);
            } else if (MapUtils.isValidLatLng(homePosition)) {
                fitCamera(homePosition);
            }
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    @Override
    public void rotateMarker(float bearing) {
        if (riderMarker == null)
            return;
        // Centring the anchor makes the rotation pivot about the icon's middle; a bearing of zero
        // or less leaves the rotation unchanged.
        riderMarker.setAnchor(0.5f, 0.5f);
        if (bearing > 0)
            MapUtils.rotateMarker(riderMarker, bearing);
    }

    @Override
    public void clearMap() {
        // Only sets the bottom padding, converting the resource's dp value to pixels; markers and
        // lines stay.
        map.setPadding(0, 0, 0, DimenUtils.dpToPx(getResources().getInteger(R.integer.google_map_vertical_padding)));
    }

    public final void fitCamera(LatLng... latLngs) {
        // With two or more points the camera frames the bounds of the non-null ones over the full
        // screen size, with padding a quarter of the width: on a 1080-pixel-wide screen that is
        // 270 pixels. A single point is centred at zoom 17.
        if (latLngs.length > 1) {
            LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) {
                if (latLng != null)
                    latLngBounds.include(latLng);
            }

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.25);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), width, height, padding));
        } else {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(latLngs[0])
                    .zoom(17)
                    .build()));
        }
    }

    /**
     * Used to create map marker.
     *
     * @param position {@link LatLng}
     */
    @Override
    public void showRoute(LatLng position, LatLng destination, boolean animate, boolean verticalPadding, boolean isSuperCraftAtStore, final MultirunOrderData multirunOrderData, boolean useAltIcons) {

        // Calls made before the map is ready are dropped, and their destination is not stored.
        if (map == null) return;

        this.destination = destination;

        // If either main marker is missing, all three are forgotten and map.clear wipes every
        // marker and shape, so the map is rebuilt from scratch below.
        if (riderMarker == null || homeMarker == null) {
            riderMarker = homeMarker = deliveredMarker = null;
            map.clear();
        }

        // useAltIcons puts a fixed icon at the destination; otherwise at store it shows the
        // store-map image, else the home image.
        if (homeMarker == null && destination != null) {
            if (useAltIcons) {
                homeMarker = map.addMarker(new MarkerOptions().position(destination).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_del_train)));
            } else {
                try {
                    String imageUrl;
                    if (isSuperCraftAtStore) {
                        imageUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingStoreMapUrl();
                    } else {
                        imageUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingHomeUrl();
                    }
                    // The bundled icon is shown, and a themed image URL replaces it once loaded off
                    // the main thread. Missing theme or image URLs also leave it, through the catch.
                    if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                        homeMarker = map.addMarker(new MarkerOptions().position(destination).icon(BitmapDescriptorFactory
                                .fromResource(isSuperCraftAtStore ? R.drawable.ic_store_map : R.drawable.ic_home)));
                        loadMarkerIcon(homeMarker, imageUrl.trim());
                    } else {
                        homeMarker = map.addMarker(new MarkerOptions().position(destination).icon(BitmapDescriptorFactory
                                .fromResource(isSuperCraftAtStore ? R.drawable.ic_store_map : R.drawable.ic_home)));
                    }
                } catch (Exception e) {
                    homeMarker = map.addMarker(new MarkerOptions().position(destination).icon(BitmapDescriptorFactory
                            .fromResource(isSuperCraftAtStore ? R.drawable.ic_store_map : R.drawable.ic_home)));
                }
            }
        }

        // A black pending marker with the multirun tooltip is added only for an undelivered order
        // and only if none is shown; its info window opens at once.
        if (deliveredMarker == null && multirunOrderData != null && multirunOrderData.getDeliveryCoordinates() != null) {
            DeliveryCoordinates deliveryCoordinates = multirunOrderData.getDeliveryCoordinates();
            LatLng deliveredLatLng = ViewUtils.toLatLng(deliveryCoordinates.getLatitude(), deliveryCoordinates.getLongitude());
            if (!multirunOrderData.isDelivered()) {
                deliveredMarker = map.addMarker(new MarkerOptions().position(deliveredLatLng).title(getString(R.string.multirun_map_tooltip)).icon(BitmapDescriptorFactory.fromResource(R.drawable.multirun_black_marker)));
                map.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity(), multirunOrderData.isDelivered()));
                deliveredMarker.showInfoWindow();
            }
        }

        this.isAtStore = isSuperCraftAtStore;

        if (position != null) {
            // A new rider marker gets the bike icon when verticalPadding is true; otherwise the
            // home and store icons trade places by isSuperCraftAtStore, so at store the moving
            // marker shows the home icon while the destination shows the store.
            if (riderMarker == null) {
                if (verticalPadding) {
                    usingBikeIcon = true;

                    try {
                        String imageUrl = Objects.requireNonNull(theme.getImageUrls()).getBikeDaytimeUrl();
                        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                            riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime)));
                            loadMarkerIcon(riderMarker, imageUrl.trim());
                        } else {
                            riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime)));
                        }
                    } catch (Exception e) {
                        riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime)));
                    }
                } else {
                    usingBikeIcon = false;
                    if (useAltIcons) {
                        riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_restorant)));
                    } else {
                        try {
                            String imageUrl;
                            if (isSuperCraftAtStore) {
                                imageUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingHomeUrl();
                            } else {
                                imageUrl = Objects.requireNonNull(theme.getImageUrls()).getTrackingStoreUrl();
                            }
                            if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                                riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory
                                        .fromResource(isSuperCraftAtStore ? R.drawable.ic_home : R.drawable.ic_store)));
                                loadMarkerIcon(riderMarker, imageUrl.trim());
                            } else {
                                riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory
                                        .fromResource(isSuperCraftAtStore ? R.drawable.ic_home : R.drawable.ic_store)));
                            }
                        } catch (Exception e) {
                            riderMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory
                                    .fromResource(isSuperCraftAtStore ? R.drawable.ic_home : R.drawable.ic_store)));
                        }
                    }
                }
            } else if (verticalPadding != usingBikeIcon && verticalPadding) {
                try {
                    String imageUrl = Objects.requireNonNull(theme.getImageUrls()).getBikeDaytimeUrl();
                    if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                        riderMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime));
                        loadMarkerIcon(riderMarker, imageUrl.trim());
                    } else {
                        riderMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime));
                    }
                } catch (Exception e) {
                    riderMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bike_daytime));
                }
            }
            // The marker always moves; the camera refits only while following, and lastPosition
            // records the point for getDefaultLatLng.
            riderMarker.setPosition(position);
            if (cameraFollow)
                hideOrderStatus();
            lastPosition = position;
        } else {
            // Without a rider position the camera still reframes on whatever markers exist.
            hideOrderStatus();
        }
    }

    // Loads the image off the main thread and puts it on the marker if that is still shown and asks for
    // no other image since; a failed load keeps its icon
    private void loadMarkerIcon(Marker marker, String imageUrl) {
        // The tag records the latest URL asked for, so a slower earlier load cannot overwrite a
        // newer image.
        marker.setTag(imageUrl);
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // After map.clear or marker replacement the fields point to new markers, so a late
                // result for a dropped marker is ignored.
                if ((marker.equals(homeMarker) || marker.equals(riderMarker)) && imageUrl.equals(marker.getTag()))
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void moveMarker(LatLng position, boolean animate, boolean verticalPadding) {
        // Always asks for the bike icon, treats the store as not at store, passes no order data
        // and forwards verticalPadding as useAltIcons; the stored destination is kept.
        showRoute(position, destination, animate, true, false, null, verticalPadding);
    }

    @Override
    public void updateCamera(LatLng destination, boolean animate, boolean isSuperCraftClosest, boolean useAltIcons) {
        // The destination argument is used as the moving marker's position, while the stored
        // destination stays the target; the bike icon is always requested.
        showRoute(destination, this.destination, animate, true, isSuperCraftClosest, null, useAltIcons);
    }

    @Override
    public int getContainerId() {
        return R.id.frameMapContainer;
    }

    public final void showDeliveredMarker(MultirunOrderData multirunOrderData) {
        // Expects data with delivery coordinates; adds a green delivered marker, opens its info
        // window and schedules its removal.
        DeliveryCoordinates deliveryCoordinates = multirunOrderData.getDeliveryCoordinates();
        LatLng latLng = ViewUtils.toLatLng(deliveryCoordinates.getLatitude(), deliveryCoordinates.getLongitude());
        deliveredMarker = map.addMarker(new MarkerOptions().position(latLng)
                .title(getString(R.string.multirun_desc_order_delivered))
                .icon(BitmapDescriptorFactory.
                        fromResource(R.drawable.multirun_green_marker)));
        map.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity(), multirunOrderData.isDelivered()));
        deliveredMarker.showInfoWindow();
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // Removing first leaves a single pending removal, so a repeat call restarts the 30000 ms
        // (30 * 1000) wait.
        handler.removeCallbacks(removeDeliveredMarkerTask);
        handler.postDelayed(removeDeliveredMarkerTask, 30 * 1000);
    }

    /**
     * Removes the marker from the map but leaves the field set, so showRoute still sees a delivery
     * marker and adds no new pending one.
     */
    public Runnable removeDeliveredMarkerTask = new Runnable() {
        @Override
        public void run() {
            if (deliveredMarker != null) {
                deliveredMarker.remove();
            }
        }
    };
}
