package com.minetra.faasos.screenshome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.awaitValue
import com.minetra.faasos.dialogs.NotificationPermissionRequestDialog
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.SdkCalls
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The home's notification strip: the inclusive-tax card shows while the app asks for it, and its
 * close removes it and remembers the message as closed; an open store's home has no paused-kitchen card.
 * With notifications off, home asks for them (the first visit, the "pnp" link); with them on, it does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class])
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

    /** Home as the launcher opens it, for a stored address whose store the server finds. */
    private fun homeFromTheLauncher(): HomeActivity {
        UserManager.logOut()
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.545; longitude = 73.9; localityName = "Kalyani Nagar"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val opened = waitFor({ shadowOf(splash).nextStartedActivity }) { it != null }!!
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
    }

    @Test
    fun anOpenStoresHomeShowsNoKitchenPausedCard() {
        val home = homeFromTheLauncher()
        // the strip reads the store's delivery options, and hands a card to its list a second later
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        val strip = texts(home.findViewById(R.id.frameNotification))
        assertFalse(strip.toString(), "Kitchen paused" in strip)
    }

    /** The app's first start: home never visited, no prompt shown, linked to or left by an order. */
    private fun aFirstStart() {
        ReflectionHelpers.setStaticField(EatSureSingleton::class.java, "homeViewed", false)
        EatSureSingleton.hasShownPNPermissionDialog = false
        EatSureSingleton.showPNPermissionDialogViaDeeplink = false
        PreferenceManager.getAppPreference().setAppLaunchToHomeCount(0)
        PreferenceManager.getUserPreference().apply { showPostOrderPNPRequestDialog = false; setPNPRequestDialogShownCount(0) }
        SdkCalls.clear()
    }

    private fun notificationsOffOnAFirstStart() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        aFirstStart()
    }

    /** The notification-permission dialog that home's tab shows, if any. */
    private fun permissionDialog(home: HomeActivity): NotificationPermissionRequestDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return (home.findPrimaryFragment(home.supportFragmentManager) as HomeFragment).childFragmentManager
            .findFragmentByTag("notification_permission_request_dialog") as NotificationPermissionRequestDialog?
    }

    /** ENABLED, VARIANT and COUNT of each "PNP REQUEST DIALOG VIEWED" event sent to CleverTap. */
    private fun pnpRequestsTracked() = SdkCalls.cleverTap.filter { it.first == "OS PNP REQUEST DIALOG VIEWED" }.map { (_, p) -> listOf(p["ENABLED"], p["VARIANT"], p["COUNT"]) }

    @Test
    fun withNotificationsOffTheFirstHomeAsksForThemOnceAndTurnOnAsksForThePermission() {
        notificationsOffOnAFirstStart()
        val home = homeFromTheLauncher()
        val dialog = permissionDialog(home)!!
        assertEquals(listOf("Stay in the loop", "Turn on notifications for offers and order updates.", "Turn on", "Not now"), texts(dialog.requireView()))
        dialog.requireView().findViewById<View>(R.id.btn_enable).performClick()
        assertNull(permissionDialog(home))
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // the user declines; home opened again does not ask again
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(listOf("YES", "ONBOARDING", "1")), pnpRequestsTracked())
        assertEquals(listOf("DENIED"), SdkCalls.cleverTap.filter { it.first == "OS NOTIFICATION PERMISSION" }.map { it.second["PERMISSION STATUS"] })
        assertNull(permissionDialog(Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup().get()))
    }

    @Test
    fun withNotificationsOnTheFirstHomeDoesNotAskForThem() {
        aFirstStart()
        val home = homeFromTheLauncher()
        assertEquals(1, PreferenceManager.getAppPreference().appLaunchToHomeCount)
        assertNull(permissionDialog(home))
    }

    @Test
    fun thePnpLinkOpensHomeAskingForNotificationsAndNotNowAndCloseDismissTheDialog() {
        notificationsOffOnAFirstStart()
        val home = homeFromTheLauncher()
        permissionDialog(home)!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        assertNull(permissionDialog(home))
        // a CleverTap in-app message's button with the "pnp" link
        home.onInAppButtonClick(hashMapOf("deeplink_path" to "pnp"))
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val linked = Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
        val dialog = permissionDialog(linked)!!
        assertEquals(listOf("Never miss an update", "Turn on notifications to hear from us first."), texts(dialog.requireView()).take(2))
        dialog.requireView().findViewById<View>(R.id.btn_not_now).performClick()
        assertNull(permissionDialog(linked))
        assertEquals(listOf(listOf("NULL", "ONBOARDING", "1"), listOf("NO", "DEEPLINK", "2")), pnpRequestsTracked())
    }
}
