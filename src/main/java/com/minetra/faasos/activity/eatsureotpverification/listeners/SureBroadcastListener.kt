/*
 * Handles SMS Retriever broadcasts. A successful retrieval passes a code from the message to the
 * listener given to setListener, and a timeout calls onTimeout. Any other action, status or
 * missing extra is dropped without a callback.
 */
package com.minetra.faasos.activity.eatsureotpverification.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the 4-digit code of the message to the listener.
 */
class SureBroadcastListener : BroadcastReceiver() {

    interface OtpReceiveListener {
        fun onOtpReceived(otp: String)
        fun onTimeout()
    }

    /**
     * Null until setListener runs, and codes arriving before then are lost.
     */
    private var listener: OtpReceiveListener? = null

    fun setListener(listener: OtpReceiveListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // Takes the first four digits in a row, so the message "Code 123456" yields 1234.
                // A message with no such run gives no callback.
                Regex("\\d{4}").find(message)?.let { listener?.onOtpReceived(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
