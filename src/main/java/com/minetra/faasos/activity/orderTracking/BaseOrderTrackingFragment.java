/*
 * Drives a map marker through a stream of courier locations, one at a time, using a background
 * worker thread and the main thread in turn. The worker takes the next location from the host's
 * queue and hands it to updateLocation. On the main thread, updateLocation either places the
 * marker directly or asks for an animation. Only after the marker is placed, or its animation
 * ends, is message 125 sent to take the next location, so at most one location is in flight.
 * lastLocation is shared by both paths and is the start point of each animation. Subclasses supply
 * the map drawing through the abstract methods.
 */
package com.minetra.faasos.activity.orderTracking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.minetra.faasos.fragment.BaseFragment;
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData;
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation;
import com.minetra.faasos.listener.eatsure_listener.TrackingScrollHost;
import com.minetra.faasos.utils.ViewUtils;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class BaseOrderTrackingFragment extends BaseFragment {

    /**
     * Host activity cast in onCreate; it owns the location queue. While it is null, the worker
     * takes nothing.
     */
    public TrackingScrollHost locationListener;
    public Handler workerHandler;
    public Handler mainHandler;
    public HandlerThread handlerThread;
    /**
     * The marker's latest target. animateToLocation sets it as soon as an animation starts, not
     * when it ends.
     */
    public SequencedLocation lastLocation;

    public final void initHandlers() {

        // Runs once per thread. onPause nulls handlerThread, so the next onResume builds a fresh
        // thread and worker handler, while repeat calls in between do nothing.
        if (handlerThread == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            handlerThread = new HandlerThread("ORDER_TRACKING_HANDLER");
            handlerThread.start();

            // 123: start tracking, 125: take the next queued location, 126: animate to the given location
            workerHandler = new Handler(handlerThread.getLooper(), msg -> {

                switch (msg.what) {
                    case 125:
                    case 123:
                        try {
                            if (locationListener != null) {
                                // take() can wait on the worker thread until a location is queued.
                                // onPause's interrupt, or a missing queue, lands in the catch and
                                // ends this round without sending 125.
                                SequencedLocation loc = locationListener.getLocationQueue().take();
                                Log.d("RRRQueuesize : ", String.valueOf(locationListener.getLocationQueue().size()));
                                updateLocation(loc);
                            }
                        } catch (InterruptedException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;


                    case 126:
                        SequencedLocation location = (SequencedLocation) msg.obj;
                        // The location is checked on the main thread. One without a latitude or
                        // longitude is skipped by asking for the next one, so the chain does not
                        // stall.
                        mainHandler.post(() -> {
                            if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                                animateToLocation(location);
                            } else {
                                sendMessage(125, null);
                            }
                        });
                        break;

                }

                return false;
            });

            // Starts the take-and-animate chain. Example: with A then B queued, A is taken, and
            // since lastLocation is null the marker moves to it and 125 follows. B is then taken
            // and animated from A to B over 1000 ms, and the animation's end sends 125 for the
            // next take.
            sendMessage(123, null);
        }

    }

    public abstract void rotateMarker(float bearingAngle);

    public abstract void showRoute(final LatLng originPoint, final LatLng destinationPoint,
                                   boolean isFirstTime, boolean isRerouted, boolean isSearchRegion,
                                   MultirunOrderData orderData, boolean isAnimateCamera);

    public abstract void drawRoute(List<List<Double>> routePoints);

    public abstract void moveMarker(LatLng pointLatLong, boolean animate, boolean resetZoom);

    public abstract void updateCamera(LatLng pointLatLong, boolean animate, boolean isForced, boolean resetZoom);

    public abstract void showOrderData(MultirunOrderData orderData);

    public abstract void showOrderStatus();

    public abstract void hideOrderStatus();

    public abstract LatLng getDefaultLatLng();

    public abstract void clearMap();

    public final void updateLocation(SequencedLocation location) {
        mainHandler.post(() -> {
            // The first location, or one flagged as a jump, moves the marker straight there with
            // no path animation and requests the next location at once.
            if (lastLocation == null || location.isJump()) {
                lastLocation = location;
                moveMarker(ViewUtils.toLatLng(location.getLatitude(), location.getLongitude()), true, false);
                sendMessage(125, null);
            } else {
                sendMessage(126, location);
            }
        });
    }

    public final void animateToLocation(SequencedLocation location) {

        LatLng startPosition;
        // With no previous fix, the animation starts from the subclass's default position.
        if (lastLocation == null) {
            startPosition = getDefaultLatLng();
        } else {
            startPosition = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        LatLng endPosition = new LatLng(location.getLatitude(), location.getLongitude());



        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ViewUtils.LatLngEvaluator(), startPosition, endPosition);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator.setDuration(1000);


        // The bearing from start to end is applied once, before the marker moves, so the marker
        // faces along the whole segment.
        float bearingAngle = ViewUtils.getBearing(startPosition, endPosition);
        rotateMarker(bearingAngle);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This callback is what keeps the chain going. Without it the worker would never
                // take the next location after an animated move.
                sendMessage(125, null);
            }
        });

        // Set before start(), so the next segment begins at this end point even if that point was
        // never fully reached on screen.
        lastLocation = new SequencedLocation(endPosition.latitude, endPosition.longitude, 0, location.getTimeStamp());

        valueAnimator.addUpdateListener(animation -> {
            LatLng updatedLocation = (LatLng) animation.getAnimatedValue();
            final LatLng animatedLocation = ViewUtils.toLatLng(updatedLocation.latitude, updatedLocation.longitude);
            moveMarker(animatedLocation, true, false);
        });

        valueAnimator.start();
    }


    public SequencedLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Needs initHandlers to have run, since workerHandler starts out null. Once onPause has quit
     * the thread, messages sent to the old handler are not delivered.
     */
    public final void sendMessage(int what, Object command) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = command;
        workerHandler.sendMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement TrackingScrollHost, or this cast throws.
        locationListener = (TrackingScrollHost) getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        initHandlers();
    }

    @Override
    public void onPause() {
        // Stop the worker thread; initHandlers starts a new one on the next resume.
        if (handlerThread != null) {
            // quit stops the looper. interrupt breaks a take() that is waiting for a location.
            handlerThread.quit();
            handlerThread.interrupt();
            handlerThread = null;
        }
        super.onPause();
    }

    public void resetTracking() {
        if (locationListener != null) {
            locationListener.onScrollToTop();
            locationListener.onTrackingStopped();
        }
        // Restarts the worker only if none is running. Otherwise initHandlers returns without
        // sending 123.
        initHandlers();
    }

}
