package com.minetra.faasos.cart

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.utils.ParsingUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The payment id request through PaymentManager, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentManagerTest {

    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun call(path: String, body: String? = "{}") = OkHttpClient().newCall(Request.Builder().url(server.url + path)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ParsingUtils.objMapper.readTree(it.body!!.string()) }

    private fun <T> LiveData<DataResponse<T>>.result(): DataResponse<T> {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value?.status != DataResponse.Status.LOADING) return value!!
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    private fun login(phone: String): Int {
        call("/v2/customer/otp?phone_number=$phone&country_code=IN", null)
        return call("/v2/customer/otp/verify?phone_number=$phone&otp=${server.issuedOtp(phone)}")["customer_id"].asInt()
    }

    @Test
    fun paymentIdRequestReturnsTheServersId() {
        val customerId = login("9876543210")
        call("/v3/cart/update_cart.json?customer_id=$customerId",
            """{"customer_id":"$customerId","store_id":101,"brands":[{"brand_id":1,"product":[{"product_id":1001,"quantity":1}]}]}""")

        val response = PaymentManager.getPaymentUrl(ApplicationProvider.getApplicationContext(),
            PaymentIdRequest().apply { this.customerId = customerId; storeId = 101L }, "v3").result()

        assertEquals(DataResponse.Status.SUCCESS, response.status)
        assertTrue(response.data!!.paymentId!!.startsWith("pay_"))
    }

    @Test
    fun paymentIdRequestForAnEmptyCartIsRefused() {
        val customerId = login("9876543211")

        val response = PaymentManager.getPaymentUrl(ApplicationProvider.getApplicationContext(),
            PaymentIdRequest().apply { this.customerId = customerId }, "v3").result()

        assertEquals(DataResponse.Status.ERROR, response.status)
    }
}
