/*
 * Builds and updates order feedback rows in the feedback database and passes LiveData reads
 * straight through to OrderFeedbackDao. storeOrderFeedbackTags clears both feedback tables, then
 * inserts rows from a supplied list: one per brand, one for a promise entry and one for delivery,
 * each with its subcategory tags. Other methods record ratings and the checked state of an order's
 * feedback. Every method is @Synchronized on this object, so calls from different threads run one
 * at a time. The two save methods do their writes inside an anonymous DbResource's readOrWriteDb.
 */
package com.minetra.faasos.library.orderfdbmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

object OrderFeedbackDbManager {

    /**
     * Deletes every subcategory row whose parent_order_id equals orderId; saveOrderBrandFeedback
     * calls it after a rating above 3.
     */
    @Synchronized
    internal fun deselectFeedbackSubCategory(orderId: Int) {
        OrderFeedbackDatabase.getInstance().orderFeedbackDao().deselectFeedbackSubCategory(orderId)
    }

    @Synchronized
    fun getFeedBackStatusByCrn(orderCrn: Int): LiveData<Int> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getFeedBackStatusByCrn(orderCrn)
    }

    @Synchronized
    fun getOrderBrandFeedbackDetail(orderId: Int?): LiveData<OrderBrandFeedback> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderBrandFeedback(orderId)
    }

    @Synchronized
    fun getOrderBrandFeedbackTags(orderId: Int?): LiveData<List<OrderFeedbackSubcategory>> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderBrandFeedbackTags(orderId)
    }

    @Synchronized
    fun getOrderFeedbackStatus(orderCrn: Int?): LiveData<OrderFeedbackEntity> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderFeedback(orderCrn)
    }

    @Synchronized
    fun getOrderFeedbackTags(orderCrn: Int?): LiveData<List<OrderFeedbackMapper>> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderFeedbackTags(orderCrn)
    }

    @Synchronized
    fun saveFeedbackSubCategory(orderFeedbackSubCategory: OrderFeedbackSubcategory?) {
        object : DbResource() {
            override fun readOrWriteDb() {
                if (orderFeedbackSubCategory != null) {
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .updateOrderFeedbackSubCategory(orderFeedbackSubCategory)
                }
            }
        }
    }

    @Synchronized
    fun saveOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        object : DbResource() {
            override fun readOrWriteDb() {
                if (orderBrandFeedback != null) {
                    // The rating sets the status: 0 gives feedbackStatus 2 and any other value
                    // gives 1. A null feedback or a null rating skips the save entirely.
                    if (orderBrandFeedback.rating != null) {
                        if (orderBrandFeedback.rating == 0) {
                            orderBrandFeedback.feedbackStatus = 2
                        } else {
                            orderBrandFeedback.feedbackStatus = 1
                        }

                        // For example, a rating of 4 on a brand named "Food" clears the comment,
                        // while a rating of 3, or a rating of 5 on "sure_promise", keeps it.
                        if (orderBrandFeedback.rating != null && orderBrandFeedback.rating!! > 3 && orderBrandFeedback.name != "sure_promise") {
                            orderBrandFeedback.comment = ""
                        }

                        OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                            .addOrderBrandFeedback(orderBrandFeedback)

                        // After the save, the same rule (rating above 3 and name not
                        // "sure_promise") deletes the tag rows under this brand's orderId, so a
                        // rating of 4 leaves no tags.
                        if (orderBrandFeedback.rating != null && orderBrandFeedback.rating!! > 3 && orderBrandFeedback.name != "sure_promise") {
                            deselectFeedbackSubCategory(orderBrandFeedback.orderId)
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    fun saveOrderFeedback(orderCrn: Int?) {
        val orderFeedback = OrderFeedbackEntity()
        // The !! throws when orderCrn is null, and the REPLACE insert overwrites an existing row
        // that has the same key.
        orderFeedback.orderCrnDbId = orderCrn!!
        orderFeedback.feedbackStatus = 1
        OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedback)
    }

    @Synchronized
    fun storeOrderFeedbackTags(
        orderCrn: Int?,
        orderBrandFeedbackList: List<OrderBrandFeedback>?
    ) {
        // Reads the order's brands on the calling thread; if there is no such order, the method
        // returns before touching the feedback tables.
        val orderDetail = OrderDatabase.instance.orderDao().getOrderBrands(orderCrn)
        orderDetail ?: return
        val brandList = orderDetail.orderDetails.orderBrands

        // Brands with eliteStatus 1 get no feedback row.
        val brandListNew = brandList.filter { it.eliteStatus != 1 }
        // A null or empty feedback list leaves both tables untouched.
        if (!orderBrandFeedbackList.isNullOrEmpty()) {
            OrderFeedbackDatabase.getInstance().orderFeedbackDao().apply {
                clearOrderBrandFeedback()
                clearFeedbackSubCategory()
            }

            // Only the entry named "Food" serves as the template for every brand; without it, the
            // loop inserts nothing.
            val orderBrandFeedback = orderBrandFeedbackList.firstOrNull { it.name == "Food" }
            val size = brandListNew.size ?: 0
            for (i in 0 until size) {
                if (orderBrandFeedback == null) continue
                orderBrandFeedback.orderParentId = orderDetail.orderDetails.parentOrderId
                orderBrandFeedback.orderCrn = orderDetail.orderDetails.orderCrn
                // The id adds the brand id to the order id, so orderId 5000 and brandId 12 give
                // 5012, which then becomes the parentOrderId of each tag.
                orderBrandFeedback.orderId = (brandListNew[i].orderId + brandListNew[i].brandId)
                orderBrandFeedback.brandName = brandListNew[i].brandName
                orderBrandFeedback.brandImage = brandListNew[i].brandLogo
                orderBrandFeedback.orderDescription = brandListNew[i].orderProductDetail ?: ""
                // The same template object and its subcategory objects are changed and inserted
                // again for each brand, and each pass overwrites their parentOrderId. The !!
                // throws if the Food entry has no subcategory list.
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .apply {
                        addOrderBrandFeedback(orderBrandFeedback)
                        orderBrandFeedback.subCategoryNameList!!.forEach { orderFeedbackSubcategory ->
                            orderFeedbackSubcategory.apply {
                                parentOrderId = orderBrandFeedback.orderId
                                addOrderFeedbackSubcategory(orderFeedbackSubcategory)
                            }
                        }
                    }
            }

            val orderBrandSureFeedback =
                orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" }

            // If a "uv_sure" entry exists, it gets a fixed-id row with its tags typed
            // "uv_sure_type". Otherwise a "sure_promise" row is built, and it takes its question
            // and tags from a "sure_promise" entry if one is present.
            if (orderBrandSureFeedback != null) {
                val orderFeedback = OrderFeedbackEntity()
                OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedback)
                val orderBrandSureTags = OrderBrandFeedback().apply {
                    brandName = "uv_sure"
                    name = "uv_sure"
                    // This fixed id is also set as the parentOrderId of every uv_sure tag, which
                    // links those tags to this row.
                    orderId = 2000000000
                    this.orderCrn = orderDetail.orderDetails.orderCrn
                    question = orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" }?.question
                }
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderBrandFeedback(orderBrandSureTags)


                orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" }?.apply {
                    for (orderFeedbackSubcategory in subCategoryNameList!!) {
                        orderFeedbackSubcategory.feedbackType =
                            "uv_sure_type"
                        orderFeedbackSubcategory.parentOrderId = orderBrandSureTags.orderId
                        OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                            .addOrderFeedbackSubcategory(orderFeedbackSubcategory)
                    }
                }
            } else {
                val orderFeedback = OrderFeedbackEntity()
                OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedback)
                val orderBrandSureFeedback = OrderBrandFeedback().apply {
                    brandName = "Sure Promise"
                    name = "sure_promise"
                    orderId = 200000123
                    this.orderCrn = orderDetail.orderDetails.orderCrn
                    question = orderBrandFeedbackList.firstOrNull { it.name == "sure_promise" }?.question
                }
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderBrandFeedback(orderBrandSureFeedback)
                orderBrandFeedbackList.firstOrNull { it.name == "sure_promise" }?.apply {
                    for (i in subCategoryNameList!!.indices) {
                        val orderFeedbackSubCategory = subCategoryNameList!![i]
                        orderFeedbackSubCategory.feedbackType =
                            "sure_promise"
                        orderFeedbackSubCategory.parentOrderId = orderBrandSureFeedback.orderId
                        OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                            .addOrderFeedbackSubcategory(orderFeedbackSubCategory)
                    }
                }
            }

            // The delivery row below uses the passed orderCrn as its id; the !! there throws if
            // orderCrn is null.
            val orderFeedback = OrderFeedbackEntity()
            orderFeedback.orderCrnDbId = orderDetail.orderDetails.orderCrn

            OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedback)
            val orderBrandDeliveryFeedback = OrderBrandFeedback().apply {
                brandName = "Delivery Feedback"
                name = "Delivery"
                orderId = orderCrn!!
                this.orderCrn = orderDetail.orderDetails.orderCrn
                question = orderBrandFeedbackList.firstOrNull { it.name == "Delivery" }
                    ?.question
            }
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderBrandFeedback(orderBrandDeliveryFeedback)

            // Delivery tags keep their own feedbackType and only get the delivery row as their
            // parent.
            orderBrandFeedbackList.firstOrNull { it.name == "Delivery" }?.apply {
                for (i in subCategoryNameList!!.indices) {
                    val orderFeedbackSubCategory = subCategoryNameList!![i]
                    orderFeedbackSubCategory.parentOrderId = orderBrandDeliveryFeedback.orderId
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderFeedbackSubcategory(orderFeedbackSubCategory)
                }
            }
        }
    }

    @Synchronized
    fun unCheckOrCheckFeedbackStatus(orderCrn: Int?, isChecked: Boolean) {
        if (isChecked) {
            val orderFeedbackEntity = OrderFeedbackEntity()
            orderFeedbackEntity.orderCrnDbId = orderCrn!!
            orderFeedbackEntity.feedbackStatus = 1
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderFeedback(orderFeedbackEntity)

        } else {
            val orderFeedbackEntity = OrderFeedbackEntity()
            orderFeedbackEntity.orderCrnDbId = orderCrn!!
            orderFeedbackEntity.feedbackStatus = 2
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderFeedback(orderFeedbackEntity)
        }
    }
}
