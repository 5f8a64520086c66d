/*
 * Diffs rows of the sectioned free list by item type, matching category rows by categoryId and
 * product rows by productId.
 */
package com.minetra.faasos.activity.freeproduct.adapter

import androidx.recyclerview.widget.DiffUtil

class FreeItemDiffCallback : DiffUtil.ItemCallback<FreeItemModel>() {
    override fun areContentsTheSame(oldItem: FreeItemModel, newItem: FreeItemModel): Boolean {

        if (oldItem.itemType == 1 && oldItem.freeCategory != null &&
            oldItem.freeCategory == newItem.freeCategory
        ) {
            return true
        }

        if (oldItem.itemType == 2 && oldItem.freeProduct != null &&
            oldItem.freeProduct == newItem.freeProduct
        ) {
            return true
        }
        // Rows whose category or product is null are always reported as changed.
        return false
    }

    override fun areItemsTheSame(oldItem: FreeItemModel, newItem: FreeItemModel): Boolean {

        if (oldItem.itemType == newItem.itemType) {
            if (oldItem.itemType == 1
                && oldItem.freeCategory?.categoryId == newItem.freeCategory?.categoryId
            ) {
                return true
            }
            if (oldItem.itemType == 2
                && oldItem.freeProduct?.productId == newItem.freeProduct?.productId
            ) {
                return true
            }
        }
        // Type 3 rows never match here, so DiffUtil treats them as removed and reinserted on every
        // submitted list.
        return false
    }
}
