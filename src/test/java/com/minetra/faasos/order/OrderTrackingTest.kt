package com.minetra.faasos.order

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An order's tracking through OrderTrackManager, against the stand-in server:
 * the status each fetch reports is stored, and so are the tracking page's sections.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest : ServerTest() {

    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun trackingFollowsTheStatusesTheServerReports() {
        val crn = Customer(server, "9876522001").placeOrder()

        val statuses = (1..5).map { OrderTrackManager.getOrderSummaryDriverDetail(crn, true).await().data!!.orderDetailsResponse!!.status }

        assertEquals(listOf("created", "cooking", "cooked", "out_for_delivery", "delivered"), statuses)
        assertEquals(crn, OrderDbManager.getOrderStatusData("delivered").awaitValue()!!.orderDetailsResponse!!.orderCrn)
    }

    @Test
    fun trackingPageSectionsAreStoredWithTheOrder() {
        val customer = Customer(server, "9876522002")
        val crn = customer.placeOrder()

        val stored = OrderTrackManager.fetchOrderTrackingFrontData(crn.toString()).await()

        assertEquals(DataResponse.Status.SUCCESS, stored.status)
        val page = stored.data!!.getOrderTrackingFrontData()
        assertEquals(listOf(1), page.datum!!.map { it.type })
        assertEquals(crn.toString(), page.multirunOrderList!!.single().eatsureCrn)
        assertEquals("created", page.orderDetails!!.data!!.status)
        // The store's tracking page has a section for each brand of the customer's order there.
        openStore()
        assertEquals(listOf("Rice Kitchen: created"), OrderTrackManager.getTrackingPageDetail().await().data!!.sections.map { it.title })
    }
}
