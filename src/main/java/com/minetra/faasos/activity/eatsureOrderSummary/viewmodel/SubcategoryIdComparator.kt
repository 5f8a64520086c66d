/*
 * Orders feedback subcategories by subCategoryFeedbackId in descending order, because the
 * arguments to compareValues are swapped.
 */
package com.minetra.faasos.activity.eatsureOrderSummary.viewmodel

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class SubcategoryIdComparator : Comparator<OrderFeedbackSubcategory> {
    override fun compare(a: OrderFeedbackSubcategory, b: OrderFeedbackSubcategory): Int {
        return compareValues(b.subCategoryFeedbackId, a.subCategoryFeedbackId)
    }
}
