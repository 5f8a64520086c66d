/*
 * Lists applied coupon widgets from CouponWidgetData, with CartCouponViewHolder rows inflated from
 * element_cart_coupon_applied_list. Every row is bound with the same divider, applicable and
 * removable flags and the shared ItemTapListener.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import com.minetra.faasos.listener.ItemTapListener
import com.minetra.faasos.viewholder.cart.eatsure.CartCouponViewHolder
import `in`.ovenstory.R

class CouponAppliedAdapter(
    private val listener: ItemTapListener,
    private val couponWidgetData: List<CouponWidgetData>,
    private val showDivider: Boolean,
    private val isApplicable: Boolean,
    private val isRemovable: Boolean
) : RecyclerView.Adapter<CartCouponViewHolder>() {

    override fun onBindViewHolder(holder: CartCouponViewHolder, position: Int) {
        // Besides the item, the holder gets its position, whether it is the last row and the list
        // size. For two coupons, row 0 gets false and 2, and row 1 gets true and 2.
        holder.bindCoupon(
            position,
            couponWidgetData[position],
            position == (couponWidgetData.size - 1),
            couponWidgetData.size,
            showDivider,
            isApplicable,
            isRemovable,
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartCouponViewHolder {
        return CartCouponViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.element_cart_coupon_applied_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return couponWidgetData.size
    }
}
