/*
 * Tells ListAdapter whether a free category row changed and how, judging products only by the
 * first one in each category. getChangePayload picks a string that FreeCategoryAdapter turns into
 * a partial bind.
 */
package com.minetra.faasos.activity.freeproduct.adapter

import androidx.recyclerview.widget.DiffUtil
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

class FreeCategoryDiffCallback : DiffUtil.ItemCallback<FreeCategory>() {
    override fun areContentsTheSame(oldItem: FreeCategory, newItem: FreeCategory): Boolean {
        // A null or empty product list on either side always counts as changed. getChangePayload
        // then returns null, which forces a full bind.
        if (oldItem.freeProducts.isNullOrEmpty())
            return false
        if (newItem.freeProducts.isNullOrEmpty())
            return false
        val oldItemProduct = oldItem.freeProducts!![0]
        val newItemProduct = newItem.freeProducts!![0]
        // The last clause fails only when the first product goes from unselected to selected. A
        // change from selected to unselected is not caught by it.
        return oldItem == newItem && oldItemProduct.productId == newItemProduct.productId
                && !(!oldItemProduct.isProductSelected && newItemProduct.isProductSelected)
    }

    override fun areItemsTheSame(oldItem: FreeCategory, newItem: FreeCategory): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun getChangePayload(oldItem: FreeCategory, newItem: FreeCategory): Any? {
        if (oldItem.freeProducts.isNullOrEmpty())
            return null
        if (newItem.freeProducts.isNullOrEmpty())
            return null

        val oldItemProduct = oldItem.freeProducts!![0]
        val newItemProduct = newItem.freeProducts!![0]
        // A product change wins over a category selection change when both happen at once.
        return if (oldItemProduct.productId != newItemProduct.productId ||
            (!oldItemProduct.isProductSelected && newItemProduct.isProductSelected)) {
            "payload_product_select"
        } else if (oldItem.isCategorySelected != newItem.isCategorySelected) {
            "payload_category_select"
        } else {
            null
        }
    }
}
