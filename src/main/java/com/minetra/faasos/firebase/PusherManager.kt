/*
 * Singleton holding at most one Pusher client and the name of the private channel it joined.
 * connectAndSubscribe builds a client authorized through UrlProvider.pusherAuth and connects it
 * with PusherConnectionListener for all states. It then subscribes to a per-city private channel
 * and binds PusherEventListener to "eatsure_event". disconnect tears the client down and nulls it,
 * so the next connect builds a fresh one. convertJsonToBundle flattens event JSON into string
 * extras.
 */
package com.minetra.faasos.firebase

import android.os.Bundle
import android.util.Log
import com.minetra.faasos.library.usermgmt.api.UrlProvider
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.connection.ConnectionState
import org.json.JSONException
import org.json.JSONObject

object PusherManager {
    val TAG: String = "f"
    private var pusher: Pusher? = null
    private var channelName: String? = null

    fun connectAndSubscribe(cityId: Int) {
        val authURL = UrlProvider.pusherAuth
        // An existing client is reused unless it is disconnecting or disconnected
        if (pusher != null && pusher?.connection?.state != ConnectionState.DISCONNECTING && pusher?.connection?.state != ConnectionState.DISCONNECTED) return
        val authorizer = com.pusher.client.util.HttpAuthorizer(authURL)
        val options = com.pusher.client.PusherOptions()
        options.setAuthorizer(authorizer)
        pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
        pusher?.connect(PusherConnectionListener(), ConnectionState.ALL)
        // For example, cityId 12 gives "private-eatsure_behrouzLive_12".
        channelName = "private-eatsure_behrouzLive_${cityId}"

        val channel: PrivateChannel? = pusher?.subscribePrivate(channelName, PusherLoggingChannelListener())
        channel?.bind(
            "eatsure_event",
            PusherEventListener(channel)
        )
    }

    fun disconnect() {
        if (pusher != null && channelName != null) {
            pusher?.disconnect()
            // channelName is kept after this, but pusher is set to null, so a repeat call skips
            // this block.
            pusher?.unsubscribe(channelName)
        }
        pusher = null
    }

    fun convertJsonToBundle(jsonObject: JSONObject): Bundle {
        val extras = Bundle()
        try {
            val iterator: Iterator<String> = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Every value is stored as a string. For example, {"silent":true} becomes "true",
                // which the listener later reads as silent, and nested objects become their JSON
                // text.
                when (val value: Any? = jsonObject[key]) {
                    is String -> extras.putString(key, value)
                    is Int -> extras.putString(key, value.toString())
                    is Long -> extras.putString(key, value.toString())
                    is Boolean -> extras.putString(key, value.toString())
                    is JSONObject -> extras.putString(key, value.toString())
                    is Float -> extras.putString(key, value.toString())
                    is Double -> extras.putString(key, value.toString())
                    else -> extras.putString(key, value.toString())
                }
            }
        } catch (e: JSONException) {
            // A JSONException stops the loop, but keys copied before it stay in the returned
            // Bundle.
            e.printStackTrace()
            Log.e(TAG, "convertJsonToBundle : ${Unit}")
        }
        return extras

    }

}
