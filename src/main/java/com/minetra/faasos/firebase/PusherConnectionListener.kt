/*
 * Receives connection state changes and errors for the client that PusherManager connects. State
 * changes only build an unused text, while errors are written to the error log.
 */
package com.minetra.faasos.firebase

import android.util.Log
import com.minetra.faasos.firebase.PusherManager.TAG
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange

class PusherConnectionListener : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        TAG
        val s1 = "${change.currentState}  from   ${change.previousState}"
        TAG
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Log.e(TAG, "Error message is $message Error code is $code Error exception $e")
        Log.e(TAG, "PUSHER DISCONNECTED")
    }

}
