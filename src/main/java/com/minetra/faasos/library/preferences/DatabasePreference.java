/*
 * Records, in one private SharedPreferences file, when brands, collections and product details
 * were last fetched, as wall-clock milliseconds from System.currentTimeMillis(). Every write goes
 * through apply(), so it is visible in memory at once and reaches disk later.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the cached brands, collections and product details were last fetched. PreferenceManager clears it on each start.
 */
public class DatabasePreference {

    private final SharedPreferences mPref;

    public DatabasePreference(Context context) {
        mPref = context.getSharedPreferences("databasePreference", Context.MODE_PRIVATE);
    }

    public void clearAllValues() {
        mPref.edit().clear().apply();
    }

    public void saveLastBrandFetchTime() {
        mPref.edit().putLong("last_brand_fetch_time", System.currentTimeMillis()).apply();
    }

    public void saveLastCollectionsFetchTime() {
        mPref.edit().putLong("last_collections_fetch_time", System.currentTimeMillis()).apply();
    }

    public long getLastProductDetailsFetchTime() {
        // Returns 0 before the first save and after clearAllValues, so an age taken as now minus
        // this value spans the whole epoch.
        return mPref.getLong("last_product_details_fetch_time", 0);
    }

    public void saveLastProductDetailsFetchTime() {
        mPref.edit().putLong("last_product_details_fetch_time", System.currentTimeMillis()).apply();
    }
}
