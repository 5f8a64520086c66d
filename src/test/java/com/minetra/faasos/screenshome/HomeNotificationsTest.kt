package com.minetra.faasos.screenshome

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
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
 * close removes it and remembers the message as closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class HomeNotificationsTest {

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
}
