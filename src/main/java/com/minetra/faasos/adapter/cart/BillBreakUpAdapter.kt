/*
 * Shows bill break-up rows in a list, each drawn by a TaxChargeViewHolder that also receives the
 * link click callback. New lists arrive through updateItems, and the nested diff callback lets
 * ListAdapter work out which rows changed instead of redrawing all of them.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.minetra.faasos.library.cartmgmt.model.bills.BillBreakUpData
import com.minetra.faasos.viewholder.cart.TaxChargeViewHolder
import `in`.ovenstory.R

class BillBreakUpAdapter(val linkClickListener: (String) -> Unit) :
    ListAdapter<BillBreakUpData, TaxChargeViewHolder>(BillBreakUpDiffCallback()) {
    override fun onBindViewHolder(holder: TaxChargeViewHolder, position: Int) {
        getItem(position).apply {
            holder.bindBillBreakUp(this, linkClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxChargeViewHolder {
        return TaxChargeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_tax_details, parent, false)
        )
    }

    fun updateItems(billBreakUpList: List<BillBreakUpData>) {
        // ListAdapter ignores a list that is the same object as the one already submitted, so
        // callers must pass a new list for changes to show.
        submitList(billBreakUpList)
    }


    class BillBreakUpDiffCallback : DiffUtil.ItemCallback<BillBreakUpData>() {
        override fun areItemsTheSame(
            oldItem: BillBreakUpData,
            newItem: BillBreakUpData
        ): Boolean {
            // Rows with the same key count as the same row, so a changed entry is updated in place
            // rather than removed and inserted again.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: BillBreakUpData,
            newItem: BillBreakUpData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
