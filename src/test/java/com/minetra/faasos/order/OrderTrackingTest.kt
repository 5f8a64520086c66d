/*
 * Follows an order through tracking: OrderTrackManager's fetches against ServerTest's server and
 * what they store in the order database, home's notification card for the order, the
 * PickupOrderTrackingActivity screen with its cards' taps, and OrderTrackingAdapter given an empty
 * card. Orders are placed by a Customer, and each read of an order, by the customer or by the app,
 * moves it one status on. The number of reads before a check therefore chooses the status it sees.
 * Tests that save the notification crn set it back to -1 at their end.
 */
package com.minetra.faasos.order

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.eatsureOrderSummary.ui.OrderSummaryActivity
import com.minetra.faasos.adapter.eatsure_adapters.OrderTrackingAdapter
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel
import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.cardShowing
import com.minetra.faasos.awaitValue
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.library.preferences.PreferenceManager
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * An order's tracking through OrderTrackManager, against the stand-in server:
 * the status each fetch reports is stored, and so are the tracking page's sections; home's order card shows the order's
 * quality check (its UV screening) at router_done.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest : ServerTest() {

    /**
     * The order database is set up for each test instance before any manager stores into it.
     */
    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun trackingFollowsTheStatusesTheServerReports() {
        val crn = Customer(server, "9876522001").placeOrder()

        // Six fetches, each moving the order on once, walk it through every status from created to
        // delivered.
        val statuses = (1..6).map { OrderTrackManager.getOrderSummaryDriverDetail(crn, true).await().data!!.orderDetailsResponse!!.status }

        assertEquals(listOf("created", "cooking", "cooked", "router_done", "out_for_delivery", "delivered"), statuses)
        // The last fetch stored the order, so the query for delivered orders finds it.
        assertEquals(crn, OrderDbManager.getOrderStatusData("delivered").awaitValue()!!.orderDetailsResponse!!.orderCrn)
    }

    @Test
    fun trackingPageSectionsAreStoredWithTheOrder() {
        val customer = Customer(server, "9876522002")
        val crn = customer.placeOrder()

        val stored = OrderTrackManager.fetchOrderTrackingFrontData(crn.toString()).await()

        assertEquals(DataResponse.Status.SUCCESS, stored.status)
        val page = stored.data!!.getOrderTrackingFrontData()
        // The page's sections arrive with types 1, 2, 5 and 10, in that order.
        assertEquals(listOf(1, 2, 5, 10), page.datum!!.map { it.type })
        assertEquals(crn.toString(), page.multirunOrderList!!.single().eatsureCrn)
        assertEquals("created", page.orderDetails!!.data!!.status)
        // The store's tracking page has a section for each brand of the customer's order there.
        openStore()
        // Once openStore has run, the store's tracking page has a single section, titled with the
        // brand name and the order's current status.
        assertEquals(listOf("Rice Kitchen: created"), OrderTrackManager.getTrackingPageDetail().await().data!!.sections.map { it.title })
    }

    @Test
    fun homesOrderCardShowsTheUvScreeningAtRouterDone() {
        val customer = Customer(server, "9876522004")
        val crn = customer.placeOrder()
        // After three customer reads the order is cooked, so the app's own read below is the
        // fourth and returns router_done.
        repeat(3) { customer.readOrder(crn) }
        // the app's read stores the order at router_done; the cart keeps a paid order's crn for home's strip
        assertEquals("router_done", OrderTrackManager.getOrderSummaryDriverDetail(crn, true).await().data!!.orderDetailsResponse!!.status)
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(crn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NudgeNotificationFragment.newInstance()).commitNow()
        // Idles the main looper 100 ms at a time until a row of the notification list shows the UV
        // screening card.
        val card = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            cardShowing(host.findViewById(R.id.rvNotificationList)) { "UV screening" in texts(it) } }) { it != null }!!
        assertTrue(texts(card).toString(), "Your order is being UV screened" in texts(card))
        // Resets the saved crn so that later tests see none.
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(-1)
    }

    @Test
    fun homesOrderCardsTrackButtonAtRiderHasArrivedOpensTheOrdersTracking() {
        val crn = Customer(server, "9876522005").placeOrder()
        // One fetch stores the order, so the status update below has a stored order to change.
        OrderTrackManager.getOrderSummaryDriverDetail(crn, true).await()
        OrderManager.updateOrderStatus("rider_has_arrived", crn)
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(crn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NudgeNotificationFragment.newInstance()).commitNow()
        val card = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            cardShowing(host.findViewById(R.id.rvNotificationList)) { "Rider arrived" in texts(it) } }) { it != null }!!
        card.findViewById<View>(R.id.btn_notification_track).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(host).nextStartedActivity?.component?.className
        // Either tracking screen is accepted; each screen name is turned into its activity class
        // through ScreenLauncher.buildIntent.
        assertTrue("$opened", opened in listOf("orderTrackingScreen", "webOrderTrackingScreen").map { ScreenLauncher.buildIntent(host, it, null).component!!.className })
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(-1)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTrackingScreenShowsTheCardsOfItsOrdersStateAndTheirTapsOpenWhatTheyName() {
        val home = HomeViewModel()
        // The geo config's map flag and keys are saved first, so they are in place when the
        // tracking screen opens.
        home.getBesureDetails(101).await().data!!.geoConfigData!!.let { home.saveUseMmiFlag(it.useMMIKey ?: 0); home.saveMmiApiKeys(it.mmiApiKeys) }
        val customer = Customer(server, "9876522003")
        // The screen as the order list's Track and the order's push open it; it reads the order twice as it opens, and each read moves the order on.
        val open = { crn: Int -> Robolectric.buildActivity(PickupOrderTrackingActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "orderTrackingScreen", ScreenBundles.buildWebUrlOrderBundle("MY ORDER", "$crn", crn, "", ""))).setup().get() }
        // The cards once they show the order's status, the screen scrolled to them and drawn (target/tracking-STATUS.png).
        val cards = { screen: PickupOrderTrackingActivity, status: String ->
            waitFor({ texts(screen.findViewById(R.id.rvTrackingFrontParent)) }) { "Rice Kitchen: $status" in it }.also {
                // Scrolls the outer container to the scroll view's top, so the cards are in view
                // before the screen is drawn.
                val scroll = screen.findViewById<View>(R.id.scrollView); (scroll.parent.parent as View).scrollTo(0, scroll.top)
                val decor = screen.window.decorView
                // Draws the decor view into a bitmap; the NATIVE graphics mode lets the draw
                // produce real pixels for the PNG.
                val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
                File("target/tracking-$status.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) } } }

        // Two customer reads plus the screen's two reads on opening make four, so the order is at
        // router_done.
        val checked = customer.placeOrder().let { crn -> repeat(2) { customer.readOrder(crn) }; open(crn) }
        val kitchen = cards(checked, "router_done")
        assertTrue(kitchen.toString(), kitchen.containsAll(listOf("Temperatures of the kitchen staff", "Asha Patil", "97.9 °F", "Chef", "Medical certificate of the kitchen staff",
            "View certificate", "Kitchen checklist", "Masks and gloves on", "Our promise", "Sure quality check", "Taste checked", "Served hot", "Portion weighed", "Package sealed")))
        // The rider's name does not show while the order is still in the kitchen.
        assertFalse(kitchen.toString(), "Vikram Shinde" in kitchen.joinToString())
        assertTrue(checked.rbOrderSureQualityCheck.isChecked)
        checked.findViewById<View>(R.id.iv_view_image).performClick()
        // The certificate dialog is found by its tag once the tap has added it.
        val certificate = waitFor({ checked.supportFragmentManager.findFragmentByTag("medical_certificate_dialog") }) { it != null }!!
        // the dialog shows the certificate image the server sends for the order's kitchen (not the loader's placeholder)
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); certificate.requireView().findViewById<ImageView>(R.id.ivMedicalCertificate).drawable }) { it is BitmapDrawable }

        // Three customer reads plus the screen's two make five, so this order is out_for_delivery.
        val outForDelivery = customer.placeOrder().let { crn -> repeat(3) { customer.readOrder(crn) }; open(crn) }
        val delivery = cards(outForDelivery, "out_for_delivery")
        // the progress shows each step up to out for delivery done
        assertTrue(outForDelivery.rbOrderOutForDelivery.isEnabled && outForDelivery.rbOrderReceived.isEnabled)
        // The first three texts and the last two are dropped and empty texts filtered out; the
        // rest are compared in order.
        assertEquals(listOf("View order details", "Vikram Shinde is bringing your order from Pune East Kitchen", "Vikram Shinde", "98.0 °F", "Rider",
            "Out for delivery", "Vikram Shinde is on the way to you", "Follow on the web", "SurePoints", "This order earns 19 SurePoints on delivery", "Each is worth ₹1 at checkout",
            "Tell me more", "Share the app with your friends from your profile", "UV Sure bag", "Sealed and UV-sanitised",
            "Your food is packed in a bag sealed and passed under UV light before it leaves the kitchen"), delivery.drop(3).filter { it.isNotEmpty() }.dropLast(2)) // the bag's two prices
        val list = outForDelivery.findViewById<RecyclerView>(R.id.rvTrackingFrontParent)
        // The action title in row 1 opens the order summary screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvActionTitle).performClick()
        assertEquals(OrderSummaryActivity::class.java.name, shadowOf(outForDelivery).nextStartedActivity.component!!.className)
        outForDelivery.findViewById<View>(R.id.tvTellMeMore).performClick()
        val points = shadowOf(outForDelivery).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, points.component!!.className)
        // The points link opens the web view with the SurePoints page URL passed in that extra.
        assertEquals("https://www.foodapp.example/sure_points?city=1", points.getStringExtra("terms_and_privacy_webview_url_type"))
    }

    @Test
    fun aTrackingCardWhoseListIsEmptyIsShownWithoutACrash() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val listener = object : QueryListener {
            override fun onSuggestionSelected(itemFilter: String) {}
            override fun onFilterApplied(sortBy: String, filterField: String, filterBy: String) {}
            override fun onQuerySubmitted(queryText: String) {}
            override fun onQueryChanged(filterOn: String) {}
            override fun onClearRequested() {}
        }
        // a generic card (type 1) that the server sends with an empty data list
        val card = OrderParentTrackingData().apply { type = 1; title = "View order details"; data = mutableListOf() }
        // A single generic card whose data list is empty, given to the adapter with a currency
        // symbol and the order status created.
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = OrderTrackingAdapter(listOf(card), listener, "₹", "created") }
        host.setContentView(list)
        // Measured at 1080 wide and up to 2000 tall, then laid out, so the row is bound here; one
        // child means the empty card still got a row without a crash.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 2000)
        assertEquals(1, list.childCount)
    }
}
