/*
 * Acts as a thin view model for the order summary screen, passing feedback, driver and sync calls
 * to OrderFeedbackManager, OrderTrackManager and OrderManager. It also does some local work: it
 * sorts subcategories, picks a driver from the order's brands and counts ordered items. It keeps
 * no state of its own; only checkUncheckFeedback runs inside viewModelScope.
 */
package com.minetra.faasos.activity.eatsureOrderSummary.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import kotlinx.coroutines.launch

class EatsureOrderSummaryViewModel : ViewModel() {

    fun getEatsureFeedback(orderFeedbackList: List<OrderFeedbackMapper>): OrderFeedbackMapper {
        return OrderFeedbackManager.getOrderEatsureFeedback(orderFeedbackList)
    }

    fun getFeedbackTags(
        feedbackId: Int?,
        subcategoryId: Int?
    ): LiveData<DataResponse<List<OrderFeedbackMapper>>> {
        // A null subcategoryId is sent as 0, while feedbackId is passed on as it is.
        return OrderFeedbackManager.getOrderFeedbackTags(
            feedbackId, subcategoryId ?: 0
        )
    }

    fun checkUncheckFeedback(feedbackId: Int?, status: Boolean) {
        // The call is fire-and-forget and gets cancelled once the ViewModel is cleared, and
        // callers get no result.
        viewModelScope.launch {
            OrderFeedbackManager.checkUncheckFeedbackStatus(feedbackId, status)
        }
    }

    fun sortSubcategories(list: MutableList<OrderFeedbackSubcategory>): MutableList<OrderFeedbackSubcategory> {
        // The list is sorted in place and the same instance is returned; lists of zero or one item
        // are left as they are.
        if (list.size > 1) {
            val sortForSubId = SubcategoryIdComparator()
            list.sortWith(sortForSubId)
        }
        return list
    }

    fun getOrderDriverDetail(orderId: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderTrackManager.getOrderSummaryDriverDetail(orderId)
    }
    // in case if there is multiple parent order crn we have to show driver details in that case
    // we can't directly take driver at index 0.

    fun getDriver(orderBrands: List<OrderBrand>, parentOrderCrn: Int): OrderDriver? {
        var driver: OrderDriver? = null
        if (parentOrderCrn > 0) {
            // The loop does not stop at the first match, so the last brand with this CRN wins;
            // with brands [crn 5 driverA, crn 5 driverB], the result is driverB, and with no match
            // it is null.
            for (orderBrand in orderBrands) {
                if (orderBrand.parentOrderCrn == parentOrderCrn)
                    driver = orderBrand.driver
            }
            println("Data of driver:$driver")
            return driver
        } else {
            // Without a parent CRN, the first brand with a non-null driver is returned, or null if
            // no brand has one.
            orderBrands.indices.forEach { index ->
                if (orderBrands[index].driver != null) {
                    driver = orderBrands[index].driver
                    return driver
                }
            }
            return driver
        }


    }

    fun syncOrder(context: Context, orderId: Int) {
        OrderManager.syncAndUpdateOrder(context,orderId,true)
    }


    fun countOrderItems(orderSummary: OrderDetailsResponse): Int {
        var itemCount = 0

        // Counts set products in every combo plus plain products, per brand; a brand with combos
        // of 3 and 1 set products and 2 products gives 6, and null orderProducts adds 0.
        orderSummary.orderBrands.indices.forEach { i ->
            orderSummary.orderBrands[i].orderCombo.forEach { orderCombo ->
                val setProductsList = orderCombo.orderSetProducts
                itemCount += setProductsList.size
            }
            val productsList = orderSummary.orderBrands[i].orderProducts
            itemCount += productsList?.size ?: 0
        }

        return itemCount
    }
}
