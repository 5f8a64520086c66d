/*
 * Shows a fixed list of cart brands in a RecyclerView, with one CartBrandViewHolder per entry
 * inflated from item_brands_remove. Each row is bound to the brand's data from
 * getBrandWithProducts(false) plus the adapter-wide mode. Row actions go to the one
 * CartBrandActionListener that every holder is given.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.viewholder.cart.eatsure.CartBrandViewHolder
import `in`.ovenstory.R

class BrandsRemoveAdapter(
    private val brandList: List<CartBrandMapper>,
    private val listener: CartBrandActionListener,
    private val mode: Int
) : RecyclerView.Adapter<CartBrandViewHolder>() {
    override fun onBindViewHolder(holder: CartBrandViewHolder, position: Int) {
        // The list is indexed by bindingAdapterPosition, the holder's position as seen by this
        // adapter, rather than by the position parameter.
        holder.bindBrand(
            brandList[holder.bindingAdapterPosition].getBrandWithProducts(false),
            mode
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartBrandViewHolder {
        return CartBrandViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_brands_remove,
                parent,
                false
            ),
            listener
        )
    }

    override fun getItemCount(): Int {
        return brandList.size
    }
}
