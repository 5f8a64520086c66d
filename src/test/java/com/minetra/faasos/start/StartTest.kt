package com.minetra.faasos.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.ServerTest
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowCleverTapAPI
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): starts the stand-in server, starts the app from its launcher,
 * prints the screen it opens with its texts and writes a PNG of the screen shown to target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
    shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class StartTest : ServerTest() {
    private lateinit var shown: Activity

    @Test
    fun withoutStoredAddressTheLauncherOpensLocationSearchWhereAPickedPlaceOpensHome() {
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", start().component!!.className)
        assertTrue(texts(shown.window.decorView).containsAll(listOf("Use my current location", "Search location manually")))
        val home = pickPlace("Kalyani")
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", home!!.component!!.className)
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
    }

    @Test
    fun aPickedPlaceOutsideEveryServedAreaClearsTheSearchAndOpensTheErrorScreen() {
        start()
        assertEquals("com.minetra.faasos.activity.ErrorScreenActivity", pickPlace("Lonavala")!!.component!!.className)
        assertEquals("", shown.findViewById<EditText>(R.id.et_search_location).text.toString())
    }

    /** From the location screen: search manually, type [place], tap the first result; returns the screen it opens. */
    private fun pickPlace(place: String): Intent? {
        shown.findViewById<View>(R.id.slf_tv_search_location_denied).performClick()
        idle()
        assertTrue(texts(shown.window.decorView).contains(shown.getString(R.string.search_location_title)))
        shown.findViewById<EditText>(R.id.et_search_location).setText(place)
        idle()
        val results = shown.findViewById<RecyclerView>(R.id.search_result_rv)
        assertTrue(texts(results).any { it.contains(place) })
        results.getChildAt(0).performClick()
        idle()
        return shadowOf(shown).nextStartedActivity
    }

    @Test
    fun storedAddressWithServedStoreOpensHomeForThatStore() {
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", start().component!!.className)
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
        // The home tab shows the storefront's brand section, with the server's brands, and the bottom navigation.
        assertTrue(texts(shown.window.decorView).map { it.replace("\n", " ") }
            .containsAll(listOf("Brands", "Rice Kitchen", "Wrap Shop", "Pizza Place", "Home", "My Profile", "Search", "Checkout")))
    }

    @Test
    fun homeShowsEachStorefrontSectionAndABannerACategoryProductAndAGridItemOpenTheirScreens() {
        storeAddress(18.545, 73.9, "Kalyani Nagar")
        start()
        val home = shown
        assertTrue(texts(home.window.decorView).map { it.trim() }.containsAll(listOf("Brands", "Cuisines", "Offers", "20% off on Rice Kitchen", "Deals",
            "Bestsellers", "Biryani", "Sides", "Wraps", "Pizzas", "Chicken Dum Biryani", "Biryani Meal for Two", "Paneer Wrap", "Margherita Pizza")))
        val banners = home.findViewById<RecyclerView>(R.id.rvHomeBanners)
        assertEquals(home.findViewById<RecyclerView>(R.id.rvHomeBrands).adapter!!.itemCount, banners.adapter!!.itemCount)
        // The screens these open are the shop screens' (ProductListingActivity, ProductDetailsActivity).
        banners.getChildAt(0).findViewById<View>(R.id.img_banner_item).performClick()
        assertEquals("Rice Kitchen", opened(home, "ProductListingActivity").getStringExtra("category_name_key"))
        val rows = home.findViewById<RecyclerView>(R.id.rvHomeCategories)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Wraps" in texts(it) }
            .findViewById<RecyclerView>(R.id.rv_horizontal_scroll).getChildAt(1).performClick()
        assertEquals(2002, opened(home, "eatsure_home.ProductDetailsActivity").getIntExtra("product_id_key", 0))
        val grid = home.findViewById<RecyclerView>(R.id.rv_grid)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).any { "Margherita Pizza" in it } }.performClick()
        assertEquals(4001, opened(home, "eatsure_home.ProductDetailsActivity").getIntExtra("product_id_key", 0))
        // The storefront's IRCTC card gives the profile its train row.
        home.findViewById<View>(R.id.menu_profile).performClick()
        idle()
        assertTrue(texts(home.window.decorView).contains("Deliver on train"))
    }

    /** The screen [from] started last, which must be [screen] (of com.minetra.faasos.activity.home). */
    private fun opened(from: Activity, screen: String): Intent {
        idle()
        return shadowOf(from).nextStartedActivity.also { assertEquals("com.minetra.faasos.activity.home.$screen", it.component!!.className) }
    }

    @Test
    fun storedAddressOutsideEveryServedAreaOpensLocationSearchForStoreNotFound() {
        storeAddress(28.61, 77.21, "Connaught Place")
        val opened = start()
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", opened.component!!.className)
        assertEquals("STORE_NOT_FOUND", opened.getStringExtra("reason_key"))
    }

    private fun storeAddress(latitude: Double, longitude: Double, locality: String) {
        val address = UserSelectedAddress()
        address.latitude = latitude
        address.longitude = longitude
        address.localityName = locality
        address.location_provider = "ADDRESS"
        UserManager.saveUserSelectedAddress(address)
        idle()
    }

    /**
     * Starts the launcher and follows the screens it opens while they are in the build; prints and
     * draws the last one shown. Returns the intent of the last screen opened.
     */
    private fun start(): Intent {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        var next: Intent? = shadowOf(activity).nextStartedActivity
        var opened: Intent? = null
        shown = activity
        while (next != null) {
            opened = next
            println("opens: ${next.component!!.className}")
            val type = try { Class.forName(next.component!!.className) } catch (e: ClassNotFoundException) { break }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(type as Class<out Activity>, next).setup().get()
            idle()
            next = shadowOf(activity).nextStartedActivity
            shown = activity
        }
        val root = activity.window.decorView
        println("screen shown: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-${activity.javaClass.simpleName}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $out")
        return opened!!
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
