/*
 * Renders the cart bill summary as a list of CartBillSummary rows, routing each row to one of four
 * view holders by its type string. Callers push data through setBillSummaries, which hands the
 * list to ListAdapter so that DiffUtil works out the changes off the main thread. getItemViewType
 * maps each type to a view-type constant and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the holder back and binds it with the item, the click callbacks and,
 * for wallet rows, walletEnabled.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.viewholder.cart.OrderTotalViewHolder
import com.minetra.faasos.viewholder.cart.TaxChargeViewHolder
import com.minetra.faasos.viewholder.cart.TotalSavingViewHolder
import com.minetra.faasos.viewholder.cart.WalletViewHolder
import `in`.ovenstory.R

class CartBillSummaryAdapter(
    private val itemClick: (CartBillSummary) -> Unit,
    private val linkItemClick: (String) -> Unit,
    val walletEnabled: Boolean
) :
    ListAdapter<CartBillSummary, androidx.recyclerview.widget.RecyclerView.ViewHolder>(BillSummaryDiffCallback()) {

    /**
     * View-type constants. TAXANDCHARGES is also the fallback for any unknown type, both in
     * getItemViewType and in onCreateViewHolder.
     */
    companion object {
        private const val TAXANDCHARGES = 1
        private const val ORDERTOTAL = 2
        private const val TOTALSAVINGS = 3
        private const val WALLET_BALANCE = 4
    }

    fun setBillSummaries(cartBillSummaryList: List<CartBillSummary>) {
        submitList(cartBillSummaryList)
    }

    /**
     * Compares the item's type with the CartSection keys in order. A type that matches none of
     * BillBreakUp, OrderTotal, Savings or WalletBalance is shown as a tax-and-charges row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).type == CartSection.BillBreakUp.key -> {
                TAXANDCHARGES
            }
            getItem(position).type == CartSection.OrderTotal.key -> {
                ORDERTOTAL
            }
            getItem(position).type == CartSection.Savings.key -> {
                TOTALSAVINGS
            }
            getItem(position).type == CartSection.WalletBalance.key -> {
                WALLET_BALANCE
            }
            else -> {
                TAXANDCHARGES
            }
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The casts below hold because onCreateViewHolder builds the holder class that matches
        // each constant returned by getItemViewType.
        when (holder.itemViewType) {
            TAXANDCHARGES -> {
                // Only a tax row at adapter position 0 gets the top background, so it reads as the
                // top of the card. Tax rows further down use the plain item background.
                when (position) {
                    0 -> holder.itemView.setBackgroundResource(R.drawable.bill_summary_top_item_bg)
                    else -> holder.itemView.setBackgroundResource(R.drawable.bill_summary_item_bg)
                }
                (holder as TaxChargeViewHolder).bindTaxCharge(item, itemClick, linkItemClick)
            }
            ORDERTOTAL -> {
                (holder as OrderTotalViewHolder).bindOrderTotal(item)
            }
            TOTALSAVINGS -> {
                (holder as TotalSavingViewHolder).bindTotalSaving(item, itemClick)
            }
            WALLET_BALANCE -> {
                (holder as WalletViewHolder).bindWallet(
                    item,
                    itemClick,
                    linkItemClick,
                    walletEnabled
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // viewType 1 and any value not listed here both fall to the else branch and get a
        // TaxChargeViewHolder.
        return when (viewType) {
            ORDERTOTAL -> {
                OrderTotalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_order_total_bill_summary, parent, false))
            }
            TOTALSAVINGS -> {
                TotalSavingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_saving_bill_summary, parent, false))
            }
            WALLET_BALANCE -> {
                WalletViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_wallet_balance, parent, false))
            }
            else -> {
                TaxChargeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_tax_details, parent, false))
            }
        }
    }

    /**
     * DiffUtil callback passed to the ListAdapter constructor. It treats two items as the same
     * item only when they are fully equal, and as having the same contents when their types match.
     */
    class BillSummaryDiffCallback : DiffUtil.ItemCallback<CartBillSummary>() {
        override fun areItemsTheSame(
            oldItem: CartBillSummary,
            newItem: CartBillSummary
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CartBillSummary,
            newItem: CartBillSummary
        ): Boolean {
            return oldItem.type == newItem.type
        }
    }

}
