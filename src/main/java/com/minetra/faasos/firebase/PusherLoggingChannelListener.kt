package com.minetra.faasos.firebase

import com.minetra.faasos.firebase.PusherManager.TAG
import com.pusher.client.channel.e
import com.pusher.client.channel.f

/**
 * Logs subscription and channel events; authentication failures go to standard output rather than
 * Log.
 */
class PusherLoggingChannelListener : e {
        override fun onSubscriptionSucceeded(channelName: String) {
            TAG
            "Subscribe to channel $channelName"
        }
        override fun onEvent(event: f?) {
            TAG
            "Channel:" + event?.a() + "-" +
                    "Event:" + event?.c() + "-" +
                    "Data:" + event?.b()
        }

        /**
         * Prints the failure reason and exception together in one line.
         */
        override fun a(message: String, e: Exception) {
            System.out.println(
                String.format("Authentication failure due to [%s], exception was [%s]", message, e)
            )
        }
    }
