/*
 * Exercises two Pusher-driven paths without a network. The first is the order tracker: its channel
 * is reached by reflection and fed a rider location. The second is the general event listener,
 * whose silent server event lands in the notification store. ShadowPusher empties connect, and
 * com.pusher.client is instrumented so that shadow takes effect.
 */
package com.minetra.faasos.outside

import com.minetra.faasos.awaitValue
import com.minetra.faasos.firebase.PusherEventListener
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.manager.NotificationDbManger
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.pusher.client.Pusher
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.impl.InternalChannel
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** Pusher's client without its socket: the tests deliver the events the server would send. */
@Implements(Pusher::class)
class ShadowPusher {
    /**
     * Doing nothing here keeps the client from connecting, while its channels can still be looked
     * up, as the first test does.
     */
    @Implementation
    fun connect(eventListener: ConnectionEventListener?, vararg connectionStates: ConnectionState) {}
}

/** The Pusher-driven listeners turn a delivered event into the app's update. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = SavorLibraryApplication::class,
    shadows = [ShadowPusher::class],
    instrumentedPackages = ["com.pusher.client"]
)
class PusherListenersTest {

    /**
     * The tracker holds its client in a static field, so it is cleared after each test to keep one
     * test's channels from reaching the next.
     */
    @After
    fun stop() = OrderTrackManager.clearPusherData()

    @Test
    fun aRiderLocationEventOnTheOrdersChannelReachesTheTrackingScreen() {
        val locations = OrderTrackManager.startPusher(12, 345, "9001")
        // Reads the private static field named pusher by reflection; the channel name ends in the
        // 345 passed to startPusher above.
        val channel = ReflectionHelpers.getStaticField<Pusher>(OrderTrackManager::class.java, "pusher")
            .getChannel("acmeLive_driver_location_345") as InternalChannel

        channel.handleEvent(PusherEvent("acmeLive_driver_12_order_345", "acmeLive_driver_location_345", null,
            """{"latitude":18.55,"longitude":73.9,"status":"Out for delivery"}"""))

        // awaitValue waits for a non-null value, which must equal the latitude, longitude and
        // status from the event's data.
        assertEquals(PusherModel(18.55, 73.9, "Out for delivery"), locations.awaitValue { it != null })
    }

    @Test
    fun aSilentServerEventIsKeptForTheNotificationList() {
        PusherEventListener(null).onEvent(PusherEvent("eatsure_event", "private-eatsure_behrouzLive_7", null,
            """{"source":"faasos_server","silent":"true","notification_type":"2","title":"Order delivered","message":"Enjoy your meal"}"""))

        val stored = NotificationDbManger.getNotifications().awaitValue { !it.isNullOrEmpty() }!!.single()
        // notification_type is sent as the string "2" and read back as the number 2.
        assertEquals(listOf(2, "Order delivered", "Enjoy your meal"), listOf(stored.notificationType, stored.title, stored.message))
    }
}
