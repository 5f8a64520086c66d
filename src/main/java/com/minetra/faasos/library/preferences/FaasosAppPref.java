package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences kept by the earlier app: its push token.
 */
public class FaasosAppPref {

    private final SharedPreferences mPref;

    public FaasosAppPref(Context context) {
        mPref = context.getSharedPreferences("faasosAppPref", Context.MODE_PRIVATE);
    }

    public String getGcmToken() {
        return mPref.getString("gcm_token", "");
    }
}
