/*
 * Drives HomeActivity's My Profile tab under Robolectric for a logged-in customer and checks where
 * each profile row leads, plus the profile-name and address edits reached from it. Each test logs
 * in by requesting an OTP and verifying it with the code the server issued, opens the store,
 * builds HomeActivity and waits for the stored data the profile reads before selecting the profile
 * tab on the bottom navigation. Rows are found by view tag and clicked. The intents Robolectric
 * records as started are then inspected, or replayed into the target activity to check what it
 * loads. The idle and shown helpers pump the main looper and collect the texts a screen shows.
 */
package com.minetra.faasos.screensorder

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.google.android.material.navigation.NavigationBarView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel.EatSureAddAddressViewModel
import com.minetra.faasos.activity.address.manageaddress.ui.ManageAddressActivity
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.activity.irctc.ui.IrctcWebviewActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.await
import com.minetra.faasos.touch
import com.minetra.faasos.awaitValue
import com.minetra.faasos.workAsOnADevice
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.waitFor
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.irctc.managers.IrctcManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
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

/** My Profile as the home screen opens it for a logged-in customer: each row opens its page or screen; an address edited from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileScreenTest : ServerTest() {

    /**
     * Runs at construction, after ServerTest's constructor. JUnit builds a fresh instance for each
     * test method, so the order database is initialised with the application context before every
     * test.
     */
    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
    }

    /**
     * Idles the main looper repeatedly for the given wall-clock time, sleeping 20 ms between
     * passes. Work that background threads post back to the main thread is run as it arrives. For
     * example, idle(300) gives about 15 passes, and the default gives about 150.
     */
    private fun idle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Walks the view tree depth first and returns the non-blank text of every visible TextView,
     * EditTexts and buttons included. A view that is not VISIBLE contributes nothing, and neither
     * does anything under it, because the recursion stops there. Only a root's descendants are
     * reached this way.
     */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyProfileRowOpensItsPageOrScreenWithContent() {
        // The verify call uses the code the server recorded for this number; the !! fails the test
        // at once if no OTP was issued.
        LoginManager.getOTP("9876533020", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9876533020", server.issuedOtp("9876533020")!!, "+91", 1, "10").await()
        openStore()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Home as the start opens it (it stores the master config), then its My Profile tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java, ScreenLauncher.buildIntent(context, "homeScreen",
            ScreenBundles.buildSourceAndPathBundle("HOME", "home"))).setup().get()
        // home stores the master config (the share row's setting, the pages' links) and the storefront (the train row's section) before the tab is opened
        StoreManager.profileDeepLinks.awaitValue { !it.isNullOrEmpty() }
        IrctcManager.getIrctcHomeData().awaitValue { !it.isNullOrEmpty() }
        // Setting selectedItemId goes through the bar's selection listener as a tap would, which
        // is what switches HomeActivity to the profile tab.
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_profile
        // Rows are looked up from the decor view so that any view in the window is reached,
        // whichever fragment holds it.
        val root = home.window.decorView
        // its rows once it has read what home stored
        waitFor({ listOf("ShareApp", "DeliverOnTrain").map { root.findViewWithTag<View>(it) } }) { null !in it }
        // Printed to the test output so that the visible texts can be read when an assertion below
        // fails.
        println("My Profile: " + shown(root))

        // A linked map keeps insertion order. The key list compared below therefore checks both
        // which rows opened something and the order they were clicked in.
        val opened = linkedMapOf<String, Intent>()
        for (tag in listOf("OrdersScreen", "ManageAddressesScreen", "WalletTransactionsScreen", "helpAndSupportScreen", "ShareApp",
                "termsAndCondition", "privacyPolicyScreen", "DeliverOnTrain")) {
            val row = root.findViewWithTag<View>(tag)
            // A missing or hidden row is skipped rather than failing here, so the assertEquals
            // after the loop reports exactly which tags are absent.
            if (row == null || !row.isShown) continue
            row.performClick()
            // Lets the click handler's posted work run before the started intent is read.
            idle(300)
            // Robolectric keeps startActivity and startActivityForResult calls in separate queues,
            // so the result queue is read when the plain one is empty. Reading an intent removes
            // it from its queue, so each pass sees only the intent its own row started.
            opened[tag] = shadowOf(home).nextStartedActivity ?: shadowOf(home).nextStartedActivityForResult.intent
        }
        assertEquals(listOf("OrdersScreen", "ManageAddressesScreen", "WalletTransactionsScreen", "helpAndSupportScreen", "ShareApp",
            "termsAndCondition", "privacyPolicyScreen", "DeliverOnTrain"), opened.keys.toList())
        assertEquals(OrderListActivity::class.java.name, opened["OrdersScreen"]!!.component!!.className)
        assertEquals(ManageAddressActivity::class.java.name, opened["ManageAddressesScreen"]!!.component!!.className)
        // The share row starts a chooser: the chooser's EXTRA_INTENT holds the share intent, and
        // that intent's text must end with the app link.
        assertTrue(opened["ShareApp"]!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.foodapp.example/app"))
        // The train row (the storefront's IRCTC section) opens the PNR page it names.
        val train = Robolectric.buildActivity(IrctcWebviewActivity::class.java, opened["DeliverOnTrain"]).setup().get()
        // The intent the row started is replayed into the train page. Its first URL is polled
        // because the load may come after setup, and the expected URL carries the PROFILE source.
        assertEquals("https://irctc.example/pnr?webview=true&source=PROFILE", waitFor({ shadowOf(train.findViewById<WebView>(R.id.irctc_web_view)).lastLoadedUrl }) { it != null })
        // The web rows: each page loads and the server serves it with words in it.
        for ((tag, heading) in listOf("WalletTransactionsScreen" to "Wallet transactions", "termsAndCondition" to "Terms", "privacyPolicyScreen" to "Privacy")) {
            // Each web row's recorded intent is replayed into WebViewActivity. Its URL is read
            // without waiting, so that page must be loaded during setup.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, opened[tag]).setup().get()
            val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // The tag and URL form the failure message, so a failing row names itself.
            assertTrue("$tag: $url", page(url).contains("<h3>$heading</h3>"))
        }
    }

    @Test
    fun theTrainPageKeepsTheAppsHeadersAndBridgeToItsOwnHost() {
        LoginManager.getOTP("9876533025", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9876533025", server.issuedOtp("9876533025")!!, "+91", 1, "10").await()
        openStore()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // HomeActivity is built only so that its start stores the storefront data the train page
        // reads; the activity itself is not kept.
        Robolectric.buildActivity(HomeActivity::class.java, ScreenLauncher.buildIntent(context, "homeScreen",
            ScreenBundles.buildSourceAndPathBundle("HOME", "home"))).setup()
        IrctcManager.getIrctcHomeData().awaitValue { !it.isNullOrEmpty() }
        val train = Robolectric.buildActivity(IrctcWebviewActivity::class.java, IrctcWebviewActivity.createIntent(context)).setup().get()
        val view = train.findViewById<WebView>(R.id.irctc_web_view)
        val page = shadowOf(view)
        // Waits for the first load, so the navigations below come after it and lastLoadedUrl can
        // only change through them.
        waitFor({ page.lastLoadedUrl }) { it != null }
        // a link on the PNR page's host is loaded with the customer's token; one to another site is not given it
        page.webViewClient.shouldOverrideUrlLoading(view, "https://irctc.example/pnr/stations")
        // The other site's navigation is offered second. If the last loaded URL is still the
        // PNR-host link, that call did not load through the view.
        page.webViewClient.shouldOverrideUrlLoading(view, "https://other.example/")
        idle(300)
        assertEquals("https://irctc.example/pnr/stations", page.lastLoadedUrl)
        // The headers sent with that last load must include the darthvader key.
        assertTrue(page.lastAdditionalHttpHeaders.containsKey("darthvader"))
        // the bridge takes the other site's events no more, and the PNR page's again
        val bridge = page.getJavascriptInterface("showMessageInNative")
        // The registered bridge object is typed only as Any, so its showMessageInNative method is
        // looked up and invoked by reflection. isAccessible lets the call through even if the
        // object's class is not public. Each call sends the BACK_BUTTON_CLICKED event.
        val back = { bridge.javaClass.getMethod("showMessageInNative", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"event": "BACK_BUTTON_CLICKED","data": null}""") }
        // onPageStarted tells the client which page is now showing. With the other host current,
        // the back event must leave the activity running.
        page.webViewClient.onPageStarted(view, "https://other.example/", null)
        back()
        assertFalse(train.isFinishing)
        // Switching back to the PNR host must make the same event finish the activity. Checking
        // the other host first shows that the earlier event did not finish it.
        page.webViewClient.onPageStarted(view, "https://irctc.example/pnr/stations", null)
        back()
        assertTrue(train.isFinishing)
    }

    @Test
    fun theMasterConfigsLinkRowsShareBadgeAndThePlansTagShowAndALinkRowOpensItsPage() {
        // Called before anything else in this test, ahead of login.
        workAsOnADevice()
        LoginManager.getOTP("9876533023", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9876533023", server.issuedOtp("9876533023")!!, "+91", 1, "10").await()
        // the customer joined SurePass with a welcome bonus (another screen's job)
        server.giveWelcomeBonus(UserManager.userId)
        call("/v3/customer/activate_loyalty_plan.json?customer_id=${UserManager.userId}", """{"plan_name":"SurePass Monthly"}""")
        openStore()
        val home = Robolectric.buildActivity(HomeActivity::class.java, ScreenLauncher.buildIntent(RuntimeEnvironment.getApplication(), "homeScreen",
            ScreenBundles.buildSourceAndPathBundle("HOME", "home"))).setup().get()
        // home's loyalty sync stores the plan, and its master config the link rows, before the tab is opened
        LoyaltyManager.getLoyaltyProfile().awaitValue { it?.timeTag != null }
        StoreManager.profileDeepLinks.awaitValue { !it.isNullOrEmpty() }
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_profile
        val root = home.window.decorView
        // The !! is reached only after the wait has seen a non-null view tagged Deeplink, the
        // party-order row.
        val party = waitFor({ root.findViewWithTag<View>("Deeplink") }) { it != null }!!
        // Polls the visible texts until the plan tag appears, so the assertions below see the
        // fully bound tab.
        val rows = waitFor({ shown(root) }) { "30 days left" in it }
        println("My Profile: $rows")
        assertTrue(rows.toString(), rows.containsAll(listOf("Party Order", "Gift Cards", "30 days left")))
        // The party row shows the icon placed after its text, and the share row shows its
        // new-feature badge.
        assertEquals(View.VISIBLE, party.findViewById<View>(R.id.iv_icon_after_text).visibility)
        assertEquals(View.VISIBLE, root.findViewWithTag<View>("ShareApp").findViewById<View>(R.id.new_feature_icon).visibility)
        touch(party)
        // nextStartedActivity removes each intent it returns, so any intent for another class is
        // dropped while polling. Polling stops only at the WebViewActivity intent.
        val opened = waitFor({ shadowOf(home).nextStartedActivity }) { it?.component?.className == WebViewActivity::class.java.name }!!
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The opened page must carry the party-order heading and the guest-count text the server
        // serves for that link.
        assertTrue(url, page(url).contains("<h3>Party order</h3><p>Food for 20 guests or more"))
    }

    @Test
    fun aNameSavedInEditProfileIsUpdatedAndTheDialogCloses() {
        LoginManager.getOTP("9876533022", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9876533022", server.issuedOtp("9876533022")!!, "+91", 1, "10").await()
        openStore()
        val home = Robolectric.buildActivity(HomeActivity::class.java, ScreenLauncher.buildIntent(RuntimeEnvironment.getApplication(), "homeScreen",
            ScreenBundles.buildSourceAndPathBundle("HOME", "home"))).setup().get()
        // Gives home three seconds of looper time to load before the tab is opened.
        idle()
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_profile
        waitFor({ home.window.decorView.findViewWithTag<View>("ProfileEditScreen") }) { it != null }!!.performClick()
        // the dialog once it has read the stored customer (its name ticked; home's cart loader may show over it)
        val dialog = waitFor({ ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.iv_tick_name) != null } }) {
            it?.findViewById<View>(R.id.iv_tick_name)?.visibility == View.VISIBLE }!!
        dialog.findViewById<EditText>(R.id.etName).setText("Asha Rao")
        dialog.findViewById<View>(R.id.btn_save_profile).performClick()
        // Waits for the dialog to close, which happens only after the save completes.
        waitFor({ dialog.isShowing }) { !it }
        // The save hands the profile to the SDKs the app configured (Branch's identity, Crashlytics' user id) and closes.
        assertEquals(home.getString(R.string.user_profile_updated_successfully_text), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anAddressEditedFromManageAddressesIsUpdatedAndTheEditorCloses() {
        LoginManager.getOTP("9876533021", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9876533021", server.issuedOtp("9876533021")!!, "+91", 1, "10").await()
        // The address is saved through the add-address view model directly, so the Manage
        // Addresses list has one row to edit.
        EatSureAddAddressViewModel(RuntimeEnvironment.getApplication()).saveNewAddress(UserSelectedAddress().apply {
            flatNumber = "12B"; societyName = "Lake View"; nickName = "Home"; latitude = 18.545; longitude = 73.9 }, null, true).await()
        // The map the master config names, stored as HomeActivity stores it.
        val home = HomeViewModel()
        // Fetches the store's details for store 101 and stores its map flag and keys. When the geo
        // config is null, the flag defaults to 0 and null keys are passed on.
        home.getBesureDetails(101).await().data!!.geoConfigData.let { home.saveUseMmiFlag(it?.useMMIKey ?: 0); home.saveMmiApiKeys(it?.mmiApiKeys) }

        val manage = Robolectric.buildActivity(ManageAddressActivity::class.java).setup().get()
        // Waits for the list's first row to be bound, then clicks that row's edit control.
        waitFor({ manage.findViewById<RecyclerView>(R.id.rv_manage_address).getChildAt(0) }) { it != null }!!.findViewById<View>(R.id.tvEditAdd).performClick()
        // The editor is built from the intent Manage Addresses started, so it receives the address
        // the row passed.
        val editor = Robolectric.buildActivity(AddAddressAndEditActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        // the editor once it shows the address's place (the geocoder's answer for its point, which the save sends)
        waitFor({ editor.findViewById<TextView>(R.id.tvLocalityDescription).text.toString() }) { it.endsWith("Kalyani Nagar, Pune, Maharashtra") }
        editor.findViewById<EditText>(R.id.et_flat_name).setText("14C")
        editor.findViewById<View>(R.id.btn_save_loc).performClick()
        // The toast appears only when the save's answer comes back, so the test waits for any
        // toast before checking its text.
        waitFor({ ShadowToast.getTextOfLatestToast() }) { it != null }
        assertEquals("Address updated successfully", ShadowToast.getTextOfLatestToast())
        // Advances the paused main looper's clock by three seconds, so that work posted with a
        // delay, such as the editor finishing, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(editor.isFinishing)
        // Manage Addresses must show the new flat number ahead of the geocoded locality, once its
        // list reloads.
        waitFor({ shown(manage.window.decorView) }) { "14C, Kalyani Nagar, Pune, Maharashtra" in it }
        assertTrue(shown(manage.window.decorView).contains("14C, Kalyani Nagar, Pune, Maharashtra"))
    }
}
