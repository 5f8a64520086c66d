/*
 * Hides the slot-changed nudge after a ten second countdown. Ticks every 100 ms do nothing, and on
 * finish the nudge text, its background view and its alert icon are set to GONE in the fragment's
 * root view. The caller must call start(), and a cancelled timer leaves the nudge showing.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import `in`.ovenstory.R

class CartNudgeHideTimer(private val fragment: CartFragment) :
    CountDownTimer(10000L, 100L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val tvNudgeMessage = fragment.rootView
            .findViewById<AppCompatTextView>(R.id.tvSlotChangedNudge)
        tvNudgeMessage.visibility = View.GONE

        val viewNudgeBg = fragment.rootView
            .findViewById<View>(R.id.viewNudgeBg)
        viewNudgeBg.visibility = View.GONE

        val ivNudgeAlertIcon = fragment.rootView
            .findViewById<AppCompatImageView>(R.id.iv_nudge_alert_icon)
        ivNudgeAlertIcon.visibility = View.GONE
    }
}
