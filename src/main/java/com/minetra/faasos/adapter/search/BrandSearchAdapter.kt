/*
 * Displays brands in a list and reports taps to the caller's lambda with the tapped Brand and its
 * position. setBrands replaces the contents of an internal ArrayList and refreshes every row.
 */
package com.minetra.faasos.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.viewholder.search.BrandViewHolder
import `in`.ovenstory.R

class BrandSearchAdapter(adapterOnClick:(Brand, position: Int)->Unit):RecyclerView.Adapter<BrandViewHolder>() {

    private val onItemClick = adapterOnClick
    /**
     * setBrands copies entries into this list, so later changes to the caller's list do not show
     * here until setBrands is called again.
     */
    private var brands: ArrayList<Brand> = ArrayList()

    private fun onBrandClick(position: Int, it: View) {
        onItemClick.invoke(brands[position], position)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.bind(brand)
        // The click listener is set on every bind and replaces the one left from the row's
        // previous use.
        holder.itemView.setOnClickListener {
            onBrandClick(position, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_brand_restaurant, parent, false)
        return BrandViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBrands(brandList : MutableList<Brand>){
        brands.clear()
        brands.addAll(brandList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = brands.size
}
