/*
 * Shows the chosen items of combo sets in horizontal_combo_set_row. A row is bound as a product
 * when its entry has a setProduct, and as a set title otherwise. updateChosenProducts merges a new
 * list while keeping each row's selectedPosition, then redraws all rows.
 */
package com.minetra.faasos.activity.eatsurecombo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.viewholders.ComboSetProductViewHolder
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import `in`.ovenstory.R

class HorizontalComboSetAdapter(
        chosenSetProductMetaDataList: MutableList<ChosenSetProductMetaData>,
        listener: ComboProductInfoListener,
        selectable: Boolean
) : RecyclerView.Adapter<ComboSetProductViewHolder>() {

    private var chosenProducts = chosenSetProductMetaDataList
    private val listener = listener
    private val selectable = selectable

    override fun onBindViewHolder(holder: ComboSetProductViewHolder, position: Int) {
        // An entry with a null setProduct falls through to the title binding.
        chosenProducts[position].setProduct?.run {
            holder.bindSetProduct(chosenProducts[position], listener, selectable)
        } ?: kotlin.run {
            holder.bindSetTitle(chosenProducts[position], listener, selectable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboSetProductViewHolder {
        return ComboSetProductViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.horizontal_combo_set_row, parent, false)
        )
    }

    fun getChosenProducts() = chosenProducts

    fun updateChosenProducts(newList: MutableList<ChosenSetProductMetaData>) {
        // When the sizes match, selections are copied by position: entry j of the new list takes
        // entry j's selection from the old list, and the new list then replaces the old one.
        if (newList.size == chosenProducts.size) {
            var j = 0
            newList.forEach { product ->
                product.selectedPosition = chosenProducts[j].selectedPosition
                j++
            }
            chosenProducts = newList
        } else {
            // Match sets by id and keep each set's previous selection
            newList.forEach { product ->
                val index = chosenProducts.indexOfFirst { it.setId == product.setId }
                // Entries of newList whose setId is not already present are not added, and the
                // existing list keeps its size and order. With old ids A, B, C and new ids B, D,
                // the new B replaces the old B and keeps its selection, and D is dropped.
                if (index != -1 && chosenProducts.size > index) {
                    product.selectedPosition = chosenProducts[index].selectedPosition
                    chosenProducts[index] = product
                }
            }
        }
        // Both paths end with a full rebind of every row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chosenProducts.size
    }
}
