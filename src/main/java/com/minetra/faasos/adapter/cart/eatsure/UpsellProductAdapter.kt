/*
 * Shows upsell products from a fixed list, each row drawn by an UpsellViewHolder with the shared
 * listener. The showQuantity and showPrice flags are set once for the whole adapter and passed
 * unchanged to every row, so all rows show or hide quantity and price together.
 */
package com.minetra.faasos.adapter.cart.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.listener.UpsellListener
import com.minetra.faasos.viewholder.cart.eatsure.UpsellViewHolder
import `in`.ovenstory.R

class UpsellProductAdapter(
    val upsellProducts: List<UpsellProduct>,
    val upsellListener: UpsellListener,
    val showQuantity:Boolean,
    val showPrice:Boolean
) : RecyclerView.Adapter<UpsellViewHolder>() {
    override fun onBindViewHolder(holder: UpsellViewHolder, position: Int) {
        holder.bind(upsellProducts[position],upsellListener, showQuantity,showPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellViewHolder {
        return UpsellViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_eat_sure_cart_upsale_product, parent, false)
        )
    }

    override fun getItemCount(): Int = upsellProducts.size
}
