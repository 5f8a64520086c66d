/*
 * Shows a list of SurePassBenefit entries in a RecyclerView, inflating one benefit row per entry
 * and binding it through BenefitViewHolder together with the adapter-wide showDetails flag. Lists
 * arrive through updateBenefits, and ListAdapter diffs each new list against the current one using
 * the nested callback.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.viewholder.home.eatsure.BenefitViewHolder
import `in`.ovenstory.R

class SurePassBenefitAdapter(private val showDetails: Boolean) :
    ListAdapter<SurePassBenefit, BenefitViewHolder>(SurePassBenefitDiffCallback()) {

    class SurePassBenefitDiffCallback : DiffUtil.ItemCallback<SurePassBenefit>() {
        /**
         * Two benefits with the same displayOrder count as the same row, so a benefit whose other
         * fields change is updated in place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(old: SurePassBenefit, new: SurePassBenefit) = old.displayOrder == new.displayOrder
        override fun areContentsTheSame(old: SurePassBenefit, new: SurePassBenefit) = old == new
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val currentBenefit = getItem(position)
        holder.bind(currentBenefit, showDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sure_pass_benefit_item_view, parent, false)
        return BenefitViewHolder(view)
    }

    fun updateBenefits(newBenefits: List<SurePassBenefit>) {
        submitList(newBenefits)
    }
}
