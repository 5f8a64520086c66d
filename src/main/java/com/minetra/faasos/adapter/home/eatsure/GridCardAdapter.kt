/*
 * Shows a grid of untyped items in which one gridType string, fixed at construction, picks a
 * single layout for every cell. getItemViewType turns that string into a code, and
 * onCreateViewHolder inflates a layout for the code. onBindViewHolder then picks the bind call by
 * the holder's runtime class, not by the code. Item clicks go to a listener set later through
 * setOnGridCardItemClickListener. Add and remove actions go to the listener passed at construction
 * and reach only the small-card holder.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.listener.GridCardListener
import com.minetra.faasos.listener.eatsure_listener.GridCardListener as GridCardItemClickListener
import com.minetra.faasos.viewholder.home.eatsure.CollectionViewHolder
import com.minetra.faasos.viewholder.home.eatsure.EatSureGridViewHolder
import com.minetra.faasos.viewholder.home.eatsure.GridCardViewHolder

import `in`.ovenstory.R

class GridCardAdapter(
    private var gridList: List<Any>,
    private val gridType: String?,
    private val productAddRemoveListener: GridCardListener,
    private val showPrice: Boolean,
    private val showDiscount: Boolean,
    private val showRating: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the setter is called, so holders bound before that receive null.
     */
    private var gridCardItemClickListener: GridCardItemClickListener? =
        null

    fun setOnGridCardItemClickListener(onGridCardItemClickListener: GridCardItemClickListener) {
        this.gridCardItemClickListener = onGridCardItemClickListener
    }

    /**
     * Keeps the given list by reference rather than copying it, and redraws every row because no
     * diff is made.
     */
    fun setGridCardItems(allGridCardItems: ArrayList<Any>) {
        this.gridList = allGridCardItems
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return gridList.size
    }

    // 3: collection, 1: large card, 2: small card, 0: unknown grid type
    override fun getItemViewType(position: Int): Int {
        // The comparison is exact, so "Large" or a null gridType yields 0.
        return if (gridType == "collection") {
            3
        } else {
            if (gridType == "large") {
                1
            } else {
                if (gridType == "small") {
                    2
                } else {
                    0
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = gridList[position]
        // The branch is chosen by holder class, not by the view type code. Each holder gets only
        // the flags its bind takes, so showDiscount never reaches GridCardViewHolder and showPrice
        // never reaches CollectionViewHolder.
        if (holder is CollectionViewHolder) {
            holder.bind(element, gridCardItemClickListener, showRating)
        } else {
            if (holder is EatSureGridViewHolder) {
                holder.bind(element, gridCardItemClickListener, showPrice, showDiscount, showRating)
            } else {
                if (holder is GridCardViewHolder) {
                    holder.bind(
                        element,
                        productAddRemoveListener,
                        gridCardItemClickListener,
                        showPrice,
                        showRating
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Code 0 (an unknown or null gridType) and code 2 both reach the else branch and get the
        // small card layout.
        return when (viewType) {
            3 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.grid_collection_item, parent, false)
                CollectionViewHolder(itemView)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.element_grid_card_large_product_layout, parent, false)
                EatSureGridViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.element_grid_card_small_product_layout, parent, false)
                GridCardViewHolder(itemView)
            }
        }
    }
}
