/*
 * Binds one delivery option row: the description goes on a radio button, and an extra info label
 * shows for any option whose id is not 0. The radio is checked when the option's id equals the
 * selected id passed in. A tap anywhere on the row hands that option's id and description to the
 * listener.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.library.cartmgmt.model.checkout_options.DeliveryOption
import com.minetra.faasos.listener.eatsure_listener.IndexNameListener

class DeliveryOptionViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindDeliveryOption(deliveryOption: DeliveryOption, mListener: IndexNameListener, deliveryId: Int) {
        itemView.findViewById<AppCompatRadioButton>(R.id.rbDeliveryInstruction).text = deliveryOption.description
        itemView.findViewById<TextView>(R.id.tvCODInfo).visibility =

            if (deliveryOption.deliveryId == 0) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<AppCompatRadioButton>(R.id.rbDeliveryInstruction).isChecked =
            deliveryOption.deliveryId == deliveryId
        itemView.setOnClickListener {
            onDeliveryOptionClicked(mListener, deliveryOption, it)
        }
    }

    companion object {
        private fun onDeliveryOptionClicked(mListener: IndexNameListener, deliveryInfo: DeliveryOption, view: View) {
            val deliveryId: Int = deliveryInfo.deliveryId
            val name: String = deliveryInfo.description
            mListener.onNameChosen(deliveryId, name)
        }
    }
}
