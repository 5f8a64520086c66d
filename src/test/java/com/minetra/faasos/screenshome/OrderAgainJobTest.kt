package com.minetra.faasos.screenshome

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.home.OrderAgainActivity
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.order.Customer
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home's order-again card against the stand-in server: a logged-in user's ordered product shows
 * in it and opens its details, and "see all" opens the order-again screen, which lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class OrderAgainJobTest : ServerTest() {

    private fun shown(view: View, text: String) =
        waitFor({ view.measure(0, 0); view.layout(0, 0, 1080, 4000); texts(view) }) { shown -> shown.any { text in it } }

    @Test
    fun anOrderedProductShowsInTheOrderAgainCardOpensItsDetailsAndSeeAllListsIt() {
        Customer(server, "9876533101").placeOrder()
        openStore()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val home = HomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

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
        val orderAgain = Robolectric.buildActivity(OrderAgainActivity::class.java, started).setup().get()
        shown(orderAgain.findViewById<RecyclerView>(R.id.rv_reorder_products), "Chicken Dum Biryani")
    }
}
