/*
 * Asks for coarse and fine location together before AddAddressAndEditActivity reads the current
 * location. requestCurrentLocationWithCheck either runs requestCurrentLocation at once or starts
 * the system request. The activity must forward its permission result to
 * onRequestPermissionsResult, which matches it by request code and routes it to one of three
 * activity methods.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * The location permission request for AddAddressAndEditActivity, as its @RuntimePermissions
 * annotations describe it (@NeedsPermission requestCurrentLocation, @OnPermissionDenied
 * onLocationPermissionDenied, @OnNeverAskAgain showPermissionDeniedDialog).
 */
final class AddAddressAndEditActivityPermissionsDispatcher {

    /**
     * Request code that ties the system's answer back to this request; results with any other code
     * fall to the default branch and are ignored.
     */
    private static final int REQUEST_REQUESTCURRENTLOCATION = 0;

    private static final String[] PERMISSION_REQUESTCURRENTLOCATION = new String[]{Manifest.permission
            .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private AddAddressAndEditActivityPermissionsDispatcher() {
    }

    static void requestCurrentLocationWithCheck(AddAddressAndEditActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCURRENTLOCATION)) {
            target.requestCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCURRENTLOCATION,
                    REQUEST_REQUESTCURRENTLOCATION);
        }
    }

    static void onRequestPermissionsResult(AddAddressAndEditActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTCURRENTLOCATION:
                // Proceeds only when the results count as granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCurrentLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                        PERMISSION_REQUESTCURRENTLOCATION)) {
                    target.showPermissionDeniedDialog();
                } else {
                    target.onLocationPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
