/*
 * Lists the cart products of a reorder set, handing each row its product, one shared customisation
 * listener and a row number. The first list comes from the constructor. setCartProducts swaps it
 * and redraws every row.
 */
package com.minetra.faasos.adapter.reorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.listener.eatsure_listener.CartProductListener
import com.minetra.faasos.viewholder.reorder.ReorderSetProductViewHolder
import `in`.ovenstory.R

class ReorderSetAdapter(cartProductList: List<CartProduct>,
                         reorderSetCustomisationProductClickListener: CartProductListener
                        ) : RecyclerView.Adapter<ReorderSetProductViewHolder>() {

    private var cartProducts = cartProductList
    private val customisationClickListener =
            reorderSetCustomisationProductClickListener

    override fun onBindViewHolder(holder: ReorderSetProductViewHolder, position: Int) {
        // The third argument is one-based: the row at position 0 receives 1, and position 4
        // receives 5.
        holder.bind(cartProducts[position], customisationClickListener, position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderSetProductViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_reorder_set, parent, false)
        return ReorderSetProductViewHolder(view)
    }

    fun setCartProducts(cartProductList: List<CartProduct>){
        this.cartProducts = cartProductList
        // A full refresh is done because no diffing is performed and the new list may differ from
        // the old one in size and order.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cartProducts.size
}
