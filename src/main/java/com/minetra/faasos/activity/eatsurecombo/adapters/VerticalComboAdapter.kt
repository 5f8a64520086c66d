/*
 * Lists set products one per vertical_combo_row through ComboProductViewHolder, binding each with
 * the same click listener. The list is held by reference. updateProducts swaps in a new list and
 * calls notifyDataSetChanged, so every row rebinds without item animations.
 */
package com.minetra.faasos.activity.eatsurecombo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.activity.eatsurecombo.viewholders.ComboProductViewHolder
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import `in`.ovenstory.R

class VerticalComboAdapter(
    productList: List<SetProduct>,
    setProductClickListener: SetProductClickListener
) : RecyclerView.Adapter<ComboProductViewHolder>() {
    private var products = productList
    private val clickListener = setProductClickListener

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        // The position indexes the current list directly, so the list must not shrink without a
        // notify call.
        holder.bind(products[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ComboProductViewHolder {
        return ComboProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vertical_combo_row, parent,
                false
            )
        )
    }

    fun updateProducts(productList: List<SetProduct>){
        products = productList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
