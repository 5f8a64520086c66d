/*
 * Lists the free products of an order, one inflated row per OrderFreeProduct, each filled by
 * ProductViewHolder.bindProduct. The list comes from the constructor and no method here replaces
 * it, so the row count stays the same for the adapter's lifetime.
 */
package com.minetra.faasos.adapter.order.eatsure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.viewholder.order.ProductViewHolder
import `in`.ovenstory.R

class OrderFreeProductAdapter(dataList: List<OrderFreeProduct>) :
    RecyclerView.Adapter<ProductViewHolder>() {

    private var freeProducts: List<OrderFreeProduct> = dataList

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItemCount limits position to the indices of freeProducts.
        holder.bindProduct(freeProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.element_order_summary_single_free_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return freeProducts.size
    }
}
