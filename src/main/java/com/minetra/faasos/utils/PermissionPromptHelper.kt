/*
 * Decides whether to show the notification permission prompt, and for which source. It reads the
 * system notification state, in-memory flags on EatSureSingleton, and stored preferences. Calling
 * getPermissionPromptSource changes that state.
 */
package com.minetra.faasos.utils

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.EatSureSingleton

object PermissionPromptHelper {
    fun isFirstAppLaunch(): Boolean {
        return PreferenceManager.getAppPreference().appLaunchToHomeCount == 1
    }

    fun isPostNotificationsRequired(): Boolean {
        // From API 33, posting notifications is a runtime permission. Below that, the app-wide
        // notification setting is checked instead.
        return Build.VERSION.SDK_INT >= 33
    }

    fun notificationsEnabled(applicationContext: Context?): Boolean {
        return if (isPostNotificationsRequired()) {
            PermissionUtils.isPermissionGranted(applicationContext!!, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationManagerCompat.from(applicationContext!!).areNotificationsEnabled()
        }
    }

    /**
     * Returns true for launch counts 1, 3, 6, 10, and so on, by adding 2, 3, 4… to 1. For 6 it
     * tests 1, 3 and 6 and returns true. For 5 it passes 6 and returns false. A count of 0 never
     * enters the loop.
     */
    fun isTriangularLaunchCount(): Boolean {
        val totalLaunchCount = PreferenceManager.getAppPreference().appLaunchToHomeCount
        var triangularNumber = 1 // N(N+1)/2
        var multiplier = 2
        while (triangularNumber <= totalLaunchCount) {
            if (totalLaunchCount == triangularNumber)
                return true
            else {
                triangularNumber += multiplier
                multiplier += 1
            }
        }
        return false
    }

    fun shouldShowPostOrderDialog(): Boolean {
        return PreferenceManager.getUserPreference().getShowPostOrderPNPRequestDialog()
    }

    /**
     * Returns null at once when notifications are enabled. Otherwise it checks the deeplink flag,
     * then the stored post-order flag, clearing each one when it is used.
     * hasShownPNPermissionDialog blocks only the later onboarding case.
     */
    fun getPermissionPromptSource(context: Context): String? {
        if (notificationsEnabled(context))
            return null
        else if (EatSureSingleton.showPNPermissionDialogViaDeeplink) {
            EatSureSingleton.showPNPermissionDialogViaDeeplink = false
            EatSureSingleton.hasShownPNPermissionDialog = true
            return "DEEPLINK"
        } else if (shouldShowPostOrderDialog()) {
            PreferenceManager.getUserPreference().showPostOrderPNPRequestDialog = false
            EatSureSingleton.hasShownPNPermissionDialog = true
            return "DELIVERY"
        } else if (EatSureSingleton.hasShownPNPermissionDialog)
            return null
        else if (isFirstAppLaunch() || isTriangularLaunchCount()) {
            EatSureSingleton.hasShownPNPermissionDialog = true
            return "ONBOARDING"
        }
        return null
    }
}
