/*
 * Checks OrderManager's order list, summary and details, and its reorder path, against orders a
 * Customer places on ServerTest's server, with SavorLibraryApplication as the app. Each test signs
 * in a new customer by phone and places its orders directly on the server; the results are then
 * read back through OrderManager and, for the reorder, through CartManager's cart.
 */
package com.minetra.faasos.order

import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order list and an order's details through OrderManager against the stand-in server, and
 * what they leave stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class OrderManagerTest : ServerTest() {

    @Test
    fun orderListAndDetailsLoadAndAreStored() {
        val customer = Customer(server, "9876522101")
        val first = customer.placeOrder()
        Thread.sleep(1100) // a second later: the list shows the newest first
        val second = customer.placeOrder()

        // Page 1 of up to 10 orders; with two orders placed, both come back, the second one first.
        val listed = OrderManager.getOrderListing(1, 10, false, false).await().data!!.orderList!!
        assertEquals(listOf(second, first), listed.orderBrandMapper.map { it.orderDetailsResponse!!.orderCrn })

        val details = OrderManager.getOrderSummary(first).await().data!!.orderDetails
        assertEquals(listOf(1001), details.orderBrands.flatMap { brand -> brand.orderProducts.map { it.productId } })
        // The same crn also reads back through getOrderDetails' LiveData after the summary fetch.
        assertEquals(first, OrderManager.getOrderDetails(first).awaitValue()!!.orderDetailsResponse!!.orderCrn)
    }

    @Test
    fun aPastOrderIsPutBackInTheCartWithItsCustomisation() {
        val crn = Customer(server, "9876522102").placeOrder()

        // The server's reorder status carries the cart brands, which reorder then puts into
        // CartManager's cart.
        val reorder = OrderManager.getReorderStatusForOrder(crn).await().data!!
        OrderManager.reorder(reorder.cart!!.brands).awaitValue()

        // single() requires exactly one product in the cart, the default one placeOrder ordered:
        // product 1001, quantity 1, customisation 712.
        val product = CartManager.cartBrandProductsList!!.flatMap { it.cartProducts.orEmpty() }.single()
        assertEquals(listOf(1001, 1), listOf(product.productId, product.quantity))
        assertEquals(listOf(712), product.cartCustomisationGroups!!.flatMap { g -> g.cartCustomisationProducts!!.map { it.customisationId } })
    }
}
