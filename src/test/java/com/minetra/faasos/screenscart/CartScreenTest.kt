package com.minetra.faasos.screenscart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.payment.PaymentWebViewActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.screensuser.UserScreensCleverTap
import com.minetra.faasos.ServerTest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The cart screen, opened by its screen name, with a cart filled through CartManager against the stand-in
 * server: it lists the cart's products, its bill and the amount to pay, and a quantity tap on a row changes that amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp", shadows = [UserScreensCleverTap::class])
class CartScreenTest : ServerTest() {

    // cart screens left open would go on updating the cart on the next tests' cart changes
    private val cartScreens = mutableListOf<ActivityController<CartActivity>>()

    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        val phone = "9876500002"
        PreferenceManager.getUserPreference().saveUserId(login(phone))
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(101L); saveParentStoreId(101) }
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
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1002; brandId = 1; productName = "Paneer Biryani"; price = 259f; offerPrice = 259f; displayPrice = 259f; displayOfferPrice = 259f
        })
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).also { cartScreens += it }.setup().get()
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)

        // 259 + 5% tax + 30 delivery = 301.95
        waitFor({ cart.rootView }) { rows.childCount == 1 && total.text.endsWith("302") }
        assertTrue("Paneer Biryani" in texts(rows.getChildAt(0)))
        assertEquals("1", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())
        val bill = cart.rootView.findViewById<RecyclerView>(R.id.rvBillDetails)
        waitFor({ cart.rootView }) { bill.childCount == 6 }
        // the bill rows in their sequence, from the item total down to the amount to pay
        assertTrue(texts(bill.getChildAt(0)).let { it.first().startsWith("Item total") && it.last().endsWith("259") })
        assertTrue(texts(bill.getChildAt(5)).let { it.first().startsWith("To pay") && it.last().endsWith("302") })

        // 518 + 5% tax, delivery free from 499 = 543.90
        rows.getChildAt(0).findViewById<View>(R.id.tvAddProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("544") }
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())

        rows.getChildAt(0).findViewById<View>(R.id.tvSubProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
    }

    @Test
    fun aPayOnlineOrderOpensThePaymentPageAndAFailedPaymentIsNotShownAsPaid() {
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1002; brandId = 1; productName = "Paneer Biryani"; price = 259f; offerPrice = 259f; displayPrice = 259f; displayOfferPrice = 259f
        })
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).also { cartScreens += it }.setup().get()
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        waitFor({ cart.rootView }) { cart.rootView.findViewById<TextView>(R.id.tvCartTotal).text.endsWith("302") }

        cart.rootView.findViewById<View>(R.id.btnProceedToPay).performClick()
        waitFor({ cart.rootView }) { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(PaymentWebViewActivity::class.java.name, started.intent.component!!.className)
        val paymentId = started.intent.getStringExtra("payment_id")!!

        val payment = Robolectric.buildActivity(PaymentWebViewActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(payment.webView)
        assertEquals("https://securepay.payments.example/$paymentId", page.lastLoadedUrl)

        // the page's "Pay online" with nothing paid: the stand-in's answer goes to the app over the page's bridge
        page.webViewClient.onPageStarted(payment.webView, page.lastLoadedUrl, null)
        val event = OkHttpClient().newCall(Request.Builder().url("${server.url}/$paymentId/online").header("X-Original-Host", "securepay.payments.example")
            .post("".toRequestBody()).build()).execute().use { it.body!!.string() }
        val bridge = page.getJavascriptInterface("showMessageInNative")
        bridge.javaClass.getMethod("showMessageInNative", String::class.java).apply { isAccessible = true }.invoke(bridge, event)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(payment.isFinishing)
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(payment).resultCode)

        shadowOf(host).receiveResult(started.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The payment was not completed", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(host.isFinishing)
        assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.none { it.component?.className == OrderPlacedActivity::class.java.name })
    }

    @Test
    fun theCartAppliesTheServersBestCouponAndTheCouponListRemovesIt() {
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1002; brandId = 1; productName = "Paneer Biryani"; price = 259f; offerPrice = 259f; displayPrice = 259f; displayOfferPrice = 259f
        })
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).also { cartScreens += it }.setup().get()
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

        // "View coupons" opens the coupon list, where the applied coupon's button removes it
        cart.rootView.findViewById<View>(R.id.tvApplyCoupon).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CouponOfferActivity::class.java.name, started.component!!.className)
        val offers = Robolectric.buildActivity(CouponOfferActivity::class.java, started).setup().get()
        val list = offers.findViewById<RecyclerView>(R.id.rvCouponList)
        val applied = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvCoupon)?.text == "WELCOME50" } }
        waitFor({ list }) { applied()?.findViewById<TextView>(R.id.tvApply)?.text.toString() == "Remove" }
        applied()!!.findViewById<View>(R.id.tvApply).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
    }
}
