/*
 * Shows an order-again list that mixes String headers with reorder items in one ArrayList owned by
 * the adapter. getItemViewType marks String entries as headers and everything else as items, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder routes by the holder's view
 * type. Item rows get both the click listener set after construction and the add and remove
 * listener given at construction.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.listener.ReorderListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener as ReorderItemClickListener
import com.minetra.faasos.viewholder.home.eatsure.ProductsHeaderViewHolder
import com.minetra.faasos.viewholder.home.eatsure.OrderAgainViewHolder

import `in`.ovenstory.R

class OrderAgainAdapter(
    private val productAddRemoveListener: ReorderListener,
    private val showPrice: Boolean,
    private val showDiscount: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onReorderHomeItemClickListener: ReorderItemClickListener? =
        null
    /**
     * The adapter owns this list and refills it in place, so the lists callers pass in are copied
     * rather than held.
     */
    private val orderAgainItems = ArrayList<Any>()

    fun setOrderAgainItems(orderAgainList: List<Any>) {
        orderAgainItems.clear()
        orderAgainItems.addAll(orderAgainList)
        notifyDataSetChanged()
    }

    /**
     * Swaps in the whole new list but redraws only the row at position, so callers need the new
     * list to differ from the old one only at that position.
     */
    fun replaceOrderAgainItems(orderAgainList: List<Any>, position: Int) {
        orderAgainItems.clear()
        orderAgainItems.addAll(orderAgainList)
        notifyItemChanged(position)
    }

    fun setOnReorderHomeItemClickListener(onReorderHomeItemClickListener: ReorderItemClickListener) {
        this.onReorderHomeItemClickListener = onReorderHomeItemClickListener
    }

    override fun getItemCount(): Int {
        return orderAgainItems.size
    }

    // 1: header text, 2: reorder item
    override fun getItemViewType(position: Int): Int {
        // Example: ["Recent", item, item] gives types 1, 2, 2.
        return if (orderAgainItems[position] is String) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                // The String check guards the cast; if the entry at a header holder's position is
                // no longer a String, the holder is left as it was.
                if (orderAgainItems[position] is String) {
                    val headerText = orderAgainItems[position] as String
                    val viewHolder = holder as ProductsHeaderViewHolder
                    viewHolder.setHeaderText(headerText)
                }
            }

            2 -> (holder as OrderAgainViewHolder).bind(
                orderAgainItems[position],
                onReorderHomeItemClickListener,
                productAddRemoveListener,
                showPrice,
                showDiscount
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_order_again_header_cell,
                parent,
                false
            )
            ProductsHeaderViewHolder(itemView)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.reorder_product_list_item,
                parent,
                false
            )
            OrderAgainViewHolder(view)
        }
    }
}
