/*
 * Runs one customer's path through the app's own managers against the server ServerTest provides:
 * OTP login, a place search, the nearest store, its brands and collections, two products added, a
 * coupon applied, a payment id issued and paid in cash, and the order read back. Manager calls are
 * awaited with await, and state the managers fill in asynchronously is polled with waitFor, so
 * each step sees the previous one finished. The order is fixed: the store found picks the
 * collections and the payment's store, and the cart must hold its products and coupon before a
 * payment id is requested.
 */
package com.minetra.faasos.server

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The app's own managers, pointed at the stand-in server by the savor.server setting, from login to a placed order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class AppThroughServerTest : ServerTest() {

    /** What the payment page's "Cash on delivery" button sends (the page runs in a web view, which Robolectric has not). */
    private fun payCash(paymentId: String) = (URL("${server.url}/$paymentId/cash").openConnection() as HttpURLConnection).run {
        // The POST goes to the server's own URL, with X-Original-Host naming the payment host the
        // page would have called, the same way every request in StandInServerTest is addressed.
        requestMethod = "POST"
        setRequestProperty("X-Original-Host", "securepay.payments.example")
        // HttpURLConnection's inputStream throws on a status of 400 or more, so a refused payment
        // fails the test here; otherwise the JSON body comes back as a tree.
        inputStream.use { ParsingUtils.objMapper.readTree(it) }
    }

    @Test
    fun logsInPicksAPlaceLoadsAMenuFillsTheCartAppliesACouponAndPlacesACashOrder() {
        LoginManager.getOTP("9876511111", "IN", "+91", false, "sms").await()
        // issuedOtp returns the code the server generated for this number on the call above; the
        // !! fails the test if none was issued.
        val customer = LoginManager.verifyOTP("9876511111", server.issuedOtp("9876511111")!!, "+91", 1, "1").await().data!!
        assertEquals("9876511111", customer.phoneNumber)

        // single() requires exactly one place for the keyword.
        val place = LocationApiManager.getSearchPlacesMutableLiveData("Kalyani").await().data!!.searchResultArrayList.single()
        val store = StoreManager.getStoreByLatLngFromGps(place.latitude, place.longitude, place.placeName, isFromIRCTC = false, storeID = 0, appVersionCode = 10294).await().data!!
        assertEquals(101, store.storeId)
        assertEquals(listOf("Rice Kitchen", "Wrap Shop", "Pizza Place", "Savor Kitchen"), ProductManager.fetchBrandList(true).await().data!!.map { it.brandName })

        val menu = ProductManager.getCollections(store.storeId, 1, 0, 11).await().data!!.map { it.getCollectionWithProducts() }
        val biryani = menu[0].collectionProducts.first { it.productName == "Paneer Biryani" }
        val dessert = menu[1].collectionProducts.single()
        CartProductManager.addProductToCart(biryani)
        CartProductManager.addProductToCart(dessert)
        // addProductToCart fills the cart asynchronously, so the test polls until both products
        // are listed before the cart is updated.
        waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() } }) { it.size == 2 }

        CartManager.updateCart(needValidate = true, filterInActive = false).await() // the cart screen opens
        CartManager.saveCouponOnCart("WELCOME50")
        // The second updateCart must wait until the coupon is saved on the cart entity, or it
        // would be sent without it.
        waitFor({ CartManager.getCartEntity()?.couponCode }) { it == "WELCOME50" }
        CartManager.updateCart(needValidate = true, filterInActive = false).await()
        // Polls until the charges carry a discount; (259 + 79) / 2 = 169 is over the cap, so 100
        // is expected.
        val charges = waitFor({ CartManager.getCartEntity()?.cartChargeDetails }) { (it?.couponDiscount ?: 0f) > 0f }!!
        assertEquals(100f, charges.couponDiscount) // half of 259 + 79, up to 100

        val paymentId = PaymentManager.getPaymentUrl(ApplicationProvider.getApplicationContext(),
            PaymentIdRequest().apply { customerId = UserManager.userId; storeId = store.storeId.toLong() }, "v3").await().data!!.paymentId!!
        // The cash payment returns the placed order's CRN under data.
        val crn = payCash(paymentId)["data"]["order_crn"].asInt()

        val orders = OrderManager.getOrderListing(1, 10, false, false).await().data!!.orderList!!.orderBrandMapper
        // The listing holds exactly the one order just placed.
        assertEquals(listOf(crn), orders.map { it.orderDetailsResponse!!.orderCrn })
        val details = OrderManager.getOrderSummary(crn).await().data!!.orderDetails
        // Compared as a set because the summary's brand and product order isn't asserted.
        assertEquals(setOf(1002, 1003), details.orderBrands.flatMap { brand -> brand.orderProducts.map { it.productId } }.toSet())
    }
}
