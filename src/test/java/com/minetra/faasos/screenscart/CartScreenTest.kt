package com.minetra.faasos.screenscart

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.ErrorScreenActivity
import com.minetra.faasos.activity.WebviewActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.activity.eatsureotpverification.ui.VerificationActivity
import com.minetra.faasos.activity.eatsureOrderSummary.ui.OrderSummaryActivity
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.payment.PaymentWebViewActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.ProductOfferData
import com.minetra.faasos.listener.CartActionListener
import com.minetra.faasos.viewholder.cart.CartProductViewHolder
import com.minetra.faasos.viewholder.cart.TaxChargeViewHolder
import com.minetra.faasos.viewholder.cart.eatsure.CartComboViewHolder
import com.minetra.faasos.viewholder.cart.eatsure.CouponCodeViewHolder
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfoData
import com.minetra.faasos.listener.AnalyticsListener
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.order.Customer
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.cardShowing
import com.minetra.faasos.putInCart
import com.minetra.faasos.sized
import com.minetra.faasos.touch
import com.minetra.faasos.workAsOnADevice
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.ServerTest
import com.singular.sdk.Singular
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import `in`.ovenstory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The cart screen, opened by its screen name, with a cart filled through CartManager against the stand-in
 * server: it lists the cart's products, its bill and the amount to pay, and a quantity tap on a row changes that amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp")
class CartScreenTest : ServerTest() {

