/*
 * Flattens free categories into one vertical list of header rows and product rows, and binds each
 * row by its item type. submitSections builds the FreeItemModel list, and ListAdapter diffs it
 * with FreeItemDiffCallback. getItemViewType returns the stored type, which onCreateViewHolder
 * maps to a layout and holder. isCompact picks the header type at build time and is also passed to
 * the binds.
 */
package com.minetra.faasos.activity.freeproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.freeproduct.listener.FreeProductListener
import com.minetra.faasos.activity.freeproduct.viewholders.FreeCategoryViewHolder
import com.minetra.faasos.activity.freeproduct.viewholders.FreeProductViewHolder
import com.minetra.faasos.activity.freeproduct.viewholders.FreeProductRadioViewHolder
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import `in`.ovenstory.R

class FreeSectionAdapter(
    private val freeProductListener: FreeProductListener,
    private val enableSelection: Boolean,
    private val showDivider: Boolean,
    private val isCompact: Boolean
) : ListAdapter<FreeItemModel, RecyclerView.ViewHolder>(FreeItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.itemType
    }

    fun isLastPosition(position: Int): Boolean {
        return itemCount - 1 == position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is FreeCategoryViewHolder -> item.freeCategory?.let {
                holder.bind(it, isCompact)
                // Each bind of a header row also reports its category and position to the
                // listener, so the listener is called whenever the row is bound or rebound.
                freeProductListener.onCategoryClick(it, position)
            }
            is FreeProductViewHolder -> item.freeCategory?.let {
                holder.bind(it)
                freeProductListener.onCategoryClick(it, position)
            }
            is FreeProductRadioViewHolder -> item.freeProduct?.let {
                // isLastPosition compares against the current item count. For example, with 6
                // items only position 5 gets true.
                holder.bind(it, freeProductListener, isLastPosition(position), isCompact)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_free_product_header, parent, false).let {
                (FreeCategoryViewHolder(it))
            }
            2 -> LayoutInflater.from(parent.context).inflate(R.layout.row_free_product_vertical_radio, parent, false).let {
                (FreeProductRadioViewHolder(it, enableSelection, showDivider))
            }
            3 -> LayoutInflater.from(parent.context).inflate(R.layout.row_free_product_item, parent, false).let {
                (FreeProductViewHolder(it))
            }
            else -> throw IllegalArgumentException("Wrong View Type Found")
        }
    }

    fun submitSections(freeSections: List<FreeCategory>) {
        val freeItems = arrayListOf<FreeItemModel>()
        freeSections.forEach { category ->
            freeItems.add(
                FreeItemModel(
                    if (isCompact) 1 else 3,
                    category.copy(), null
                )
            )
            category.freeProducts?.forEach { product ->
                freeItems.add(FreeItemModel(2, freeProduct = product.clone()))
            }
        }
        submitList(freeItems)
    }
}
