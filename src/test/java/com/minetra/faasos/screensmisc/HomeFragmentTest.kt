package com.minetra.faasos.screensmisc

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.waitFor
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ServerTest() {

    @Test
    fun homeShowsTheStoredStoresBrandsAndABrandOpensItsMenu() {
        // A brand's own (D2C) build keeps the brands it has stored; the home's storefront does not replace them.
        openStore()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val home = HomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val brands = home.requireView().findViewById<RecyclerView>(R.id.rvHomeBrands)
        waitFor({ brands.adapter }) { it != null }
        // A frame passes, so the list lays out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals("Brands", home.requireView().findViewById<TextView>(R.id.tvHomeBrandsTitle).text.toString())
        assertEquals(listOf("Rice Kitchen", "Wrap Shop", "Pizza Place"),
            (0 until brands.childCount).map { brands.getChildAt(it).findViewById<TextView>(R.id.tvBrandName).text.toString().replace("\n", " ") })

        brands.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.home.ProductListingActivity", started.component!!.className)
        assertEquals(2, started.getIntExtra("category_id_key", 0))
        assertEquals("Wrap Shop", started.getStringExtra("category_name_key"))
        assertEquals(12, started.getIntExtra("client_source_id", 0))
    }
}
