/*
 * Bootstraps the app process when Android creates the application object. onCreate registers
 * CleverTap lifecycle tracking and a notification handler before the base class starts up. It then
 * initialises Firebase and Branch, creates a notification channel, obtains the default CleverTap
 * instance, runs the Plotline setup and cancels any scheduled cart sync. On API 28 and above, it
 * gives WebView a separate data directory in every process except the main one. The class also
 * supplies WorkManager's configuration through Configuration.Provider and keeps a few process-wide
 * flags in its companion object.
 */
package com.minetra.faasos

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import androidx.work.Configuration

import com.clevertap.android.pushtemplates.d
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.FirebaseApp
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager

import io.branch.referral.Branch

import so.plotline.insights.w

class SavorApplication : SavorLibraryApplication(), Configuration.Provider {
    fun initStartup() {
        FirebaseApp.initializeApp(this)
        Branch.getAutoInstance(this)
    }

    fun createEatsureChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            // The ID "0" is what the system stores the channel under. Creating a channel again
            // with an existing ID does not reset the user's settings, so this can run on every
            // launch.
            val channel = NotificationChannel("0", "eatsure", importance)
            channel.description = ""
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(
                    NotificationManager::class.java
                )
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onCreate() {
        // These run before super.onCreate so that the handler and callbacks are already registered
        // when the base class's startup code runs.
        ActivityLifecycleCallback.register(this)
        CleverTapAPI.setNotificationHandler(d())
        super.onCreate()
        initStartup()
        createEatsureChannel()
        initCleverTap()

        //init plotline
        initPlotline()

        CartManager.cancelFutureCartSync()
        // On API 28+, WebView cannot share one data directory across processes. A secondary
        // process such as "pkg:worker" gets the suffix "pkg:worker", while the main process, whose
        // name equals the package name, keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(this)
            val packageName = packageName
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun initPlotline() {
        w.b0(this)
    }


    fun initCleverTap() {

        CleverTapAPI.getDefaultInstance(applicationContext)


    }

    /**
     * Get the name of the current process.
     *
     * @param context the app context.
     */
    fun getCurrentProcessName(context: Context?): String? {
        if (context == null) return null
        val activityManager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (!activityManager.runningAppProcesses.isNullOrEmpty()) {
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    companion object {
        val applicationContext: Context
            get() = application.applicationContext
        var testMode = false
        var loggingEnabled = false
        private var homeScreenOpened = false

        fun setHomeScreenOpened(opened: Boolean) {
            homeScreenOpened = opened
        }
    }

    /**
     * WorkManager reads this configuration when it initialises through Configuration.Provider.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        val builder: Configuration.Builder = Configuration.Builder()
        // The argument is an android.util.Log priority, and WorkManager messages below it are not
        // logged.
        builder.setMinimumLoggingLevel(4)
        return builder.build()
    }
}
