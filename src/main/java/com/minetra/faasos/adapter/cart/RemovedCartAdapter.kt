/*
 * Lists the products and combos of one cart brand, read from its cartSortedCombosAndProducts list,
 * with a separate layout for each kind. getItemViewType tags each entry 1 for a product and 2 for
 * a combo, and onCreateViewHolder turns that tag into the matching holder. onBindViewHolder then
 * decides which cast to make from the kind of holder it receives. The brand is held by reference,
 * so each call reads its list as it is at that moment.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.viewholder.cart.eatsure.CartComboViewHolder
import com.minetra.faasos.viewholder.cart.eatsure.CartRemovedProductViewHolder
import `in`.ovenstory.R

class RemovedCartAdapter(var cartBrand: CartBrand, var cartItemListener: CartBrandActionListener, private var cartType:Int) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return cartBrand.cartSortedCombosAndProducts.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            cartBrand.cartSortedCombosAndProducts[position] is CartProduct -> 1
            cartBrand.cartSortedCombosAndProducts[position] is CartCombo -> 2
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            holder is CartRemovedProductViewHolder -> {
                // Reads the entry by bindingAdapterPosition, the holder's own position in this
                // adapter, rather than by the position argument.
                var product = cartBrand.cartSortedCombosAndProducts[holder.bindingAdapterPosition]
                holder.bindRemovedProduct(product as CartProduct, cartItemListener)
            }
            holder is CartComboViewHolder -> {
                var combo = cartBrand.cartSortedCombosAndProducts[holder.bindingAdapterPosition]
                // Only combos also receive the brand and the cart type.
                holder.bindCombo(combo as CartCombo, cartItemListener,cartBrand,cartType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> CartRemovedProductViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_removed_product, parent, false)
            )
            2 -> CartComboViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_removed_combo, parent, false)
            )
            else -> throw IllegalArgumentException("Wrong View Type Value")
        }
    }
}
