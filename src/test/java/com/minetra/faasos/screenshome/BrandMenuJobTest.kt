package com.minetra.faasos.screenshome

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.eatsurebrandlisting.ui.BrandListingActivity
import com.minetra.faasos.ServerTest
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The restaurants screen against the stand-in server: it lists the brands fetched for the store,
 * and a tap on a brand opens that brand's menu (the product listing) through the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class BrandMenuJobTest : ServerTest() {

    @Test
    fun restaurantsListTheStoreBrandsAndABrandOpensItsMenu() {
        openStore()

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(BrandListingActivity::class.java, BrandListingActivity.createIntent(context)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvBrandListing)
        val shown = waitFor({ list.measure(0, 0); list.layout(0, 0, 1080, 4000); texts(list) }) { "Rice Kitchen" in it }
        assertTrue(shown.toString(), "Rice Kitchen" in shown)

        (0 until list.childCount).map { list.getChildAt(it) }.first { "Rice Kitchen" in texts(it) }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.home.ProductListingActivity", opened.component!!.className)
        assertEquals(1, opened.getIntExtra("category_id_key", -1))
        assertEquals(0, opened.getIntExtra("is_brand", -1))
        assertEquals(11, opened.getIntExtra("client_source_id", -1))
    }
}
