/*
 * Gives screens one entry to order feedback. Reads of stored status and tags pass to
 * OrderFeedbackDbManager, and the section pickers choose from an already loaded list by section
 * name. Fetching tags runs through a NetworkDbBindingResource that stores the server's sections
 * and serves the database copy. Submitting builds the request at once, posts it through a
 * NetworkResource and records the order as rated only after success.
 */
package com.minetra.faasos.library.orderfdbmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.orderfdbmgmt.api.UrlProvider
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.preferences.PreferenceManager

object OrderFeedbackManager {

    /**
     * Returns the db manager's LiveData unchanged.
     */
    fun getFeedBackStatusByCrn(orderCrn: Int): LiveData<Int> = OrderFeedbackDbManager.getFeedBackStatusByCrn(orderCrn)

    /**
     * Picks the first section whose name is exactly "Food", or null; the match is case-sensitive.
     */
    fun getOrderMealFeedback(orderFeedbackList: List<OrderFeedbackMapper>): OrderFeedbackMapper? =
        orderFeedbackList.firstOrNull { it.orderBrandFeedback?.name == "Food" }

    fun getOrderDeliveryFeedback(orderFeedbackList: List<OrderFeedbackMapper>): OrderFeedbackMapper? =
        orderFeedbackList.firstOrNull { it.orderBrandFeedback?.name == "Delivery" }

    /**
     * The sure promise section; an empty mapper when the order has none.
     */
    fun getOrderEatsureFeedback(orderFeedbackList: List<OrderFeedbackMapper>): OrderFeedbackMapper =
        orderFeedbackList.firstOrNull { it.orderBrandFeedback?.name == "sure_promise" } ?: OrderFeedbackMapper()

    /**
     * Passes the tag to the db manager as given, null included.
     */
    fun saveFeedbackSubCategory(orderFeedbackSubcategory: OrderFeedbackSubcategory?) {
        OrderFeedbackDbManager.saveFeedbackSubCategory(orderFeedbackSubcategory)
    }

    fun saveOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        OrderFeedbackDbManager.saveOrderBrandFeedback(orderBrandFeedback)
    }

    /**
     * The DbResource holding the write is created and not kept.
     */
    fun checkUncheckFeedbackStatus(orderCrn: Int?, isChecked: Boolean) {
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderFeedbackDbManager.unCheckOrCheckFeedbackStatus(orderCrn, isChecked)
            }
        }
    }

    /**
     * Fetches the order's feedback questions and tags, stores them against the stored order and
     * serves them from the database.
     */
    fun getOrderFeedbackTags(orderCrn: Int?, storeId: Int): LiveData<DataResponse<List<OrderFeedbackMapper>>> {
        // The server side is a list of sections; the database side yields sections paired with
        // their tags.
        return object : NetworkDbBindingResource<List<OrderBrandFeedback>, List<OrderFeedbackMapper>>() {
            override fun createCall(): LiveData<DataResponse<List<OrderBrandFeedback>>> =
                ServiceProvider.orderFeedbackService.getOrderFeedback(
                    UrlProvider.getOrderFeedbackUrl(orderCrn, storeId, PreferenceManager.getOauthPreference().oauthToken))

            /**
             * The database copy: the sections of this crn with their tags.
             */
            override fun loadFromDb(): LiveData<List<OrderFeedbackMapper>> = OrderFeedbackDbManager.getOrderFeedbackTags(orderCrn)

            /**
             * Asks for new data when the stored list is null or empty.
             */
            override fun shouldRefreshData(data: List<OrderFeedbackMapper>?): Boolean = data.isNullOrEmpty()

            override fun shouldAlwaysFetchData(): Boolean = true

            /**
             * Writes the server's sections for this crn through the db manager.
             */
            override fun storeApiResult(item: List<OrderBrandFeedback>) {
                OrderFeedbackDbManager.storeOrderFeedbackTags(orderCrn, item)
            }
        }.resultLiveData
    }

    /**
     * Sends each section's rating and comment with the tags picked under it; once the server
     * takes it, the order is stored as rated.
     */
    fun submitOrderFeedback(orderCrn: Int, orderFeedbackList: List<OrderFeedbackMapper>): LiveData<DataResponse<List<OrderFeedbackResponse>>> {
        // The request is built once, when submit is called, from the lists as they are at that
        // moment.
        val request = OrderFeedbackRequest().apply {
            this.orderCrn = orderCrn
            // Mappers without a section are dropped: three mappers with one null section send two
            // entries.
            feedback = orderFeedbackList.mapNotNull { mapper ->
                mapper.orderBrandFeedback?.apply {
                    // Only tags with selectedStatus 1 are sent, and a null tag list stays null.
                    // Because apply changes the caller's own section objects, they keep this
                    // filtered list afterwards.
                    subCategoryNameList = mapper.orderFeedbackSubcategoryList?.filter { it.selectedStatus == 1 }
                }
            }
        }
        return object : NetworkResource<List<OrderFeedbackResponse>>() {
            override fun createCall(): LiveData<DataResponse<List<OrderFeedbackResponse>>> =
                ServiceProvider.orderFeedbackService.submitOrderFeedback(
                    UrlProvider.getSubmitOrderFeedbackUrl(PreferenceManager.getOauthPreference().oauthToken), request)

            /**
             * Runs only after a successful call; the rated state is written through a DbResource.
             */
            override fun apiCallSuccess() {
                object : DbResource() {
                    override fun readOrWriteDb() {
                        OrderFeedbackDbManager.saveOrderFeedback(orderCrn)
                    }
                }
            }
        }.apiResultLiveData
    }
}
