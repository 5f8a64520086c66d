/*
 * Shows reorder items that may be single products or combos in one list, all using the same row
 * layout. Items arrive as an untyped list through setItems, and each row calls bindProduct or
 * bindCombo depending on the item's runtime type.
 */
package com.minetra.faasos.adapter.reorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.viewholder.reorder.ReorderProductViewHolder
import `in`.ovenstory.R

class ReorderProductAdapter : RecyclerView.Adapter<ReorderProductViewHolder>() {

    /**
     * Null until setItems runs, so getItemCount reports 0 and no row is bound.
     */
    private var items: List<Any>? = null

    override fun onBindViewHolder(holder: ReorderProductViewHolder, position: Int) {
        val item = items?.get(position)
        if (item is CartProduct) {
            holder.bindProduct(item)
        } else if (item is CartCombo) {
            holder.bindCombo(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderProductViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_reorder_product_not_available, parent, false)
        return ReorderProductViewHolder(view)
    }

    fun setItems(cartProductList: List<Any>) {
        this.items = cartProductList
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
