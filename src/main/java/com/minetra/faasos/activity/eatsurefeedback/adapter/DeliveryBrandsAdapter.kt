/*
 * Shows one row per OrderBrandProductMapper in a RecyclerView, inflating delivery_brands_row for
 * each and handing that brand to BrandNameViewHolder.bindBrand. The list is fixed at construction,
 * and the adapter uses one view type and keeps no other state.
 */
package com.minetra.faasos.activity.eatsurefeedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.viewholder.BrandNameViewHolder
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import `in`.ovenstory.R

class DeliveryBrandsAdapter(private val brands: List<OrderBrandProductMapper>) : RecyclerView.Adapter<BrandNameViewHolder>() {

    override fun onBindViewHolder(holder: BrandNameViewHolder, position: Int) {
        holder.bindBrand(brands[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandNameViewHolder {
        return BrandNameViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.delivery_brands_row, parent, false))
    }

    override fun getItemCount(): Int {
        return brands.size
    }

}
