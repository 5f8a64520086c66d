/*
 * Binds a coupon row in a RecyclerView list by writing the coupon's title into the item layout's
 * grouping title text view.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo

class CouponViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindCoupon(couponInfo: CouponInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_grouping_title).text = couponInfo.couponTitle
    }

}
