/*
 * Builds absolute loyalty endpoint URLs with Android's Uri builder, which encodes each path
 * segment and query value.
 */
package com.minetra.faasos.library.loyaltymgmt.api

import android.net.Uri

object UrlProvider {
    /**
     * Booleans are sent as "true" or "false" strings; for example, storeId 12, true, false ends
     * with store_id=12&welcome_dialogue_shown=true&expired_dialogue_shown=false.
     */
    fun getMasterLoyaltyUrl(
        storeId: Int,
        isWelcomeDialogShown: Boolean,
        isExpiredDialogShown: Boolean
    ): String {
        return Uri.parse("https://loyalty-api.example/").buildUpon().appendPath("v3")
            .appendPath("loyalty.json")
            .appendQueryParameter("loyalty_card_data", true.toString())
            .appendQueryParameter("loyalty_profile", true.toString())
            .appendQueryParameter("mode", "online")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("welcome_dialogue_shown", isWelcomeDialogShown.toString())
            .appendQueryParameter("expired_dialogue_shown", isExpiredDialogShown.toString())
            .build().toString()
    }

    /**
     * Adds no query string, so every call returns an equal URL.
     */
    fun getJoinPassUrl(): String {
        return Uri.parse("https://loyalty-api.example/").buildUpon()
            .appendPath("v3")
            .appendPath("customer")
            .appendPath("activate_loyalty_plan.json")
            .build().toString()
    }
}
