/*
 * Callback contract for a chosen feedback subcategory with its position, and for a changed count.
 */
package com.minetra.faasos.activity.eatsurefeedback.listener

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

interface FeedbackOptionListener {
    fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory, position: Int)
    fun onCountChanged(count: Int)
}
