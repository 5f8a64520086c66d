/*
 * Checks PaymentManager.getPaymentUrl against the test server: a customer whose server cart holds
 * a product gets a payment id, and one with nothing in the cart gets an error. Each test logs in
 * with its own number, so no cart carries over between them.
 */
package com.minetra.faasos.cart

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment id request through PaymentManager, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentManagerTest : ServerTest() {

    @Test
    fun paymentIdRequestReturnsTheServersId() {
        val customerId = login("9876543210")
        // The server cart is set first with one product for store 101, so the payment request has
        // something to pay for.
        call("/v3/cart/update_cart.json?customer_id=$customerId",
            """{"customer_id":"$customerId","store_id":101,"brands":[{"brand_id":1,"product":[{"product_id":1001,"quantity":1}]}]}""")

        val response = PaymentManager.getPaymentUrl(ApplicationProvider.getApplicationContext(),
            PaymentIdRequest().apply { this.customerId = customerId; storeId = 101L }, "v3").await()

        assertEquals(DataResponse.Status.SUCCESS, response.status)
        // Only the pay_ prefix is checked, because the rest of the id comes from the server.
        assertTrue(response.data!!.paymentId!!.startsWith("pay_"))
    }

    @Test
    fun paymentIdRequestForAnEmptyCartIsRefused() {
        val customerId = login("9876543211")

        // This customer has no store id and no server cart, and the request comes back as ERROR.
        val response = PaymentManager.getPaymentUrl(ApplicationProvider.getApplicationContext(),
            PaymentIdRequest().apply { this.customerId = customerId }, "v3").await()

        assertEquals(DataResponse.Status.ERROR, response.status)
    }
}
