package com.minetra.faasos.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The cart screen's job through CartViewModel: quantities changed and the cart priced by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class CartViewModelTest {

    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun call(path: String, body: String?) = OkHttpClient().newCall(Request.Builder().url(server.url + path)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ParsingUtils.objMapper.readTree(it.body!!.string()) }

    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(25)
        }
        throw AssertionError("timed out, last value: ${read()}")
    }

    private fun cartProducts() = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }

    private fun priceWithServer(viewModel: CartViewModel) {
        val result = viewModel.updateCart(false, null, "", 101, null, false, 0, "NULL", false, false, false, false)
        result.observeForever { }
        val response = waitFor({ result.value }) { it != null && it.status != DataResponse.Status.LOADING && it.status != DataResponse.Status.NETWORK_FETCH_SUCCESS }!!
        assertEquals(DataResponse.Status.SUCCESS, response.status)
    }

    @Test
    fun changingAQuantityOnTheCartIsPricedByTheServer() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        call("/v2/customer/otp?phone_number=9876500002&country_code=IN", null)
        val customerId = call("/v2/customer/otp/verify?phone_number=9876500002&otp=${server.issuedOtp("9876500002")}", "{}")["customer_id"].asInt()
        PreferenceManager.getUserPreference().saveUserId(customerId)
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(101L)
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1001; brandId = 1; productName = "Chicken Dum Biryani"; price = 299f; offerPrice = 279f; displayPrice = 299f; displayOfferPrice = 279f
        })
        val viewModel = CartViewModel()
        val cart = viewModel.getCartEntity().apply { observeForever { } }

        viewModel.addCartProduct(waitFor({ cartProducts() }) { it.size == 1 }.single())
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 2 }
        priceWithServer(viewModel)
        waitFor({ cart.value?.cartChargeDetails?.effectiveCartSubTotal }) { it == 558f }

        viewModel.updateCartProductQuantity(cartProducts().single(), false)
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 1 }
        priceWithServer(viewModel)
        waitFor({ cart.value?.cartChargeDetails?.effectiveCartSubTotal }) { it == 279f }
    }

    @Test
    fun whollyAvailableBrandsComeFirstAndWhollyUnavailableOnesLast() {
        fun brand(id: Int, allAvailable: Int, allUnavailable: Int) = CartBrandMapper().apply {
            cartBrand = CartBrand().apply { brandId = id; brandAllAvailable = allAvailable; brandAllUnavailable = allUnavailable }
        }
        val sorted = CartViewModel().sortByAvailability(listOf(brand(1, 0, 1), brand(2, 0, 0), brand(3, 1, 0), brand(4, 0, 1), brand(5, 1, 0)))
        assertEquals(listOf(3, 5, 2, 1, 4), sorted.map { it.cartBrand!!.brandId })
    }
}
