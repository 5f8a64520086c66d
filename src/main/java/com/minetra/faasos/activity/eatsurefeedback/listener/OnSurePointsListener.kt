/*
 * Callbacks from the feedback view holders: a subcategory row tapped, a 0 or 1 points change,
 * submitted text.
 */
package com.minetra.faasos.activity.eatsurefeedback.listener

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

interface OnSurePointsListener {
    fun onSubcategoryClicked(subcategory: OrderFeedbackSubcategory)
    fun onPointsChanged(count: Int)
    fun onOthersTextSubmitted(text: String)
}
