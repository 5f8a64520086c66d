/*
 * Builds the cart's coupon button label from each emitted LiveData by reading its current value
 * once, not by observing it. The label is the view_coupons text plus, for a non-empty list, a
 * bracketed offer count. It is written into tvApplyCoupon in the fragment's root view, so later
 * changes to that LiveData show only after another emission.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.coroutines.flow.FlowCollector

class ApplyCouponTextCollector(private val fragment: CartFragment) :
    FlowCollector<LiveData<List<CouponInfo>>> {

    override suspend fun emit(value: LiveData<List<CouponInfo>>) {
        updateViewCouponsText(value)
    }

    private suspend fun updateViewCouponsText(data: LiveData<List<CouponInfo>>) {
        val spannableText = SpannableTextBuilder().apply {
            appendText(fragment.getString(R.string.view_coupons) + "  ")
            // A null or empty list leaves only the label and two spaces; e.g. three coupons add
            // the open_bracket string, "3", a space, the text_offers_available string and ")".
            if (data.value != null && data.value!!.isNotEmpty()) {
                data.value?.let {
                    val offersCount = it.size.toString()
                    appendText(fragment.getString(R.string.open_bracket))
                    appendText(offersCount)
                    appendText(" ")
                    appendText(fragment.getString(R.string.text_offers_available))
                    appendText(")")
                }
            }
        }
        val tv = SpannableString(spannableText.build())
        fragment.rootView.findViewById<TextView>(R.id.tvApplyCoupon).text = tv
    }
}
