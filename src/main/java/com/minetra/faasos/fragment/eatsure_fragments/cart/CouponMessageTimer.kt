/*
 * Runs a ten second countdown for one of two nudges, chosen by isCouponApplied. When it is false,
 * each 100 ms tick sets the layoutNudge progress bar to the share of time left, and finishing
 * hides layoutNudge. When it is true, ticks do nothing, and finishing hides tvCouponAppliedMsg and
 * records in the cart view model that the applied nudge was shown.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import `in`.ovenstory.R

class CouponMessageTimer(
    private val isCouponApplied: Boolean,
    private val fragment: CartFragment
) : CountDownTimer(10000L, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        if (!isCouponApplied) {
            // Example: 7350 ms left gives (7350 / 10000) * 100 = 73.5, truncated to 73, so the bar
            // empties as the countdown runs.
            if (millisUntilFinished > 0) {
                fragment.rootView.apply {
                    val layoutNudge = findViewById<View>(R.id.layoutNudge)
                    val progress = layoutNudge.findViewById<ProgressBar>(R.id.progressbar)
                    // remaining time as a percentage of the 10 second countdown
                    progress.progress = ((millisUntilFinished / 10000.toDouble()) * 100).toInt()
                }
            }
        }
    }

    override fun onFinish() {
        if (isCouponApplied) {
            fragment.rootView.apply {
                val tvCouponAppliedMsg =
                    findViewById<AppCompatTextView>(R.id.tvCouponAppliedMsg)
                tvCouponAppliedMsg.visibility = View.GONE
            }
            fragment.getCartViewModel().setCouponAppliedNudgeShown(true)
        } else {
            fragment.rootView.apply {
                val layoutNudge = findViewById<View>(R.id.layoutNudge)
                layoutNudge.visibility = View.GONE
            }
        }
    }
}
