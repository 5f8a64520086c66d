/*
 * Drives the cart screen, the free-product screen and the sure-point offer screen against the test
 * server from the base class, under a logged-in customer and an opened store. Each test launches
 * real activities, acts on their views, and polls with waitFor until both the screen text and the
 * server state agree. Activity lifecycles are moved by hand in the order a device would use, so
 * the cart saves its state under the free-product screen and resumes afterwards.
 */
package com.minetra.faasos.freeproduct

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.freeproduct.ui.FreeProductActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.ServerTest
import com.minetra.faasos.order.Customer
import com.minetra.faasos.putInCart
import com.minetra.faasos.texts
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The free-product screen, opened from the cart screen's information bar, and the sure-point offer
 * screen, opened as a brand's listing opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp")
class FreeProductScreensTest : ServerTest() {


    /**
     * The id is stored so tests can query this customer's cart on the server.
     */
    private var customerId = 0

    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        // logged in as the app logs in: its calls carry the saved token
        customerId = Customer(server, "9876500003").id
        // the store found for the place, with its free-product flag, and its brands
        openStore()
    }

    /**
     * Each round advances the main looper 20 ms and then sleeps 25 ms of real time, so background
     * work can finish between rounds. After 300 rounds without done() it fails, and the message
     * lists the screen's texts.
     */
    private fun waitFor(screen: () -> View, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + texts(screen()))
    }

    /**
     * The screen name picks the activity through the launcher's intent, so the class to build is
     * read from the intent's component.
     */
    private fun open(screen: String, bundle: Bundle): Activity {
        val intent = ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), screen, bundle)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aCartPastTheThresholdOffersItsFreeProductAndTheSavedOneIsInTheCart() {
        // 299 + 259 = 558, which is past the 499 threshold.
        putInCart(1001, "Chicken Dum Biryani", 299f)
        putInCart(1002, "Paneer Biryani", 259f)
        // the cart screen, past the 499 threshold: its information bar offers the free product
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "CartActivity", Bundle()))
        val host = cartScreen.setup().get()
        // The cart fragment is the first child of the activity's primary navigation fragment.
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val bar = cart.rootView.findViewById<View>(R.id.flCartNotification)
        waitFor({ cart.rootView }) { texts(bar).contains("Choose your free product") }
        bar.findViewById<View>(R.id.tv_cart_notification_subtitle).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FreeProductActivity::class.java.name, started.component!!.className)

        // the cart stops under the free-product screen (its state saved), as on a device
        cartScreen.pause()
        val freeProductScreen = Robolectric.buildActivity(FreeProductActivity::class.java, started)
        val screen = freeProductScreen.setup().get()
        cartScreen.stop().saveInstanceState(Bundle())
        val rows = screen.findViewById<RecyclerView>(R.id.rvFreeProductVertical)
        waitFor({ screen.window.decorView }) { texts(rows).contains("Gulab Jamun (2 pcs)") }
        val product = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Gulab Jamun (2 pcs)") }
        product.findViewById<View>(R.id.clFreeProductRadioItem).performClick()
        screen.findViewById<View>(R.id.tvSaveSelection).performClick()
        assertTrue(screen.isFinishing)
        // the cart, started again, sends it: the server's cart claims it, and the bar says so in place of the offer
        freeProductScreen.pause().stop().destroy()
        cartScreen.restart().resume()
        // Product 1003 must come back from the server as claimed (is_claimed 1) before the bar
        // text is checked.
        waitFor({ cart.rootView }) { call("/v3/cart/get_cart.json?customer_id=$customerId", null)["free_product"]["eligible_products"]
            .any { it["product_id"].asInt() == 1003 && it["is_claimed"]?.asInt() == 1 } }
        waitFor({ cart.rootView }) { texts(bar).let { "Gulab Jamun (2 pcs) is in your order" in it && "Choose your free product" !in it } }
        cartScreen.pause().stop().destroy()
    }

    @Test
    fun aCartWhoseLastRowIsRemovedKeepsNoInformationBar() {
        putInCart(1002, "Paneer Biryani", 259f)
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "CartActivity", Bundle()))
        val cart = cartScreen.setup().get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val bar = cart.rootView.findViewById<View>(R.id.flCartNotification)
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        // 259 of the 499 the free product needs
        waitFor({ cart.rootView }) { rows.childCount == 1 && texts(bar).any { "240 more" in it } }
        rows.getChildAt(0).findViewById<View>(R.id.tvSubProduct).performClick()
        // the server's empty cart is back (nothing to pay), and the bar is gone
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)
        // All four conditions must hold in the same round: no rows, an empty server cart, a total
        // whose digits read "0", and an empty bar.
        waitFor({ cart.rootView }) { rows.childCount == 0 && call("/v3/cart/get_cart.json?customer_id=$customerId", null)["brands"].isEmpty &&
            total.text.toString().filter(Char::isDigit) == "0" && texts(bar).isEmpty() }
        cartScreen.pause().stop().destroy()
    }

    @Test
    fun theSurePointOfferScreenShowsTheBrandsOffer() {
        // The bundle marks the product listing as the source for brand 1, opened from "home".
        val screen = open("SurePointOfferScreen", ScreenBundles.buildBrandSourceBundle("PRODUCT LISTING", 1, "home"))
        val offers = screen.findViewById<RecyclerView>(R.id.rv_offer_listing)
        waitFor({ screen.window.decorView }) { texts(offers).contains("BIRYANI20") }
        // An offer row must begin with the offer title and end with 150.
        assertTrue(texts(offers).any { it.startsWith("20% off on Rice Kitchen") && it.endsWith("150") })
    }
}
