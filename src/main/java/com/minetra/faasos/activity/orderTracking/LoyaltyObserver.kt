/*
 * Shows the loyalty-tier ribbon on the order tracking screen once, from the first value the
 * observed LiveData delivers, by setting the ribbon's text and background from the LoyaltyProfile.
 */
package com.minetra.faasos.activity.orderTracking

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import `in`.ovenstory.R

class LoyaltyObserver<T>(
    private val data: LiveData<*>,
    private val activity: EatSureOrderTrackingBetaActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val loyalty = t as LoyaltyProfile?
        data.removeObservers(activity)
        // Observers are already removed, so a null profile leaves the ribbon as it was and no
        // later value is handled.
        if (loyalty != null) {
            activity.findViewById<AppCompatTextView>(R.id.tv_order_tracking_sp_benefits_ribbon).visibility =
                View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.tv_order_tracking_sp_benefits_ribbon)
                .text = "${loyalty.description} Benefits"
            // Both "silver" and "trial" use the silver tag; any other name keeps the current
            // background.
            when (loyalty.name) {
                "silver", "trial" -> activity.findViewById<AppCompatTextView>(R.id.tv_order_tracking_sp_benefits_ribbon)
                    .setBackgroundResource(R.drawable.ic_sp_tag_silver)
                "gold" -> activity.findViewById<AppCompatTextView>(R.id.tv_order_tracking_sp_benefits_ribbon)
                    .setBackgroundResource(R.drawable.ic_sp_tag_gold)
            }
        }
    }
}
