/*
 * Gives the app one entry point for orders: history pages, a single order's details and delay
 * status, reorder checks, background re-sync, remembered last-order preferences and
 * tracking-screen records. Server-backed reads are anonymous NetworkDbBindingResource or
 * OrderDetailsCall objects. Their createCall hits OrderApiManager with the user id and OAuth token
 * from PreferenceManager, their storeApiResult writes through OrderDbManager, and their
 * resultLiveData serves what the database then holds. Local writes go through DbResource objects,
 * and tracking calls pass straight to OrderDbManager.
 */
package com.minetra.faasos.library.ordermgmt.managers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.OrderDetailsSyncWorkManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderPojo
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.tracking.TrackingInfo
import com.minetra.faasos.library.tracking.TrackingScreenEvent
import com.minetra.faasos.library.preferences.PreferenceManager

object OrderManager {

    /**
     * Fetches a page of the customer's order history and stores its orders; the stored orders are
     * served, newest first.
     */
    fun getOrderListing(
        currentPage: Int,
        limit: Int,
        toShowOnlyEatsureOrders: Boolean,
        isFromHome: Boolean
    ): LiveData<DataResponse<OrderMapper>> {
        return object : NetworkDbBindingResource<OrderList, OrderMapper>() {
            /**
             * The request gets both the page number and an offset of (currentPage - 1) * limit, so
             * page 3 with limit 10 asks for offset 20.
             */
            override fun createCall(): LiveData<DataResponse<OrderList>> = OrderApiManager.getOrderList(
                PreferenceManager.getUserPreference().userId, currentPage, (currentPage - 1) * limit, limit,
                UrlConstants.CLIENT_OS_VALUE, PreferenceManager.getOauthPreference().oauthToken, toShowOnlyEatsureOrders)

            /**
             * Takes no page or limit, so what is served is whatever the stored order list query
             * returns, not just this page.
             */
            override fun loadFromDb(): LiveData<OrderMapper> = OrderDbManager.getOrderList()

            override fun shouldRefreshData(data: OrderMapper?): Boolean = data == null

            override fun shouldAlwaysFetchData(): Boolean = true

            override fun storeApiResult(item: OrderList) {
                // Also stores each listed order's details, so later reads of a single order can
                // find them.
                OrderDbManager.storeOrderList(item)
            }
        }.resultLiveData
    }

    /**
     * Fetches the order's details and stores them; the stored order is served.
     */
    fun getOrderSummary(orderCrn: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        // The database side comes from OrderDetailsCall; only the request is supplied here.
        return object : OrderDetailsCall(orderCrn) {
            override fun createCall(): LiveData<DataResponse<OrderDetailsResponse>> = OrderApiManager.getOrderSummary(
                (orderCrn ?: 0).toLong(), UrlConstants.CLIENT_OS_VALUE, PreferenceManager.getOauthPreference().oauthToken)
        }.resultLiveData
    }

    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> = OrderDbManager.getOrderDetails(orderCrn)

    fun getOrderByStatusData(status: String): LiveData<OrderBrandMapper> = OrderDbManager.getOrderStatusData(status)

    /**
     * Fetches whether the order is delayed, stores it, and serves the stored order.
     */
    fun getOrderDelayStatus(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return object : NetworkDbBindingResource<OrderDelayStatus, OrderBrandMapper>() {
            override fun createCall(): LiveData<DataResponse<OrderDelayStatus>> = OrderApiManager.getOrderDelayStatus(
                orderCrn.toLong(), PreferenceManager.getOauthPreference().oauthToken, UrlConstants.CLIENT_OS_VALUE)

            /**
             * The delay reply is stored on its own, but what is served is the order's details row
             * for the crn.
             */
            override fun loadFromDb(): LiveData<OrderBrandMapper> = OrderDbManager.getOrderDetails(orderCrn)

            override fun shouldRefreshData(data: OrderBrandMapper?): Boolean = data == null

            override fun shouldAlwaysFetchData(): Boolean = true

            override fun storeApiResult(item: OrderDelayStatus) {
                OrderDbManager.addOrderDelayStatus(item)
            }
        }.resultLiveData
    }

