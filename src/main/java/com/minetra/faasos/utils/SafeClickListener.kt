/*
 * Click listener that drops clicks arriving within intervalMillis of the last accepted one;
 * dropped clicks do not restart that wait.
 */
package com.minetra.faasos.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private val intervalMillis: Int = 1500, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
