/*
 * An adapter that shows one row per cart customisation group. Each row is a
 * CustomisationGroupViewHolder that gets the group together with the currency symbol and precision
 * passed to the constructor.
 */
package com.minetra.faasos.dialogs.customization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.customization.viewholder.CustomisationGroupViewHolder
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import `in`.ovenstory.R

/**
 * The add-ons of a cart line, one row per customisation group with the chosen options and prices.
 */
class AddOnCustomizationListAdapter(
    private var items: ArrayList<Any>,
    private val currencySymbol: String,
    private val currencyPrecision: Int
) : RecyclerView.Adapter<CustomisationGroupViewHolder>() {

    /**
     * This only swaps the list reference and calls no notify method, so rows on screen change only
     * after this adapter is notified.
     */
    fun updateItems(items: ArrayList<Any>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CustomisationGroupViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_add_on_customisation_group, parent, false))

    /**
     * The list is typed Any, but every entry must be a CartCustomisationGroup, or this cast throws
     * at bind time.
     */
    override fun onBindViewHolder(holder: CustomisationGroupViewHolder, position: Int) =
        holder.bindCustomisationGroup(items[position] as CartCustomisationGroup, currencySymbol, currencyPrecision)
}
