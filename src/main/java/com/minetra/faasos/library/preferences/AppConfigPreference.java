/*
 * Keeps two integer settings in a private preferences file named appConfigPreference. Each getter
 * reads 0 until its matching save method runs, and saves use apply.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store settings the app runs with: rebel plus and whether credits apply.
 */
public class AppConfigPreference {

    private final SharedPreferences mPref;

    public AppConfigPreference(Context context) {
        // This is a separate file from AppPreference's, so the rebel_plus_value kept there is a
        // different value from this one.
        mPref = context.getSharedPreferences("appConfigPreference", Context.MODE_PRIVATE);
    }

    public int getRebelPlusValue() {
        return mPref.getInt("rebel_plus_value", 0);
    }

    public void saveRebelPlusValueToPref(int value) {
        mPref.edit().putInt("rebel_plus_value", value).apply();
    }

    public int getCreditsApplicableValue() {
        return mPref.getInt("credits_applicable_value", 0);
    }

    public void saveCreditsApplicableValueToPref(int value) {
        mPref.edit().putInt("credits_applicable_value", value).apply();
    }
}
