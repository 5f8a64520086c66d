package com.minetra.faasos.freeproduct

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.freeproduct.ui.FreeProductActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.ServerTest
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
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp", shadows = [ShadowCleverTapAPI::class])
class FreeProductScreensTest : ServerTest() {


    private var customerId = 0

    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        val phone = "9876500003"
        customerId = login(phone)
        PreferenceManager.getUserPreference().saveUserId(customerId)
        // the store found for the place, with its free-product flag, and its brands
        openStore()
    }

    private fun waitFor(screen: () -> View, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + texts(screen()))
    }

    private fun open(screen: String, bundle: Bundle): Activity {
        val intent = ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), screen, bundle)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aCartPastTheThresholdOffersItsFreeProductAndTheSavedOneIsInTheCart() {
        putInCart(1001, "Chicken Dum Biryani", 299f)
        putInCart(1002, "Paneer Biryani", 259f)
        // the cart screen, past the 499 threshold: its information bar offers the free product
        val host = open("CartActivity", Bundle()) as CartActivity
        val cart = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CartFragment
        val bar = cart.rootView.findViewById<View>(R.id.flCartNotification)
        waitFor({ cart.rootView }) { texts(bar).contains("Choose your free product") }
        bar.findViewById<View>(R.id.tv_cart_notification_subtitle).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FreeProductActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(FreeProductActivity::class.java, started).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvFreeProductVertical)
        waitFor({ screen.window.decorView }) { texts(rows).contains("Gulab Jamun (2 pcs)") }
        val product = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Gulab Jamun (2 pcs)") }
        product.findViewById<View>(R.id.clFreeProductRadioItem).performClick()
        screen.findViewById<View>(R.id.tvSaveSelection).performClick()
        assertTrue(screen.isFinishing)
        // the saved free product goes to the server with the cart
        waitFor({ cart.rootView }) { call("/v3/cart/get_cart.json?customer_id=$customerId", null)["free_product"]?.findValues("product_id")?.any { it.asInt() == 1003 } == true }
    }

    @Test
    fun theSurePointOfferScreenShowsTheBrandsOffer() {
        val screen = open("SurePointOfferScreen", ScreenBundles.buildBrandSourceBundle("PRODUCT LISTING", 1, "home"))
        val offers = screen.findViewById<RecyclerView>(R.id.rv_offer_listing)
        waitFor({ screen.window.decorView }) { texts(offers).contains("BIRYANI20") }
        assertTrue(texts(offers).any { it.startsWith("20% off on Rice Kitchen") && it.endsWith("150") })
    }
}
