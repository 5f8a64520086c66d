package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/**
 * Callbacks for category product/combo interactions.
 */
interface CategoryListener {
    /** Called when a category product is clicked. */
    fun onCategoryProductClicked(
        categoryProduct: CategoryProduct,
        categoryName: String,
        position: Int
    )

    /** Called when a category combo is clicked. */
    fun onCategoryComboClicked(
        categoryCombo: CategoryCombo,
        categoryName: String,
        position: Int
    )
}
