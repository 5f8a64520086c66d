/*
 * Feeds the horizontal brand strip in the sure points breakup screen. Each row inflates
 * breakup_brands_row, and the holder is bound with the brand model from the matching list entry
 * and the one shared click listener. The holder reports clicks back through that listener to
 * whoever built the adapter.
 */
package com.minetra.faasos.activity.surepointsbreakup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.surepointsbreakup.listeners.BrandClickListener
import com.minetra.faasos.activity.surepointsbreakup.viewholders.SurePointBreakupBrandViewHolder
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import `in`.ovenstory.R

/**
 * Adapter Class to display [SurePointBreakupBrand] items.
 *
 * [brandsList] the list of [SurePointBrandProductMapper] whose brands are shown
 * [brandClickListener] Click Listener for all [SurePointBreakupBrand] when clicked on the item.
 */
class SurePointsBrandAdapter(val brandsList : MutableList<SurePointBrandProductMapper>, val brandClickListener : BrandClickListener) : RecyclerView.Adapter<SurePointBreakupBrandViewHolder>() {


    override fun onBindViewHolder(holder: SurePointBreakupBrandViewHolder, position: Int) {
        // The entry's brand model is nullable and is handed over as is, together with the same
        // listener for every row.
        holder.bindBrand(brandsList[position].surePointBreakupBrand, brandClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurePointBreakupBrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        val rowView = inflater.inflate(R.layout.breakup_brands_row, parent, false)
        return SurePointBreakupBrandViewHolder(rowView)
    }

    override fun getItemCount() = brandsList.size
}
