/*
 * Stores the customer's access token and its expiry in a private SharedPreferences file, either
 * both at once from a CustomerEntity or one at a time. Reads fall back to an empty string and 0
 * when nothing is kept.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;

/**
 * The signed-in customer's access token and when it expires.
 */
public class OAuthTokenPreference {

    private final SharedPreferences mPref;

    public OAuthTokenPreference(Context context) {
        mPref = context.getSharedPreferences("oAuthTokenPreference", Context.MODE_PRIVATE);
    }

    public void saveOAuthDataToPreference(CustomerEntity customer) {
        // Both keys go through one editor, so they are applied together. A null token removes the
        // key, since putString treats null as remove, and getOauthToken then gives an empty
        // string.
        mPref.edit().putString("oauth_token", customer.getAccess_token())
                .putLong("oauth_token_expiry", customer.getExpiry()).apply();
    }

    public String getOauthToken() {
        return mPref.getString("oauth_token", "");
    }

    public void saveOauthToken(String value) {
        mPref.edit().putString("oauth_token", value).apply();
    }

    public long getOauthTokenExpiryInMillis() {
        return mPref.getLong("oauth_token_expiry", 0);
    }

    public void saveOauthTokenExpiryInMillis(long value) {
        mPref.edit().putLong("oauth_token_expiry", value).apply();
    }
}
