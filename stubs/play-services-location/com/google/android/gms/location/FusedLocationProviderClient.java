// Stand-in for Play services location (com.google.android.gms:play-services-location, left out of the build): Play services
// is part of a device and never answers where Robolectric hosts the app. A request answers once, on
// the given looper, with the platform LocationManager's last fix (none gives an empty result).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {
    private final Context context;
    private final Set<LocationCallback> active = ConcurrentHashMap.newKeySet();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        active.add(callback);
        new Handler(looper != null ? looper : Looper.myLooper()).post(() -> {
            if (!active.contains(callback)) return;
            Location fix = lastFix();
            callback.onLocationResult(LocationResult.create(fix == null ? Collections.emptyList() : Collections.singletonList(fix)));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        active.remove(callback);
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastFix());
    }

    /** The newest last-known location of the platform's providers. */
    private Location lastFix() {
        LocationManager platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : platform.getAllProviders()) {
            Location fix = platform.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }
}
