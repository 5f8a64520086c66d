/*
 * Binds each SetProduct with one shared click listener. Callers read the current list through
 * getProducts and swap it through updateProducts, which redraws every row.
 */
package com.minetra.faasos.activity.eatsurecombo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.activity.eatsurecombo.viewholders.ThemedComboProductViewHolder
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import `in`.ovenstory.R

/**
 * Shows set products in combo_product_row through ThemedComboProductViewHolder, with the list held by
 * reference.
 */
class ComboProductAdapter(
    productList: List<SetProduct>,
    setProductClickListener: SetProductClickListener
) : RecyclerView.Adapter<ThemedComboProductViewHolder>() {
    private var products = productList
    private val clickListener = setProductClickListener

    /**
     * Returns the same list object the adapter binds from, so the caller sees exactly what rows
     * are drawn from.
     */
    fun getProducts() = products

    override fun onBindViewHolder(holder: ThemedComboProductViewHolder, position: Int) {
        holder.bind(products[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ThemedComboProductViewHolder {
        return ThemedComboProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.combo_product_row, parent,
                false
            )
        )
    }

    /**
     * Replaces the reference without copying, then calls notifyDataSetChanged, so all rows rebind
     * and no item animations run.
     */
    fun updateProducts(productList: List<SetProduct>){
        products = productList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
