/*
 * Fills one row of a cart coupon list from a CouponWidgetData. It sets the title, tick icon, tag
 * and description text first. It then picks a background drawable from the row's position, the
 * list size and three flags. Finally it reports taps on the title, description and icon to the
 * ItemTapListener. Backgrounds are set by successive setBackgroundResource calls, so where two
 * conditions both hold, the later call decides the drawable.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import com.minetra.faasos.listener.ItemTapListener
import com.minetra.faasos.utils.ImageLoader
import `in`.ovenstory.R

class CartCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The adapter calls this for each row: position, isLastItemIndex and size describe where the
     * row sits in the coupon list, and the listener receives the tap events. When no background
     * condition matches, the call leaves whatever background the view already had.
     */
    fun bindCoupon(position: Int, couponWidgetData: CouponWidgetData, isLastItemIndex: Boolean, size: Int, isThereAnyProductOutOfStock: Boolean, isForBuyMore: Boolean, isSuccessBanner: Boolean, itemTapListener: ItemTapListener) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_applied_list_title).apply {
            text = couponWidgetData.displayName
            letterSpacing = 0.05F
        }

        itemView.run {
            ImageLoader.loadTickIcon(context, couponWidgetData.icon, findViewById<AppCompatImageView>(R.id.iv_coupon_applied_list))
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_applied_list_tag).apply {
            visibility = View.VISIBLE
            text = couponWidgetData.displayTag
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_applied_list_subtitle).apply {
            visibility = View.VISIBLE
            letterSpacing = 0f
            text = couponWidgetData.description.toString()
        }

        // In the buy-more layout, a row is rounded only when it is last or when no product is out
        // of stock. For example, with size 1, position 0, last row, no out-of-stock item and no
        // success banner, the row first gets the bottom-rounded card and then the fully rounded
        // card, which wins.
        if (isForBuyMore) {
            if (isLastItemIndex)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_bottom_rounded_card_stroke_8dp)
                }

            if (!isThereAnyProductOutOfStock && size > 1 && position == 0)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_rounded_top_white_four_8dp)
                }
            else if (!isThereAnyProductOutOfStock && size == 1 && !isSuccessBanner)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_rounded_card_stroke_8dp)
                }
        } else {
            if (!isSuccessBanner && isLastItemIndex)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_bottom_rounded_card_stroke_8dp)
                }

            // Outside buy-more, a success banner makes the first row top-rounded whatever the
            // size; otherwise a single row gets the fully rounded card and the first of several
            // rows gets the top-rounded one.
            if (isSuccessBanner && position == 0) {
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_rounded_top_white_four_8dp)
                }
            } else if (size == 1)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_rounded_card_stroke_8dp)
                }
            else if (position == 0)
                itemView.findViewById<ConstraintLayout>(R.id.cl_coupon_applied_list).apply {
                    setBackgroundResource(R.drawable.bg_rounded_top_white_four_8dp)
                }

        }

        // All three listeners send the coupon's displayName and the screen name AUTO APPLIED
        // COUPON; only fieldType tells the tapped views apart.
        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_applied_list_title).setOnClickListener {
            itemTapListener.clicedOnItem(
                text = couponWidgetData.displayName,
                fieldType = "COUPON CODE",
                screenName = "AUTO APPLIED COUPON"
            )
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_applied_list_subtitle).setOnClickListener {
            itemTapListener.clicedOnItem(
                text = couponWidgetData.displayName,
                fieldType = "TAG",
                screenName = "AUTO APPLIED COUPON"
            )
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_coupon_applied_list).setOnClickListener {
            itemTapListener.clicedOnItem(
                text = couponWidgetData.displayName,
                fieldType = "LOGO",
                screenName = "AUTO APPLIED COUPON"
            )
        }
    }
}
