/*
 * Receives Firebase push tokens and messages. A new token is saved to preferences and forwarded to
 * CleverTap. Each message is logged to analytics and its non-empty entries are copied into a
 * Bundle. If CleverTap recognizes that Bundle as its own, CleverTap's handler renders the
 * notification. Otherwise, only messages whose source equals "faasos_server", ignoring case, go to
 * IntentExtrasUtils, either as silent or as shown notifications. All other messages stop after
 * logging.
 */
package com.minetra.faasos.firebase

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.utils.IntentExtrasUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FoodxFireBM : FirebaseMessagingService() {

    /**
     * The token is saved in preferences first; the ?. skips the second step when getDefaultInstance yields null.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PreferenceManager.getAppPreference().saveFcmId(token)
        CleverTapAPI.getDefaultInstance(applicationContext)?.pushFcmRegistrationId(token, true)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            handleMessageData(remoteMessage)
        } catch (e: Exception) {
            if (e.message.isNullOrEmpty()) {
                SavorEventManager.trackNotificationReceived(false, "", "exception_null_or_empty")
            } else {
                SavorEventManager.trackNotificationReceived(false, "", e.message.toString())
            }
        }
    }

    private fun handleMessageData(message: RemoteMessage?) {
        try {
            // This runs before the null and empty check, so every delivery is tracked. If Gson
            // fails, the map's own toString is logged instead.
            SavorEventManager.trackNotificationReceived(false, Gson().toJson(message?.data))
        } catch (e: Exception) {
            SavorEventManager.trackNotificationReceived(false, message?.data.toString())
            e.printStackTrace()
        }

        if (message == null || message.data.isEmpty()) {
            return
        }
        val pushNotificationExtras = Bundle()

        message.data.forEach { map ->
            val key: String = map.key
            val value: String = map.value
            // Entries with an empty key or value are dropped, so later lookups treat them as
            // absent.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {

                pushNotificationExtras.putString(key, value)
            }
        }

        // Messages sent through the push SDK are rendered by the SDK itself
        if (CleverTapAPI.getNotificationInfo(pushNotificationExtras).fromCleverTap) {

            // This flag goes only into the Bundle. createNotification below receives the original
            // RemoteMessage.
            pushNotificationExtras.putBoolean("branch_force_new_session", true)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Registers channel "0" with high importance before the SDK renders the
                    // message.
                    CleverTapAPI.createNotificationChannel(applicationContext, "0", "foodapp", "foodapp", NotificationManager.IMPORTANCE_HIGH, true)
                }
                CTFcmMessageHandler().createNotification(applicationContext, message)

            } catch (ex: Exception) {
                // The exception is rethrown so onMessageReceived records the failure.
                throw ex
            }
        } else {

            val source: String = pushNotificationExtras.getString("source", "")
            ("Source " + source)
            if (source.equals("faasos_server", true)) {

                if (pushNotificationExtras.containsKey("silent"))
                    // toBoolean is true only for "true", ignoring case. Any other value gives
                    // false.
                    isSilent=pushNotificationExtras.getString("silent").toBoolean()

                if (pushNotificationExtras.containsKey("silent") && isSilent) {
                        IntentExtrasUtils.handleSilentNotification(this, pushNotificationExtras)
                } else {
                  IntentExtrasUtils.showNotification(pushNotificationExtras, applicationContext)
                }
            }
        }
    }

    /**
     * Set only when the extras contain "silent", and read only in that same case.
     */
    private var isSilent = false


}
