package com.minetra.faasos.freeproduct

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.await
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.ServerTest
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
 * The free-product screen, opened as the cart's freebie card opens it, and the sure-point offer
 * screen, opened as a brand's listing opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp", shadows = [ShadowCleverTapAPI::class])
class FreeProductScreensTest : ServerTest() {


    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        val phone = "9876500003"
        PreferenceManager.getUserPreference().saveUserId(login(phone))
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(101L); saveParentStoreId(101); saveFreeSectionFeature(true) }
        assertEquals(DataResponse.Status.SUCCESS, ProductManager.fetchBrandList(true).await().status)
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
    fun theFreeProductScreenListsTheCartsFreeProductsAndSavingOneAddsItToTheCart() {
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1001; brandId = 1; productName = "Chicken Dum Biryani"; price = 299f; offerPrice = 299f; displayPrice = 299f; displayOfferPrice = 299f
        })
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1002; brandId = 1; productName = "Paneer Biryani"; price = 259f; offerPrice = 259f; displayPrice = 259f; displayOfferPrice = 259f
        })
        waitFor({ View(ApplicationProvider.getApplicationContext()) }) { CartManager.getTotalQuantity()?.cartProductQuantity == 2 }
        var synced: DataResponse.Status? = null
        CartManager.updateCart(true, false).observeForever { synced = it.status }
        waitFor({ View(ApplicationProvider.getApplicationContext()) }) { synced == DataResponse.Status.SUCCESS && CartManager.getCartEntity() != null }

        val screen = open("freeProductScreen", ScreenBundles.buildFreebieBundle("CART", true))
        val rows = screen.findViewById<RecyclerView>(R.id.rvFreeProductVertical)
        waitFor({ screen.window.decorView }) { texts(rows).contains("Gulab Jamun (2 pcs)") }

        val product = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Gulab Jamun (2 pcs)") }
        product.findViewById<View>(R.id.clFreeProductRadioItem).performClick()
        screen.findViewById<View>(R.id.tvSaveSelection).performClick()
        waitFor({ screen.window.decorView }) { CartManager.eligibleFreeProducts.isNotEmpty() }
        assertEquals(1003, CartManager.eligibleFreeProducts[0].productId)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSurePointOfferScreenShowsTheBrandsOffer() {
        val screen = open("SurePointOfferScreen", ScreenBundles.buildBrandSourceBundle("PRODUCT LISTING", 1, "home"))
        val offers = screen.findViewById<RecyclerView>(R.id.rv_offer_listing)
        waitFor({ screen.window.decorView }) { texts(offers).contains("BIRYANI20") }
        assertTrue(texts(offers).any { it.startsWith("20% off on Rice Kitchen") && it.endsWith("150") })
    }
}
