/*
 * Backs the order feedback screen with the order summary, the feedback sections and the stored
 * feedback status, and sends the submission. getOrderDetails and getOrderFeedbackTags keep the
 * LiveData they return. submitOrderFeedback sends the sections' latest data, and
 * trackFeedbackSubmit counts the order's brands from the kept order details. Both lookups must
 * have run and loaded, or empty values are used. submitOrderFeedback also records its source,
 * order and path for trackFeedbackSubmit, so submit must come before tracking. Tag clicks flip
 * entries of the list handed in through setSubcategoryList.
 */
package com.minetra.faasos.activity.eatsurefeedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackDbManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper

/**
 * Feedback screen data: the order, its feedback sections (kept so that submit sends what the
 * screen rated) and the picked sure promise tags.
 */
class FeedbackViewModel : ViewModel() {

    /**
     * Kept from getOrderDetails; its current value supplies the brand count when the submit is
     * tracked.
     */
    private var orderDetails: LiveData<DataResponse<OrderBrandMapper>>? = null
    /**
     * Kept from getOrderFeedbackTags; submitOrderFeedback sends its current data, or an empty list
     * when nothing has loaded yet.
     */
    private var orderFeedbackTags: LiveData<DataResponse<List<OrderFeedbackMapper>>>? = null
    private var subcategoryList: MutableList<OrderFeedbackSubcategory> = mutableListOf()
    /**
     * Source, order number and deep-link path of the last submit, read by trackFeedbackSubmit; it
     * holds defaults until submitOrderFeedback sets it.
     */
    private var submission = Triple("", 0, "")

    fun getOrderDetails(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> =
        OrderManager.getOrderSummary(orderCrn).also { orderDetails = it }

    /**
     * A missing store id is sent as 0.
     */
    fun getOrderFeedbackTags(orderCrn: Int, storeId: Int?): LiveData<DataResponse<List<OrderFeedbackMapper>>> =
        OrderFeedbackManager.getOrderFeedbackTags(orderCrn, storeId ?: 0).also { orderFeedbackTags = it }

    fun getOrderFeedbackStatus(orderCrn: Int): LiveData<OrderFeedbackEntity> =
        OrderFeedbackDbManager.getOrderFeedbackStatus(orderCrn)

    fun getSurePromiseMapper(list: List<OrderFeedbackMapper>): OrderFeedbackMapper =
        OrderFeedbackManager.getOrderEatsureFeedback(list)

    fun getDeliveryFeedbackMapper(list: List<OrderFeedbackMapper>): OrderFeedbackMapper? =
        OrderFeedbackManager.getOrderDeliveryFeedback(list)

    fun setSubcategoryList(list: MutableList<OrderFeedbackSubcategory>) {
        subcategoryList = list
    }

    /**
     * A click on a sure promise tag: the tag kept under its id is flipped between picked (1) and
     * not picked (0) and stored.
     */
    fun updateSubcategory(subcategory: OrderFeedbackSubcategory) {
        // A tag with no match by id in the kept list is flipped and saved on its own, so a click
        // still works before setSubcategoryList is called.
        val item = subcategoryList.firstOrNull { it.subCategoryFeedbackId == subcategory.subCategoryFeedbackId } ?: subcategory
        // 1 becomes 0, and any other value, including 0, becomes 1.
        item.selectedStatus = if (item.selectedStatus == 1) 0 else 1
        OrderFeedbackManager.saveFeedbackSubCategory(item)
    }

    fun updateOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        OrderFeedbackManager.saveOrderBrandFeedback(orderBrandFeedback)
    }

    /**
     * Sends the sections last loaded for the order, each with its rating, comment and picked tags;
     * the source and path are kept for the ORDER FEEDBACK event of this submission.
     */
    fun submitOrderFeedback(source: String, orderCrn: Int, screenDeepLinkPath: String): LiveData<DataResponse<List<OrderFeedbackResponse>>> {
        submission = Triple(source, orderCrn, screenDeepLinkPath)
        return OrderFeedbackManager.submitOrderFeedback(orderCrn, orderFeedbackTags?.value?.data ?: emptyList())
    }

    fun trackFeedbackSubmit(feedbackList: List<OrderFeedbackMapper>) {
        // A missing delivery section or rating counts as 0. The event's flag is true for a rating
        // of 4 or more, so 4 gives true and 3 gives false.
        val deliveryRating = OrderFeedbackManager.getOrderDeliveryFeedback(feedbackList)?.orderBrandFeedback?.rating ?: 0
        // The ratings and brand count are sent as strings, and the order number is the one saved
        // at submit.
        SavorEventManager.trackOrderFeedback(
            submission.first,
            deliveryRating >= 4,
            (OrderFeedbackManager.getOrderMealFeedback(feedbackList)?.orderBrandFeedback?.rating ?: 0).toString(),
            (orderDetails?.value?.data?.orderBrands?.size ?: 0).toString(),
            deliveryRating.toString(),
            submission.third,
            submission.second.toString()
        )
    }

    fun trackFeedbackScreen(source: String, orderCrn: Int, screenDeepLinkPath: String) {
        SavorEventManager.trackFeedbackScreenViewed(source, orderCrn.toString(), screenDeepLinkPath)
    }

    fun trackUvPointsSubmit(uvPoints: String) {
        SavorEventManager.trackUVFeedback(uvPoints)
    }

    fun trackInAppReviewError(errorMessage: String, errorDescription: String) {
        SavorEventManager.trackPlayFeedbackFailure(errorMessage, errorDescription)
    }

    fun trackInAppReviewSuccess() {
        SavorEventManager.trackPlayFeedbackSuccess()
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }
}
