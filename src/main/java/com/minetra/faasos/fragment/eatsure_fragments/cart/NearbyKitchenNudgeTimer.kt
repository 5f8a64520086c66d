/*
 * Counts down ten seconds for the nearby-kitchen nudge. Every 100 ms it shrinks the nudge's
 * progress bar to the share of time left, and it hides layoutNearbyKitchenNudge on finish. Views
 * are looked up in the fragment's root view on every callback, so that layout must still exist
 * while the timer runs, and the caller must call start().
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import `in`.ovenstory.R

class NearbyKitchenNudgeTimer(private val fragment: CartFragment) :
    CountDownTimer(10000L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 2500 ms left gives (2500 / 10000) * 100 = 25.
        if (millisUntilFinished > 0) {
            fragment.rootView.apply {
                val layoutNearbyKitchenNudge = findViewById<View>(R.id.layoutNearbyKitchenNudge)
                val progress = layoutNearbyKitchenNudge.findViewById<ProgressBar>(
                    R.id.nearbyKitchenProgressbar
                )
                // remaining time as a percentage of the 10 second countdown
                progress.progress = ((millisUntilFinished / 10000.toDouble()) * 100).toInt()
            }
        }
    }

    override fun onFinish() {
        fragment.rootView.apply {
            val layoutNearbyKitchenNudge = findViewById<View>(R.id.layoutNearbyKitchenNudge)
            layoutNearbyKitchenNudge.visibility = View.GONE
        }
    }
}