    // cart screens left open would go on updating the cart on the next tests' cart changes
    private val cartScreens = mutableListOf<ActivityController<CartActivity>>()
    private var customerId = 0
    private lateinit var customer: Customer

    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        // logged in as the app logs in: the order summary of a placed order is read with the saved token
        customer = Customer(server, "9876500002")
        customerId = customer.id
        // and delivered: the preferences outlive each test, and the pick-up test before may have left the order type takeaway
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(101L); saveParentStoreId(101); saveOrderType("delivery") }
        // Singular's stand-in keeps the revenues and events of earlier tests, whose servers number their orders alike
        Singular.revenues.clear()
        Singular.events.clear()
    }

    @After
    fun stop() {
        cartScreens.forEach { it.close() }
    }

    private fun waitFor(screen: () -> View, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + texts(screen()))
    }

    private fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theCartScreenShowsTheCartAndAQuantityTapChangesTheTotal() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)

        // 259 + 5% tax + 30 delivery = 301.95
        waitFor({ cart.rootView }) { rows.childCount == 1 && total.text.endsWith("302") }
        assertTrue("Paneer Biryani" in texts(rows.getChildAt(0)))
        // the plain row shows no bare "₹" beside its price
        assertFalse("₹" in texts(rows.getChildAt(0)))
        assertEquals("1", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        waitFor({ cart.rootView }) { bill.childCount == 6 }
        // the bill rows in their sequence, from the item total down to the amount to pay
        assertTrue(texts(bill.getChildAt(0)).let { it.first().startsWith("Item total") && it.last().endsWith("259") })
        assertTrue(texts(bill.getChildAt(5)).let { it.first().startsWith("To pay") && it.last().endsWith("302") })

        // 518 + 5% tax, delivery free from 499 = 543.90; the row shows its price once per unit times two
        rows.getChildAt(0).findViewById<View>(R.id.tvAddProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("544") }
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
        waitFor({ rows.getChildAt(0) }) { texts(rows.getChildAt(0)).any { it.endsWith("518") } }

        rows.getChildAt(0).findViewById<View>(R.id.tvSubProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
    }

    private fun openCart(): CartFragment {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).also { cartScreens += it }.setup().get()
        return host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
    }

    /** Home as the start opens it, for the store found (home runs in the app's own application, which configures its WorkManager). */
    private fun openHome(): HomeActivity {
        openStore()
        return Robolectric.buildActivity(HomeActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "homeScreen", ScreenBundles.buildSourceAndPathBundle("HOME", "home"))).setup().get()
    }

    /** The screen of [screen] class that [from] started (the others it started are passed over). */
    private fun started(from: android.app.Activity, screen: Class<*>): android.content.Intent {
        val started = mutableListOf<android.content.Intent>()
        waitFor({ from.window.decorView }) { started += generateSequence { shadowOf(from).nextStartedActivity }; started.any { it.component?.className == screen.name } }
        return started.first { it.component?.className == screen.name }
    }

    /** The empty-cart screen [cart] opened as it closed; its button opens home. */
    private fun assertTheEmptyCartScreenOpensHome(cart: android.app.Activity) {
        val empty = Robolectric.buildActivity(ErrorScreenActivity::class.java, started(cart, ErrorScreenActivity::class.java)).setup().get()
        assertTrue(cart.isFinishing)
        assertTrue(texts(empty.window.decorView).toString(), "Your cart is empty" in texts(empty.window.decorView))
        empty.findViewById<View>(R.id.ea_btn_error).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(empty).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(application = SavorApplication::class)
    fun anEmptyCartFromHomesCheckoutOrEmptiedInTheCartOpensTheEmptyCartScreenWhoseButtonOpensHome() {
        val home = openHome()
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_cart
        val checkout = Robolectric.buildActivity(CartActivity::class.java, started(home, CartActivity::class.java)).also { cartScreens += it }
        assertTheEmptyCartScreenOpensHome(checkout.setup().get())

        // the last item's minus
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        waitFor({ cart.rootView }) { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.tvSubProduct).performClick()
        assertTheEmptyCartScreenOpensHome(cart.requireActivity())
    }

    @Test
    @Config(application = SavorApplication::class)
    fun aCartChangedOnAHomeCardAndSyncedOpensFromTheCheckoutTabWithTheServersPricesAndIsPaid() {
        workAsOnADevice()
        customer.placeOrder("""[{"brand_id":1,"product":[{"product_id":1002,"quantity":1}]}]""")
        val home = openHome()
        val card = home.findViewById<RecyclerView>(R.id.rvHomeReorder)
        val row = { (0 until card.childCount).map { card.getChildAt(it) }.firstOrNull { r -> texts(r).any { "Paneer Biryani" in it } } }
        waitFor({ card }) { card.measure(0, 0); card.layout(0, 0, 1080, 2000); row() != null }
        row()!!.findViewById<View>(R.id.btn_add).performClick()
        // the home card's change is sent 3 s (on the looper's clock) later, the screen drawn meanwhile so the ADD button's animation ends
        val decor = home.window.decorView
        waitFor({ decor }) { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            serverCart()["charge_details"]?.get("sub_total")?.asInt() == 259 }
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_cart
        val host = Robolectric.buildActivity(CartActivity::class.java, started(home, CartActivity::class.java)).also { cartScreens += it }.setup().get()
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        // 259 + 5% tax + 30 delivery = 301.95
        waitFor({ cart.rootView }) { rows.childCount == 1 && texts(rows.getChildAt(0)).any { it.endsWith("259") } &&
            cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }
        shadowOf(host).clearNextStartedActivities()
        payOnThePage(cart, "cash")
        started(host, OrderPlacedActivity::class.java)
    }

    @Test
    @Config(application = SavorApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderPlacedFromTheCartShowsOnHomeAsItsLiveOrderCardWhoseTapOpensItsTracking() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        waitFor({ cart.rootView }) { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }
        payOnThePage(cart, "cash")
        val crn = started(cart.requireActivity(), OrderPlacedActivity::class.java).getIntExtra("order_crn", 0)
        cartScreens.removeAt(cartScreens.lastIndex).close()

        val home = openHome()
        // with notifications off, the first home after a paid order asks for them, to follow the order
        val prompt = { (home.findPrimaryFragment(home.supportFragmentManager) as HomeFragment).childFragmentManager.findFragmentByTag("notification_permission_request_dialog") as DialogFragment? }
        waitFor({ home.window.decorView }) { prompt() != null }
        assertEquals("Track your delivery", texts(prompt()!!.requireView()).first())
        // home's strip is replaced as its master config comes, so the list is looked up each time
        val list = { home.findViewById<RecyclerView>(R.id.rvNotificationList) }
        // a card a page: the list is turned to each in turn
        val card = { cardShowing(list()) { "Order confirmed" in texts(it) } }
        waitFor(list) { card()?.let { "The kitchen has your order" in texts(it) } == true }
        // the card has a plain background of its own over the whole card, not the home drawn beneath it (target/home-live-order.png)
        val decor = home.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        File("target/home-live-order.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val background = card()!!.findViewById<View>(R.id.v_notification_background)
        assertEquals(card()!!.height, background.height)
        assertEquals(255, (background.background as? ColorDrawable)?.alpha)
        // a finger's tap at the card's centre, dispatched on home's window
        touch(card()!!)
        val tracking = Robolectric.buildActivity(WebviewActivity::class.java, started(home, WebviewActivity::class.java)).setup().get()
        val url = shadowOf(tracking.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://www.foodapp.example/track?order_crn=$crn", url)
        assertTrue(page(url), page(url).contains("Order $crn: "))
    }

    @Test
    @Config(application = SavorApplication::class)
    fun signedOutTheMenusViewCartLeadsToLoginAfterWhichTheCartShowsTheServersBillAndIsPaid() {
        UserManager.logOut()
        call("/v2/customer/profile", """{"phone_number":"9876500002","name":"Asha"}""") // a customer with a name: the OTP screen follows the login
        fun row(list: RecyclerView, name: String): View { var found: View? = null
            waitFor({ list }) { list.measure(0, 0); list.layout(0, 0, 1080, 6000)
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { name in it } }; found != null }
            return found!! }
        val home = openHome()
        row(home.findViewById(R.id.rvHomeBrands), "Savor").performClick()
        val menu = Robolectric.buildActivity(ProductListingActivity::class.java, started(home, ProductListingActivity::class.java)).setup().get()
        for (name in listOf("Paneer Tikka Bowl", "Choco Lava Cake")) row(menu.findViewById(R.id.rv_products), name).findViewById<View>(R.id.btn_add).performClick()
        waitFor({ menu.window.decorView }) { "${menu.itemsText.text.trim()} ${menu.totalPriceText.text}" == "2 items ₹318" }
        menu.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        val checkout = Robolectric.buildActivity(HomeActivity::class.java, started(menu, HomeActivity::class.java)).setup().get()

        val login = Robolectric.buildActivity(LoginActivity::class.java, started(checkout, LoginActivity::class.java)).setup().get()
        shadowOf(login).clearNextStartedActivities() // (the starts so far, kept also as starts for a result)
        login.findViewById<EditText>(R.id.et_phone_number).setText("9876500002")
        login.findViewById<View>(R.id.button_send_otp).performClick()
        waitFor({ login.window.decorView }) { shadowOf(login).peekNextStartedActivityForResult() != null }
        val otp = shadowOf(login).nextStartedActivityForResult
        val otpScreen = Robolectric.buildActivity(VerificationActivity::class.java, otp.intent).setup().get()
        otpScreen.findViewById<TextView>(R.id.et_otp).text = server.issuedOtp("9876500002")
        otpScreen.findViewById<View>(R.id.button_verify).performClick()
        waitFor({ otpScreen.window.decorView }) { otpScreen.isFinishing }
        shadowOf(login).receiveResult(otp.intent, shadowOf(otpScreen).resultCode, shadowOf(otpScreen).resultIntent)

        // the cart opened again sends the guest's items: 219 + 99, 5% tax, 30 delivery = 363.90
        val host = Robolectric.buildActivity(CartActivity::class.java, started(login, CartActivity::class.java)).also { cartScreens += it }.setup().get()
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        waitFor({ cart.rootView }) { cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems).childCount == 2 && bill.childCount > 0 &&
            texts(bill.getChildAt(bill.childCount - 1)).let { it.first().startsWith("To pay") && it.last().endsWith("364") } &&
            serverCart()["brands"].findValues("product_id").map { it.asInt() }.sorted() == listOf(1102, 1103) }
        shadowOf(host).clearNextStartedActivities()
        payOnThePage(cart, "cash")
        started(host, OrderPlacedActivity::class.java)
    }

    @Test
    fun theBillsWalletRowTakesTheCustomersPointsOffTheCartAndPutsThemBack() {
        // a delivered order earns the customer points (5 a 100 of its items' prices, each worth 1)
        val crn = customer.placeOrder()
        repeat(6) { customer.readOrder(crn) }
        val points = call("/v3/customer/credits.json?customer_id=$customerId", null)["balance"].asInt()
        assertTrue(points > 0)
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        val wallet = { (0 until bill.childCount).map { bill.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith("SurePoints") } } }

        // the cart starts opted in: 301.95 less the points, and the row offers to remove them
        waitFor({ cart.rootView }) { total.text.endsWith("${302 - points}") && wallet()?.let { "Remove" in texts(it) } == true }
        wallet()!!.findViewById<View>(R.id.constraintMain).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("302") && wallet()?.let { "Pay $points from wallet" in texts(it) } == true }
        wallet()!!.findViewById<View>(R.id.constraintMain).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("${302 - points}") && serverCart()["charge_details"]["sure_points_applied_value"].asInt() == points }
    }

    private fun serverCart() = call("/v3/cart/get_cart.json?customer_id=$customerId", null)

    @Test
    fun aCombosPlusAndMinusChangeItsQuantityAndTheTotal() {
        putInCart(1001, "Chicken Dum Biryani", 299f)
        putInCart(1002, "Paneer Biryani", 259f)
        StoreDatabase.getInstance().comboDao().addCollectionCombos(listOf(CollectionCombo().apply {
            comboId = 3001; brandId = 1; comboName = "Biryani Meal for Two"; price = 599f; offerPrice = 549f; displayPrice = 599f
        }))
        CartComboManager.addComboToCart(3001, 1, 599f, "menu", 1, false, 0)
        val cart = openCart()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        // the prices the menu shows: 299 + 259 + 599 = 1157, 5% tax, free delivery = 1214.85
        waitFor({ cart.rootView }) { rows.childCount == 3 && total.text.endsWith("1215") }
        val combo = { (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Biryani Meal for Two" in texts(it) } }

        // 1157 + 599 = 1756 and its tax = 1843.80; the combo row shows 2 x 599 and strikes 2 x (599 + its 50 savings)
        combo().findViewById<View>(R.id.tvAddProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("1844") }
        assertEquals("2", combo().findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
        waitFor({ combo() }) { texts(combo()).let { shown -> shown.any { it.endsWith("1198") } && shown.any { it.endsWith("1298") } } }
        combo().findViewById<View>(R.id.tvSubProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("1215") }
        assertEquals("1", combo().findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
    }

    @Test
    fun anAddressASlotACookingInstructionAndADeliveryOptionChosenInTheCartReachTheServersCart() {
        openStore()
        // no slot chosen before, as each start leaves it (the preferences outlive each test, and an earlier one may have chosen this slot)
        PreferenceManager.getAppPreference().savePreviousDeliverySlot("")
        // an address saved as the add-address screen saves it
        val saved = UserSelectedAddress().apply { flatNumber = "12A"; societyName = "Green Park"; nickName = "Home"; latitude = 18.5463; longitude = 73.9033 }
        val address = UserManager.addUserAddress(true, AddressRequestAdapter.getAddressRequest(saved), saved, null, false).await().data!!.id
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        waitFor({ cart.rootView }) { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }
        val serverCart = { call("/v3/cart/get_cart.json?customer_id=$customerId", null) }
        fun sheet(tag: String) = waitFor({ cart.rootView }) { (cart.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
            .let { (cart.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView() }
        val gone = { tag: String -> cart.childFragmentManager.findFragmentByTag(tag) == null }

        // the address list: the saved address chosen goes to the server's cart and shows in the cart
        cart.rootView.findViewById<View>(R.id.tvCartDeliveryAddress).performClick()
        val addressSheet = sheet("address_lists")
        val addresses = addressSheet.findViewById<RecyclerView>(R.id.rv_address_lists)
        waitFor({ addressSheet }) { texts(addresses).any { "Green Park" in it } }
        (0 until addresses.childCount).map { addresses.getChildAt(it) }.first { texts(it).any { t -> "Green Park" in t } }
            .findViewById<View>(R.id.address_lists_layout).performClick()
        waitFor({ cart.rootView }) { serverCart()["selected_location_id"]?.asInt() == address && gone("address_lists") }
        waitFor({ cart.rootView }) { "Green Park" in cart.rootView.findViewById<TextView>(R.id.tvCartDeliveryAddress).text }

        // the slots: the store's slots fetched for the cart are listed in the slot sheet under today and tomorrow (read on either
        // side of midnight; tomorrow and the day after once today's are over); the one chosen goes to the server's cart with its
        // day's date and shows in the cart
        val before = LocalDate.now()
        cart.rootView.findViewById<View>(R.id.tvCartDeliverySlot).performClick()
        val slotSheet = sheet("delivery_slots_dialog")
        val slots = slotSheet.findViewById<RecyclerView>(R.id.ca_lv_delivery_slot)
        val isSlot = { t: String -> t.endsWith("M") && " - " in t }
        waitFor({ slotSheet }) { texts(slots).let { "Deliver now" in it && it.any(isSlot) } }
        val days = listOf(R.id.tvTodayDayName, R.id.tvTodayDate, R.id.tvNextDayName, R.id.tvNextDate).map { slotSheet.findViewById<TextView>(it).text.toString() }
        val dated = { d: LocalDate -> listOf(d, d.plusDays(1)).flatMap { listOf(it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), it.format(DateTimeFormatter.ofPattern("dd MMM,yyyy"))) } }
        val today = listOf(before, LocalDate.now(), before.plusDays(1)).firstOrNull { dated(it) == days } ?: throw AssertionError("days: $days")
        val slot = (0 until slots.childCount).map { slots.getChildAt(it) }.first { texts(it).any(isSlot) }
        val slotText = texts(slot).first(isSlot)
        slot.performClick()
        slotSheet.findViewById<View>(R.id.tvContinue).performClick()
        waitFor({ cart.rootView }) { !serverCart()["delivery_slots"]?.asText().isNullOrEmpty() && gone("delivery_slots_dialog") }
        // the slot changed is noted
        val slotNote = cart.rootView.findViewById<TextView>(R.id.tvSlotChangedNudge)
        assertTrue(texts(cart.rootView).toString(), slotNote.isShown && "delivery slot has changed" in slotNote.text)
        waitFor({ cart.rootView }) { slotText in cart.rootView.findViewById<TextView>(R.id.tvCartDeliverySlot).text }
        waitFor({ cart.rootView }) { !serverCart()["advance_order_date"]?.textValue().isNullOrEmpty() }
        assertEquals(today.toString(), serverCart()["advance_order_date"].asText())

        // the cooking instruction saved goes to the server's cart and shows in the cart
        cart.rootView.findViewById<View>(R.id.tv_cooking_inst).performClick()
        val instruction = sheet("cookingInstructionDialog")
        instruction.findViewById<TextView>(R.id.edt_cooking_inst).text = "Less spicy"
        instruction.findViewById<View>(R.id.btn_save_cook_inst).performClick()
        waitFor({ cart.rootView }) { serverCart()["special_instructions"]?.asText() == "Less spicy" }
        assertEquals("Less spicy", cart.rootView.findViewById<TextView>(R.id.tv_cooking_inst).text.toString())

        // the delivery option chosen goes to the server's cart and shows in the cart
        cart.rootView.findViewById<View>(R.id.tvCartDeliveryOption).performClick()
        val options = sheet("delivery_options_dialog").findViewById<RecyclerView>(R.id.ca_lv_delivery_method)
        waitFor({ options }) { "Leave the order at the door" in texts(options) }
        (0 until options.childCount).map { options.getChildAt(it) }.first { "Leave the order at the door" in texts(it) }.performClick()
        waitFor({ cart.rootView }) { serverCart()["leave_package_status"]?.asInt() == 1 && gone("delivery_options_dialog") }
        assertEquals("Leave the order at the door", cart.rootView.findViewById<TextView>(R.id.tvCartDeliveryOption).text.toString())
        // the slot note is gone 10 s (on the looper's clock, which also sends the delayed cart updates) after the slot changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(slotNote.isShown || cart.rootView.findViewById<View>(R.id.viewNudgeBg).isShown)
    }

    @Test
    fun aSecondAddressPickedInTheCartIsTheOneTheNextCartUpdateSendsAndTheOrderIsFor() {
        openStore()
        for ((flat, society) in listOf("7B" to "Lotus Court", "3C" to "Sunrise Towers")) {
            val saved = UserSelectedAddress().apply { flatNumber = flat; societyName = society; latitude = 18.5463; longitude = 73.9033 }
            UserManager.addUserAddress(true, AddressRequestAdapter.getAddressRequest(saved), saved, null, false).await()
        }
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
        for (shown in listOf("7B, Lotus Court", "3C, Sunrise Towers")) {
            cart.rootView.findViewById<View>(R.id.tvCartDeliveryAddress).performClick()
            waitFor({ cart.rootView }) { (cart.childFragmentManager.findFragmentByTag("address_lists") as? DialogFragment)?.view?.findViewById<RecyclerView>(R.id.rv_address_lists)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> shown.substringAfter(", ") in t } } }
                ?.findViewById<View>(R.id.address_lists_layout)?.performClick() != null }
            waitFor({ cart.rootView }) { cart.childFragmentManager.findFragmentByTag("address_lists") == null && shown in cart.rootView.findViewById<TextView>(R.id.tvCartDeliveryAddress).text }
        }
        // the next cart update (a plus) sends the second address, and the order placed then is for it
        rows.getChildAt(0).findViewById<View>(R.id.tvAddProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("544") && serverCart()["brands"][0]["product"][0]["quantity"].asInt() == 2 }
        payOnThePage(cart, "cash")
        val crn = started(cart.requireActivity(), OrderPlacedActivity::class.java).getIntExtra("order_crn", 0)
        assertEquals("Sunrise Towers", call("/v3/order/details.json?order_crn=$crn&customer_id=$customerId", null)["location"]["society_name"].asText())
    }

    @Test
    fun aPlusTappedWhileTheSlotsCartUpdateIsOnItsWayKeepsTheNewQuantityAndTheSlot() {
        openStore()
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        val shown = cart.rootView.findViewById<TextView>(R.id.tvCartDeliverySlot)
        waitFor({ cart.rootView }) { rows.childCount == 1 && total.text.endsWith("302") }

        shown.performClick()
        waitFor({ cart.rootView }) { (cart.childFragmentManager.findFragmentByTag("delivery_slots_dialog") as? DialogFragment)?.view != null }
        val slotSheet = (cart.childFragmentManager.findFragmentByTag("delivery_slots_dialog") as DialogFragment).requireView()
        val slots = slotSheet.findViewById<RecyclerView>(R.id.ca_lv_delivery_slot)
        val isSlot = { t: String -> t.endsWith("M") && " - " in t }
        waitFor({ slotSheet }) { texts(slots).any(isSlot) }
        val slot = (0 until slots.childCount).map { slots.getChildAt(it) }.first { texts(it).any(isSlot) }
        val slotText = texts(slot).first(isSlot)
        slot.performClick()
        // the server answers cart updates 600 ms late: + is tapped once the slot's cart update has reached it, before its answer
        server.cartUpdatesLateMs = 600
        slotSheet.findViewById<View>(R.id.tvContinue).performClick()
        waitFor({ cart.rootView }) { !serverCart()["brands"][0]["delivery_slot"]?.asText().isNullOrEmpty() }
        rows.getChildAt(0).findViewById<View>(R.id.tvAddProduct).performClick()

        // 518 + 5% tax, free delivery = 543.90, on the row, the bar and the server's cart; the slot reads the same
        waitFor({ cart.rootView }) { total.text.endsWith("544") && serverCart()["brands"][0]["product"][0]["quantity"].asInt() == 2 }
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
        assertEquals("Deliver at $slotText", shown.text.toString())
    }

    /** Proceed to pay and the payment page's [mode] button; the page's result goes back to the cart. */
    private fun payOnThePage(cart: CartFragment, mode: String): PaymentWebViewActivity {
        val host = cart.requireActivity()
        cart.rootView.findViewById<View>(R.id.btnProceedToPay).performClick()
        waitFor({ cart.rootView }) { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(PaymentWebViewActivity::class.java.name, started.intent.component!!.className)
        val paymentId = started.intent.getStringExtra("payment_id")!!

        val payment = Robolectric.buildActivity(PaymentWebViewActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(payment.webView)
        assertEquals("https://securepay.payments.example/$paymentId", page.lastLoadedUrl)
        // the page's button: the stand-in's answer goes to the app over the page's bridge
        page.webViewClient.onPageStarted(payment.webView, page.lastLoadedUrl, null)
        val event = OkHttpClient().newCall(Request.Builder().url("${server.url}/$paymentId/$mode").header("X-Original-Host", "securepay.payments.example")
            .post("".toRequestBody()).build()).execute().use { it.body!!.string() }
        val bridge = page.getJavascriptInterface("showMessageInNative")
        bridge.javaClass.getMethod("showMessageInNative", String::class.java).apply { isAccessible = true }.invoke(bridge, event)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(payment.isFinishing)
        shadowOf(host).receiveResult(started.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return payment
    }

    private fun paymentPage(): PaymentWebViewActivity = Robolectric.buildActivity(PaymentWebViewActivity::class.java,
        PaymentWebViewActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("payment_type", "online").putExtra("payment_id", "pay_1"))
        .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun thePaymentPagesReadOtpEventGivesThePageTheOtpItPassed() {
        val payment = paymentPage()
        val page = shadowOf(payment.webView)
        page.webViewClient.onPageStarted(payment.webView, page.lastLoadedUrl, null)
        val bridge = page.getJavascriptInterface("showMessageInNative")
        bridge.javaClass.getMethod("showMessageInNative", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"event":"READ_OTP","data":{"message":"4821"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript: autoReadSms(\"4821\")", page.lastEvaluatedJavascript)
    }

    @Test
    fun aLinkFromThePaymentPageToAnotherSiteIsNotGivenTheAppsHeaders() {
        val payment = paymentPage()
        val page = shadowOf(payment.webView)
        page.webViewClient.shouldOverrideUrlLoading(payment.webView, "https://bank.example/acs")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://securepay.payments.example/pay_1", page.lastLoadedUrl)
    }

    @Test
    fun aPayOnlineOrderThatIsNotPaidOffersThePaymentFailedChoices() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val host = cart.requireActivity()
        waitFor({ cart.rootView }) { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }

        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(payOnThePage(cart, "online")).resultCode)
        assertFalse(host.isFinishing)
        assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.none { it.component?.className == OrderPlacedActivity::class.java.name })
        // the payment-failed dialog and its choices; a retry opens the payment page again
        val failed = cart.childFragmentManager.findFragmentByTag("payment_failed_dialog") as DialogFragment
        assertEquals(listOf("Payment failed", "Retry payment", "Change payment mode"), texts(failed.requireView()))
        failed.requireView().findViewById<View>(R.id.btnRetry).performClick()
        waitFor({ cart.rootView }) { shadowOf(host).peekNextStartedActivityForResult() != null }
        assertEquals(PaymentWebViewActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun twoCashOrdersAreEachCountedOnceAndReachThePlacedOrderScreenWithOnlyTheirOwnItems() {
        // a customer with points (a delivered order earns them) who delivers to a saved address: the first order is paid
        // without the points, the second with them
        customer.placeOrder().let { crn -> repeat(6) { customer.readOrder(crn) } }
        val saved = UserSelectedAddress().apply { flatNumber = "12A"; societyName = "Green Park"; latitude = 18.5463; longitude = 73.9033 }
        val address = UserManager.addUserAddress(true, AddressRequestAdapter.getAddressRequest(saved), saved, null, false).await().data!!
        UserManager.saveUserSelectedAddress(UserAddressAdapter.getUserSelectedAddress(address))
        for ((id, name) in listOf(1002 to "Paneer Biryani", 1001 to "Chicken Dum Biryani")) {
            putInCart(id, name, 259f)
            val cart = openCart()
            val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
            val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
            val wallet = { (0 until bill.childCount).map { bill.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith("SurePoints") } } }
            val usePoints = id == 1001
            waitFor({ cart.rootView }) { wallet() != null }
            if (("Remove" in texts(wallet()!!)) != usePoints) wallet()!!.findViewById<View>(R.id.constraintMain).performClick()
            // the cart shows what the server's cart holds before it is paid, the selected address with it (also in the second
            // order's new cart)
            waitFor({ cart.rootView }) { rows.childCount == 1 && serverCart().let { s -> s["brands"].findValues("product_id").any { it.asInt() == id } &&
                s["selected_location_id"]?.asInt() == address.id && (s["charge_details"]["sure_points_applied_value"].asDouble() > 0) == usePoints &&
                s["charge_details"]?.get("payable_amount")?.asDouble()?.roundToInt()?.let { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("$it") } == true } }
            payOnThePage(cart, "cash")
            // (the payment page was started too)
            val started = mutableListOf<android.content.Intent>()
            waitFor({ cart.rootView }) { started += generateSequence { shadowOf(cart.requireActivity()).nextStartedActivity }; started.size == 2 }
            val placed = started.last()
            assertEquals(OrderPlacedActivity::class.java.name, placed.component!!.className)
            // the cart finished itself, and a device destroys it; Robolectric keeps it resumed, and its cart observers
            // would send the device's cart again on the next changes (the emptied one, over the next order's)
            assertTrue(cart.requireActivity().isFinishing)
            cartScreens.removeAt(cartScreens.lastIndex).close()

            // the placed-order screen clears the device's cart and hands on to the order's tracking
            val screen = Robolectric.buildActivity(OrderPlacedActivity::class.java, placed).setup().get()
            waitFor({ screen.window.decorView }) { screen.isFinishing }
            // (Robolectric keeps the starts for a result apart: both are read)
            val handedOn = (generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent } + generateSequence { shadowOf(screen).nextStartedActivity })
                .map { it.component!!.className }.toList()
            assertTrue(handedOn.toString(), "com.minetra.faasos.activity.WebviewActivity" in handedOn)
            assertEquals(0, CartManager.getTotalQuantity()?.cartProductQuantity ?: 0)
            val order = call("/v3/order/details.json?order_crn=${placed.getIntExtra("order_crn", 0)}&customer_id=$customerId", null)
            assertEquals(listOf(name), order["brands"].flatMap { it["products"] }.map { it["name"].asText() })
            // the order is counted once, with its amount, by the analytics SDKs (Singular's stand-in keeps the revenue)
            val charged = { Singular.revenues.filter { it.value["ORDER CRN"].toString() == order["order_crn"].asText() } }
            waitFor({ cart.rootView }) { charged().isNotEmpty() }
            assertEquals(listOf(order["payable_amount"].asDouble()), charged().map { it.key })
            // with the order's amounts (before points: the total, and without its tax), time and city
            val event = charged().single().value
            val total = order["payable_amount"].asDouble() + order["used_wallet_amount"].asDouble()
            assertEquals(total, (event["NET AMOUNT"] as Float).toDouble(), 0.01)
            assertEquals(total - order["tax_amount"].asDouble(), event["CART AMOUNT"].toString().toDouble(), 0.01)
            assertEquals(listOf(order["order_success_time"].asText(), "Pune"), listOf(event["ORDER TIMESTAMP"], event["CITY"]))

            // the order's summary, opened as the order list opens it: its bill rows (the points used among them) add up to what was paid
            val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
                "orderSummaryScreen", ScreenBundles.buildOrderCrnScreenBundle(order["order_crn"].asInt(), "profile"))).setup().get()
            val amounts = { summary.findViewById<RecyclerView>(R.id.rvBillDetails)?.let { b -> (0 until b.childCount).map { texts(b.getChildAt(it)) } }.orEmpty()
                .filterNot { it.first().startsWith("Savings") }.map { it.first().trim() to it.last().filter { c -> c.isDigit() || c == '-' }.toInt() } }
            waitFor({ summary.window.decorView }) { amounts().lastOrNull()?.first == "To pay" }
            assertEquals(usePoints, amounts().any { it.first == "SurePoints" && it.second < 0 })
            assertEquals(order["payable_amount"].asDouble().roundToInt(), amounts().last().second)
            assertEquals(amounts().last().second, amounts().dropLast(1).sumOf { it.second })
        }
    }

    @Test
    fun theCartAppliesTheServersBestCouponAndTheCouponListRemovesItAndAppliesATypedOne() {
        putInCart(1002, "Paneer Biryani", 259f)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val hostScreen = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).also { cartScreens += it }
        val host = hostScreen.setup().get()
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        waitFor({ cart.rootView }) { total.text.endsWith("302") }

        // the best coupon the server finds for 259: WELCOME50, half of it up to 100
        val widget = cart.rootView.findViewById<View>(R.id.cl_cart_coupon_list)
        waitFor({ cart.rootView }) { widget.visibility == View.VISIBLE && "WELCOME50" in texts(widget) }
        widget.findViewById<View>(R.id.btn_coupon_widget_cart_offer_apply).performClick()
        // the server's 100 off, and the 5% tax on it: 259 - 100 + 7.95 tax + 30 delivery = 196.95
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        waitFor({ cart.rootView }) { total.text.endsWith("197") && texts(bill.getChildAt(1)).last().endsWith("100") }
        // the cart says so for 10 s
        val strip = cart.rootView.findViewById<TextView>(R.id.tvCouponAppliedMsg)
        val saysApplied = { strip.isShown && strip.text.matches(Regex("WELCOME50 applied: you save \\D*100")) }
        assertTrue(texts(cart.rootView).toString(), saysApplied())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(strip.isShown)

        // "View coupons" opens the coupon list, and the cart stops under it (its state saved), as on a device
        cart.rootView.findViewById<View>(R.id.tvApplyCoupon).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CouponOfferActivity::class.java.name, started.component!!.className)
        hostScreen.pause()
        val offersScreen = Robolectric.buildActivity(CouponOfferActivity::class.java, started)
        val list = offersScreen.setup().get().findViewById<RecyclerView>(R.id.rvCouponList)
        hostScreen.stop().saveInstanceState(Bundle())
        val applied = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvCoupon)?.text == "WELCOME50" } }
        waitFor({ list }) { applied()?.findViewById<TextView>(R.id.tvApply)?.text.toString() == "Remove" }

        // the applied coupon's button removes it
        applied()!!.findViewById<View>(R.id.tvApply).performClick()
        waitFor({ list }) { serverCart()["coupon_code"].isNull && total.text.endsWith("302") }
        // the list shown again offers the removed coupon to apply
        waitFor({ list }) { applied()?.findViewById<TextView>(R.id.tvApply)?.text.toString() == "Apply" }

        // the list closed, the cart started again shows no coupon, and "View coupons" opens a new list over it
        offersScreen.pause().stop().destroy()
        hostScreen.restart().resume()
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
        cart.rootView.findViewById<View>(R.id.tvApplyCoupon).performClick()
        hostScreen.pause()
        val offers = Robolectric.buildActivity(CouponOfferActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        hostScreen.stop().saveInstanceState(Bundle())

        // codes typed in "Have a coupon code?": those the server refuses show its reason under the code; one it accepts
        // closes the list with a toast, and the cart, started again, shows the discount the server's cart holds
        offers.findViewById<View>(R.id.tv_have_coupon_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = (offers.supportFragmentManager.findFragmentByTag("coupon_enter_bottom_dialog") as DialogFragment).requireView()
        val error = entry.findViewById<TextView>(R.id.tv_coupon_code_error_msg)
        for ((code, reason) in listOf("NOPE99" to "Coupon NOPE99 does not exist", "FLAT75" to "Add items worth 399 to use FLAT75")) {
            entry.findViewById<TextView>(R.id.edt_coupon_code).text = code
            entry.findViewById<View>(R.id.btn_apply_coupon_code).performClick()
            waitFor({ entry }) { error.visibility == View.VISIBLE && error.text.toString() == reason }
        }
        entry.findViewById<TextView>(R.id.edt_coupon_code).text = "WELCOME50"
        entry.findViewById<View>(R.id.btn_apply_coupon_code).performClick()
        // the stopped cart may show its strip already: waited for without moving the looper's clock, so the strip's 10 s
        // can't run out before the cart is started again
        com.minetra.faasos.waitFor({ offers.isFinishing }) { it }
        assertEquals("Coupon applied successfully", ShadowToast.getTextOfLatestToast())
        hostScreen.restart().resume()
        waitFor({ cart.rootView }) { serverCart().let { it["coupon_code"].asText() == "WELCOME50" && it["charge_details"]["coupon_discount"].asInt() == 100 &&
            total.text.endsWith("${it["charge_details"]["payable_amount"].asDouble().roundToInt()}") } && texts(bill.getChildAt(1)).last().endsWith("100") }
        assertTrue(texts(cart.rootView).toString(), saysApplied())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(strip.isShown)
    }

    @Test
    fun aCouponTypedWhileTheDiskThreadIsBusyIsSentAsTyped() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        waitFor({ cart.rootView }) { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }
        cart.rootView.findViewById<View>(R.id.tvApplyCoupon).performClick()
        val offers = Robolectric.buildActivity(CouponOfferActivity::class.java, shadowOf(cart.requireActivity()).nextStartedActivity).setup().get()
        offers.findViewById<View>(R.id.tv_have_coupon_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = (offers.supportFragmentManager.findFragmentByTag("coupon_enter_bottom_dialog") as DialogFragment).requireView()
        val error = entry.findViewById<TextView>(R.id.tv_coupon_code_error_msg)
        // FLAT75, below its minimum for 259, typed while the app's disk thread is busy: the server gets it and refuses it
        entry.findViewById<TextView>(R.id.edt_coupon_code).text = "FLAT75"
        AppExecutors().diskIO().execute { Thread.sleep(400) }
        entry.findViewById<View>(R.id.btn_apply_coupon_code).performClick()
        waitFor({ entry }) { error.visibility == View.VISIBLE && error.text.toString() == "Add items worth 399 to use FLAT75" }
    }

    @Test
    fun theCouponWidgetNoLongerOffersTheCouponTheCartHolds() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        val widget = cart.rootView.findViewById<View>(R.id.cl_cart_coupon_list)
        waitFor({ cart.rootView }) { widget.visibility == View.VISIBLE && "WELCOME50" in texts(widget) }
        widget.findViewById<View>(R.id.btn_coupon_widget_cart_offer_apply).performClick()
        // 100 off: 196.95; no other coupon reaches 259, so the widget offers none
        waitFor({ cart.rootView }) { total.text.endsWith("197") && widget.visibility != View.VISIBLE }
    }

    @Test
    fun aCouponsDescriptionOpensItsSheetWithItsTerms() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        // the cart's coupons are in (the widget offers the best of them)
        val widget = cart.rootView.findViewById<View>(R.id.cl_cart_coupon_list)
        waitFor({ cart.rootView }) { widget.visibility == View.VISIBLE && "WELCOME50" in texts(widget) }
        cart.rootView.findViewById<View>(R.id.tvApplyCoupon).performClick()
        val offers = Robolectric.buildActivity(CouponOfferActivity::class.java, shadowOf(cart.requireActivity()).nextStartedActivity).setup().get()
        val list = offers.findViewById<RecyclerView>(R.id.rvCouponList)
        val coupon = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvCoupon)?.text == "WELCOME50" } }
        waitFor({ list }) { coupon() != null }
        coupon()!!.findViewById<View>(R.id.tv_coupon_info_text_2).performClick()
        val sheet = { (offers.supportFragmentManager.findFragmentByTag("show_coupon_dialog") as DialogFragment?)?.view }
        waitFor({ list }) { sheet() != null }
        val terms = sheet()!!.findViewById<TextView>(R.id.tvTNCHtml).text.toString()
        assertTrue(terms, terms.contains("Valid once per customer") && terms.contains("Not valid with other offers"))
    }

    @Test
    fun theBillsTaxesRowOpensItsBreakupAndItsSavingsRowOnceThereIsASavingOpensItsOwn() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cart = openCart()
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        val row = { title: String -> (0 until bill.childCount).map { bill.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(title) } } }
        val sheet = { tag: String -> (cart.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.let { texts(it) }.orEmpty().map { it.trim() } }
        waitFor({ cart.rootView }) { row("Taxes") != null }
        assertEquals(null, row("Savings"))
        row("Taxes")!!.performClick()
        // 5% of 259 in its two halves
        waitFor({ cart.rootView }) { sheet("tax_detail_bottom_sheet").containsAll(listOf("CGST (2.5%)", "SGST (2.5%)")) }

        // WELCOME50 saves 100
        val widget = cart.rootView.findViewById<View>(R.id.cl_cart_coupon_list)
        waitFor({ cart.rootView }) { widget.visibility == View.VISIBLE && "WELCOME50" in texts(widget) }
        widget.findViewById<View>(R.id.btn_coupon_widget_cart_offer_apply).performClick()
        waitFor({ cart.rootView }) { row("Savings") != null }
        row("Savings")!!.performClick()
        waitFor({ cart.rootView }) { "Coupon discount" in sheet("saving_sheet") }
    }

    // a cart or bill row as its list makes it, bound again and again as the list reuses it
    private fun <T> listRow(layout: Int, holder: (View) -> T): T {
        val context = android.view.ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        return holder(android.view.LayoutInflater.from(context).inflate(layout, android.widget.FrameLayout(context), false))
    }

    @Test
    fun aCartRowReusedForAProductWithAFreeUnitCountsOnlyThatProductsSavings() {
        val row = listRow(R.layout.element_product_info_layout) { CartProductViewHolder(it) }
        val listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartActionListener::class.java)) { _, _, _ -> null } as CartActionListener
        val couponed = CartProduct().apply { productName = "Paneer Biryani"; quantity = 1; totalDisplayPrice = 259f; couponDiscountAmount = 50f; currencySymbol = "₹" }
        // two wraps, one of them free: 120 saved
        val wraps = CartProduct().apply { productName = "Veg Wrap"; quantity = 2; totalDisplayPrice = 120f; buyOneGetOne = true; currencySymbol = "₹"
            offerData = listOf(ProductOfferData().apply { offerTag = "BUY_1_GET_1"; freeProductQuantity = 1; savingsAmount = 120 }) }
        // as the cart screen binds its rows
        row.bindCartProduct(couponed, listener, true, true, 2, 0, 0, false, false)
        row.bindCartProduct(wraps, listener, true, true, 2, 1, 0, false, false)
        assertEquals("120", row.itemView.findViewById<TextView>(R.id.newSavingsAmount).text.toString().filter(Char::isDigit))
    }

    @Test
    fun aBillRowWhoseDescriptionLinkNamesNoPageShowsItsText() {
        val row = listRow(R.layout.item_view_tax_details) { TaxChargeViewHolder(it) }
        row.bindTaxCharge(CartBillSummary(price = 30f, title = "Delivery fee", description = "Free above 499. <link>Know more</link>"), {}, {})
        assertTrue(row.itemView.findViewById<TextView>(R.id.tvTaxDescription).text.contains("Know more"))
    }

    @Test
    fun aSoldOutComboInTheRemovedItemsDialogShowsItsReplaceRow() {
        val row = listRow(R.layout.item_removed_combo) { CartComboViewHolder(it) }
        val listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartBrandActionListener::class.java)) { _, _, _ -> null } as CartBrandActionListener
        // a cart not wholly unavailable (mode 0), the combo itself sold out
        row.bindCombo(CartCombo().apply { comboName = "Bowl and Cake"; isComboAvailable = false }, listener, CartBrand(), 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.constraintReplace).visibility)
        assertEquals("Replace this combo", row.itemView.findViewById<TextView>(R.id.tvReplaceCombo).text.toString())
    }

    @Test
    fun theAppliedCouponsRemoveStillRemovesItOnceTheCartNoLongerReachesIt() {
        val row = listRow(R.layout.layout_coupon_freebie) { CouponCodeViewHolder(it) }
        val sent = mutableListOf<String>()
        val listener = object : AnalyticsListener {
            override fun onEventTracked(itemId: String, title: String, source: String, itemType: String) {}
            override fun onDetailedEventLogged(category: String, qty: Int, itemName: String, source: Int, title: String, itemType: String, itemSubType: String, itemKey: String, collectionId: Int) {}
            override fun onEventLogged(message: String, width: Int) { sent += message }
        }
        // FLAT75 applied, and the cart now below its 399
        row.bind(CouponInfoData().apply { couponCode = "FLAT75"; title = "Flat ₹75 off"; currencySymbol = "₹"; totalCouponDiscount = 75f; discountEligibility = 0 }, listener, 259f, "FLAT75")
        val button = row.itemView.findViewById<TextView>(R.id.tvApply)
        assertTrue(button.text.toString() == "Remove" && button.isEnabled)
        button.performClick()
        // an empty code: the coupon removed
        assertEquals(listOf(""), sent)
    }

    @Test
    @Config(application = SavorApplication::class)
    fun aCartMovedToAKitchenThatSoldItsItemOutShowsOnHomesCartCardAsUnavailableAndTheCardsRemoveEmptiesIt() {
        // a customer signed in with the OTP has a cart filled at Kalyani Nagar's kitchen (store 101); now at Baner, whose kitchen
        // (store 102) has sold out its Paneer Biryani, the launcher opens home there
        LoginManager.getOTP("9876500004", "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP("9876500004", server.issuedOtp("9876500004")!!, "+91", 1, "10").await()
        customerId = UserManager.userId
        call("/v4/cart/update_cart.json?customer_id=$customerId", """{"customer_id":$customerId,"store_id":101,"brands":[{"brand_id":1,"product":[{"product_id":1002,"quantity":1}]}]}""")
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.5590; longitude = 73.7868; localityName = "Baner"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, started(splash, HomeActivity::class.java)).setup().get()
        val card = { cardShowing(home.findViewById(R.id.rvNotificationList)) { "Items in your cart are unavailable" in texts(it) } }
        waitFor({ home.window.decorView }) { card() != null }
        touch(card()!!.findViewById(R.id.tvRemoveCart))
        waitFor({ home.window.decorView }) { serverCart()["brands"].size() == 0 }
    }

    @Test
    fun aCartHoldingAnItemItsKitchenSoldOutNamesItAndProceedToPaySendsAndTracksTheCartWithoutIt() {
        // at Baner's kitchen (store 102), which has sold out the Paneer Tikka Bowl
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(102L); saveParentStoreId(102) }
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 10; brandName = "Savor Kitchen" })
        putInCart(1102, "Paneer Tikka Bowl", 219f, 10)
        putInCart(1103, "Choco Lava Cake", 99f, 10)
        val cart = openCart()
        val dialog = { (cart.childFragmentManager.findFragmentByTag("productRemovedDialog") as DialogFragment?)?.view }
        waitFor({ cart.rootView }) { dialog()?.let { texts(it).containsAll(listOf("1 items were removed from your cart", "Savor Kitchen", "Paneer Tikka Bowl")) } == true }
        assertFalse("Choco Lava Cake" in texts(dialog()!!))
        sized(dialog()!!.findViewById<View>(R.id.iv_close_exit_dialog)).performClick()

        // 99 + 5% tax + 30 delivery = 133.95, tracked once as the tap's PROCEED TO PAY, and the order holds the cake alone
        payOnThePage(cart, "cash")
        val crn = started(cart.requireActivity(), OrderPlacedActivity::class.java).getIntExtra("order_crn", 0)
        val order = call("/v3/order/details.json?order_crn=$crn&customer_id=$customerId", null)
        assertEquals(listOf("Choco Lava Cake"), order["brands"].flatMap { it["products"] }.map { it["name"].asText() })
        assertEquals(133.95, order["payable_amount"].asDouble(), 0.001)
        assertEquals(listOf("133.95"), Singular.events.toTypedArray().filter { it?.key == "PROCEED TO PAY" }.map { it.value.getString("PAYABLE AMOUNT") })
    }
}
