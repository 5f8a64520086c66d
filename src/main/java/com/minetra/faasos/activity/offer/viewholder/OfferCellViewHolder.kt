/*
 * Fills one coupon cell from a BrandCouponInfo. The coupon code goes in the name view, and the
 * description, the localized upto text, the currency symbol and the maximum discount go in the
 * detail view; each view is cleared when its source is null or empty.
 */
package com.minetra.faasos.activity.offer.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo
import `in`.ovenstory.R

class OfferCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindOffer(offer: BrandCouponInfo?, currencySymbol: String) {
        // A null offer leaves both views as they are, so a reused cell keeps its earlier text.
        if (offer != null) {
            // The name view is shown even when the code is empty; its text is then cleared.
            itemView.findViewById<TextView>(R.id.tv_offer_name)?.visibility= View.VISIBLE
            if (!offer.couponCode.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_offer_name)?.text = offer.couponCode
            } else {
                itemView.findViewById<TextView>(R.id.tv_offer_name)?.text = ""
            }
            if (!offer.couponDescription.isNullOrEmpty()) {
                // For a description "Flat 20% off", symbol "₹" and limit 100, this gives "Flat 20%
                // off <upto text> ₹100", with no space between symbol and amount.
                itemView.findViewById<TextView>(R.id.tv_offer_detail).text =
                    "${offer.couponDescription} ${itemView.context.getString(R.string.upto)} $currencySymbol${offer.maxDiscountLimitValue}"
            } else {
                itemView.findViewById<TextView>(R.id.tv_offer_detail).text = ""
            }
        }
    }
}
