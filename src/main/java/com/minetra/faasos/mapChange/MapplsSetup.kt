/*
 * Copies four stored key values from app preferences into the Mappls account manager, then obtains
 * the Mappls instance for the application context.
 */
package com.minetra.faasos.mapChange

import android.app.Activity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.mappls.sdk.maps.Mappls
import com.mappls.sdk.services.account.MapplsAccountManager

fun MapplsAccountManager.applyCredentials(mActivity: Activity) {
    val appPreference = PreferenceManager.getAppPreference()
    setMapSDKKey(appPreference.mmiMapSdkKey)
    setRestAPIKey(appPreference.mmiRestApiKey)
    setAtlasClientSecret(appPreference.mmiClientSecretKey)
    setAtlasClientId(appPreference.mmiAtlasClientId)
    Mappls.getInstance(mActivity.applicationContext)
}

object MapSdkInitializer {
    /**
     * Thin wrapper that applies the same extension to an account manager supplied by the caller.
     */
    fun initialize(accountManager: MapplsAccountManager, activity: Activity) = accountManager.applyCredentials(activity)
}
