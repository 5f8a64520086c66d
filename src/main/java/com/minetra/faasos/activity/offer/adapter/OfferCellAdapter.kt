/*
 * Feeds a RecyclerView with coupon cells. onCreateViewHolder inflates each cell, onBindViewHolder
 * hands the coupon at that position and the currency symbol to OfferCellViewHolder, and setOffers
 * swaps the whole list and redraws.
 */
package com.minetra.faasos.activity.offer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.offer.viewholder.OfferCellViewHolder
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo
import `in`.ovenstory.R

class OfferCellAdapter(
    var offers: ArrayList<BrandCouponInfo>?,
    private val currencySymbol: String
) :
    RecyclerView.Adapter<OfferCellViewHolder>() {

    /**
     * Method to set offers and refresh the list
     */
    fun setOffers(rfmList: List<BrandCouponInfo>) {
        // Copies the items into a fresh ArrayList, so the caller's list object is not shared;
        // every row is then rebound.
        offers = ArrayList(rfmList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OfferCellViewHolder, position: Int) {
        if ((offers?.size ?: 0) > 0) {
            val mOffer: BrandCouponInfo = offers!![position]
            holder.bindOffer(mOffer,currencySymbol)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferCellViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_surepoint_offer_cell,parent, false)
        return OfferCellViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // When offers is null, six rows are reported, but the size check in onBindViewHolder fails
        // for each, so those cells stay unbound.
        return offers?.size?:6
    }
}
