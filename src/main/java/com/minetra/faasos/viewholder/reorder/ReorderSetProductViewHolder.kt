/*
 * Binds one product row in a set list. It shows an item counter, the product name and a veg or
 * non-veg icon, and forwards taps on the customisation area to a CartProductListener. The counter
 * is the tv_item_count string, a space and itemCount, so an itemCount of 3 gives that text
 * followed by " 3".
 */
package com.minetra.faasos.viewholder.reorder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.listener.eatsure_listener.CartProductListener
import `in`.ovenstory.R

class ReorderSetProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var vegIconRes: Int = 0

    fun bind(
        cartProduct: CartProduct,
        reorderSetCustomisationProductClickListener: CartProductListener,
        itemCount: Int
    ) {
        itemView.findViewById<TextView>(R.id.tvItemCounter).text =
            itemView.resources.getString(R.string.tv_item_count).plus(" ").plus(itemCount)

        itemView.findViewById<TextView>(R.id.tvSetProductName).text = cartProduct.productName

        itemView.findViewById<ConstraintLayout>(R.id.clCustomisationItem).setOnClickListener {
            // adapterPosition is read at tap time, not at bind time. It reflects later moves, and
            // it is NO_POSITION (-1) if the row has left the adapter.
            reorderSetCustomisationProductClickListener.onCartProductClicked(
                cartProduct,
                adapterPosition
            )
        }

        if (cartProduct.vegCartProduct == 1)
            vegIconRes = R.drawable.ic_veg_icon
        else vegIconRes = R.drawable.ic_non_veg_icon
        itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
            .setBackgroundResource(vegIconRes)
    }
}
