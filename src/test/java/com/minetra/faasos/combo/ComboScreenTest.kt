package com.minetra.faasos.combo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.eatsurecombo.ui.EatsureComboActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.start.StartCleverTap
import `in`.ovenstory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The combo customisation screen against the stand-in server's combo (two sets): it shows the
 * combo's sets, and choosing a product in each set puts the combo in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartCleverTap::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class ComboScreenTest {

    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        return read()
    }

    private fun <T> await(data: LiveData<DataResponse<T>>): DataResponse<T>? {
        var last: DataResponse<T>? = null
        data.observeForever { last = it }
        return waitFor({ last }) { it?.status == DataResponse.Status.SUCCESS || it?.status == DataResponse.Status.ERROR }
    }

    private fun shown(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return texts(list)
    }

    private fun tap(list: RecyclerView, name: String) {
        waitFor({ shown(list) }) { texts -> texts.any { name in it } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { name in it } }.performClick()
    }

    @Test
    fun theSetsShowAndAProductChosenInEachPutsTheComboInTheCart() {
        assertEquals(DataResponse.Status.SUCCESS,
            await(StoreManager.getStoreByLatLngFromGps(18.5463, 73.9033, "Kalyani Nagar", isFromIRCTC = false, storeID = 0, appVersionCode = 10294))?.status)
        assertEquals(DataResponse.Status.SUCCESS, await(ProductManager.fetchBrandList(true))?.status)

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val bundle = ScreenBundles.buildComboCategoryBundle(1, 3001, "Biryani Meal for Two", "", 0, "", "menu", "", 50f, 0, brandName = "Rice Kitchen")
        val activity = Robolectric.buildActivity(EatsureComboActivity::class.java,
            ScreenLauncher.buildIntent(context, "comboCustomisationScreen", bundle)).setup().get()

        val sets = activity.findViewById<RecyclerView>(R.id.rvSetsOfCombo)
        val groups = waitFor({ shown(sets) }) { texts -> texts.any { "Pick a dessert" in it } }
        assertTrue(groups.toString(), groups.any { "Pick two biryanis" in it } && groups.any { "Pick a dessert" in it })

        val products = activity.findViewById<RecyclerView>(R.id.rvSetProducts)
        tap(products, "Paneer Biryani")
        tap(products, "Gulab Jamun")

        val combos = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(listOf(3001), combos.map { it.comboId })
    }
}
