/*
 * Lists delivery options and binds each row with its option, the shared listener and the current
 * selectedIndex. The option list is fixed at construction, and only the selected index can change,
 * through setSelectedIndex.
 */
package com.minetra.faasos.adapter.cart.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.checkout_options.DeliveryOption
import com.minetra.faasos.listener.eatsure_listener.IndexNameListener
import com.minetra.faasos.viewholder.cart.eatsure.DeliveryOptionViewHolder
import `in`.ovenstory.R

class DeliveryOptionAdapter(
    val deliveryOptions: List<DeliveryOption>,
    private var selectedIndex: Int,
    val listener: IndexNameListener
) : RecyclerView.Adapter<DeliveryOptionViewHolder>() {

    override fun onBindViewHolder(holder: DeliveryOptionViewHolder, position: Int) {
        holder.bindDeliveryOption(
            deliveryOptions[position],
            listener,
            selectedIndex
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionViewHolder {
        return DeliveryOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_eat_sure_delivery_instruction_options, parent, false)
        )
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // Rebinds every row, because any row may have gained or lost the selection; moving from
        // index 0 to 2 changes only two rows, but all of them are redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = deliveryOptions.size
}
