/*
 * Shows a coupon list that mixes two kinds of entry: CouponInfo entries drawn with a grouping
 * header layout and CouponInfoData entries drawn with a coupon layout. The view type from
 * getItemViewType chooses the layout in onCreateViewHolder and the cast in onBindViewHolder.
 * updateCoupons replaces the list and the applied code together and redraws every row.
 */
package com.minetra.faasos.adapter.cart.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfoData
import com.minetra.faasos.listener.AnalyticsListener
import com.minetra.faasos.viewholder.cart.eatsure.CouponViewHolder
import com.minetra.faasos.viewholder.cart.eatsure.CouponCodeViewHolder
import `in`.ovenstory.R

/**
 * cartAmount stays fixed for the life of the adapter and goes to every coupon row, while
 * couponCode can change through updateCoupons.
 */
class CouponAdapter(var couponInfoList: ArrayList<Any>, private var cartAmount: Float , private var couponCode : String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var couponClickListener: AnalyticsListener? = null

    fun updateCoupons(couponInfo: List<Any>, couponCode: String) {
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter.
        this.couponInfoList = ArrayList(couponInfo)
        this.couponCode = couponCode
        notifyDataSetChanged()
    }

    fun setCouponClickListener(onCouponItemClickListener: AnalyticsListener) {
        couponClickListener = onCouponItemClickListener
    }

    override fun getItemCount(): Int = couponInfoList.size


    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a CouponInfo gets 1 and is later cast to CouponInfoData, so the
        // list must hold only these two types.
        return if(couponInfoList[position] is CouponInfo)
            0
        else
            1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == 0) {

            var coupon = couponInfoList[position] as CouponInfo

            (holder as CouponViewHolder).apply {
                bindCoupon(coupon)

            }

        } else {

            var coupon = couponInfoList[position] as CouponInfoData

            (holder as CouponCodeViewHolder).apply {
                // The listener is force-unwrapped here, so setCouponClickListener must be called
                // before any coupon row is bound.
                bind(coupon,couponClickListener!!,cartAmount, couponCode)

                // 1: coupon selected, 0: not selected
                if(coupon.couponSelectedStatus == 1) {
                    restoreCouponView()
                } else if(coupon.couponSelectedStatus == 0) {
                    activateCouponView()
                }

            }

        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.element_coupon_grouping_header, viewGroup, false)
            CouponViewHolder(itemView)
        }
        else{

            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_coupon_freebie, viewGroup, false)
            CouponCodeViewHolder(itemView)

        }

    }
}
