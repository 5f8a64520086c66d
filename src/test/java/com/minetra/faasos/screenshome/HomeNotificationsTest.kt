package com.minetra.faasos.screenshome

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.awaitValue
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The home's notification strip: the inclusive-tax card shows while the app asks for it, and its
 * close removes it and remembers the message as closed; an open store's home has no paused-kitchen card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class HomeNotificationsTest : ServerTest() {

    @Test
    fun inclusiveTaxCardShowsAndItsCloseDismissesIt() {
        val prefs = PreferenceManager.getAppPreference()
        prefs.setInclusiveMessage(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NudgeNotificationFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotificationList)
        // Cards are handed to the list a second after they are added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.childCount)

        list.getChildAt(0).findViewById<View>(R.id.ivCloseSurePoints).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, list.visibility)
        assertTrue(prefs.inclusiveTaxMessageClose)
        // A new strip (home opened again) has no card to show.
        val again = NudgeNotificationFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, again.requireView().findViewById<RecyclerView>(R.id.rvNotificationList).visibility)
    }

    @Test
    fun anOpenStoresHomeShowsNoKitchenPausedCard() {
        UserManager.logOut()
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.545; longitude = 73.9; localityName = "Kalyani Nagar"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val opened = waitFor({ shadowOf(splash).nextStartedActivity }) { it != null }!!
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
        // the strip reads the store's delivery options, and hands a card to its list a second later
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        val strip = texts(home.findViewById(R.id.frameNotification))
        assertFalse(strip.toString(), "Kitchen paused" in strip)
    }
}
