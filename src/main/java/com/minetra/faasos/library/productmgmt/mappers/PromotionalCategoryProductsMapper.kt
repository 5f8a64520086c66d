/*
 * Pairs a promotional category with its product and combo lists and some view state, and joins
 * them on demand: the getter copies categoryProducts and categoryCombo onto the category and
 * returns it.
 */
package com.minetra.faasos.library.productmgmt.mappers

import android.os.Parcelable

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory

/**
 * Promotional category that contains products and combos, promotional banner
 */
class PromotionalCategoryProductsMapper {
    constructor()
    constructor(loader: Boolean) {
        this.loader = loader
    }
   
    var category: PromotionalCategory? = null
    var categoryProducts: List<CategoryProduct>? = null
    var categoryCombo: List<CategoryCombo>? = null
    var categoryProductNCombos: MutableList<Any> = mutableListOf()
    var scrollState: Parcelable? = null
    var loader: Boolean? = null

    val categoryWithProductsNCombos: PromotionalCategory
        get() {
            if (category != null) {
                category!!.products = categoryProducts
                category!!.combos = categoryCombo
            }
            // Requires category to be set; with a null category the getter throws instead of
            // returning null.
            return category!!
        }
}
