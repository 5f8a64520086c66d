package com.minetra.faasos.screenscart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.utils.ParsingUtils
import `in`.ovenstory.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.time.Duration

/**
 * The cart screen with a cart filled through CartManager against the stand-in server: it lists the
 * cart's products and the amount to pay, and a quantity tap on a row changes that amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp")
class CartScreenTest {

    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    @Before
    fun setUp() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        val phone = "9876500002"
        call("/v2/customer/otp?phone_number=$phone&country_code=IN", null)
        val customerId = call("/v2/customer/otp/verify?phone_number=$phone&otp=${server.issuedOtp(phone)}")["customer_id"].asInt()
        PreferenceManager.getUserPreference().saveUserId(customerId)
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(101L); saveParentStoreId(101) }
    }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun call(path: String, body: String? = "{}") = OkHttpClient().newCall(Request.Builder().url(server.url + path)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ParsingUtils.objMapper.readTree(it.body!!.string()) }

    private fun waitFor(screen: () -> View, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + texts(screen()))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theCartScreenShowsTheCartAndAQuantityTapChangesTheTotal() {
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1002; brandId = 1; productName = "Paneer Biryani"; price = 259f; offerPrice = 259f; displayPrice = 259f; displayOfferPrice = 259f
        })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val cart = CartFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        val rows = cart.rootView.findViewById<RecyclerView>(R.id.rvCartItems)
        val total = cart.rootView.findViewById<TextView>(R.id.tvCartTotal)

        // 259 + 5% tax + 30 delivery = 301.95
        waitFor({ cart.rootView }) { rows.childCount == 1 && total.text.endsWith("302") }
        assertTrue("Paneer Biryani" in texts(rows.getChildAt(0)))
        assertEquals("1", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())

        // 518 + 5% tax, delivery free from 499 = 543.90
        rows.getChildAt(0).findViewById<View>(R.id.tvAddProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("544") }
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.tvCurrentQuantity).text.toString())

        rows.getChildAt(0).findViewById<View>(R.id.tvSubProduct).performClick()
        waitFor({ cart.rootView }) { total.text.endsWith("302") }
    }
}
