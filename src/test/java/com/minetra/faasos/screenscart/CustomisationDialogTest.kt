/*
 * Drives the product customisation dialog under Robolectric against the ServerTest server,
 * checking its selection rules, its running total, the cart entry it adds and the total card
 * opened from a product's details. setUp replaces the architecture components' task executor with
 * one that counts runnables still queued or running, seeds a brand and store preferences, then
 * shows the dialog on a bare themed activity. Each tap clicks a row found by its text and waits
 * for that count to reach zero before idling the main looper, so later assertions see every list
 * posted for the tap. tearDown removes the counting delegate.
 */
package com.minetra.faasos.screenscart

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.activity.home.eatsure_home.ProductDetailsActivity
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.ServerTest
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product customisation dialog as the user taps its options, with the stand-in server serving
 * the product and its customisation groups (Portion: one of Regular/Large; Extras: up to two).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class, qualifiers = "w400dp-h1400dp")
class CustomisationDialogTest : ServerTest() {

    private lateinit var dialog: ProductCustomisationDialog

    /** Room's list refreshes under way: run on its background executor, then handed to the main thread. */
    private val refreshing = AtomicInteger()

    /**
     * The count rises when a task is queued and falls in finally, even if the task throws. A disk
     * task that posts to the main thread posts before its own decrement, so the count goes 1, 2,
     * 1, 0 and never reads zero at the hand-off.
     */
    private fun counted(runnable: Runnable, run: (Runnable) -> Unit) {
        refreshing.incrementAndGet()
        run(Runnable { try { runnable.run() } finally { refreshing.decrementAndGet() } })
    }

