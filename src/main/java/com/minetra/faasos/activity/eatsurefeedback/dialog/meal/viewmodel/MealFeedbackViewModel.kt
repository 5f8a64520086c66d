/*
 * Wraps OrderFeedbackManager calls for the meal step of order feedback, like the delivery view
 * model but reading the meal entry and tagging ratings as food. It picks the meal mapper from a
 * list, saves a chosen subcategory or brand feedback, sorts subcategories and logs a bad rating.
 * It holds no state.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.meal.viewmodel

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class MealFeedbackViewModel : ViewModel() {

    fun fetchMealFeedback(orderFoodListMapper: List<OrderFeedbackMapper>) : OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderMealFeedback(orderFoodListMapper)
    }

    // Orders subcategories by feedback id, highest first
    private class MealSubcategoryComparator: Comparator<OrderFeedbackSubcategory> {
        /**
         * The swapped arguments put larger ids first and nulls last; for example, ids 3, 7, null
         * become 7, 3, null.
         */
        override fun compare(o1: OrderFeedbackSubcategory, o2: OrderFeedbackSubcategory): Int = compareValues(o2?.subCategoryFeedbackId,o1?.subCategoryFeedbackId)
    }

    fun sortSubcategories(orderFeedbackSubcategoryList : MutableList<OrderFeedbackSubcategory>) : List<OrderFeedbackSubcategory> {
        // Lists of zero or one item come back untouched. Longer ones are reordered in place, so
        // the caller's list changes too.
        if (orderFeedbackSubcategoryList.size > 1) orderFeedbackSubcategoryList.sortWith(MealSubcategoryComparator())
        return orderFeedbackSubcategoryList
    }

    fun saveSubcategory(orderFeedbackSubcategory : OrderFeedbackSubcategory?) {
        OrderFeedbackManager.saveFeedbackSubCategory(orderFeedbackSubcategory)
    }

    fun saveBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        OrderFeedbackManager.saveOrderBrandFeedback(orderBrandFeedback)
    }

    fun trackBadRating(options: String) {
        SavorEventManager.trackFoodRating(options, "BAD FOOD RATING")
    }
}
