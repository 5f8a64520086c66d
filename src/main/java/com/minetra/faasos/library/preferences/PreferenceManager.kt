/*
 * Keeps one lazily created instance of each preference helper in a process-wide singleton object.
 * initializePreferences must run with a Context before any getter is used, because each getter
 * returns its stored instance or throws IllegalStateException while that field is still null. Each
 * initializer builds its helper only when the field is null, so repeated calls keep the first
 * instance. Most methods are @Synchronized on the object, so setup and reads from different
 * threads take turns on one lock.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import java.util.UUID

/**
 * Class to initialize and provide all preferences helpers
 */
object PreferenceManager {
    /**
     * Each field stays null until its initializer runs and is never set back to null anywhere in
     * this object.
     */
    private var appPreference: AppPreference? = null
    private var appConfigPreference: AppConfigPreference? = null
    private var userPreferenceInstance: UserPreference? = null
    private var filterPreferenceInstance: FilterPreference? = null
    private var oAuthTokenPreference: OAuthTokenPreference? = null
    private var databasePreference: DatabasePreference? = null
    private var faasosAppPref: FaasosAppPref? = null
    private var sessionPreference: SessionPreference? = null

    private fun initializeAppConfigPreference(context: Context) {
        if (appConfigPreference == null) {
            appConfigPreference = AppConfigPreference(context)
        }
    }

    @Synchronized
    private fun initializeAppPreference(context: Context) {
        // Device-id setup runs only when the helper is first created in this process; later calls
        // leave the stored id alone.
        if (appPreference == null) {
            appPreference = AppPreference(context)
            // A non-empty id saved earlier is kept; only a null or empty one is replaced with the
            // ANDROID_ID secure setting.
            if (TextUtils.isEmpty(appPreference!!.getDeviceId())) {
                val android_id =
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                appPreference!!.saveDeviceId(android_id)
            }
            // Fall back to a random id when no Android id is available
            if (TextUtils.isEmpty(appPreference!!.getDeviceId())) {
                // Reached when ANDROID_ID was also null or empty, so a random UUID string, for
                // example 36 hexadecimal and hyphen characters, is saved instead.
                val uuid = UUID.randomUUID().toString()
                appPreference!!.saveDeviceId(uuid)
            }
        }
    }

    @Synchronized
    private fun initializeDatabasePreference(context: Context) {
        if (databasePreference == null) {
            databasePreference = DatabasePreference(context)
            // clearAllValues runs right after creation only; later initializePreferences calls
            // find the field set and do not clear again.
            databasePreference!!.clearAllValues()
        }
    }

    @Synchronized
    private fun initializeFilterPreference(context: Context) {
        if (filterPreferenceInstance == null) {
            filterPreferenceInstance = FilterPreference(context)
        }
    }

    @Synchronized
    private fun initializeOauthPreference(context: Context) {
        if (oAuthTokenPreference == null) {
            oAuthTokenPreference = OAuthTokenPreference(context)
        }
    }

    private fun initializeSessionPreference(context: Context) {
        if (sessionPreference == null) {
            sessionPreference = SessionPreference(context)
        }


    }

    @Synchronized
    private fun initializeUserPreference(context: Context) {
        if (userPreferenceInstance == null) {
            userPreferenceInstance = UserPreference(context)
        }
    }

    @Synchronized
    fun getAppConfigPreference(): AppConfigPreference {
        // The Elvis operator either returns the helper or throws, so callers never receive null
        // and fail fast if initialization was skipped.
        return appConfigPreference
            ?: throw IllegalStateException(
                AppPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeAppConfigPreference(..) method first."
            )
    }

    @Synchronized
    fun getAppPreference(): AppPreference {
        return appPreference
            ?: throw IllegalStateException(
                AppPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeAppPreference(..) method first."
            )
    }

    @Synchronized
    fun getDatabasePreference(): DatabasePreference {
        return databasePreference
            ?: throw IllegalStateException(
                AppPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeDatabasePreference(..) method first."
            )
    }

    @Synchronized
    fun getFaasosAppPreference(): FaasosAppPref {
        // This field is filled either by initializePreferences or by calling the public
        // initializeFaasosAppPref directly.
        return faasosAppPref
            ?: throw IllegalStateException(
                FaasosAppPref::class.java.simpleName
                    .toString() + " is not initialized, call initializeAppPreference(..) method first."
            )
    }

    @Synchronized
    fun getFilterPreference(): FilterPreference {
        return filterPreferenceInstance
            ?: throw IllegalStateException(
                FilterPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeFilterPreference(..) method first."
            )
    }

    @Synchronized
    fun getOauthPreference(): OAuthTokenPreference {
        return oAuthTokenPreference
            ?: throw IllegalStateException(
                FilterPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeOauthPreference(..) method first."
            )
    }

    @Synchronized
    fun getSessionPreference(): SessionPreference {
        return sessionPreference
            ?: throw IllegalStateException(
                AppPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeSessionPreferencePreference(..) method first."
            )
    }

    @Synchronized
    fun getUserPreference(): UserPreference {
        return userPreferenceInstance
            ?: throw IllegalStateException(
                UserPreference::class.java.simpleName
                    .toString() + " is not initialized, call initializeUserPreference(..) method first."
            )
    }

    @Synchronized
    fun initializeFaasosAppPref(context: Context) {
        if (faasosAppPref == null) {
            faasosAppPref = FaasosAppPref(context)
        }
    }

    @Synchronized
    fun initializePreferences(context: Context) {
        initializeUserPreference(context)
        initializeFilterPreference(context)
        initializeOauthPreference(context)
        initializeAppPreference(context)
        initializeDatabasePreference(context)
        initializeAppConfigPreference(context)
        initializeFaasosAppPref(context)
        initializeSessionPreference(context)

    }
}
