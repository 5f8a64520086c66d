/*
 * Shows a mixed list of must-try products and combos in one row layout, with ListAdapter diffing
 * each update. submitProducts hands a new list to the ListAdapter. The ListAdapter uses
 * DiffCallback to decide which rows move, appear or rebind. onBindViewHolder then passes each
 * item, the three display flags and the three callbacks to MustTryViewHolder. There is a single
 * view type, so products and combos share one holder and one layout.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.viewholder.productlisting.MustTryViewHolder
import `in`.ovenstory.R

class MustTryAdapter(
    private var showQuantity: Boolean,
    private var isEditable: Boolean,
    private var showAddRemove: Boolean,
    private val onItemClick: (data: Any?, position: Int) -> Unit,
    private val onItemAdd: (data: Any?, position: Int) -> Unit,
    private val onItemRemove: (data: Any?, position: Int) -> Unit
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Items match by id only within the same type, so a product and a combo are never the same
     * item, even with equal ids. Contents compare only quantity, so a change to any other field
     * alone does not rebind a row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        // Compares the quantities of two products or two combos
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is MustTryProduct && newItem is MustTryProduct) {
                // For example, product 7 going from quantity 1 to 2 is the same item with changed
                // contents, so only its row rebinds.
                oldItem.quantity == newItem.quantity
            } else oldItem is MustTryCombo && newItem is MustTryCombo && oldItem.quantity == newItem.quantity
        }

        // Compares the ids of two products or two combos
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is MustTryProduct && newItem is MustTryProduct) {
                oldItem.productId == newItem.productId
            } else oldItem is MustTryCombo && newItem is MustTryCombo && oldItem.comboId == newItem.comboId
        }
    }

    fun submitProducts(list: List<Any>) {
        submitList(list)
    }


    /**
     * The item is passed untyped, so MustTryViewHolder receives both products and combos through
     * this one call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MustTryViewHolder).bindItem(
            getItem(position),
            showAddRemove,
            showQuantity,
            isEditable,
            onItemClick,
            onItemAdd,
            onItemRemove,
            position
        )
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.element_must_try_product_layout, parent, false
        )
        return MustTryViewHolder(itemBinding)
    }


}
