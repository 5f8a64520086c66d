package com.minetra.faasos.library

import android.app.Application
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo

/**
 * Base Application of the app: keeps the application for the library's managers and holds the
 * theme the app is drawn with.
 */
open class SavorLibraryApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        PreferenceManager.initializePreferences(this)
        initDatabases(this)
    }

    companion object {
        lateinit var application: SavorLibraryApplication
            private set

        @JvmStatic
        val appContext: Context
            get() = application.applicationContext

        /**
         * The brand theme; null until it has been loaded.
         */
        @JvmStatic
        var themeData: ESThemingInfo? = null

        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

        @JvmStatic
        fun getCleverTapAPI(): CleverTapAPI? = CleverTapAPI.getDefaultInstance(appContext)
    }
}
