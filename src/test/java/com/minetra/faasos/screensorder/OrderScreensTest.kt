/*
 * Walks the screens a customer reaches after an order, each backed by orders the Customer helper
 * places on the server. These include the placed screen handing on to web or native tracking, and
 * map tracking following an order to delivered or cancelled. They also cover the order list with
 * its rows, summary, taxes sheet, repeat and rating flows, plus the heated-delivery dialog and
 * form and help from the delivered and cancelled screens. A status is advanced by reading the
 * order a set number of times before a screen opens. Each next screen is built from the previous
 * one's nextStartedActivity, and waitFor polls until the looper and network catch up.
 */
package com.minetra.faasos.screensorder

import android.app.Activity
import android.app.DownloadManager
import android.widget.RatingBar
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.WebviewActivity
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.putInCart
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.minetra.faasos.activity.crm.IssueRaisedActivity
import com.minetra.faasos.activity.SearchLocationActivity
import com.minetra.faasos.activity.eatsureOrderSummary.ui.OrderSummaryActivity
import com.minetra.faasos.activity.eatsurefeedback.ui.FeedbackActivity
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryActivity
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryDialogActivity
import com.minetra.faasos.activity.order.OrderCancelledActivity
import com.minetra.faasos.activity.order.OrderDeliveredActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.ServerTest
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.order.Customer
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel
import com.minetra.faasos.await
import com.minetra.faasos.cardShowing
import com.minetra.faasos.touch
import com.minetra.faasos.awaitValue
import com.minetra.faasos.texts
import com.mappls.sdk.maps.MapView
import com.singular.sdk.Singular
import com.mappls.sdk.maps.style.sources.GeoJsonSource
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The order screens as a customer reaches them after paying, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : ServerTest() {

    /**
     * JUnit creates a new instance for each test, so the order database is set up before every
     * test body.
     */
    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
    }

    /**
     * Builds activity A from key-value pairs. Int values stay int extras, and every other value is
     * put as its toString. For example, "order_crn" to 7100 becomes an int extra, while
     * "parent_order_id" to "P7100" becomes a string.
     */
    private inline fun <reified A : Activity> start(vararg extras: Pair<String, Any>): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java)
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString()) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun thePlacedOrderScreenLoadsTheOrderAndHandsOnToItsTracking() {
        val crn = Customer(server, "9876533001").placeOrder()

        val screen = start<OrderPlacedActivity>("order_crn" to crn, "parent_order_id" to "P$crn")
        // The screen finishes after handing on, so waiting for isFinishing makes sure its next
        // intent has been recorded.
        waitFor({ screen.isFinishing }) { it }

        val tracking = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, tracking.component!!.className)
        // the web tracking screen shows the order's tracking page
        val web = Robolectric.buildActivity(WebviewActivity::class.java, tracking).setup().get()
        // lastLoadedUrl is null until the WebView loads something. The page at that URL must then
        // name the order and its single item, and the page text is the failure message.
        val url = waitFor({ shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl }) { it != null }!!
        assertTrue(page(url), page(url).contains("Order $crn: ") && page(url).contains("1 x Chicken Dum Biryani"))
    }

    /** The master config's map settings, stored as HomeActivity stores them. */
    private fun storeMasterConfigMap() {
        // Fetches the master config for store 101 and saves its map flag and keys. If
        // geoConfigData is missing, flag 0 and null keys are saved.
        val home = HomeViewModel()
        val config = home.getBesureDetails(101).await().data!!
        home.saveUseMmiFlag(config.geoConfigData?.useMMIKey ?: 0)
        home.saveMmiApiKeys(config.geoConfigData?.mmiApiKeys)
    }

    /**
     * Builds the pickup tracking screen through the launcher. Its bundle has source ORDER PLACED,
     * parent id P followed by the crn, the crn itself and two empty strings.
     */
    private fun openTracking(crn: Int) = Robolectric.buildActivity(PickupOrderTrackingActivity::class.java,
        ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "pickupOrderTrackingScreen",
            ScreenBundles.buildWebUrlOrderBundle("ORDER PLACED", "P$crn", crn, "", ""))).setup().get()

    @Test
    fun theTrackingScreenFollowsTheOrderOnTheMapToItsDelivery() {
        storeMasterConfigMap()
        val customer = Customer(server, "9876533004")
        val crn = customer.placeOrder()
        // Four reads move the order on before the screen opens, so the screen's own reads continue
        // the server's status sequence.
        repeat(4) { customer.readOrder(crn) }

        // As the placed-order screen opens it; the server answers its reads with "out_for_delivery", then "delivered".
        val screen = openTracking(crn)
        // The MapView is awaited rather than found at once.
        val mapView = waitFor({ screen.findViewById<MapView>(R.id.mapView) }) { it != null }!!
        var map: com.mappls.sdk.maps.x? = null
        // As in the address test, the object passed to e1 is kept in map for the lookups that
        // follow.
        mapView.y(object : com.mappls.sdk.maps.f0 { override fun e1(ready: com.mappls.sdk.maps.x) { map = ready }; override fun r0(code: Int, message: String) {} })
        // The order's marker stands at the store it comes from (the order has no address).
        val marker = waitFor({ map?.v()?.m("order_marker") as GeoJsonSource? }) { it != null }!!.feature.geometry()
        assertEquals(listOf(18.545, 73.9), listOf(marker.latitude(), marker.longitude()))
        // a low-memory signal meanwhile leaves the map running
        screen.supportFragmentManager.findFragmentById(R.id.frameMapContainer)!!.onLowMemory()
        assertEquals("RESUMED", mapView.lifecycleState)
        // Finishing marks the hand-off: the next intent must be the delivered screen, carrying the
        // same crn as an int.
        waitFor({ screen.isFinishing }) { it }

        val delivered = shadowOf(screen).nextStartedActivity
        assertEquals(OrderDeliveredActivity::class.java.name, delivered.component!!.className)
        assertEquals(crn, delivered.getIntExtra("order_crn", -1))
    }

    @Test
    fun aCancelledOrderIsHandedOnToTheCancelledScreen() {
        storeMasterConfigMap()
        val customer = Customer(server, "9876533006")
        val crn = customer.placeOrder()
        // The cancellation happens on the server before the screen opens, so tracking meets a
        // cancelled order at its first read.
        server.cancelOrder(crn)

        val screen = openTracking(crn)
        waitFor({ screen.isFinishing }) { it }
        val cancelledIntent = shadowOf(screen).nextStartedActivity
        assertEquals(OrderCancelledActivity::class.java.name, cancelledIntent.component!!.className)
        val cancelled = Robolectric.buildActivity(OrderCancelledActivity::class.java, cancelledIntent).setup().get()
        // Only the first shown text is compared; first() throws if the screen shows no text at
        // all.
        assertEquals("Your order has been cancelled", texts(cancelled.findViewById(android.R.id.content)).first())
    }

    @Test
    fun aUvSureOrdersTrackingShowsTheUvBagCardWhosePlayOpensThePlayerAndWhoseCloseRemovesIt() {
        storeMasterConfigMap()
        val screen = openTracking(Customer(server, "9876533010").placeOrder())
        // the card and the player are laid out as the screen draws them (on the looper's clock)
        val card = waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Each poll moves the looper clock 100 ms and searches rvTrackingFrontParent for a
            // card whose texts include UV Sure bag. The poll ends once cardShowing returns a card.
            cardShowing(screen.findViewById(R.id.rvTrackingFrontParent)) { "UV Sure bag" in texts(it) } }) { it != null }!!
        // A text ending in 20 must appear beside the sealed line. The card's texts form the
        // failure message, so a miss shows what was there.
        assertTrue(texts(card).toString(), "Sealed and UV-sanitised" in texts(card) && texts(card).any { it.endsWith("20") })
        // the customer scrolls the screen to the card's play
        val play = card.findViewById<View>(R.id.ivShowVideo).also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        touch(play)
        // Each call idles 100 ms and returns the view of the fragment tagged UV SURE VIDEO, or
        // null when none is attached.
        val player = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screen.supportFragmentManager.findFragmentByTag("UV SURE VIDEO")?.view }
        // A width above zero means the player has been laid out, so its close button can take the
        // touch.
        touch(waitFor(player) { it != null && it.width > 0 }!!.findViewById(R.id.iv_pip_close))
        // Polling the same lambda until it returns null proves the close removed the player
        // fragment.
        waitFor(player) { it == null }
    }

    /** The texts of the views of [view] that are shown (after laying it out on a phone-sized screen). */
    private fun shownTexts(view: View): List<String> {
        // The view is measured at exactly 1080 wide with no height limit, then laid out at its
        // measured height, so every row gets a size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
        // walk drops any view that is not VISIBLE, together with all its children. It keeps
        // non-blank TextView texts in child order and descends into ViewGroups, while any other
        // view adds nothing. A GONE label or section therefore never reaches the assertions.
        fun walk(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
            is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(view)
    }

    /**
     * Opens the order list the way the profile opens it, with the source pair MY PROFILE and
     * profile.
     */
    private fun openOrderList(): OrderListActivity = Robolectric.buildActivity(OrderListActivity::class.java,
        ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "orderListingScreen", ScreenBundles.buildSourceScreenOnlyBundle("MY PROFILE", "profile"))).setup().get()

    private fun rowsOf(screen: OrderListActivity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_orders)
        // Waits for exactly two items, so only tests with two orders can use this helper. A fixed
        // 1080 by 4000 layout then makes both rows exist as children.
        waitFor({ list.adapter?.itemCount }) { it == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Brand 1 holds two of product 1002 and one of 1003, and brand 2 holds one of 2002, giving
     * three lines over two brands.
     */
    private val twoBrands = """[{"brand_id":1,"product":[{"product_id":1002,"quantity":2},{"product_id":1003,"quantity":1}]},{"brand_id":2,"product":[{"product_id":2002,"quantity":1}]}]"""

    /** A customer with an order of [twoBrands] delivered (read until the server reports it so) and a live order. */
    private fun deliveredTwoBrandOrderAndALiveOne(phone: String) {
        val customer = Customer(server, phone)
        val delivered = customer.placeOrder(twoBrands)
        // Six reads bring the first order to delivered. The second order is placed afterwards and
        // so stays live.
        repeat(6) { customer.readOrder(delivered) }
        customer.placeOrder()
    }

    @Test
    fun theOrderListShowsBothOrdersWithTheirItemsAmountsAndState() {
        deliveredTwoBrandOrderAndALiveOne("9876533007")
        // no home has stored the master config's reorder configuration (the preferences outlive each test): no "Repeat order"
        PreferenceManager.getUserPreference().saveToShowReorderStatus(false)

        // Both placed within a second or two: the rows are read in the order of their first item.
        val rows = rowsOf(openOrderList()).map { shownTexts(it) }.sortedBy { it.first() }
        // The live row lists its progress steps and Track order. The delivered row that follows
        // has no steps and offers Rate now.
        assertEquals(listOf("Chicken Dum Biryani", "₹408", "1 items", "Delivering to", "Order received", "Cooking", "Out for delivery", "Track order"), rows[0])
        assertEquals(listOf("Paneer Biryani X 2", "₹544", "Gulab Jamun (2 pcs)", "₹83", "Order delivered", "Rate now"), rows[1])
    }

    @Test
    fun trackingFromTheOrderListLoadsTheOrdersPage() {
        val customer = Customer(server, "9876533008")
        customer.placeOrder(twoBrands)
        // The default placeOrder gives the live Chicken Dum Biryani order, and its crn is what the
        // tracking URL must carry.
        val crn = customer.placeOrder()

        val list = openOrderList()
        rowsOf(list).first { "Chicken Dum Biryani" in texts(it) }.findViewById<View>(R.id.btnTrackOrder).performClick()
        // Polled because nextStartedActivity stays null until the click's intent is recorded.
        val tracking = waitFor({ shadowOf(list).nextStartedActivity }) { it != null }
        assertEquals(WebviewActivity::class.java.name, tracking.component!!.className)
        val web = Robolectric.buildActivity(WebviewActivity::class.java, tracking).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://www.foodapp.example/track?order_crn=$crn", url)
        // The page must show status created with the single item, which matches the newly placed
        // order.
        assertTrue(page(url), page(url).contains("Order $crn: created, 1 x Chicken Dum Biryani"))
    }

    @Test
    fun anOrderRowOpensItsSummaryWithItsItemsAndAmountsAndItsSyncStoresTheNewStatus() {
        workAsOnADevice()
        val customer = Customer(server, "9876533010")
        val crn = customer.placeOrder(twoBrands)
        customer.placeOrder()

        val list = openOrderList()
        rowsOf(list).first { "Paneer Biryani X 2" in texts(it) }.performClick()
        // The controller is kept rather than its activity, so the test can pause and resume the
        // summary later.
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, waitFor({ shadowOf(list).nextStartedActivity }) { it != null }).setup()
        val shown = waitFor({ shownTexts(summary.get().findViewById(R.id.lrOrderSummaryContainer)) }) { "Paneer Biryani (2)" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Paneer Biryani (2)", "Gulab Jamun (2 pcs)", "Paneer Wrap")))
        // zipWithNext pairs each text with the one after it, so each label must be directly
        // followed by its amount. The labels' trailing spaces are part of the expected text, and
        // the amounts add up: 766 + 38 = 804.
        assertTrue(shown.toString(), shown.zipWithNext().containsAll(listOf("Item total " to "₹766", "Taxes    " to "₹38", "To pay " to "₹804")))
        // back on the screen, its order sync stores the status the server reports now
        val order = OrderManager.getOrderDetails(crn)
        // The status stored before the pause is read first. After pause and resume, the value is
        // awaited until its status differs from that one.
        val opened = order.awaitValue()!!.orderDetailsResponse!!.status
        summary.pause().resume()
        order.awaitValue { it!!.orderDetailsResponse!!.status != opened }
    }

    @Test
    fun theOrderSummarysTaxesRowOpensItsBreakup() {
        val crn = Customer(server, "9876533012").placeOrder()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "orderSummaryScreen", ScreenBundles.buildOrderCrnScreenBundle(crn, "orders"))).setup().get()
        val container = summary.findViewById<ViewGroup>(R.id.lrOrderSummaryContainer)
        waitFor({ shownTexts(container) }) { "Taxes    " in it }
        val bill = container.findViewById<RecyclerView>(R.id.rvBillDetails)
        (0 until bill.childCount).map { bill.getChildAt(it) }.first { "Taxes    " in texts(it) }.performClick()
        // the order's 5% tax, in its two halves
        waitFor({ (summary.supportFragmentManager.findFragmentByTag("tax_detail_bottom_sheet") as DialogFragment?)?.view?.let { texts(it).map { t -> t.trim() } } }) {
            it != null && it.containsAll(listOf("CGST (2.5%)", "SGST (2.5%)")) }
    }

    @Test
    fun theOrderSummaryMadeAgainAfterARotationShowsTheOrderAgain() {
        val crn = Customer(server, "9876533016").placeOrder()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "orderSummaryScreen", ScreenBundles.buildOrderCrnScreenBundle(crn, "orders"))).setup()
        waitFor({ shownTexts(summary.get().findViewById(R.id.lrOrderSummaryContainer)) }) { "Taxes    " in it }
        // recreate rebuilds the activity through the same controller, so summary.get() now returns
        // the new instance, and the second wait reads the recreated screen.
        summary.recreate()
        waitFor({ shownTexts(summary.get().findViewById(R.id.lrOrderSummaryContainer)) }) { "Taxes    " in it }
    }

    @Test
    fun aRepeatAtAKitchenThatSoldOutAnItemOfTheOrderOpensTheNotAvailableSheet() {
        val customer = Customer(server, "9876533013")
        val crn = customer.placeOrder(twoBrands)
        // Six reads bring this only order to delivered, so the list has a single row.
        repeat(6) { customer.readOrder(crn) }
        // the customer is now at Baner, whose kitchen (store 102) has sold out the Paneer Biryani
        assertEquals(DataResponse.Status.SUCCESS, StoreManager.getStoreByLatLngFromGps(18.5590, 73.7868, "Baner", isFromIRCTC = false, storeID = 0, appVersionCode = 10294).await().status)
        // Reorder is switched on for this test only. finally turns it off again even if an
        // assertion fails.
        PreferenceManager.getUserPreference().saveToShowReorderStatus(true)
        try {
            val screen = openOrderList()
            val list = screen.findViewById<RecyclerView>(R.id.rv_orders)
            // A single item is expected here, so rowsOf, which waits for two, cannot be used.
            waitFor({ list.adapter?.itemCount }) { it == 1 }
            // shownTexts is called for its measure and layout side effect, which creates the row
            // views; its result is ignored.
            shownTexts(list)
            list.getChildAt(0).findViewById<View>(R.id.btnRepeatOrder).performClick()
            val sheet = waitFor({ (screen.supportFragmentManager.findFragmentByTag("product_not_available") as DialogFragment?)?.view }) { it != null }!!
            val items = sheet.findViewById<RecyclerView>(R.id.rvProductNotAvailable)
            shownTexts(items)
            // Each row is keyed by its first text containing Paneer or Gulab and mapped to its
            // alpha. A row without such a text makes first throw.
            val alpha = (0 until items.childCount).map { items.getChildAt(it) }.associate { texts(it).first { t -> "Paneer" in t || "Gulab" in t } to it.alpha }
            // The sold-out item is dimmed to 0.5, while the other two stay at full alpha.
            assertEquals(mapOf("Paneer Biryani" to 0.5f, "Gulab Jamun (2 pcs)" to 1f, "Paneer Wrap" to 1f), alpha)
        } finally { PreferenceManager.getUserPreference().saveToShowReorderStatus(false) }
    }

    @Test
    fun aDeliveredOrderRowOpensItsSummaryAsAPastOrderAndALiveOnesNamesItsStates() {
        deliveredTwoBrandOrderAndALiveOne("9876533011")

        val list = openOrderList()
        val rows = rowsOf(list)
        // Clicks the row containing the row text, builds the summary from the started intent, and
        // polls its shown texts until the item appears.
        fun summaryOf(row: String, item: String): List<String> {
            rows.first { row in texts(it) }.performClick()
            val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, waitFor({ shadowOf(list).nextStartedActivity }) { it != null }).setup().get()
            return waitFor({ shownTexts(summary.findViewById(R.id.lrOrderSummaryContainer)) }) { item in it }
        }
        val past = summaryOf("Paneer Biryani X 2", "Paneer Biryani (2)")
        assertTrue(past.toString(), past.containsAll(listOf("Past order", "Order delivered", "Paneer Biryani (2)", "Gulab Jamun (2 pcs)", "Paneer Wrap", "Rate now")))
        assertTrue(past.toString(), "To pay " in past)
        // A past order shows no progress steps, so Cooking must be absent.
        assertFalse(past.toString(), "Cooking" in past)
        val live = summaryOf("Chicken Dum Biryani", "Chicken Dum Biryani")
        assertTrue(live.toString(), live.containsAll(listOf("Live order", "Order received", "Cooking", "Out for delivery")))
    }

    @Test
    fun aCancelledOrderPaidInPartsShowsItsSplitAndRefundAndADeliveredOneItsInvoice() {
        val customer = Customer(server, "9876533012")
        val delivered = customer.placeOrder(twoBrands)
        repeat(6) { customer.readOrder(delivered) }
        // the rest paid in cash after the customer's 87 points (49 welcome, 38 earned); then the kitchen cancels it
        server.giveWelcomeBonus(customer.id)
        // wallet = true pays with the points granted just before, and the rest is paid in cash.
        val cancelled = customer.placeOrder(wallet = true)
        server.cancelOrder(cancelled)

        val list = openOrderList()
        val rows = rowsOf(list)
        fun summaryOf(row: String): OrderSummaryActivity {
            rows.first { row in texts(it) }.performClick()
            val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, waitFor({ shadowOf(list).nextStartedActivity }) { it != null }).setup().get()
            // substringBefore turns Paneer Biryani X 2 into Paneer Biryani, which matches Paneer
            // Biryani (2) within the joined summary text.
            waitFor({ shownTexts(summary.findViewById(R.id.lrOrderSummaryContainer)) }) { row.substringBefore(" X") in it.joinToString() }
            return summary
        }
        val void = summaryOf("Chicken Dum Biryani")
        val voidShown = shownTexts(void.findViewById(R.id.lrOrderSummaryContainer))
        // The cancelled summary must show the refund and the split: 87.0 by points and 351.45 by
        // cash.
        assertTrue(voidShown.toString(), voidShown.containsAll(listOf("Refund successful", "₹87.0", "Paid by SurePoints", "87.0", "Paid by Cash on delivery", "351.45")))
        // A cancelled order offers no invoice.
        assertFalse(voidShown.toString(), "Download invoice" in voidShown)

        val past = summaryOf("Paneer Biryani X 2")
        val pastShown = shownTexts(past.findViewById(R.id.lrOrderSummaryContainer))
        assertFalse(pastShown.toString(), pastShown.any { it.startsWith("Refund") || it == "Paid by SurePoints" })
        past.findViewById<View>(R.id.btnDownloadInvoice).performClick()
        // The shadow DownloadManager records enqueued requests. Exactly one must exist, and its
        // URI must be the delivered order's invoice.
        val downloads = shadowOf(past.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val invoice = shadowOf(downloads.getRequest(0)).uri.toString()
        assertEquals("https://www.foodapp.example/invoice?order_crn=$delivered", invoice)
        assertTrue(page(invoice), page(invoice).contains("Invoice of order $delivered: 2 x Paneer Biryani"))
    }

    @Test
    fun aUvPackedOrdersFeedbackAsksForUvPointsAndSendsThem() {
        val customer = Customer(server, "9876533013")
        val crn = customer.placeOrder("""[{"brand_id":10,"product":[{"product_id":1102,"quantity":1}]}]""")
        repeat(6) { customer.readOrder(crn) }
        customer.placeOrder()

        val list = openOrderList()
        // Only the delivered row shows Rate now, so it is found by the visibility of that button.
        rowsOf(list).first { it.findViewById<View>(R.id.btnRateNow).visibility == View.VISIBLE }.findViewById<View>(R.id.btnRateNow).performClick()
        // Rate now starts feedback for a result, so the intent comes from
        // nextStartedActivityForResult.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        val uv = feedback.findViewById<View>(R.id.layout_uv_points)
        waitFor({ uv.visibility }) { it == View.VISIBLE }
        assertEquals("How many points would you give the UV-sealed packing of Savor Kitchen?", feedback.findViewById<TextView>(R.id.uvQuestion).text.toString())
        feedback.findViewById<View>(R.id.ratingFive).performClick()
        feedback.findViewById<View>(R.id.ratingFourDel).performClick()
        // The UV rating is set directly on the bar to 4, after choosing five for food and four for
        // delivery.
        feedback.findViewById<RatingBar>(R.id.uvRatingBar).rating = 4f
        feedback.findViewById<View>(R.id.btnSubmitFeedback).performClick()
        waitFor({ feedback.isFinishing }) { it }
        // The stored entry named uv_sure must carry 4 uv_points; first throws if that entry is
        // missing.
        assertEquals(4, customer.feedback(crn).first { it["name"].asText() == "uv_sure" }["uv_points"].asInt())
    }

    @Test
    fun feedbackIsSentOnlyWithRatingsAndStoredWithThem() {
        val customer = Customer(server, "9876533009")
        val crn = customer.placeOrder()
        repeat(6) { customer.readOrder(crn) }
        customer.placeOrder()
        // Events recorded earlier in the process are cleared, so only this submission's events are
        // compared.
        Singular.events.clear()

        val list = openOrderList()
        rowsOf(list).first { it.findViewById<View>(R.id.btnRateNow).visibility == View.VISIBLE }.findViewById<View>(R.id.btnRateNow).performClick()
        val rate = shadowOf(list).nextStartedActivityForResult.intent
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, rate).setup().get()
        val submit = feedback.findViewById<View>(R.id.btnSubmitFeedback)
        // The meal question text is awaited so the form has loaded before the disabled state is
        // checked.
        waitFor({ feedback.findViewById<TextView>(R.id.mealQuestion).text.toString() }) { it.isNotEmpty() }
        assertFalse(submit.isEnabled)
        feedback.findViewById<View>(R.id.ratingFive).performClick()
        // A food rating alone keeps Submit disabled; Submit is enabled only once delivery is also
        // rated.
        assertFalse(submit.isEnabled)
        feedback.findViewById<View>(R.id.ratingFourDel).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor({ feedback.isFinishing }) { it }
        // Feedback is read back from the server and keyed by name: Food 5 and Delivery 4.
        val stored = customer.feedback(crn).associate { it["name"].asText() to it["rating"].asInt() }
        assertEquals(mapOf("Food" to 5, "Delivery" to 4), stored)
        // rated four or more: the Play Store's review flow (its stand-in) was asked for and ended before the screen closed
        assertEquals(listOf("PLAY STORE FEEDBACK SUCCESS"), Singular.events.map { it.key }.filter { it.startsWith("PLAY STORE") })
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        // My orders opened again: the rated row shows its stars (as many as the rating, all full), and no Rate now
        val again = openOrderList()
        val rated = rowsOf(again).first { "Order delivered" in texts(it) }
        val bars = listOf(R.id.ratingBarFood, R.id.ratingBarDelivery).map { rated.findViewById<RatingBar>(it) }
        // Five values are checked in one list: star counts 5 and 4, ratings 5 and 4, and Rate now
        // GONE.
        assertEquals(listOf(5, 4, 5f, 4f, View.GONE), bars.map { it.numStars } + bars.map { it.rating } + rated.findViewById<View>(R.id.btnRateNow).visibility)
        // its summary shows the given ratings instead of Rate now
        rated.performClick()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, waitFor({ shadowOf(again).nextStartedActivity }) { it != null }).setup().get()
        val given = waitFor({ summary.findViewById<View>(R.id.given_order_rating_container) }) { it != null }!!
        assertEquals(listOf(5f, 4f), listOf(R.id.ratingBarFood, R.id.ratingBarDelivery).map { given.findViewById<RatingBar>(it).rating })
        assertFalse("Rate now" in shownTexts(summary.findViewById(R.id.lrOrderSummaryContainer)))
    }

    @Test
    fun aHeatedDeliveryIsConfirmedOnlyForADeliveredOrder() {
        val customer = Customer(server, "9876533002")
        val crn = customer.placeOrder()

        // The order has not been read yet, so it is not delivered when the dialog opens.
        val early = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        assertEquals(listOf("Was your food hot when it reached you?", "Your food travels in a heated bag to reach you hot", "No", "Yes, it was hot"),
            texts(early.findViewById(R.id.fl_container)).filter { it.isNotEmpty() })
        early.findViewById<Button>(R.id.btnYes)!!.performClick()
        // The sleep and idle give whatever Yes started time to finish. The screen must still be
        // open afterwards.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(early.isFinishing)

        // Six reads bring the same order to delivered, and a new dialog for it closes on Yes.
        repeat(6) { customer.readOrder(crn) }
        val delivered = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        delivered.findViewById<Button>(R.id.btnYes)!!.performClick()
        waitFor({ delivered.isFinishing }) { it }
        assertTrue(delivered.isFinishing)
    }

    @Test
    fun theDeliveredAndCancelledScreensOpenHelpForTheirOrder() {
        // Both ids are Ints, so start puts them as int extras, and getIntExtra later reads them
        // back.
        val delivered = start<OrderDeliveredActivity>("order_id" to 71, "order_crn" to 7100)
        delivered.findViewById<View>(R.id.ea_tv_need_help_with_order)!!.performClick()
        val helpForDelivered = shadowOf(delivered).nextStartedActivity
        val cancelled = start<OrderCancelledActivity>("order_id" to 72)
        cancelled.findViewById<Button>(R.id.ea_btn_error)!!.performClick()
        val helpForCancelled = shadowOf(cancelled).nextStartedActivity

        // Both help intents must target the same web screen type and carry their own order id.
        for ((help, orderId) in listOf(helpForDelivered to 71, helpForCancelled to 72)) {
            assertEquals("com.minetra.faasos.activity.eatsurewebview.WebViewActivity", help.component!!.className)
            assertEquals("helpAndSupportScreen", help.getStringExtra("terms_and_privacy_screen_type"))
            assertEquals(orderId, help.getIntExtra("order_id", -1))
        }
    }

    @Test
    fun aDeliveryThatWasNotHeatedIsToldThroughTheFeedbackForm() {
        val customer = Customer(server, "9876533003")
        val crn = customer.placeOrder()
        repeat(6) { customer.readOrder(crn) }

        val dialog = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        dialog.findViewById<Button>(R.id.btnNo)!!.performClick()
        // No opens the heated-delivery form instead of closing the dialog.
        val formIntent = shadowOf(dialog).nextStartedActivity
        assertEquals(HeatedDeliveryActivity::class.java.name, formIntent.component!!.className)

        val form = Robolectric.buildActivity(HeatedDeliveryActivity::class.java, formIntent).setup().get()
        form.findViewById<EditText>(R.id.etFeedbackDelivery)!!.setText("Arrived cold")
        form.findViewById<Button>(R.id.btnContinueFeedback)!!.performClick()
        // layout_submit turning visible after Continue is the only check made on the form.
        waitFor({ form.findViewById<View>(R.id.layout_submit)!!.visibility == View.VISIBLE }) { it }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlacePickedNearThePickUpKitchenSwitchesToPickUpAndItsCashOrderIsTrackedWithItsBarcodeToReadyForPickup() {
        // from the launcher (no address stored) to location search, where a picked place opens home
        var search: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idle runs the main looper 100 times with a 20 ms sleep between runs, about two seconds
        // in all for background work to post back.
        val idle = { repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        idle()
        // The splash's started intent is replayed to build location search.
        search = Robolectric.buildActivity(SearchLocationActivity::class.java, waitFor({ shadowOf(search).nextStartedActivity }) { it != null }).setup().get()
        idle()
        // the place's row once the server's results show; the screen it opens once its store is looked up
        val pick = { place: String ->
            search.findViewById<View>(R.id.slf_tv_search_location_denied)?.performClick(); idle()
            search.findViewById<EditText>(R.id.et_search_location).setText("Viman Nagar"); idle()
            waitFor({ val results = search.findViewById<RecyclerView>(R.id.search_result_rv)
                (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { texts(it).any { t -> t == place || t.startsWith("$place,") } } }) { it != null }!!.performClick(); idle()
            waitFor({ shadowOf(search).nextStartedActivity }) { it != null }!! }
        // Viman Nagar, 370 m from the Viman Nagar Kitchen (store 104), beyond its 200 m for pick-up: delivered
        assertEquals(HomeActivity::class.java.name, pick("Viman Nagar").component!!.className)
        // Picking Viman Nagar must select parent store 104 with order type delivery.
        assertEquals(104, PreferenceManager.getAppPreference().parentStoreId)
        assertEquals("delivery", PreferenceManager.getAppPreference().orderType)
        // the market beside the kitchen: pick-up, and home names the kitchen
        val homeIntent = pick("Viman Nagar Market")
        // Picking the market must set store 104's chosen mode to pick-up and the order type to
        // takeaway.
        assertEquals(DeliveryModeEnum.PICK_UP.typeIdentifierInt, StoreManager.getDelModeData(104)!!.chosenDeliveryMode)
        assertEquals("takeaway", PreferenceManager.getAppPreference().orderType)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // The stored locality and the home's location text are both polled until they name the
        // kitchen.
        waitFor({ UserManager.userStoreLocality }) { it == "Viman Nagar Kitchen" }
        waitFor({ home.findViewById<TextView>(R.id.tvHomeLocation)?.text?.toString() }) { it == "Viman Nagar Kitchen" }
        // The brand list fetch must succeed before the cart is filled.
        assertEquals(DataResponse.Status.SUCCESS, ProductManager.fetchBrandList(true).await().status)

        // a signed-in customer's cart, paid in cash on the payment page: the order reaches the server as takeaway
        val customer = Customer(server, "9876533014")
        putInCart(1002, "Paneer Biryani", 259f)
        val cartHost = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "CartActivity", null)).setup().get()
        // The CartFragment is the first child of the activity's primary navigation fragment.
        val cart = cartHost.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        // the cart is priced by the server 750 ms (on the looper's clock) after it opens
        val onTheClock = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // ... and shows what the server's cart, sent as takeaway, holds
        waitFor({ onTheClock(); call("/v3/cart/get_cart.json?customer_id=${customer.id}", null) }) { server -> server["order_type"]?.asText() == "takeaway" &&
            server["charge_details"]?.get("payable_amount")?.asDouble()?.let { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("${Math.round(it)}") } == true }
        cart.rootView.findViewById<View>(R.id.btnProceedToPay).performClick()
        // the payment page, started for its result (among what the screens before started)
        val startedForResult = mutableListOf<Intent>()
        // Each poll drains every intent started for result into startedForResult until none
        // remain. It then looks for the first one carrying payment_id, keeping intents from
        // earlier polls.
        val paymentId = waitFor({ onTheClock(); startedForResult += generateSequence { shadowOf(cartHost).nextStartedActivityForResult }.map { it.intent }
            startedForResult.firstNotNullOfOrNull { it.getStringExtra("payment_id") } }) { it != null }
        // Cash payment is posted directly to the server's paymentId/cash path with an
        // X-Original-Host header. The JSON reply is parsed with the app's own object mapper.
        val paid = OkHttpClient().newCall(Request.Builder().url("${server.url}/$paymentId/cash").header("X-Original-Host", "securepay.payments.example")
            .post("".toRequestBody()).build()).execute().use { com.minetra.faasos.library.utils.ParsingUtils.objMapper.readTree(it.body!!.string()) }
        // A missing order_crn fails with the whole reply as the message.
        val crn = paid["data"]?.get("order_crn")?.asInt() ?: throw AssertionError(paid.toString())
        assertEquals("takeaway", customer.readOrder(crn)["order_type"].asText())
        // the paid order closes the cart, as the payment page's result does on a device: left open, the cart opened the
        // empty-cart screen whenever the placed order emptied it, among the screens the placed order and the order list start
        cartHost.finish()

        // the kitchen's tracking page experiment (variant A) opens the native tracking from the order placed screen and from the order list
        shadowOf(cartHost).clearNextStartedActivities()
        // parent_order_id is the plain crn here, unlike the P prefix used in the other tests.
        val placed = start<OrderPlacedActivity>("order_crn" to crn, "parent_order_id" to "$crn")
        waitFor({ placed.isFinishing }) { it }
        assertEquals(PickupOrderTrackingActivity::class.java.name, shadowOf(placed).nextStartedActivity.component!!.className)
        // The order's server status is polled until it reads cooked before the list opens.
        waitFor({ customer.readOrder(crn)["status"].asText() }) { it == "cooked" }
        val list = openOrderList()
        // shownTexts lays the list out so that row 0 exists, and the poll repeats until it does.
        val row = waitFor({ list.findViewById<RecyclerView>(R.id.rv_orders).also { shownTexts(it) }.getChildAt(0) }) { it != null }!!
        row.findViewById<View>(R.id.btnTrackOrder).performClick()
        val trackingIntent = waitFor({ shadowOf(list).nextStartedActivity }) { it != null }!!
        assertEquals(PickupOrderTrackingActivity::class.java.name, trackingIntent.component!!.className)
        val tracking = Robolectric.buildActivity(PickupOrderTrackingActivity::class.java, trackingIntent).setup().get()
        // ready for pickup, the order's code offered; its tap opens the barcode
        val ready = tracking.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDelivery)
        // The ready radio must be checked and the pickup code shown before the code is tapped.
        waitFor({ ready.isChecked && tracking.findViewById<View>(R.id.tvPickupCode).visibility == View.VISIBLE }) { it }
        assertEquals("Ready for pickup", ready.text.toString())
        tracking.findViewById<View>(R.id.tvPickupCode).performClick()
        assertEquals(View.VISIBLE, tracking.findViewById<View>(R.id.layoutBarcodeUI).visibility)
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); tracking.findViewById<ImageView>(R.id.ivOrderBarcode).drawable }) { it != null }
        val decor = tracking.window.decorView
        // The whole window is drawn into a bitmap and written as a PNG at quality 100. The NATIVE
        // graphics mode on this test makes the drawing produce real pixels.
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        File("target/tracking-pickup.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // its summary names the kitchen to pick it up at, and offers its call while it is ready
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "orderSummaryScreen", ScreenBundles.buildOrderCrnScreenBundle(crn, "orders"))).setup().get()
        val container = summary.findViewById<ViewGroup>(R.id.lrOrderSummaryContainer)
        // The shown texts are polled until Contact store appears, and they must name the pickup
        // address and the kitchen.
        val shown = waitFor({ shownTexts(container) }) { "Contact store" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Pickup address", "Viman Nagar Kitchen.", "Viman Nagar")))
        // The call button is visible while the order is ready.
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.ivCallBtn).visibility)
    }

    @Test
    fun theIssueRaisedScreenSaysTheIssueIsNotedAndClosesOnGotIt() {
        // The screen is built from the intent its own createIntent returns.
        val screen = Robolectric.buildActivity(IssueRaisedActivity::class.java, IssueRaisedActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get()
        // The texts must appear in order: close mark, title, message and button, with empty texts
        // filtered out.
        assertEquals(listOf("✕", "Issue raised", "We have noted your issue with this order and will get back to you shortly.", "Got it"),
            texts(screen.findViewById(R.id.fl_container)).filter { it.isNotEmpty() })
        screen.findViewById<View>(R.id.btn_got_it).performClick()
        // Got it must finish the screen.
        assertTrue(screen.isFinishing)
    }
}
