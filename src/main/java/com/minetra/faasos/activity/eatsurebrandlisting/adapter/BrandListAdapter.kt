/*
 * Holds a mixed list of entries for a RecyclerView. It inflates the same brand row layout for
 * every position but fills in only the positions that hold a Brand. setBrands replaces the list
 * and refreshes every row. setBrandClickListener must be called before any Brand row is bound.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.eatsurebrandlisting.viewholder.BrandItemViewHolder
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.listener.eatsure_listener.BrandListener

import `in`.ovenstory.R

/**
 * Binds every brand entry as a brand row using the currency, price, discount and add-button settings
 * fixed at construction.
 */
class BrandListAdapter(private val currencySymbol: String, private val showPrice: Boolean, private var showDiscount:Boolean, private var showAddButton:Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any so Brand and FreeSection entries can sit side by side; setBrands changes its
     * contents in place and never swaps the reference.
     */
    private var brandItems: ArrayList<Any> = arrayListOf()
    private var brandClickListener: BrandListener? = null

    /**
     * Clears the list and then copies the given entries into it, so later changes to the caller's
     * list do not reach the adapter; notifyDataSetChanged then redraws all rows.
     */
    fun setBrands(brandList:List<Any>) {
        brandItems.clear()
        brandItems.addAll(brandList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    fun getBrands():List<Any> {
        return brandItems
    }

    fun setBrandClickListener(onBrandItemClickListener: BrandListener) {
        this.brandClickListener = onBrandItemClickListener
    }

    override fun getItemCount(): Int {
        return brandItems.size
    }

    /**
     * A FreeSection entry reports type 1 and anything else reports 0, but onCreateViewHolder
     * ignores the type and builds a brand row for both.
     */
    override fun getItemViewType(position: Int): Int {
        if (brandItems[position] is FreeSection) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = BrandItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_list_item, parent, false)
        )
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        run {
            // An entry that is not a Brand gets the inflated row with nothing bound. The !! throws
            // if setBrandClickListener was never called.
            if (holder is BrandItemViewHolder && brandItems[position] is Brand) {
                val brand = brandItems[position] as Brand
                holder.bindBrand(brand, currencySymbol, brandClickListener!!, showPrice, showDiscount, showAddButton)
            }
        }
    }
}
