/*
 * Fetches a payment id from the server and parses the events the payment page sends back.
 * getPaymentUrl builds the request inside a NetworkResource and hands callers its
 * apiResultLiveData to observe, while getPaymentRespose turns a JSON string into a
 * PaymentWebResponse. The object keeps no state between calls.
 */
package com.minetra.faasos.library.payment.manager

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.payment.model.PaymentWebResponse
import com.minetra.faasos.library.utils.ParsingUtils

object PaymentManager {

    /**
     * Asks the server for a payment id for the cart described by [paymentIdRequest].
     */
    fun getPaymentUrl(context: Context, paymentIdRequest: PaymentIdRequest, version: String): LiveData<DataResponse<PaymentIdResponse>> {
        return object : NetworkResource<PaymentIdResponse>() {
            override fun createCall(): LiveData<DataResponse<PaymentIdResponse>> {
                // appendPath encodes each segment, so the version becomes one path segment placed
                // before payment/payment_id.json, even if it contains a slash.
                val url = Uri.parse("https://api.example/").buildUpon().appendPath(version)
                    .appendPath("payment").appendPath("payment_id.json").build().toString()
                return ServiceProvider.getPaymentService().getPaymentId(url, paymentIdRequest)
            }
        }.apiResultLiveData
    }

    /**
     * Reads the JSON the payment page sends back.
     */
    fun getPaymentRespose(paymentResponse: String): PaymentWebResponse {
        // Keys the model does not declare are skipped, since PaymentWebResponse ignores unknown
        // properties.
        return ParsingUtils.readValue(paymentResponse, PaymentWebResponse::class.java)
    }
}
