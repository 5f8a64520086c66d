/*
 * Default listener passed to subscribePrivate by PusherManager. Subscriptions and events only
 * build unused text, while authentication failures are printed to standard output.
 */
package com.minetra.faasos.firebase

import com.minetra.faasos.firebase.PusherManager.TAG
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

class PusherLoggingChannelListener : PrivateChannelEventListener {
        override fun onSubscriptionSucceeded(channelName: String) {
            TAG
            "Subscribe to channel $channelName"
        }
        override fun onEvent(event: PusherEvent?) {
            TAG
            "Channel:" + event?.channelName + "-" +
                    "Event:" + event?.eventName + "-" +
                    "Data:" + event?.data
        }

        override fun onAuthenticationFailure(message: String, e: Exception) {
            System.out.println(
                String.format("Authentication failure due to [%s], exception was [%s]", message, e)
            )
        }
    }
