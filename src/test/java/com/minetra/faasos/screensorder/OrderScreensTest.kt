package com.minetra.faasos.screensorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryActivity
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryDialogActivity
import com.minetra.faasos.activity.order.OrderCancelledActivity
import com.minetra.faasos.activity.order.OrderDeliveredActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.ServerTest
import com.minetra.faasos.order.Customer
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order screens as a customer reaches them after paying, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class])
class OrderScreensTest : ServerTest() {

    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
    }

    private inline fun <reified A : Activity> start(vararg extras: Pair<String, Any>): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java)
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString()) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun thePlacedOrderScreenLoadsTheOrderAndHandsOnToItsTracking() {
        val crn = Customer(server, "9876533001").placeOrder()

        val screen = start<OrderPlacedActivity>("order_crn" to crn, "parent_order_id" to "P$crn")
        waitFor({ screen.isFinishing }) { it }

        val tracking = shadowOf(screen).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.more.WebUrlActivity", tracking.component!!.className)
        assertEquals(crn, tracking.getIntExtra("order_crn", -1))
        assertEquals("P$crn", tracking.getStringExtra("parent_order_id"))
    }

    @Test
    fun thePickupTrackingScreenFollowsTheOrderToItsDelivery() {
        val customer = Customer(server, "9876533004")
        val crn = customer.placeOrder()
        repeat(4) { customer.readOrder(crn) }

        // As the placed-order screen opens it for a takeaway order; the server answers its read with "delivered".
        val intent = ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "pickupOrderTrackingScreen",
            ScreenBundles.buildWebUrlOrderBundle("ORDER PLACED", "P$crn", crn, "", ""))
        val screen = Robolectric.buildActivity(PickupOrderTrackingActivity::class.java, intent).setup().get()
        waitFor({ screen.isFinishing }) { it }

        val delivered = shadowOf(screen).nextStartedActivity
        assertEquals(OrderDeliveredActivity::class.java.name, delivered.component!!.className)
        assertEquals(crn, delivered.getIntExtra("order_crn", -1))
    }

    @Test
    fun aHeatedDeliveryIsConfirmedOnlyForADeliveredOrder() {
        val customer = Customer(server, "9876533002")
        val crn = customer.placeOrder()

        val early = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        early.findViewById<Button>(R.id.btnYes)!!.performClick()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(early.isFinishing)

        repeat(5) { customer.readOrder(crn) }
        val delivered = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        delivered.findViewById<Button>(R.id.btnYes)!!.performClick()
        waitFor({ delivered.isFinishing }) { it }
        assertTrue(delivered.isFinishing)
    }

    @Test
    fun theDeliveredAndCancelledScreensOpenHelpForTheirOrder() {
        val delivered = start<OrderDeliveredActivity>("order_id" to 71, "order_crn" to 7100)
        delivered.findViewById<View>(R.id.ea_tv_need_help_with_order)!!.performClick()
        val helpForDelivered = shadowOf(delivered).nextStartedActivity
        val cancelled = start<OrderCancelledActivity>("order_id" to 72)
        cancelled.findViewById<Button>(R.id.ea_btn_error)!!.performClick()
        val helpForCancelled = shadowOf(cancelled).nextStartedActivity

        for ((help, orderId) in listOf(helpForDelivered to 71, helpForCancelled to 72)) {
            assertEquals("com.minetra.faasos.activity.eatsurewebview.WebViewActivity", help.component!!.className)
            assertEquals("helpAndSupportScreen", help.getStringExtra("terms_and_privacy_screen_type"))
            assertEquals(orderId, help.getIntExtra("order_id", -1))
        }
    }

    @Test
    fun aDeliveryThatWasNotHeatedIsToldThroughTheFeedbackForm() {
        val customer = Customer(server, "9876533003")
        val crn = customer.placeOrder()
        repeat(5) { customer.readOrder(crn) }

        val dialog = start<HeatedDeliveryDialogActivity>("order_crn" to crn)
        dialog.findViewById<Button>(R.id.btnNo)!!.performClick()
        val formIntent = shadowOf(dialog).nextStartedActivity
        assertEquals(HeatedDeliveryActivity::class.java.name, formIntent.component!!.className)

        val form = Robolectric.buildActivity(HeatedDeliveryActivity::class.java, formIntent).setup().get()
        form.findViewById<EditText>(R.id.etFeedbackDelivery)!!.setText("Arrived cold")
        form.findViewById<Button>(R.id.btnContinueFeedback)!!.performClick()
        waitFor({ form.findViewById<View>(R.id.layout_submit)!!.visibility == View.VISIBLE }) { it }
    }
}
