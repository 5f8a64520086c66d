/*
 * Binds a fixed list of OrderBrand items to brand icon rows, giving every holder the shared
 * selected index and an optional click listener. The list is set once in the constructor. After
 * that only the selection and the listener change, and changing the selection rebinds all rows.
 */
package com.minetra.faasos.adapter.order.eatsure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.listener.OrderBrandListener
import com.minetra.faasos.viewholder.order.eatsure.OrderBrandViewHolder
import `in`.ovenstory.R

/**
 * Adapter class for orders brand icon list
 * @param brandlist BrandList to display order with brand
 * */
class OrderBrandAdapter(brandlist: List<OrderBrand>): RecyclerView.Adapter<OrderBrandViewHolder>() {

    private val brands = brandlist
    private var brandClickListener: OrderBrandListener? = null
    /**
     * Starts at 0, so the first brand counts as selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: OrderBrandViewHolder, position: Int) {
        if(brands.isNotEmpty()) {
            // Holders bound before setBrandClickListener runs receive a null listener until they
            // are bound again.
            holder.bind(selectedPosition, brands[position], brandClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBrandViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_eat_sure_order_list_brand_icon, parent, false)
        return OrderBrandViewHolder(view)
    }

    fun setBrandClickListener(orderListBrandClickListener: OrderBrandListener) {
        this.brandClickListener = orderListBrandClickListener
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = brands.size
}
