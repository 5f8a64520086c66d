/*
 * Runs the location permission flow for SearchLocationActivity. requestLocationPermission goes
 * straight to onLocationAccessAllowed when fine and coarse location are both held, otherwise it
 * asks the system under request code 6. onLocationPermissionResult expects the activity to pass
 * its result here, and it ignores every other code.
 */
package com.minetra.faasos.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Location permission request and result handling for SearchLocationActivity
 */
public final class SearchLocationPermissions {
  public static final String[] LOCATION_PERMISSIONS =
      new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
      };

  public static void requestLocationPermission(SearchLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
      // Permission has already been granted
      target.onLocationAccessAllowed();
    } else {

      ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 6);
    }
  }

  public static void onLocationPermissionResult(
      SearchLocationActivity target, int requestCode, int[] grantResults) {
    if (requestCode == 6) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // Permission granted
        target.onLocationAccessAllowed();
      } else {
        // After a denial, a false rationale flag means the system will not prompt again, so the
        // user gets the permanently-denied dialog instead of another request.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
          target.showPermanentlyDeniedDialog();
        }else{
          target.checkLocationPermission();
        }
      }
    }
  }
}
