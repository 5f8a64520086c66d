package com.minetra.faasos.activity.orderTracking;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Holds the storage and location permission request logic for the PickupOrderTrackingActivity.
 */
public final class PickupOrderTrackingPermissions {

    public static final String[] storagePermissions = new String[]{Manifest.permission
            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] locationPermissions = new String[]{Manifest.permission
            .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Run once when location request code 5 is granted. It is cleared after any code-5 result.
     */
    public static GrantableRequest pendingRequest;

    /**
     * Request code 4 must match the storage case in onRequestPermissionsResult.
     */
    public static void requestStoragePermissions(PickupOrderTrackingActivity activity) {
        // Check if the storage permissions have been granted
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.downloadBarcode();
        } else {
            // Permission is missing and must be requested.
            ActivityCompat.requestPermissions(activity,
                    storagePermissions,
                    4);
        }
    }

    /**
     * Handles the result of the request for storage and location permissions
     */
    public static void onRequestPermissionsResult(PickupOrderTrackingActivity activity, int requestCode,
                                                  int[] grantResults) {

        // Results for any other request code are ignored.
        switch (requestCode) {
            case 4:
                // Check if the required permissions have been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.downloadBarcode();

                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        // Permission denied with checking "Do not ask again".
                        activity.showConfirmDialog();

                    } else {
                        // On a plain denial the barcode is hidden instead of asking again.
                        activity.showBarcode();

                    }

                }

                break;

            case 5:
                // Check if the required permissions have been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Location permission has been granted
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                        // Permission denied with checking "Do not ask again".
                        activity.showCancelDialog();

                    } else {
                        // On a plain denial the delivery details are refreshed without location.
                        activity.refreshDeliveryDetails();

                    }
                }

                // Cleared whatever the outcome, so a later grant cannot run an old request.
                pendingRequest = null;
                break;
        }
    }
}