    @Before
    fun setUp() {
        // Real threads still come from DefaultTaskExecutor, and only counting is added;
        // isMainThread passes through unwrapped.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            private val device = DefaultTaskExecutor()
            override fun executeOnDiskIO(runnable: Runnable) = counted(runnable, device::executeOnDiskIO)
            override fun postToMainThread(runnable: Runnable) = counted(runnable, device::postToMainThread)
            override fun isMainThread() = device.isMainThread
        })
        initDatabases(ApplicationProvider.getApplicationContext())
        // Brand id 1 matches the brand_id_key that the dialog's bundle passes below.
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        // the store's symbol saved too: the preferences outlive each test, so a test run before may have saved one
        PreferenceManager.getAppPreference().apply { saveUserStoreIdToPref(101L); saveParentStoreId(101); saveCurrencySymbol("₹") }
        // and no customer signed in, which a test run before may have left: a customer's add syncs the cart through WorkManager, which this application does not set up
        PreferenceManager.getUserPreference().saveUserId(-1)
        // The theme is set on the activity before setup so it is in place when the dialog inflates
        // into it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // Product 1001 at 279 is the base price, and the first test expects that total with
        // Regular chosen.
        dialog = ProductCustomisationDialog.newInstance(Bundle().apply {
            putInt("product_id_key", 1001); putInt("brand_id_key", 1)
            putFloat("product_price_key", 279f); putString("product_name_key", "Chicken Dum Biryani")
        })
        dialog.show(host.supportFragmentManager, "customisation")
        // Each test starts only once the Extras row Mint Chutney is bound in the option list.
        waitFor { row("Mint Chutney") != null }
    }

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Runs up to 200 rounds of 20 ms looper time plus a 25 ms real sleep, about 9 s in all. The
     * sleep lets background threads progress, and a timeout reports every text in the dialog.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + texts(dialog.requireView()))
    }

    private fun list() = dialog.requireView().findViewById<RecyclerView>(R.id.rvProductCustomization)

    /**
     * Depth-first, so the texts come in layout order; views that are neither groups nor TextViews
     * add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun row(name: String): View? = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { name in texts(it) } }

    private fun checked(name: String): Boolean {
        // Takes the first CompoundButton found depth-first in the row; a missing row or control
        // fails through the !! operators.
        fun find(v: View): CompoundButton? = v as? CompoundButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(row(name)!!)!!.isChecked
    }

    /** A tap, then the lists the database hands back for it shown, as a user's pace leaves time for (a list still under way would come after the next tap). */
    private fun tap(name: String) {
        row(name)!!.performClick()
        waitFor { refreshing.get() == 0 }
        // One more looper slice runs anything the finished tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun total() = dialog.requireView().findViewById<TextView>(R.id.tvItemTotalText).text.toString()

    private fun waitForTotal(amount: String) = waitFor { total().endsWith(amount) }

    @Test
    fun oneOptionOfASingleChoiceGroupAndAtMostTheMaximumOfAMultipleChoiceGroup() {
        // Laid out in its window, each option shows its name, price and control right of the group column.
        val column = dialog.requireView().findViewById<View>(R.id.rvVerticalCustomizationGroup)
        // Leaf views that are shown TextViews are kept, and groups contribute their descendants.
        fun shown(v: View): List<View> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOf(v).filter { it is TextView && it.isShown }
        for (name in listOf("Regular", "Large", "Raita", "Extra Egg", "Mint Chutney"))
            // Each row must show exactly three texts with nonzero width whose left edge, in window
            // coordinates, lies at or right of the group column's right edge.
            assertTrue(name, shown(row(name)!!).let { it.size == 3 && it.all { t -> t.width > 0 && IntArray(2).also(t::getLocationInWindow)[0] >= column.right } })
        assertTrue(checked("Regular"))
        waitForTotal("279")

        tap("Large")
        assertTrue(checked("Large"))
        assertFalse(checked("Regular"))
        // Large adds 90: 279 + 90 = 369.
        waitForTotal("369")
        tap("Large")
        assertTrue("the one option of a required group stays chosen", checked("Large"))

        tap("Raita")
        tap("Extra Egg")
        // 369 + Raita 40 + Extra Egg 25 = 434. Raita's 40 follows from the 409 in the adding test.
        waitForTotal("434")
        tap("Mint Chutney")
        assertFalse("a third extra is refused", checked("Mint Chutney"))
        assertTrue(checked("Raita") && checked("Extra Egg"))
        waitForTotal("434")

        tap("Raita")
        tap("Mint Chutney")
        assertTrue(checked("Mint Chutney"))
        assertFalse(checked("Raita"))
        // 434 - Raita 40 + Mint Chutney 15 = 409.
        waitForTotal("409")
    }

    @Test
    fun addingPutsTheProductWithTheChosenOptionsInTheCart() {
        tap("Large")
        tap("Raita")
        waitForTotal("409")
        dialog.requireView().findViewById<View>(R.id.buttonCustomise).performClick()
        // The add goes through CartManager asynchronously, so the test waits for any product to
        // appear; single() then requires exactly one.
        waitFor { CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }.isNotEmpty() }
        val product = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }.single()
        assertEquals(1001, product.productId)
        assertEquals(listOf("Large", "Raita"),
            product.cartCustomisationGroups.orEmpty().flatMap { g -> g.cartCustomisationProducts.orEmpty().map { it.name } })
        // A successful add also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aProductsDetailsOpenItsCustomisationWhoseTotalCardShowsNoSlashedTotalWhenTheyHandNone() {
        // The test expects the card to show ₹299, the second of the two prices passed in this
        // bundle.
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(),
            "productDetailScreen", ScreenBundles.buildProductCollectionBundle(1001, 1, "Chicken Dum Biryani", 279f, 299f, null, false,
                "MENU", "Biryani", "Biryani", "menu", switchOff = 0))).setup().get()
        waitFor { details.findViewById<TextView>(R.id.tvProductName).text.toString() == "Chicken Dum Biryani" }
        // The tap goes to btn_add nested inside the btnAdd view.
        details.findViewById<View>(R.id.btnAdd).findViewById<View>(R.id.btn_add).performClick()
        // Looked up afresh on each call, because the dialog's fragment appears only after the
        // click.
        val opened = { details.supportFragmentManager.findFragmentByTag("customisation_dialog") as ProductCustomisationDialog? }
        waitFor { opened()?.view?.findViewById<TextView>(R.id.tvItemTotalText)?.text?.isNotEmpty() == true }
        val card = opened()!!.requireView().findViewById<ViewGroup>(R.id.buttonCustomise)
        // Only shown children count, so a hidden slashed-total view is left out of the list.
        assertEquals(listOf("₹299", "+ taxes", "Add item"),
            (0 until card.childCount).map { card.getChildAt(it) as TextView }.filter { it.isShown }.map { it.text.toString() })
    }
}
