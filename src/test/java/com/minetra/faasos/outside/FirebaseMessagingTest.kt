/*
 * Drives the notification path from two entry points, a messaging service given a RemoteMessage
 * and a Pusher event listener given a socket event. It then reads what Robolectric's notification
 * manager posted and what the CleverTap shadow recorded. Server-sourced messages are posted on
 * channel "0" and tracked, with SOURCE "push" or "socket" telling the two entry points apart.
 * Messages from another source are tracked but not posted.
 */
package com.minetra.faasos.outside

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.minetra.faasos.firebase.FoodxFireBM
import com.minetra.faasos.firebase.PusherEventListener
import com.minetra.faasos.library.SavorLibraryApplication
import com.pusher.client.channel.PusherEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    application = SavorLibraryApplication::class,
    shadows = [ShadowCleverTapAPI::class],
    instrumentedPackages = ["com.clevertap.android.sdk"]
)
class FirebaseMessagingTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each read asks the shadowed NotificationManager again and sees every
     * notification posted up to that moment.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * SdkCalls is a shared global record, so it is cleared before each test; the single() reads
     * below then see only that test's calls.
     */
    @Before
    fun clear() = SdkCalls.clear()

    @Test
    fun aServerPushIsPostedOnChannelZeroAndTracked() {
        // create() runs the service's onCreate, so onMessageReceived is called on a fully started
        // service.
        val service = Robolectric.buildService(FoodxFireBM::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "faasos_server")
            putString("title", "Your order is on its way")
            putString("message", "Arriving in 10 minutes")
        }))

        // single() fails on none or several notifications, so this also checks that one message
        // posts exactly one.
        val notification = posted.single()
        assertEquals("0", notification.channelId)
        assertEquals("Your order is on its way", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("push", SdkCalls.cleverTap.single().second["SOURCE"])
    }

    @Test
    fun aPushFromAnotherSourceIsTrackedButNotShown() {
        val service = Robolectric.buildService(FoodxFireBM::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "partner")
            putString("title", "Hello")
        }))

        // A source other than the server's leaves nothing posted, while CleverTap still gets
        // exactly one event.
        assertTrue(posted.isEmpty())
        assertEquals("OS NOTIFICATION RECEIVED", SdkCalls.cleverTap.single().first)
    }

    @Test
    fun aPusherEventIsShownAsTheServerPushIs() {
        // The event's data field is itself a JSON string, hence the doubled escaping of its inner
        // quotes.
        val event = PusherEvent.fromJson(
            "{\"event\":\"eatsure_event\",\"channel\":\"private-eatsure_behrouzLive_7\"," +
                "\"data\":\"{\\\"source\\\":\\\"faasos_server\\\",\\\"title\\\":\\\"Rider assigned\\\",\\\"message\\\":\\\"Ravi is on the way\\\"}\"}"
        )
        PusherEventListener(null).onEvent(event)

        val notification = posted.single()
        assertEquals("0", notification.channelId)
        assertEquals("Rider assigned", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("socket", SdkCalls.cleverTap.single().second["SOURCE"])
    }
}
