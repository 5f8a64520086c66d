/*
 * Holds one category with its products and combos, each nullable and starting null.
 * categoryProductNCombos is typed Any, so it can take both CategoryProduct and CategoryCombo
 * items.
 */
package com.minetra.faasos.library.productmgmt.mappers

import android.os.Parcelable
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

class CategoryProductsMapper {
    var category: Category? = null
    var categoryProducts: MutableList<CategoryProduct>? = null
    var categoryCombo: MutableList<CategoryCombo>? = null
    /**
     * Unlike the other lists, this one starts empty and is never null, so items can be added
     * without a null check.
     */
    var categoryProductNCombos: MutableList<Any> = mutableListOf()
    var scrollState: Parcelable? = null
}
