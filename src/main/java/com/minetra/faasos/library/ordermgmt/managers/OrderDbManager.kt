/*
 * Wraps the order and tracking DAOs of OrderDatabase so managers read and write orders, their
 * brands and tracking records in one place. Reads come back as LiveData or plain nullable rows.
 * Writes first stamp child rows with the order's crn or brand id so they can be found again by
 * that key. storeOrderList feeds each listed order through storeOrderDetails, and the
 * server-backed calls in this package pass each API reply to these store methods, while tracking
 * methods pass straight through to the tracking DAO keyed by crn.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.tracking.TrackingInfo
import com.minetra.faasos.library.tracking.TrackingScreenEvent

object OrderDbManager {

    /**
     * A getter, so the DAO is fetched from OrderDatabase.instance on every access rather than held
     * in a field.
     */
    private val orderDao get() = OrderDatabase.instance.orderDao()

    private val trackingDao get() = OrderDatabase.instance.trackingDao()

    /**
     * A null crn reads as 0, which matches no stored order.
     */
    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> = orderDao.getOrderDetails(orderCrn ?: 0)

    fun getOrderList(): LiveData<OrderMapper> = orderDao.getOrderList()

    fun getOrderStatusData(status: String): LiveData<OrderBrandMapper> = orderDao.getOrderStatusData(status)

    fun getLatestOrderDetail(): OrderDetailsResponse? = orderDao.getLatestOrderDetail()

    fun getMultirunOrder(multirunOrderCrn: String): LiveData<MultirunOrderData> = orderDao.getMultirunOrder(multirunOrderCrn)

    fun getTrackingPageDetail(): LiveData<OrderTrackingDetail> = orderDao.getTrackingPageDetail()

    fun storeTrackingPageDetail(trackingDetail: OrderTrackingDetail) {
        orderDao.addTrackingPageDetail(trackingDetail)
    }

    fun storeOrderList(orderList: OrderList) {
        orderDao.addOrder(orderList)
        // The list row is written first, then each order is stored in full through
        // storeOrderDetails.
        orderList.orders.forEach { storeOrderDetails(it) }
    }

    /**
     * Writes the order and, keyed by its crn, its brands with their products and combos, free
     * products, split payments and refunds.
     */
    fun storeOrderDetails(orderDetails: OrderDetailsResponse) {
        val crn = orderDetails.orderCrn
        orderDao.addOrderDetails(orderDetails)
        orderDetails.orderBrands.forEach { brand ->
            brand.crn = crn
            brand.orderProducts.forEach {
                // Products and combos are tied to their brand by the brand's orderId as a string,
                // not by crn.
                it.parentOrderBrandId = brand.orderId.toString()
                // For products a missing brand name or currency symbol is stored as an empty
                // string.
                it.parentOrderBrandName = brand.brandName ?: ""
                // Row ids join brand orderId and item id, so brand 12 with product 7 gives "12_7"
                // and the same product under two brands stays two rows.
                it.orderProductDbId = "${brand.orderId}_${it.productId}"
                it.currencySymbol = orderDetails.currencySymbol ?: ""
            }
            brand.orderCombo.forEach {
                it.parentOrderBrandId = brand.orderId.toString()
                // Unlike products, combos keep a null brand name as null.
                it.parentOrderBrandName = brand.brandName
                it.orderComboDbId = "${brand.orderId}_${it.id}"
                it.currencySymbol = orderDetails.currencySymbol ?: ""
            }
            // Products and combos are written per brand, before any brand rows are written.
            orderDao.addOrderProducts(brand.orderProducts)
            orderDao.addOrderCombos(brand.orderCombo)
        }
        // All brands go in one write after the loop has set the crn on each.
        orderDao.addOrderBrands(orderDetails.orderBrands)
        // When there are no free products, nothing is written for them.
        orderDetails.orderFreeProducts?.let { freeProducts ->
            freeProducts.forEach { it.orderCrn = crn }
            orderDao.addFreeOrderProducts(freeProducts)
        }
        orderDetails.splitPayments.forEach { it.orderCrn = crn }
        // Split payments are written even when the list is empty.
        orderDao.addSplitPayments(orderDetails.splitPayments)
        orderDetails.orderRefundDetails?.let { refund ->
            refund.orderCrn = crn
            refund.orderRefundList.forEachIndexed { index, item ->
                item.id = index
                item.orderCrn = crn
            }
            // Refund items take their list index as id (0, 1, 2...), so old rows for this crn are
            // removed first; otherwise a reply with 2 refunds after one with 3 would leave item 2
            // behind.
            orderDao.deleteOrderRefundList(crn)
            orderDao.addOrderRefundDetails(refund)
            orderDao.addOrderRefundList(refund.orderRefundList)
        }
    }

    fun storeOrderTrackingFrontData(orderCrn: String, trackingFrontData: OrderTrackingFrontData) {
        // Sections are tagged with the crn as a string; a null section list is skipped.
        trackingFrontData.datum?.let { sections ->
            sections.forEach { it.orderCrn = orderCrn }
            orderDao.addOrderTrackFrontData(sections)
        }
        // Multirun legs are tagged and written the same way, independently of the sections.
        trackingFrontData.multirunOrderList?.let { legs ->
            legs.forEach { it.orderCrn = orderCrn }
            orderDao.addMultiRunOrderTrackFrontData(legs)
        }
    }

    fun addOrderDelayStatus(orderDelayStatus: OrderDelayStatus) {
        orderDao.addOrderDelayStatus(orderDelayStatus)
    }

    /**
     * The order and its brand rows take the same status.
     */
    fun updateOrderStatus(orderStatus: String, orderCrn: Int) {
        orderDao.updateOrderStatus(orderStatus, orderCrn)
        orderDao.updateOrderBrandStatus(orderStatus, orderCrn)
    }

    /**
     * Returns null when no event row exists for the crn; OrderManager turns that into an empty
     * event.
     */
    fun getTrackingScreenEventData(crn: Int): TrackingScreenEvent? = trackingDao.getTrackingScreenEventData(crn)

    fun getTrackingScreenEventLiveData(crn: Int): LiveData<TrackingScreenEvent> = trackingDao.getTrackingScreenEventLiveData(crn)

    fun clearTrackingScreenData(crn: Int) = trackingDao.deleteTrackingScreenEventData(crn)

    fun insertTrackingEventData(trackingScreenEvent: TrackingScreenEvent) = trackingDao.insertTrackingEventData(trackingScreenEvent)

    fun updateTrackingScreenActiveTime(crn: Int, time: Int) = trackingDao.updateTrackingScreenActiveTime(crn, time)

    fun updateTrackingScreenPings(crn: Int, totalTrackingUniquePings: Int, latitude: Double, longitude: Double) =
        trackingDao.updateTrackingScreenPings(crn, totalTrackingUniquePings, latitude, longitude)

    fun insertTrackingInfo(trackingInfo: TrackingInfo) = trackingDao.addTrackingInfo(trackingInfo)

    fun getTrackingInfo(crn: Int): LiveData<TrackingInfo> = trackingDao.getTrackingInfo(crn)

    fun getTrackingCount(crn: Int): LiveData<Int> = trackingDao.getTrackingCount(crn)

    fun updateRiderMovement(crn: Int) = trackingDao.updateRiderMovement(crn)

    fun updateTotalHops(crn: Int) = trackingDao.updateTotalHops(crn)

    fun updateCoordinateCount(crn: Int) = trackingDao.updateCoordinateount(crn)

    /**
     * The DAO takes crn last, so the arguments are reordered here; callers pass crn second.
     */
    fun updateTrackingInfo(totalHops: Int, crn: Int, riderCount: Int, coordCount: Int) =
        trackingDao.updateTrackInfo(totalHops, riderCount, coordCount, crn)

    fun deleteTrackInfo(crn: Int) = trackingDao.deleteTrackingInfo(crn)
}
