/*
 * Drives the app's start under Robolectric against the server that ServerTest provides, and checks
 * where each kind of start lands. Tests first set up stored state: an address, a session, a posted
 * push or an outside link. Then start() builds the splash screen and follows every activity it
 * starts, prints the texts of the last one and saves a picture of it. The field shown holds the
 * activity last built, and helpers such as pickPlace, useCurrentLocationAt and openedAfterHome act
 * on it, so they only work after start(). idle() and waitFor let asynchronous answers arrive
 * before the checks, and tests that log in log out at their end because preferences persist
 * between tests.
 */
package com.minetra.faasos.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.firebase.FoodxFireBM
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.order.Customer
import com.minetra.faasos.outside.SdkCalls
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.library.BuildConfig
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.deviceFixAt
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import com.minetra.faasos.widget.eatsurebotton_navigation.EatsureBottomNavigation
import com.google.firebase.messaging.RemoteMessage
import com.singular.sdk.Singular
import com.userexperior.UserExperior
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (README "Start"): starts the stand-in server, starts the app from its launcher,
 * prints the screen it opens with its texts and writes a PNG of the screen shown to target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : ServerTest() {
    /**
     * The screen helpers act on this activity. start() and openedAfterHome() set it. Reading it
     * before any start() throws, because it is lateinit.
     */
    private lateinit var shown: Activity

    @Test
    fun withoutStoredAddressTheLauncherOpensLocationSearchWhereAPickedPlaceOpensHome() {
        // With no address stored, start() follows the launcher to location search. The next line
        // requires both choices of that screen to be visible.
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", start().component!!.className)
        assertTrue(texts(shown.window.decorView).containsAll(listOf("Use my current location", "Search location manually")))
        // Kalyani is served, so picking it must start home and store a parent store id.
        val home = pickPlace("Kalyani")
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", home!!.component!!.className)
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
    }

    @Test
    fun aPickedPlaceOutsideEveryServedAreaClearsTheSearchAndOpensStoreNotFoundWhoseHomeOpensLocationSearch() {
        start()
        val home = pickPlace("Lonavala")
        // After the pick is refused, the search field is emptied on the location screen, which is
        // still in shown.
        assertEquals("", shown.findViewById<EditText>(R.id.et_search_location).text.toString())
        // With no store stored, home sends the user to location search.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        // Home is built before the flag is checked, so the check sees the store-not-found state
        // that home read when it was created.
        storeNotFound(home)
        // Home forwards asynchronously, so its next started activity is polled until one appears.
        val search = waitFor({ shadowOf(homeScreen).nextStartedActivity }) { it != null }!!
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", search.component!!.className)
        assertEquals("STORE_NOT_FOUND", search.getStringExtra("reason_key"))
    }

    @Test
    fun aServedPlacePickedAfterOneOutsideEveryServedAreaOpensHomeWithItsNavigationEnabled() {
        start()
        // Picking the unserved place first leaves the store-not-found flag set. The second pick
        // must then clear it for navigation to enable.
        storeNotFound(pickPlace("Lonavala"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, pickPlace("Kalyani")).setup().get()
        val nav = home.findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav)
        // Maps each bottom navigation item to the enabled state of its view. Polling continues
        // until no item reports false.
        waitFor({ (0 until nav.menu.size()).map { nav.findViewById<View>(nav.menu.getItem(it).itemId).isEnabled } }) { false !in it }
    }

    @Test
    fun aPlaceInAServedCityBeyondEveryKitchenOpensHomeOnTheCitysDefaultStore() {
        start()
        val home = pickPlace("Wagholi")
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", home!!.component!!.className)
        val preference = PreferenceManager.getAppPreference()
        // Comparing one list shows all three stored values together when the check fails: parent
        // store, default store flag and store-not-found flag.
        assertEquals(listOf(101, 1, false), listOf(preference.parentStoreId, preference.getStoreDefault(), preference.storeNotFound))
    }

    /** The server's refusal is the store-not-found screen type (4): home opens, marked store not found. */
    private fun storeNotFound(opened: Intent?) {
        // Refusal still starts home rather than an error screen. Only the stored storeNotFound
        // flag tells the two outcomes apart.
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", opened!!.component!!.className)
        assertTrue(PreferenceManager.getAppPreference().storeNotFound)
    }

    /** From the location screen: search manually (unless already searching), type [place], tap the first result; returns the screen it opens. */
    private fun pickPlace(place: String): Intent? {
        // The "search manually" view is missing once the screen is already searching, as on a
        // second pick. In that case the safe call does nothing.
        shown.findViewById<View>(R.id.slf_tv_search_location_denied)?.performClick()
        idle()
        // The search title must show before typing, otherwise the text would go into a field that
        // is not active.
        assertTrue(texts(shown.window.decorView).contains(shown.getString(R.string.search_location_title)))
        shown.findViewById<EditText>(R.id.et_search_location).setText(place)
        idle()
        val results = shown.findViewById<RecyclerView>(R.id.search_result_rv)
        // Waits until some row text contains the typed place. Tapping earlier would hit an empty
        // or stale list.
        waitFor({ texts(results) }) { it.any { text -> text.contains(place) } }
        // The first row is taken as the best match for the place.
        results.getChildAt(0).performClick()
        idle()
        // Polls the location screen for the activity that the tap started.
        return waitFor({ shadowOf(shown).nextStartedActivity }) { it != null }
    }

    @Test
    fun useMyCurrentLocationWithAServedFixOpensHome() {
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", useCurrentLocationAt(18.545, 73.9)!!.component!!.className)
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
    }

    @Test
    fun useMyCurrentLocationOutsideEveryServedAreaOpensStoreNotFound() {
        storeNotFound(useCurrentLocationAt(28.61, 77.21))
    }

    /** With location allowed and the device's fix at the place, taps "Use my current location"; returns the screen it opens. */
    private fun useCurrentLocationAt(latitude: Double, longitude: Double): Intent? {
        // The fix is set before start() so that the location screen reads it when the tap asks for
        // the current position.
        deviceFixAt(latitude, longitude)
        start()
        // This is the "Use my current location" choice on the location screen that start()
        // reached.
        shown.findViewById<View>(R.id.tv_access_location).performClick()
        idle()
        return waitFor({ shadowOf(shown).nextStartedActivity }) { it != null }
    }

    @Test
    fun storedAddressWithServedStoreOpensHomeForThatStore() {
        // A registered customer's start: the SDKs start, the version is kept and the session extended.
        // The customer has a delivered order (placed and followed from another device).
        Customer(server, "9876500001").apply { placeOrder().let { crn -> repeat(6) { readOrder(crn) } } }
        // Requests an OTP and then verifies with the one the server issued for that number. await
        // makes each call finish before the next step.
        LoginManager.getOTP("9876500001", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500001", server.issuedOtp("9876500001")!!, "+91", 1, "10").await()
        // The address is stored after login, so start() finds both a session and an address.
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", start().component!!.className)
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
        // Start saves the running build's version code as the current app version.
        assertEquals(BuildConfig.VERSION_CODE, PreferenceManager.getAppPreference().currentAppVersion)
        // The session outlives the start (the customer's answers carry it: the stored token, the extended one or, when the details
        // answer is stored after the extension, the one logged in with, is one the server knows).
        assertFalse(UserManager.getIsTokenExpired())
        // The token now stored must be one the server accepts: the details call made with it
        // returns this customer's phone number.
        assertEquals("9876500001", call("/v2/customer/details?darthvader=${PreferenceManager.getOauthPreference().oauthToken}", null)["phone_number"].asText())
        // The SDK user id is set asynchronously after start, so it is polled rather than read
        // once.
        waitFor({ Singular.customUserId }) { it == "9876500001" }
        assertEquals(shown.getString(R.string.USER_EXPERIOR), UserExperior.recordingKey)
        // The home tab shows the storefront's brand section, with the server's brands, and the bottom navigation.
        waitFor({ texts(shown.window.decorView).map { it.replace("\n", " ") } }) {
            it.containsAll(listOf("Brands", "Rice Kitchen", "Wrap Shop", "Pizza Place", "Home", "My Profile", "Search", "Checkout")) }
        // The customer's orders: the delivered one offers a repeat (the master config was asked for as the customer).
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, ScreenLauncher.buildIntent(shown, "orderListingScreen",
            ScreenBundles.buildSourceScreenOnlyBundle("MY PROFILE", "profile"))).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.rv_orders)
        // Each poll measures and lays out the list at 1080 by 4000 pixels so that it binds rows.
        // Without layout, getChildAt(0) stays null. The safe calls keep the poll going until the
        // first row exists.
        waitFor({ list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000); list.getChildAt(0)?.findViewById<View>(R.id.btnRepeatOrder)?.visibility }) { it == View.VISIBLE }
        UserManager.logOut() // preferences outlive a test in this sandbox: the next one starts as a guest
    }

    @Test
    fun aStoredSessionTheServerRefusesSignsOutAndHomeOffersLogin() {
        start()
        // Picking a served place stores an address and store, so the second start gets past
        // location search.
        pickPlace("Kalyani")
        // Plants a session that looks valid on the device. The second start must then discover the
        // refusal from the server.
        refusedSession()
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", start().component!!.className)
        // Being signed out is reported only through the toast, so the latest toast text is
        // compared with the string resource.
        assertEquals(shown.getString(R.string.ea_you_are_signed_out_label), ShadowToast.getTextOfLatestToast())
        // The profile tab of the home that start() reached must then offer login.
        shown.findViewById<View>(R.id.menu_profile).performClick()
        idle()
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.btn_profile_login).visibility)
    }

    /** A session not expired on the device that the server does not know (401). */
    private fun refusedSession() {
        // Saves a user id so that the device treats the customer as logged in.
        PreferenceManager.getUserPreference().saveUserId(424242)
        PreferenceManager.getOauthPreference().saveOauthToken("tok-unknown")
        // The expiry is one hour (3,600,000 ms) ahead, so the device does not expire the token
        // itself. Only the server's 401 ends the session.
        PreferenceManager.getOauthPreference().saveOauthTokenExpiryInMillis(System.currentTimeMillis() + 3600_000)
    }

    @Test
    fun aRefusedSessionWithASavedAddressSelectedSignsOutAndOpensLocationSearch() {
        storeAddress(18.545, 73.9, "Kalyani Nagar") // stored as a saved address is: no completed status
        refusedSession()
        // Unlike the picked-place case above, a refused session with this saved address ends on
        // location search rather than home.
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", start().component!!.className)
        assertEquals(shown.getString(R.string.ea_you_are_signed_out_label), ShadowToast.getTextOfLatestToast())
        // The refusal also clears the registered state, not just the screen shown.
        assertFalse(UserManager.getIsRegistered())
    }

    @Test
    fun aTappedPushAboutAnOrderOpensThatOrdersTracking() {
        val crn = Customer(server, "9876500002").placeOrder()
        LoginManager.getOTP("9876500002", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500002", server.issuedOtp("9876500002")!!, "+91", 1, "10").await()
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        // Calls the messaging service directly with a message built from a Bundle: a server
        // source, a title and the order's crn.
        Robolectric.buildService(FoodxFireBM::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "faasos_server"); putString("title", "Your order is on its way"); putString("order_crn", "$crn")
        }))
        // The notification posted last is the one this message produced.
        val push = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(R.mipmap.ic_launcher, push.smallIcon?.resId)
        // The notification's content PendingIntent keeps the intent it wraps. Passing that to
        // start() is the same as tapping the push.
        assertEquals("com.minetra.faasos.activity.WebviewActivity", start(shadowOf(push.contentIntent).savedIntent).component!!.className)
        // The tracking screen's web view loads its URL asynchronously, so the URL is polled until
        // it is set.
        val url = waitFor({ shadowOf(shown.findViewById<WebView>(R.id.webview)).lastLoadedUrl }) { it != null }!!
        // page fetches the loaded URL, and the tracking text must name the pushed order.
        assertTrue(page(url).contains("Order $crn: "))
        UserManager.logOut()
    }

    @Test
    fun aTappedPushWithALinkOpensItsScreenAfterHome() {
        Customer(server, "9876500003").placeOrder()
        LoginManager.getOTP("9876500003", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500003", server.issuedOtp("9876500003")!!, "+91", 1, "10").await()
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        // The pd link names a brand and a product. openedAfterHome returns whatever home opens
        // after the start.
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ProductDetailsActivity",
            openedAfterHome(pushWithLink("pd/brand_id/1/product_id/1002")).component!!.className)
        waitFor({ texts(shown.window.decorView) }) { "Paneer Biryani" in it }
        // The mo link opens the order list, which shows the order placed above.
        assertEquals("com.minetra.faasos.activity.order.OrderListActivity", openedAfterHome(pushWithLink("mo")).component!!.className)
        waitFor({ texts(shown.window.decorView) }) { "Chicken Dum Biryani" in it }
        UserManager.logOut()
    }

    @Test
    fun aLinkOpenedFromOutsideOpensItsProductOrMenuThroughTheServerAndOneItCannotResolveOpensHomeAlone() {
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        val app = RuntimeEnvironment.getApplication()
        // Builds a browsable VIEW intent for a path on the site, the way a browser would hand over
        // a link.
        val outside = { path: String -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodapp.example/$path")).addCategory(Intent.CATEGORY_BROWSABLE) }
        // The manifest must route such links to the splash screen. Otherwise none of the outside
        // links below would reach start().
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(outside("pd"), 0)!!.activityInfo.name)
        // A category's menu: home opens it once this start's brands and storefront sections are stored.
        assertEquals("com.minetra.faasos.activity.home.ProductListingActivity", openedAfterHome(outside("cp/category_id/21")).component!!.className)
        waitFor({ texts(shown.window.decorView).map { it.trim() } }) { it.containsAll(listOf("Wraps", "Paneer Wrap")) }
        assertEquals("com.minetra.faasos.activity.home.ProductListingActivity", openedAfterHome(outside("bdp/brand_id/2")).component!!.className)
        waitFor({ texts(shown.window.decorView).map { it.trim() } }) { it.containsAll(listOf("Wrap Shop", "Paneer Wrap")) }
        // A later link: home opens it once this start's brands are stored (the launcher's store cleared them).
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ProductDetailsActivity",
            openedAfterHome(outside("pd/brand_id/1/product_id/1002")).component!!.className)
        waitFor({ texts(shown.window.decorView) }) { "Paneer Biryani" in it }
        // Product 1999 cannot be resolved by the server, so start() ends on home.
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", start(outside("pd/brand_id/1/product_id/1999")).component!!.className)
        idle()
        // Home must then start nothing further, so the unresolved link is dropped.
        assertNull(shadowOf(shown).nextStartedActivity)
    }

    @Test
    @Config(shadows = [ShadowCleverTapAPI::class])
    fun aLinkOutsideTheAppsRoutesOrToAnotherBrandsProductIsRefusedTrackedAsFailedAndOpensHomeAlone() {
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        PreferenceManager.getAppPreference().saveDeeplinkPathToPref("") // a link an earlier start saved would open from home
        // Clears the recorded SDK calls, so only the failures raised by this test are compared.
        SdkCalls.clear()
        val links = listOf("nothing-here", "pd/brand_id/2/product_id/1002").map { "https://www.foodapp.example/$it" }
        for (link in links) {
            // Each link, whether outside the routes or for a product of another brand, must leave
            // start() on home.
            assertEquals(HomeActivity::class.java.name, start(Intent(Intent.ACTION_VIEW, Uri.parse(link))).component!!.className)
            idle()
            // Home must not open a screen for a refused link.
            assertNull(shadowOf(shown).nextStartedActivity)
        }
        // One failure event per link, in order, each carrying the link itself under LINK.
        assertEquals(links, SdkCalls.cleverTap.filter { it.first == "OS DEEPLINK FAILURE" }.map { it.second["LINK"] })
    }

    @Test
    fun theLsurlWurlLpHpLpOpenlocationAndTtbsLinksOpenWhatTheirBranchesName() {
        workAsOnADevice() // the loyalty sync, which stores the customer's loyalty card
        LoginManager.getOTP("9876500004", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500004", server.issuedOtp("9876500004")!!, "+91", 1, "10").await()
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        start()
        // The cast holds only if start() ended on home. Otherwise it throws here.
        val home = shown as HomeActivity
        // Hands a link to the running home as a banner would. ttbs opens a web page, which
        // loaded() follows.
        home.openBannerDeeplink("ttbs/brand_id/10")
        assertTrue(page(loaded(home)).contains("Savor Kitchen: This app's own kitchen"))
        // The loyalty page opens from the home the link starts anew, and from a running home handed the link.
        home.openBannerDeeplink("wurl_lp")
        // wurl_lp starts a new home, polled here, rather than opening the page directly.
        val loyaltyHome = waitFor({ shadowOf(home).nextStartedActivity }) { it != null }!!
        // Building that home with the intent it was given must open the loyalty page.
        val newHome = Robolectric.buildActivity(HomeActivity::class.java, loyaltyHome).setup()
        assertTrue(page(loaded(newHome.get())).contains("SurePass Monthly"))
        // Delivering the same intent to the running home through newIntent must open the page
        // again.
        newHome.newIntent(loyaltyHome)
        assertTrue(page(loaded(newHome.get())).contains("SurePass Monthly"))
        home.openBannerDeeplink("hp_lp")
        // hp_lp also starts a home, and that home must show its storefront.
        val homePage = Robolectric.buildActivity(HomeActivity::class.java, waitFor({ shadowOf(home).nextStartedActivity }) { it != null }).setup().get()
        waitFor({ texts(homePage.window.decorView).map { it.replace("\n", " ") } }) { it.containsAll(listOf("Brands", "Rice Kitchen", "Home")) }
        home.openBannerDeeplink("openlocation")
        // openlocation starts location search from home.
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", waitFor({ shadowOf(home).nextStartedActivity }) { it != null }!!.component!!.className)
        home.openBannerDeeplink("lsurl/https://www.foodapp.example/about_us")
        // The text after lsurl/ is the URL that the web screen loads unchanged.
        assertEquals("https://www.foodapp.example/about_us", loaded(home))
        UserManager.logOut()
    }

    /** A server push carrying [link] (its deeplink), shown; returns the intent its tap opens. */
    private fun pushWithLink(link: String): Intent {
        // Same direct service call as for order pushes, but with a deeplink field instead of an
        // order crn.
        Robolectric.buildService(FoodxFireBM::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "faasos_server"); putString("title", "Picked for you: $link"); putString("deeplink", link)
        }))
        // Picks the notification by its title, because a test can post several pushes and the
        // latest may not be this one.
        return shadowOf(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .last { it.extras.getString(Notification.EXTRA_TITLE) == "Picked for you: $link" }.contentIntent).savedIntent
    }

    /** The launcher started with [launch]; the screen home opens next (which the start may have followed already) is shown: returns its intent. */
    private fun openedAfterHome(launch: Intent): Intent {
        // When start() already followed the link past home, shown is not home and its result is
        // returned as is.
        val opened = start(launch)
        if (shown !is HomeActivity) return opened
        // Otherwise home opens the link later, once its data is stored, so its next start is
        // polled.
        val next = waitFor({ shadowOf(shown).nextStartedActivity }) { it != null }!!
        @Suppress("UNCHECKED_CAST")
        shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        return next
    }

    /** The web screen [from] opened next, opened: the url its web view loaded. */
    private fun loaded(from: Activity): String {
        // Waits for from to start a screen, builds it, then waits for its web view (id web_view)
        // to load a URL.
        val intent = waitFor({ shadowOf(from).nextStartedActivity }) { it != null }!!
        @Suppress("UNCHECKED_CAST")
        val web = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        return waitFor({ shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl }) { it != null }!!
    }

    @Test
    fun homeShowsEachStorefrontSectionAndABannerACategoryProductAndAGridItemOpenTheirScreens() {
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        start()
        val home = shown
        // Waits until every storefront section and the listed items are visible. The texts are
        // trimmed because labels may carry padding.
        waitFor({ texts(home.window.decorView).map { it.trim() } }) { it.containsAll(listOf("Brands", "Cuisines", "Offers", "20% off on Rice Kitchen", "Deals",
            "Bestsellers", "Biryani", "Sides", "Wraps", "Pizzas", "Chicken Dum Biryani", "Biryani Meal for Two", "Paneer Wrap", "Margherita Pizza")) }
        val banners = home.findViewById<RecyclerView>(R.id.rvHomeBanners)
        // The banner list must have exactly as many entries as the brand list.
        assertEquals(home.findViewById<RecyclerView>(R.id.rvHomeBrands).adapter!!.itemCount, banners.adapter!!.itemCount)
        // The first banner opens the listing of Rice Kitchen.
        banners.getChildAt(0).findViewById<View>(R.id.img_banner_item).performClick()
        opened(home, "ProductListingActivity", "Rice Kitchen", "Chicken Dum Biryani")
        val rows = home.findViewById<RecyclerView>(R.id.rvHomeCategories)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Wraps" in texts(it) }
            .findViewById<RecyclerView>(R.id.rv_horizontal_scroll).getChildAt(1).performClick()
        opened(home, "eatsure_home.ProductDetailsActivity", "Paneer Wrap")
        val grid = home.findViewById<RecyclerView>(R.id.rv_grid)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).any { "Margherita Pizza" in it } }.performClick()
        opened(home, "eatsure_home.ProductDetailsActivity", "Margherita Pizza")
        // The Deals' "See all" opens the menu of the deals: those offered below their price.
        home.findViewById<RecyclerView>(R.id.rvHomePromotionalCategories).getChildAt(0).findViewById<View>(R.id.tv_see_all).performClick()
        opened(home, "ProductListingActivity", "Deals", "Chicken Dum Biryani")
        // The storefront's IRCTC card gives the profile its train row.
        home.findViewById<View>(R.id.menu_profile).performClick()
        idle()
        assertTrue(texts(home.window.decorView).contains("Deliver on train"))
    }

    /** The screen [from] started last, which must be [screen] (of com.minetra.faasos.activity.home), opened: it shows [expected]. */
    private fun opened(from: Activity, screen: String, vararg expected: String) {
        // Runs the main looper so that the click's start is recorded before it is read. The read
        // does not wait.
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.home.$screen", intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        // The expected texts are compared trimmed, like the other storefront checks.
        waitFor({ texts(controller.get().window.decorView).map { it.trim() } }, { it.containsAll(expected.toList()) })
        // Takes the opened screen through its end of life, so it stops running before home is
        // clicked again.
        controller.pause().stop().destroy()
    }

    @Test
    fun storedAddressOutsideEveryServedAreaOpensLocationSearchForStoreNotFound() {
        storeAddress(28.61, 77.21, "Connaught Place")
        val opened = start()
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", opened.component!!.className)
        assertEquals("STORE_NOT_FOUND", opened.getStringExtra("reason_key"))
    }

    private fun storeAddress(latitude: Double, longitude: Double, locality: String) {
        // Builds a selected address with only coordinates, locality and an ADDRESS provider.
        // UserManager saves it and idle() lets the save settle before start().
        val address = UserSelectedAddress()
        address.latitude = latitude
        address.longitude = longitude
        address.localityName = locality
        address.location_provider = "ADDRESS"
        UserManager.saveUserSelectedAddress(address)
        idle()
    }

    /**
     * Starts the launcher (with the [launch] intent, e.g. a push's tap) and follows the screens it opens while they are in the build; prints and
     * draws the last one shown. Returns the intent of the last screen opened.
     */
    private fun start(launch: Intent? = null): Intent {
        // With a null launch intent, Robolectric gives the splash screen a default intent, which
        // acts as a plain launcher start.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        // The splash screen may forward after a delay, so its first start is polled. Later screens
        // are read once after idle().
        var next: Intent? = waitFor({ shadowOf(activity).nextStartedActivity }) { it != null }
        var opened: Intent? = null
        shown = activity
        // Follows started intents one after another. opened keeps the last one followed, while
        // activity and shown keep the last one built.
        while (next != null) {
            opened = next
            println("opens: ${next.component!!.className}")
            // An intent whose class is not in the build, such as another app's screen, ends the
            // walk. That intent is still the returned result, but it is not built or shown.
            val type = try { Class.forName(next.component!!.className) } catch (e: ClassNotFoundException) { break }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(type as Class<out Activity>, next).setup().get()
            idle()
            next = shadowOf(activity).nextStartedActivity
            shown = activity
        }
        val root = activity.window.decorView
        println("screen shown: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size. Drawing it into a PNG relies on the
        // native graphics mode set on this class.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named after the screen, so a later start ending on the same screen
        // overwrites it.
        val out = File("target/start-${activity.javaClass.simpleName}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $out")
        // Requires that the splash screen started at least one screen.
        return opened!!
    }

    /**
     * Collects texts depth first. A view that is not VISIBLE hides its whole subtree, blank texts
     * are dropped, and EditText and Button count because they are TextViews. Example: a visible
     * group holding a TextView "Home", a gone TextView "X" and an EditText "" gives ["Home"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        // Every call spends a full 3,000 ms, however soon the queue empties, so posts made later
        // by background work still run.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms pause lets background threads post their results between drains of the
            // main looper.
            Thread.sleep(20)
        }
    }
}
