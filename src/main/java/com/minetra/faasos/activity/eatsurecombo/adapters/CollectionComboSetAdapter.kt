/*
 * Shows one activity_eatsure_combo_brand_product_list row per CollectionComboSetMapper, holding
 * the list by reference as passed in. Nothing here replaces the list. Each bind hands the holder
 * the listener, the selectable flag fixed at construction, and the total item count.
 */
package com.minetra.faasos.activity.eatsurecombo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.viewholders.ComboSetViewHolder
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import `in`.ovenstory.R

class CollectionComboSetAdapter(
        chosenSetProductMetaDataList: List<CollectionComboSetMapper>,
        listener: ComboProductInfoListener,
        selectable: Boolean
): RecyclerView.Adapter<ComboSetViewHolder>() {

    private var mappers = chosenSetProductMetaDataList
    private val listener = listener
    private val selectable = selectable

    override fun onBindViewHolder(holder: ComboSetViewHolder, position: Int) {
        // The holder also receives itemCount, so a change in list size changes what every row is
        // bound with.
        holder.bind(mappers[position], listener, itemCount,selectable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboSetViewHolder {
       return ComboSetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.activity_eatsure_combo_brand_product_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mappers.size
    }
}
