/*
 * Lists one row per brand-product entry. Each row inflates breakup_items_row and is bound with its
 * entry, the total row count and the currency symbol. The list is shown in full here, unlike the
 * brand strip, which filters its list.
 */
package com.minetra.faasos.activity.surepointsbreakup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.surepointsbreakup.viewholders.SurePointBrandProductViewHolder
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import `in`.ovenstory.R

/**
 * Adapter Class to display [SurePointBrandProductMapper] items.
 *
 * [brandProductList] the list of [SurePointBrandProductMapper] to show
 * [currencySymbol] Symbol of the currency in text.
 */
class SurePointsProductAdapter(val brandProductList : List<SurePointBrandProductMapper>, val currencySymbol : String) : RecyclerView.Adapter<SurePointBrandProductViewHolder>() {

    override fun onBindViewHolder(holder: SurePointBrandProductViewHolder, position: Int) {
        // itemCount passes the list size, not the position, so every row receives the same number
        // alongside its own entry.
        holder.bindBrandProducts(brandProductList[position], itemCount, currencySymbol)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurePointBrandProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowView = inflater.inflate(R.layout.breakup_items_row, parent, false)
        return SurePointBrandProductViewHolder(rowView)
    }

    override fun getItemCount() = brandProductList.size
}
