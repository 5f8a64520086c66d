/*
 * Wraps OrderFeedbackManager calls for the delivery step of order feedback. It picks the delivery
 * entry from a list of mappers, saves a chosen subcategory or brand feedback, and logs a bad
 * rating through SavorEventManager. It keeps no state of its own, so these calls may come in any
 * order.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.viewmodel

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class DeliveryFeedbackViewModel : ViewModel() {

    fun fetchDeliveryFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>) : OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderDeliveryFeedback(orderFeedbackListMapper)
    }

    // Orders subcategories by feedback id, highest first
    private class DeliverySubcategoryComparator: Comparator<OrderFeedbackSubcategory> {
        /**
         * The arguments are swapped so larger ids sort first, and compareValues ranks null below
         * any value, so null ids go last; for example, ids 2, null, 5 become 5, 2, null.
         */
        override fun compare(o1: OrderFeedbackSubcategory, o2: OrderFeedbackSubcategory): Int = compareValues(o2?.subCategoryFeedbackId,o1?.subCategoryFeedbackId)
    }

    fun sortSubcategories(orderFeedbackSubcategoryList : MutableList<OrderFeedbackSubcategory>) : List<OrderFeedbackSubcategory> {
        // Sorts the caller's list in place and returns that same list rather than a copy.
        if (orderFeedbackSubcategoryList.size > 1) orderFeedbackSubcategoryList.sortWith(DeliverySubcategoryComparator())
        return orderFeedbackSubcategoryList
    }

    fun saveSubcategory(orderFeedbackSubcategory : OrderFeedbackSubcategory?) {
        OrderFeedbackManager.saveFeedbackSubCategory(orderFeedbackSubcategory)
    }

    fun saveBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        OrderFeedbackManager.saveOrderBrandFeedback(orderBrandFeedback)
    }

    fun trackBadRating(options: String) {
        // The label tags the event as a delivery rating; the meal view model sends a food label
        // instead.
        SavorEventManager.trackFoodRating(options, "BAD DELIVERY RATING ")
    }
}
