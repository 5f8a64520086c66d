/*
 * Exercises the order database's DAOs on an in-memory Room database. Orders parsed from JSON are
 * written as details, brands and products, then read back through the DAO's queries and LiveData,
 * updated and deleted; tracking rows are inserted and their counters changed. Each test builds its
 * rows through order() and store(), and reads LiveData through now(), which observes it and drains
 * the main looper before taking its value.
 */
package com.minetra.faasos.order

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.tracking.TrackingInfo
import com.minetra.faasos.library.tracking.TrackingScreenEvent
import com.minetra.faasos.library.utils.ParsingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Round trips through the hand-written Room implementations of the order part.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDaoTest {

    /**
     * allowMainThreadQueries and a query executor that runs each task on the calling thread make
     * the DAO's writes and LiveData queries run synchronously here, so a read placed right after a
     * write sees it.
     */
    private val orderDb = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OrderDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    /**
     * A LiveData query computes only while observed: the empty observer starts it, and idling the
     * main looper delivers its pending value, so this returns null only if the query posted
     * nothing.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    /**
     * The parent order id and the brand's order id are both crn + 1, so order(1, ...) has brand
     * order id 2; the crn is also the day in created_at, so it must stay a single digit.
     */
    private fun order(crn: Int, status: String) = ParsingUtils.readValue(
        """{"order_crn":$crn,"parent_order_id":${crn + 1},"status":"$status","created_at":"2024-01-0$crn 10:00",
           "store":{"id":7},"brands":[{"order_id":${crn + 1},"brand_id":3,"brand_name":"Rolls",
           "products":[{"product_id":11,"name":"Roll","quantity":2,"customization":[{"id":1,"name":"Mint"}]}]}]}""",
        OrderDetailsResponse::class.java
    )

    /**
     * Writes the rows in the shape the stored order needs: the details, then each brand linked
     * back to the order's crn, then its products keyed to the brand. For order(1) the product gets
     * parent brand id "2" and db id "2_11".
     */
    private fun store(details: OrderDetailsResponse) = orderDb.orderDao().apply {
        addOrderDetails(details)
        details.orderBrands.forEach { brand ->
            brand.crn = details.orderCrn
            addOrderBrand(brand)
            addOrderProducts(brand.orderProducts.onEach { it.parentOrderBrandId = brand.orderId.toString(); it.orderProductDbId = "${brand.orderId}_${it.productId}" })
        }
    }

    @Test
    fun storedOrderReadsBackWithBrandsProductsAndStatusChanges() {
        store(order(1, "cooking"))
        store(order(2, "delivered"))
        val dao = orderDb.orderDao()

        val mapper = dao.getOrderDetails(1).now()!!
        assertEquals(7, mapper.orderDetails.orderParentStore!!.id)
        assertEquals("Mint", mapper.orderDetails.orderBrands[0].orderProducts[0].orderCustomizations[0].name)
        // Order 2's brand carries crn 2 only because store() set it before adding the brand.
        assertEquals(2, dao.getOrderBrands(2)!!.orderBrands!![0].orderBrand!!.crn)

        // Moving order 1 to out_for_delivery leaves order 2 as the only delivered one, so the
        // live-order count over the four active statuses below is 1.
        dao.updateOrderStatus("out_for_delivery", 1)
        assertEquals(1, dao.getOrderStatusData("out_for_delivery").now()!!.orderDetailsResponse!!.orderCrn)
        assertEquals(1, dao.getLiveOrderList("cooking", "cooked", "created", "out_for_delivery").now())

        // After the tables are cleared the latest-order query finds nothing and returns null.
        dao.deleteOrderTables()
        assertNull(dao.getLatestOrderDetail())
    }

    @Test
    fun updatedOrderDetailsReadBackByCrnWithTheirLaterFields() {
        store(order(1, "cooking"))
        val dao = orderDb.orderDao()
        dao.updateOrderDetails(order(1, "cooking").apply { paymentMode = "cash"; deliverySlot = "12:00-13:00"; netAmount = 250f })

        val read = dao.getOrderDetailsByCrn(1)!!
        assertEquals(listOf<Any?>("cash", "12:00-13:00", 250f), listOf(read.paymentMode, read.deliverySlot, read.netAmount))
    }

    @Test
    fun trackingCountersAddUpAndSetAsTheDaoSays() {
        val dao = orderDb.trackingDao()
        dao.insertTrackingEventData(TrackingScreenEvent(orderCRN = 5))
        dao.updateTrackingScreenActiveTime(5, 30)
        dao.updateTrackingScreenActiveTime(5, 15)
        assertEquals(45, dao.getTrackingScreenEventData(5)!!.trackingTimeSpent)

        dao.addTrackingInfo(TrackingInfo(orderCRN = 5, riderMovCount = 4, coordinatesCount = 4, trackingHops = 4))
        dao.updateTrackInfo(totalHops = 1, riderCount = 2, coordCount = 3, crn = 5)
        val info = dao.getTrackingData(5)!!
        assertEquals(listOf(1, 2, 3), listOf(info.trackingHops, info.riderMovCount, info.coordinatesCount))
    }
}
