package com.minetra.faasos.screenshome

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.home.OrderAgainActivity
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.order.Customer
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home's order-again card against the stand-in server: a logged-in user's ordered product shows
 * in it and opens its details, and "see all" opens the order-again screen, which lists it, and whose
 * ADD and + add it and - removes it, the view-cart bar then showing the server's total.
 */
@RunWith(RobolectricTestRunner::class)
class OrderAgainJobTest : ServerTest() {

    private fun shown(view: View, text: String) =
        waitFor({ view.measure(0, 0); view.layout(0, 0, 1080, 4000); texts(view) }) { shown -> shown.any { text in it } }

    /** Home's fragment in a plain activity. */
    private fun openHome(): HomeFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        return HomeFragment.newInstance().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /** Home for [customer], signed in, whose one order was a Paneer Biryani (1002, ₹259). */
    private fun signedInHomeAfterAPaneerBiryaniOrder(customer: Customer): HomeFragment {
        workAsOnADevice()
        customer.placeOrder("""[{"brand_id":1,"product":[{"product_id":1002,"quantity":1}]}]""")
        openStore()
        return openHome()
    }

    private fun serverSubTotal(customer: Customer) = call("/v3/cart/get_cart.json?customer_id=${customer.id}", null)["charge_details"]?.get("sub_total")?.asInt()

    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { name in it } }

    /** The looper's clock moved on and the screen drawn, so the ADD button's animations run to their end. */
    private fun drawn(screen: android.app.Activity) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        screen.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } }

    @Test
    fun anOrderedProductShowsInTheOrderAgainCardOpensItsDetailsAndSeeAllListsIt() {
        Customer(server, "9876533101").placeOrder()
        openStore()

        val home = openHome()
        val activity = home.requireActivity()

        val card = home.requireView().findViewById<View>(R.id.llHomeReorder)
        waitFor({ card.visibility }) { it == View.VISIBLE }
        assertEquals("Order again", home.requireView().findViewById<TextView>(R.id.tvHomeReorderTitle).text.toString())
        val items = home.requireView().findViewById<RecyclerView>(R.id.rvHomeReorder)
        shown(items, "Chicken Dum Biryani")
        items.getChildAt(0).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ProductDetailsActivity", details.component!!.className)
        assertEquals(1001, details.getIntExtra("product_id_key", 0))

        home.requireView().findViewById<View>(R.id.tvHomeReorderSeeAll).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderAgainActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(OrderAgainActivity::class.java, started).setup()
        val orderAgain = screen.get()
        val list = orderAgain.findViewById<RecyclerView>(R.id.rv_reorder_products)
        shown(list, "Chicken Dum Biryani")
        // the name lies beside its ADD, not under it
        val biryani = row(list, "Chicken Dum Biryani")
        assertTrue(biryani.findViewById<View>(R.id.tv_home_eat_sure_category_product_name).right <= biryani.findViewById<View>(R.id.btn_add_to_cart).left)
        // recreated (e.g. on a rotation), it keeps the card's title and items
        val recreated = screen.recreate().get()
        assertEquals("Order again", recreated.findViewById<TextView>(R.id.tv_order_again).text.toString())
        shown(recreated.findViewById(R.id.rv_reorder_products), "Chicken Dum Biryani")
    }

    @Test
    fun onTheOrderAgainScreenAddAndPlusAddMinusRemovesAndASignedInBarShowsTheServersTotal() {
        val customer = Customer(server, "9876533102")
        val home = signedInHomeAfterAPaneerBiryaniOrder(customer)
        waitFor({ home.requireView().findViewById<View>(R.id.llHomeReorder).visibility }) { it == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.tvHomeReorderSeeAll).performClick()
        val orderAgain = Robolectric.buildActivity(OrderAgainActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        val list = orderAgain.findViewById<RecyclerView>(R.id.rv_reorder_products)
        fun tap(button: Int) {
            shown(list, "Paneer Biryani")
            row(list, "Paneer Biryani").findViewById<View>(button).performClick()
        }
        fun quantity(q: Int) = waitFor({ drawn(orderAgain)
            CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }.filter { it.productId == 1002 }.sumOf { it.quantity } }) { it == q }

        tap(R.id.btn_add)
        quantity(1)
        tap(R.id.tvAddProduct)
        quantity(2)
        tap(R.id.tvSubProduct)
        quantity(1)
        // the cart is sent 3 s (on the looper's clock) after the last change; the bar shows the server's sub-total
        waitFor({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "${orderAgain.itemsText.text.trim()} ${orderAgain.totalPriceText.text} ${serverSubTotal(customer)}" }) {
            it == "1 item ₹259 259" && orderAgain.cartLoader.visibility == View.GONE }
    }

    @Test
    fun aSignedInAddOnTheHomeCardIsSentToTheServer() {
        val customer = Customer(server, "9876533103")
        val home = signedInHomeAfterAPaneerBiryaniOrder(customer)
        val items = home.requireView().findViewById<RecyclerView>(R.id.rvHomeReorder)
        shown(items, "Paneer Biryani")
        row(items, "Paneer Biryani").findViewById<View>(R.id.btn_add).performClick()
        // the cart is sent 3 s (on the looper's clock) after the change
        waitFor({ drawn(home.requireActivity()); serverSubTotal(customer) }) { it == 259 }
    }
}
