/*
 * Exercises CartViewModel on three jobs: pricing by the server after a product's quantity changes,
 * reporting customised combos to analytics from four cart and address screens, and ordering cart
 * brands by availability. The first two tests set up the databases, a brand, a logged-in user and
 * the cart contents before building view models. They then poll the cart state with waitFor rather
 * than reading it once.
 */
package com.minetra.faasos.viewmodels

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel.EatSureAddAddressViewModel
import com.minetra.faasos.activity.address.eatsureaddresslist.viewmodel.AddressListViewModel
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.outside.SdkCalls
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.putComboGroupsInCart
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart screen's job through CartViewModel: quantities changed and the cart priced by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class CartViewModelTest : ServerTest() {

    /**
     * Flattens the products of every cart brand; a null brand list or product list counts as
     * empty.
     */
    private fun cartProducts() = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }

    private fun priceWithServer(viewModel: CartViewModel) {
        // Only the SUCCESS status is checked here; the new prices are read afterwards from the
        // cart live data.
        val response = viewModel.updateCart(false, null, "", 101, null, false, 0, "NULL", false, false, false, false).await()
        assertEquals(DataResponse.Status.SUCCESS, response.status)
    }

    @Test
    fun changingAQuantityOnTheCartIsPricedByTheServer() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        // The value login returns is saved as the user id, and store 101 is saved for the pricing
        // calls.
        PreferenceManager.getUserPreference().saveUserId(login("9876500002"))
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(101L)
        CartProductManager.addProductToCart(CollectionProduct().apply {
            productId = 1001; brandId = 1; productName = "Chicken Dum Biryani"; price = 299f; offerPrice = 279f; displayPrice = 299f; displayOfferPrice = 279f
        })
        val viewModel = CartViewModel()
        // The empty observer keeps the live data active, so cart.value can be read in the waits
        // below.
        val cart = viewModel.getCartEntity().apply { observeForever { } }

        // Adding the product already in the cart raises its quantity from 1 to 2.
        viewModel.addCartProduct(waitFor({ cartProducts() }) { it.size == 1 }.single())
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 2 }
        priceWithServer(viewModel)
        // 2 × 299 = 598, so the subtotal is built from the price 299, not the offer price 279.
        waitFor({ cart.value?.cartChargeDetails?.effectiveCartSubTotal }) { it == 598f }

        // false lowers the quantity by one, from 2 to 1, which prices at 1 × 299 = 299.
        viewModel.updateCartProductQuantity(cartProducts().single(), false)
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 1 }
        priceWithServer(viewModel)
        waitFor({ cart.value?.cartChargeDetails?.effectiveCartSubTotal }) { it == 299f }
    }

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class])
    fun eachOfTwoCustomisedCombosOfABrandIsReportedWithItsOwnSetProductCustomisationAndPrice() {
        initDatabases(ApplicationProvider.getApplicationContext())
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        PreferenceManager.getUserPreference().saveUserId(login("9876500003"))
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { id = 1; cityName = "Pune"; localityName = "Kharadi" })
        // Waits until the saved address can be observed before any tracking call runs.
        UserManager.userSelectedAddressLiveData.awaitValue()
        // An empty cart row is stored before the combos are put into the cart.
        StoreDatabase.getInstance().cartDao().addCart(CartEntity())
        putComboGroupsInCart(11, 12)
        // each combo: its set product, its customisation, and its price less that customisation's 20
        fun assertReported(event: String, track: () -> Unit) {
            // Recorded calls are cleared so each event is matched only against the call that track
            // makes.
            SdkCalls.clear()
            track()
            // Takes the bundle of the first Firebase call with this event name, waiting until one
            // appears.
            val sent = waitFor({ SdkCalls.firebase.firstOrNull { it.first == event }?.second }) { it != null }!!
            // The event name is the assertion message, so a failure names the event. Each item is
            // compared as item_category5, item_category3 and price, in combo order.
            assertEquals(event, listOf(listOf("11", "110", "280"), listOf("12", "120", "280")), sent.getParcelableArray("items")!!.map { it as Bundle }
                .map { listOf(it.getString("item_category5"), it.getString("item_category3"), it.getString("price")) })
            // modification_total_value is optional; when sent, it must be "40.0", the two combos'
            // customisations of 20 each.
            if (sent.containsKey("modification_total_value")) assertEquals(event, "40.0", sent.getString("modification_total_value"))
        }
        assertReported("view_cart") { CartViewModel().trackCartBrandsViewed(CartEntity(), CartManager.cartBrandProductsList!!, "", "CART") }
        assertReported("add_payment_info") { CartViewModel().trackCartDetailsViewed(CartEntity(), "", "CART") }
        // Both address view models must send add_shipping_info with the same items.
        assertReported("add_shipping_info") { AddressListViewModel().trackCartBundle("Pune", "Kharadi", "", "CART") }
        assertReported("add_shipping_info") { EatSureAddAddressViewModel(ApplicationProvider.getApplicationContext()).trackCartOnAddressSave("Pune", "Kharadi", "", "CART") }
    }

    @Test
    fun whollyAvailableBrandsComeFirstAndWhollyUnavailableOnesLast() {
        fun brand(id: Int, allAvailable: Int, allUnavailable: Int) = CartBrandMapper().apply {
            cartBrand = CartBrand().apply { brandId = id; brandAllAvailable = allAvailable; brandAllUnavailable = allUnavailable }
        }
        val sorted = CartViewModel().sortByAvailability(listOf(brand(1, 0, 1), brand(2, 0, 0), brand(3, 1, 0), brand(4, 0, 1), brand(5, 1, 0)))
        // Wholly available brands (3, 5) come first, then the one that is neither (2), then the
        // wholly unavailable ones (1, 4), each group in input order.
        assertEquals(listOf(3, 5, 2, 1, 4), sorted.map { it.cartBrand!!.brandId })
    }
}
