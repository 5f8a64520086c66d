/*
 * Shows free categories as rows built from row_free_product_horizontal, with one holder per
 * category. Lists come in through submitFiltered, which trims each category's products before
 * ListAdapter diffs them with FreeCategoryDiffCallback. When that callback returns a string
 * payload, the three-argument bind runs a selection animation or a background refresh instead of a
 * full bind. The constructor flags are only passed through to the holders.
 */
package com.minetra.faasos.activity.freeproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.minetra.faasos.activity.freeproduct.listener.FreeProductListener
import com.minetra.faasos.activity.freeproduct.viewholders.HorizontalFreeCategoryViewHolder
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import `in`.ovenstory.R

class FreeCategoryAdapter(
    private val freeProductListener: FreeProductListener,
    private val enableSelection: Boolean,
    private val showDivider: Boolean,
    private val showPrice: Boolean,
    private val showBadge: Boolean
) :
    ListAdapter<FreeCategory, HorizontalFreeCategoryViewHolder>(FreeCategoryDiffCallback()) {
    override fun onBindViewHolder(holder: HorizontalFreeCategoryViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the passed one, and skips
        // binding while it is -1, when the holder has no position.
        val adapterPosition = holder.adapterPosition
        if (adapterPosition > -1) {
            val freeCategory = getItem(adapterPosition)
            holder.bind(freeCategory, freeProductListener, showDivider, showPrice, showBadge)
        }
    }

    override fun onBindViewHolder(
        holder: HorizontalFreeCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val freeCategory = getItem(position)
            // Only the first payload is read, and it must be a String. The two cases match the
            // strings from FreeCategoryDiffCallback.getChangePayload, and any other string binds
            // nothing.
            when (payloads[0] as String) {
                "payload_product_select" -> holder.animateSelected(freeCategory)
                "payload_category_select" -> holder.updateBackground(
                    freeCategory,
                    showDivider,
                    showPrice,
                    showBadge
                )
            }
        } else {
            // An empty payload list, which is what a null change payload produces, goes through
            // the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalFreeCategoryViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_free_product_horizontal, parent, false)
        return HorizontalFreeCategoryViewHolder(v, enableSelection)
    }

    // Keeps only the selected products of each category, falling back to its default products
    fun submitFiltered(newList: List<FreeCategory>) {
        val freeCategories = arrayListOf<FreeCategory>()
        newList.forEach { category ->
            val clonedCategory = category.clone()
            // Example: products A (selected), B (defaultProduct 1) and C keep [A]. With none
            // selected they keep [B]. With neither, the list ends up empty, and a null product
            // list stays null.
            var freeProducts = clonedCategory.freeProducts?.filter { it.isProductSelected }
            if (freeProducts.isNullOrEmpty()) {
                freeProducts = clonedCategory.freeProducts?.filter { it.defaultProduct == 1 }
            }
            clonedCategory.freeProducts = freeProducts?.toMutableList()
            freeCategories.add(clonedCategory)
        }
        submitList(freeCategories)
    }
}