    fun addOrderDelayStatus(orderCRN: Int, orderDelay: Int) {
        // Nothing is kept or returned, so callers get no signal when the write finishes.
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderDbManager.addOrderDelayStatus(OrderDelayStatus(orderCRN, orderDelay))
            }
        }
    }

    fun updateOrderStatus(orderStatus: String, orderCrn: Int) {
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderDbManager.updateOrderStatus(orderStatus, orderCrn)
            }
        }
    }

    /**
     * Fetches the order again in the background once the network is there.
     */
    fun syncAndUpdateOrder(context: Context, orderCrn: Int, updatePdtTime: Boolean) {
        // Runs only with a connected network; the worker gets the crn under "order_crn".
        val syncWork = OneTimeWorkRequest.Builder(OrderDetailsSyncWorkManager::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf("order_crn" to orderCrn))
            .build()
        // One unique name per order, e.g. "orderSync42"; REPLACE drops a still-pending sync for
        // the same crn, so repeated calls leave one queued job per order.
        WorkManager.getInstance(context).enqueueUniqueWork("orderSync$orderCrn", ExistingWorkPolicy.REPLACE, syncWork)
    }

    fun getReorderStatusForOrder(orderCrn: Int): LiveData<DataResponse<ReorderResponse>> {
        // A network-only resource: the reply is not stored and is served as apiResultLiveData.
        return object : NetworkResource<ReorderResponse>() {
            override fun createCall(): LiveData<DataResponse<ReorderResponse>> = OrderApiManager.getReorderStatus(
                ReorderPojo.ReorderRequestBody(PreferenceManager.getUserPreference().userId, orderCrn, StoreManager.getCurrentStoreId()),
                PreferenceManager.getUserPreference().userId, PreferenceManager.getOauthPreference().oauthToken, "10")
        }.apiResultLiveData
    }

    /**
     * Reordering itself belongs to CartManager.
     */
    fun reorder(cartBrands: List<CartBrand>) = CartManager.reorder(cartBrands)

    fun getLastOrderDetails(): OrderDetailsResponse? = OrderDbManager.getLatestOrderDetail()

    fun saveLastOrderDetails(orderCrn: Int, brandIds: String?, brandNames: String?) {
        // Three app preferences are written together; null brand ids or names are passed through
        // as they are.
        PreferenceManager.getAppPreference().apply {
            saveLastOrderCrn(orderCrn)
            saveLastOrderedBrandID(brandIds)
            saveLastOrderedBrandName(brandNames)
        }
    }

    fun feedbackDismissed(orderCrn: Long) {
        PreferenceManager.getAppPreference().saveDismissedOrderCrn(orderCrn)
    }

    fun getDismissedOrderCrn(): Long = PreferenceManager.getAppPreference().getDismissedOrderCrn()

    /**
     * A missing record reads as an empty one (crn 0).
     */
    fun getTrackingScreenEventData(crn: Int): TrackingScreenEvent =
        OrderDbManager.getTrackingScreenEventData(crn) ?: TrackingScreenEvent()

    /**
     * This and the remaining methods pass tracking reads and writes straight to OrderDbManager
     * with the same arguments.
     */
    fun getTrackingScreenEventLiveData(crn: Int): LiveData<TrackingScreenEvent> = OrderDbManager.getTrackingScreenEventLiveData(crn)

    fun clearTrackingScreenData(crn: Int) = OrderDbManager.clearTrackingScreenData(crn)

    fun insertTrackingEventData(trackingScreenEvent: TrackingScreenEvent) = OrderDbManager.insertTrackingEventData(trackingScreenEvent)

    fun updateTrackingScreenActiveTime(crn: Int, time: Int) = OrderDbManager.updateTrackingScreenActiveTime(crn, time)

    fun updateTrackingScreenPings(crn: Int, totalTrackingUniquePings: Int, latitude: Double, longitude: Double) =
        OrderDbManager.updateTrackingScreenPings(crn, totalTrackingUniquePings, latitude, longitude)

    fun insertTrackingInfo(trackingInfo: TrackingInfo) = OrderDbManager.insertTrackingInfo(trackingInfo)

    fun getTrackingInfor(crn: Int): LiveData<TrackingInfo> = OrderDbManager.getTrackingInfo(crn)

    fun getTrackingCount(crn: Int): LiveData<Int> = OrderDbManager.getTrackingCount(crn)

    fun updateRiderMovement(crn: Int) = OrderDbManager.updateRiderMovement(crn)

    fun updateTotalhops(crn: Int) = OrderDbManager.updateTotalHops(crn)

    fun updateCoordinateount(crn: Int) = OrderDbManager.updateCoordinateCount(crn)

    /**
     * Same argument order as OrderDbManager, which reorders them for the DAO.
     */
    fun updateTrackingInfo(totalHops: Int, crn: Int, riderCount: Int, coordCount: Int) =
        OrderDbManager.updateTrackingInfo(totalHops, crn, riderCount, coordCount)

    fun deleteTrackInfo(crn: Int) = OrderDbManager.deleteTrackInfo(crn)
}
