package com.minetra.faasos.screenshome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.navigation.NavigationBarView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.eatsurefeedback.ui.FeedbackActivity
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.cardShowing
import com.minetra.faasos.dialogs.NotificationPermissionRequestDialog
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.order.Customer
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.SdkCalls
import com.minetra.faasos.putInCart
import com.minetra.faasos.texts
import com.minetra.faasos.sized
import com.minetra.faasos.touch
import com.minetra.faasos.waitFor
import com.singular.sdk.Singular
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
import playstore.StandInPlayStore
import java.time.Duration

/**
 * The home's notification strip: the inclusive-tax card shows while the app asks for it, and its
 * close removes it and remembers the message as closed; an open store's home has no paused-kitchen card; a signed-in
 * customer's cart has its card (a guest's has none), whose touch opens the cart tab and whose close removes it; a delivered
 * order without feedback has the feedback card, whose faces open its feedback. Home's content ends at the strip's top, so a
 * card lies below it.
 * With notifications off, home asks for them (the first visit, the "pnp" link); with them on, it does not.
 * A signed-in customer's home plays the master config's UV Sure video in its floating player until its view limit.
 * An update published on the Play Store (its stand-in) is started by home's daily check and installed from its snackbar;
 * declined, home records it and asks again only a day later.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationsTest : ServerTest() {

    @Test
    fun inclusiveTaxCardShowsAndItsCloseDismissesIt() {
        val prefs = PreferenceManager.getAppPreference()
        prefs.setInclusiveMessage(true)
        // no sign-up points stored by a home before (the strip is a guest's, which would show their card too)
        prefs.setSignupSurePoints(0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NudgeNotificationFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotificationList)
        // Cards are handed to the list a second after they are added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.childCount)

        sized(list.getChildAt(0).findViewById<View>(R.id.ivCloseSurePoints)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, list.visibility)
        assertTrue(prefs.inclusiveTaxMessageClose)
        // A new strip (home opened again) has no card to show.
        val again = NudgeNotificationFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, again.requireView().findViewById<RecyclerView>(R.id.rvNotificationList).visibility)
    }

    /** Home as the launcher opens it, for a stored address whose store the server finds (a guest's, unless [signedIn]). */
    private fun homeFromTheLauncher(signedIn: Boolean = false): HomeActivity {
        if (!signedIn) UserManager.logOut()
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

    @Test
    fun aClosedKitchensHomeShowsTheKitchenPausedCard() {
        // an address in Hadapsar, whose kitchen data.json marks closed
        UserManager.logOut()
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.5089; longitude = 73.9260; localityName = "Hadapsar"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue { it?.localityName == "Hadapsar" }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor({ shadowOf(splash).nextStartedActivity }) { it != null }).setup().get()
        val card = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cardShowing(home.findViewById(R.id.rvNotificationList)) { "Kitchen paused" in texts(it) } }) { it != null }!!
        assertTrue(texts(card).toString(), home.getString(R.string.store_temp_pause_msg) in texts(card))
    }

    @Test
    fun aGuestsHomeShowsTheSignUpCardWhoseTouchOpensLoginAndASignedInCustomersNone() {
        // the master config's sign-up points; with SurePass on (the store's LOYALTY flag) the card names SureSquad
        val card = { home: HomeActivity -> cardShowing(home.findViewById(R.id.rvNotificationList)) { "Sign up to join SureSquad" in texts(it) } }
        val guest = homeFromTheLauncher()
        val shown = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); card(guest) }) { it != null }!!
        touch(shown.findViewById(R.id.btnSignUp))
        val login = waitFor({ shadowOf(guest).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }) { it != null }!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        LoginManager.getOTP("9876500004", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500004", server.issuedOtp("9876500004")!!, "+91", 1, "10").await()
        val customer = homeFromTheLauncher(signedIn = true)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        assertNull(card(customer))
    }

    @Test
    fun homesContentEndsAtTheStripsTopSoAGuestsCardLiesBelowIt() {
        val home = homeFromTheLauncher()
        val strip = home.findViewById<View>(R.id.frameNotification)
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); strip.height }) { it > 0 }
        assertEquals(strip.top, home.findViewById<View>(R.id.homeFragmentContainer).bottom)
    }

    @Test
    fun aDeliveredOrderWithoutFeedbackShowsTheFeedbackCardWhoseFourthFaceOpensItsFeedbackWithFood4() {
        // an order delivered (placed and followed from another device), stored by My orders of the signed-in customer
        val customer = Customer(server, "9876500084")
        val crn = customer.placeOrder()
        repeat(6) { customer.readOrder(crn) }
        LoginManager.getOTP("9876500084", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500084", server.issuedOtp("9876500084")!!, "+91", 1, "10").await()
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, ScreenLauncher.buildIntent(RuntimeEnvironment.getApplication(),
            "orderListingScreen", ScreenBundles.buildSourceScreenOnlyBundle("MY PROFILE", "profile"))).setup().get()
        waitFor({ orders.findViewById<RecyclerView>(R.id.rv_orders).adapter?.itemCount }) { it == 1 }
        val home = homeFromTheLauncher(signedIn = true)
        val card = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            cardShowing(home.findViewById(R.id.rvNotificationList)) { "How was your last order?" in texts(it) } }) { it != null }!!
        // the five faces stand in one row
        val faces = listOf(R.id.ratingOne, R.id.ratingTwo, R.id.ratingThree, R.id.ratingFour, R.id.ratingFive).map { sized(card.findViewById<View>(it)) }
        assertTrue(faces.zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })
        touch(faces[3])
        val rate = waitFor({ shadowOf(home).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }) { it != null }!!
        assertEquals(FeedbackActivity::class.java.name, rate.component!!.className)
        assertEquals(listOf("HOME NOTIFICATION", crn, 4), listOf(rate.getStringExtra("SOURCE"), rate.getIntExtra("order_crn", 0), rate.getIntExtra("food_rating", 0)))
        UserManager.logOut() // the next test starts as a guest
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
    @Config(shadows = [ShadowCleverTapAPI::class])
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
    @Config(shadows = [ShadowCleverTapAPI::class])
    fun withNotificationsOnTheFirstHomeDoesNotAskForThem() {
        aFirstStart()
        val home = homeFromTheLauncher()
        assertEquals(1, PreferenceManager.getAppPreference().appLaunchToHomeCount)
        assertNull(permissionDialog(home))
    }

    @Test
    @Config(shadows = [ShadowCleverTapAPI::class])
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

    @Test
    fun anUpdatePublishedOnThePlayStoreIsStartedByHomeAndInstalledFromItsSnackbar() {
        Singular.events.clear()
        // a new version reaches the store before home starts; the store's stand-in downloads it as the user accepts
        val store = StandInPlayStore.updates(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(20000)
        val home = homeFromTheLauncher()
        assertEquals(listOf("UPDATE"), Singular.events.filter { it.key == "APP UPDATE SCREEN VIEWED" }.map { it.value.getString("CLICKED") })
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(R.string.update_msg), home.findViewById<TextView>(R.id.snackbar_text).text.toString())
        sized(home.findViewById<TextView>(R.id.snackbar_action)).also { assertEquals(home.getString(R.string.install), it.text.toString()) }.performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun aDeclinedUpdateIsAnsweredToHomeWhichAsksAgainADayLater() {
        Singular.events.clear()
        LoginManager.getOTP("9876500092", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500092", server.issuedOtp("9876500092")!!, "+91", 1, "10").await()
        val store = StandInPlayStore.updates(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(20000)
        val clicked = { Singular.events.filter { it.key == "APP UPDATE SCREEN VIEWED" }.map { it.value.getString("CLICKED") } }
        homeFromTheLauncher(signedIn = true)
        store.userRejectsUpdate()
        // home's result 25 tracks the refusal (a cancel in both its branches, as the first commit does) and saves its time
        assertEquals(listOf("UPDATE", "NO"), clicked().distinct())
        val prefs = PreferenceManager.getUserPreference()
        assertTrue(prefs.updateDialoglastActionTime > 0)
        // home started again the same day asks nothing; with the time a day back it asks again
        homeFromTheLauncher(signedIn = true)
        assertFalse(store.isConfirmationDialogVisible)
        prefs.saveUpdateLastActionTime(prefs.updateDialoglastActionTime - 86400001L)
        homeFromTheLauncher(signedIn = true)
        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(2, clicked().count { it == "UPDATE" })
        UserManager.logOut() // the next test starts as a guest
    }

    @Test
    fun aSignedInCustomersCartShowsTheCartCardWhoseTouchOpensTheCartTabAndWhoseCloseDismissesIt() {
        // a customer signed in with the OTP has two items in the cart the server holds (filled on another device); home, from
        // the launcher, stores it, and the cart opened from its cart tab (its answer stored as the customer's cart) is closed
        PreferenceManager.getUserPreference().saveUVSureVideoViewCount(0)
        LoginManager.getOTP("9876500003", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500003", server.issuedOtp("9876500003")!!, "+91", 1, "10").await()
        call("/v4/cart/update_cart.json?customer_id=${UserManager.userId}", """{"customer_id":${UserManager.userId},"store_id":101,"brands":[{"brand_id":1,"product":[{"product_id":1002,"quantity":2}]}]}""")
        val home = homeFromTheLauncher(signedIn = true)
        waitFor({ CartManager.getTotalQuantity()?.cartProductQuantity }) { it == 2 }
        val nav = home.findViewById<NavigationBarView>(R.id.eatsureBottomNav)
        nav.selectedItemId = R.id.menu_cart
        val opened = waitFor({ shadowOf(home).nextStartedActivity }) { it?.component?.className == CartActivity::class.java.name }
        val cart = Robolectric.buildActivity(CartActivity::class.java, opened).setup()
        // 518 + 5% tax, delivery free from 499 = 543.90
        waitFor({ cart.get().findViewById<TextView>(R.id.tvCartTotal)?.text?.toString() }) { it?.endsWith("544") == true }
        cart.pause().stop().destroy()
        nav.selectedItemId = R.id.menu_home
        // the strip's list, a card a page, laid out as home lays it out
        val card = { cardShowing(home.findViewById(R.id.rvNotificationList)) { "Your cart is waiting" in texts(it) } }
        // cards are handed to the list a second (on the looper's clock) after they are added; home shows one strip
        val shown = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); card() }) { it != null }!!
        assertTrue(texts(shown).contains("All your items are ready to order"))
        assertEquals(1, home.supportFragmentManager.fragments.count { it is NudgeNotificationFragment })
        // the UV Sure player, added 6 s after the master config's answer, floats above the strip while its card is touched
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); home.supportFragmentManager.findFragmentByTag("UV SURE VIDEO")?.view?.height }) { it != null && it > 0 }
        touch(card()!!)
        val tab = waitFor({ shadowOf(home).nextStartedActivity }) { it?.component?.className == HomeActivity::class.java.name }
        assertEquals(4, tab.getIntExtra("current_home_tab_position", -1))
        // a master config answered meanwhile replaces the strip, whose new list gets the card a second later
        touch(sized(waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); card() }) { it != null }!!.findViewById(R.id.ivCloseSurePoints)))
        waitFor(card) { it == null }

        // a guest's cart posts no card (the sign-out empties the cart on the disk thread first)
        val guest = homeFromTheLauncher()
        waitFor({ CartManager.getTotalQuantity()?.cartProductQuantity ?: 0 }) { it == 0 }
        putInCart(1002, "Paneer Biryani", 259f)
        putInCart(1001, "Chicken Dum Biryani", 299f)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        val strip = texts(guest.findViewById(R.id.frameNotification))
        assertTrue(listOf(R.string.cart_fully_available_title, R.string.cart_partially_available_title, R.string.cart_fully_unavailable_title).none { guest.getString(it) in strip })
    }

    @Test
    fun aSignedInCustomersHomePlaysTheUvSureVideoWhichExpandsComesBackClosesAndStopsAtItsViewLimit() {
        val prefs = PreferenceManager.getUserPreference()
        prefs.saveUVSureVideoViewCount(0)
        LoginManager.getOTP("9876500004", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500004", server.issuedOtp("9876500004")!!, "+91", 1, "10").await()
        val home = homeFromTheLauncher(signedIn = true)
        val player = { home.supportFragmentManager.findFragmentByTag("UV SURE VIDEO")?.view }
        // the floating player is added 6 s (on the looper's clock) after the master config's answer, and plays the stand-in's clip
        val ready = { waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); player()?.findViewById<View>(R.id.pb_video_load)?.visibility }) { it == View.GONE } }
        waitFor({ home.homeViewModel.progressVisible.value }) { it == true }
        ready()
        assertEquals(1, prefs.videoViewCount)
        touch(player()!!.findViewById(R.id.iv_expand))
        waitFor({ home.supportFragmentManager.findFragmentByTag("UV SURE VIDEO EXPAND")?.view }) { it != null }
        assertNull(player())
        // Back on the expanded view brings the small player back (its start counts a view), and its close removes it
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ready()
        assertNull(home.supportFragmentManager.findFragmentByTag("UV SURE VIDEO EXPAND"))
        assertEquals(2, prefs.videoViewCount)
        touch(player()!!.findViewById(R.id.iv_pip_close))
        waitFor(player) { it == null }

        // the customer leaves home; the next home plays it a third time, the master config's limit; the one after shows it no more
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(home); callActivityOnStop(home); callActivityOnDestroy(home) }
        val third = homeFromTheLauncher(signedIn = true)
        waitFor({ third.supportFragmentManager.findFragmentByTag("UV SURE VIDEO")?.view?.findViewById<View>(R.id.pb_video_load)?.visibility }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); it == View.GONE }
        assertEquals(3, prefs.videoViewCount)
        val fourth = homeFromTheLauncher(signedIn = true)
        waitFor({ fourth.homeViewModel.progressVisible.value }) { it == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertNull(fourth.supportFragmentManager.findFragmentByTag("UV SURE VIDEO"))
        prefs.saveUVSureVideoViewCount(0)
    }
}
