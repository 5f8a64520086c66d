/*
 * Shows reorder product cards in one layout. Each card is bound with its item, the add and remove
 * listener from construction, the click listener set later, and the price and discount flags.
 * replaceReorderItems refills the list passed to the constructor in place and redraws all rows.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.listener.ReorderListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener as ReorderItemClickListener
import com.minetra.faasos.viewholder.home.eatsure.ReorderViewHolder

import `in`.ovenstory.R

/**
 * reorderList is the caller's own list and is cleared and refilled in place, so any other holder
 * of that list sees the change too.
 */
class ReorderAdapter(
    private val reorderList: MutableList<Any>,
    private val productAddRemoveListener: ReorderListener,
    private val showPrice: Boolean,
    private val showDiscount: Boolean
) :
    RecyclerView.Adapter<ReorderViewHolder>() {

    private var onReorderHomeItemClickListener: ReorderItemClickListener? =
        null

    fun replaceReorderItems(orderAgainList: List<Any>) {
        // The list is cleared before addAll reads the argument, so passing reorderList itself
        // leaves the adapter empty.
        reorderList.clear()
        reorderList.addAll(orderAgainList)
        notifyDataSetChanged()
    }


    fun setOnReorderHomeItemClickListener(onReorderHomeItemClickListener: ReorderItemClickListener) {
        this.onReorderHomeItemClickListener = onReorderHomeItemClickListener
    }

    override fun getItemCount(): Int {
        return reorderList.size
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        holder.bind(
            reorderList[position],
            productAddRemoveListener,
            onReorderHomeItemClickListener,
            showPrice,
            showDiscount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.element_reorder_card_product_layout,
            parent,
            false
        )
        return ReorderViewHolder(itemView)
    }
}
