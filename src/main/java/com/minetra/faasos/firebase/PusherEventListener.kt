/*
 * Handles "eatsure_event" events bound by PusherManager. Each event is tracked, acknowledged on
 * its channel when it carries a message_id, and flattened into string extras. Events whose source
 * equals "faasos_server", ignoring case, are then passed to IntentExtrasUtils as silent or shown
 * notifications, as FoodxFireBM does for FCM pushes. The channel is held only to send the
 * acknowledgement.
 */
package com.minetra.faasos.firebase

import android.util.Log
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.firebase.PusherManager.TAG
import com.minetra.faasos.firebase.PusherManager.convertJsonToBundle
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.utils.IntentExtrasUtils
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import org.json.JSONObject

class PusherEventListener(private val channel: PrivateChannel?) : PrivateChannelEventListener {
        override fun onEvent(event: PusherEvent?) {
            // Tracking happens before parsing, so events that fail to parse are still recorded.
            SavorEventManager.trackNotificationReceived(true, event?.data.toString())
            val message = event?.data
            TAG
            "eatsure_event::${event?.data}"
            try {
                var source: String?
                val jsonObject = JSONObject(message)
                // Acknowledge the message back on the same channel
                if (jsonObject.has("message_id")) {
                    val messageId = jsonObject.getString("message_id")
                    val ackData = "{\"message_id\":\"${messageId}\"}"
                    // The acknowledgement is a client event that carries only the message_id. It
                    // is skipped when the channel is null.
                    channel?.trigger("client-eatsure_event_ack", ackData)
                }
                val extra = convertJsonToBundle(jsonObject)
                source = extra.getString("source", "")
                TAG
                "eatsure_event : Source $source"
                if (source.equals("faasos_server", true)) {
                    // Silent only when the key is present and its value reads "true", ignoring
                    // case.
                    val isSilent = extra.containsKey("silent") && extra.getString("silent").toBoolean()
                    if (isSilent) {
                        IntentExtrasUtils.handleSilentNotification(SavorApplication.applicationContext, extra)
                    } else {
                        IntentExtrasUtils.showNotification(extra, SavorApplication.applicationContext)
                    }
                }
            } catch (e: Exception) {
                // Data that is not a JSON object ends here, and no notification is shown.
                e.printStackTrace()
                Log.e(TAG, "Event Exception :${Unit}")
            }
        }
        override fun onSubscriptionSucceeded(channelName: String?) {
            TAG
            "SubscriptionSucceeded:: $channelName"
        }
        override fun onAuthenticationFailure(message: String?, e: Exception?) {
            Log.e(TAG, "AuthenticationFailure::$message Exception::$e")
        }
    }
