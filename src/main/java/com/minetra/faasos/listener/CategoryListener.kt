/*
 * Declares three abstract category callbacks.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.Category

interface CategoryListener {
    fun onCategorySelected(category: Category, value: String)
    /**
     * categories is List<Any>, so implementers must check element types before use.
     */
    fun onItemsFiltered(filter: String, categories: List<Any>, current: Int, below: Int)
    fun onCategoryRemoved(category: Category)
}
