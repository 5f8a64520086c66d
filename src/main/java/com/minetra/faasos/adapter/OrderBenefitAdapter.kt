/*
 * Lists order benefits, inflating item_order_placed_benefit for each row and binding the
 * OrderBenefit at that position.
 */
package com.minetra.faasos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit
import com.minetra.faasos.viewholder.order.BenefitViewHolder
import `in`.ovenstory.R

class OrderBenefitAdapter(benefits: List<OrderBenefit>) : RecyclerView.Adapter<BenefitViewHolder>() {

    /**
     * Assigning a new list here does not tell RecyclerView, so a caller must also call a notify
     * method before the new items show.
     */
    var benefits : List<OrderBenefit>
    init {
        this.benefits = benefits
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        return holder.bindBenefit(benefits[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitViewHolder {
        return BenefitViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_placed_benefit,parent,false))
    }

    override fun getItemCount(): Int {
        return benefits.size
    }


}
