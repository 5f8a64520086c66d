package com.minetra.faasos.combo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.eatsurecombo.ui.EatSureComboActivityNew
import com.minetra.faasos.activity.eatsurecombo.ui.EatSureSetCustomisationDialogFragment
import com.minetra.faasos.activity.eatsurecombo.ui.EatsureComboActivity
import com.minetra.faasos.activity.eatsurecombo.ui.EatsureComboProductListing
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.ServerTest
import com.minetra.faasos.order.Customer
import com.minetra.faasos.await
import com.minetra.faasos.outside.SdkCalls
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.roundToInt

/**
 * The combo screens against the stand-in server's combo (two sets): the customisation screen shows
 * the combo's sets, and choosing a product in each set puts the combo in the cart; the set listing
 * returns the product chosen in its set; the other combo screen fills each set through the set
 * listing and then puts the combo in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class])
class ComboScreenTest : ServerTest() {

    private fun shown(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return texts(list)
    }

    private fun tap(list: RecyclerView, name: String) {
        waitFor({ shown(list) }) { texts -> texts.any { name in it } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { name in it } }.performClick()
    }

    private fun openCombo(bundle: android.os.Bundle): EatsureComboActivity = Robolectric.buildActivity(EatsureComboActivity::class.java,
        ScreenLauncher.buildIntent(ApplicationProvider.getApplicationContext(), "comboCustomisationScreen", bundle)).setup().get()

    /** Taps [product] in the combo's set, chooses [options] in its customisation dialog, waits for the dialog's total to read as [total] wants, and adds it. */
    private fun customiseInSet(activity: EatsureComboActivity, product: String, vararg options: String, total: (String) -> Boolean) {
        tap(activity.findViewById(R.id.rvSetProducts), product)
        val dialog = waitFor({ activity.supportFragmentManager.findFragmentByTag("customisation_dialog") as EatSureSetCustomisationDialogFragment? }) { it?.view != null }!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvProductCustomization)
        options.forEach { tap(list, it) }
        waitFor({ dialog.requireView().findViewById<TextView>(R.id.tvItemTotalText).text.toString().filter(Char::isDigit) }, total)
        dialog.requireView().findViewById<View>(R.id.buttonCustomise).performClick()
        waitFor({ dialog.isAdded }) { !it }
    }

    @Test
    fun theSetsShowAndAProductChosenInEachPutsTheComboInTheCart() {
        openStore()
        SdkCalls.clear()

        val bundle = ScreenBundles.buildComboCategoryBundle(1, 3001, "Biryani Meal for Two", "", 0, "", "menu", "", 50f, 0, brandName = "Rice Kitchen")
        val activity = openCombo(bundle)

        val sets = activity.findViewById<RecyclerView>(R.id.rvSetsOfCombo)
        val groups = waitFor({ shown(sets) }) { texts -> texts.any { "Pick a dessert" in it } }
        assertTrue(groups.toString(), groups.any { "Pick two biryanis" in it } && groups.any { "Pick a dessert" in it })
        // each set's name lies under its picture, not beneath it
        assertTrue((0 until sets.childCount).map { sets.getChildAt(it) }.all { it.findViewById<View>(R.id.ivProductImage).bottom <= it.findViewById<View>(R.id.tvSetProductName).top })

        val products = activity.findViewById<RecyclerView>(R.id.rvSetProducts)
        tap(products, "Paneer Biryani")
        tap(products, "Gulab Jamun")

        val combos = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(listOf(3001), combos.map { it.comboId })
        // The add is tracked off the main thread, where the loyalty card is read from the database.
        assertTrue(waitFor({ SdkCalls.firebase.map { it.first } }) { "add_to_cart" in it }.contains("add_to_cart"))
    }

    @Test
    fun aCustomisableProductIsCustomisedInTheSetDialogAndGoesInTheCartOnceAtItsPriceWithItsChoice() {
        val customer = Customer(server, "9876500004")
        openStore()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val bundle = ScreenBundles.buildComboCategoryBundle(1, 3001, "Biryani Meal for Two", "", 0, "", "menu", "", 50f, 0, brandName = "Rice Kitchen")
        val activity = openCombo(bundle)

        customiseInSet(activity, "Chicken Dum Biryani", "Large") { it.isNotEmpty() && it != "0" }

        tap(activity.findViewById(R.id.rvSetProducts), "Gulab Jamun")
        val combos = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(listOf(3001), combos.map { it.comboId })

        // the cart screen sends the cart: one combo, at its price with the Large portion (599 + 90), the set product with its choice
        val cart = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // (it sends the cart 750 ms after the add, on the looper's clock)
        val total = cart.findViewById<TextView>(R.id.tvCartTotal)
        val combo = waitFor({ call("/v3/cart/get_cart.json?customer_id=${customer.id}", null)["brands"].flatMap { it["combo"] }.singleOrNull() }) { it != null && total.text.isNotEmpty() }!!
        assertEquals(1, combo["quantity"].asInt())
        assertEquals(689, combo["price"].asInt())
        assertEquals(listOf(712), combo.findValues("customisation_id").map { it.asInt() })
        waitFor({ total.text.toString() }) { it.endsWith("${call("/v3/cart/get_cart.json?customer_id=${customer.id}", null)["charge_details"]["payable_amount"].asDouble().roundToInt()}") }
        cart.finish()
    }

    @Test
    fun aComboWithAddOnsOnItsBowlCostsItsPriceAndTheAddOnsOnceOnItsCartRowAndOnTheServer() {
        val customer = Customer(server, "9876500005")
        openStore()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val bundle = ScreenBundles.buildComboCategoryBundle(10, 3101, "Bowl and Cake", "", 0, "", "MUST TRY", "", 49f, 0, "PLP PAGE", brandName = "Savor Kitchen")
        val activity = openCombo(bundle)

        // the bowl with Brown Rice (30) and Papad (15), then the cake
        customiseInSet(activity, "Butter Chicken Bowl", "Brown Rice", "Papad") { it.endsWith("45") }
        tap(activity.findViewById(R.id.rvSetProducts), "Choco Lava Cake")
        // before the server's answer, it is put in the cart at the same price
        val added = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(393, added.single().displayPrice.roundToInt())

        // the server charges 348 + 45; the cart's row, once the server's cart is back, shows the same and strikes it with its 49 savings
        val cart = Robolectric.buildActivity(CartActivity::class.java, ScreenLauncher.buildIntent(context, "CartActivity", null)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // (it sends the cart 750 ms after the add, on the looper's clock)
        val combo = waitFor({ call("/v3/cart/get_cart.json?customer_id=${customer.id}", null)["brands"].flatMap { it["combo"] }.singleOrNull() }) { it != null }!!
        assertEquals(393, combo["price"].asInt())
        val stored = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.single().cartCombo!! }) { it.isPriceValidated }
        assertEquals(393, stored.displayPrice.roundToInt())
        val rows = cart.findViewById<RecyclerView>(R.id.rvCartItems)
        waitFor({ shown(rows) }) { texts -> texts.any { it.endsWith("393") } && texts.any { it.endsWith("442") } }
        cart.finish()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachSetProductRowShowsItsRadioImageNameAndDescriptionApartAndItsImageExpandsTheDescription() {
        openStore()
        val bundle = ScreenBundles.buildComboCategoryBundle(10, 3101, "Bowl and Cake", "", 0, "", "MUST TRY", "", 49f, 0, "PLP PAGE", brandName = "Savor Kitchen")
        val activity = openCombo(bundle)
        val products = activity.findViewById<RecyclerView>(R.id.rvSetProducts)
        val decor = activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // the screen drawn frame by frame, as on a device: a row moves to its state in 150 ms of frames
        fun rows() = shot.eraseColor(0).let { decor.draw(Canvas(shot)); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
            .let { (0 until products.childCount).map { products.getChildAt(it) } }
        fun bounds(row: View, vararg ids: Int) = ids.map { id -> row.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { (x, y) -> Rect(x, y, x + v.width, y + v.height) } } }
        fun apart(row: View, vararg ids: Int) = bounds(row, *ids).let { views -> views.all { !it.isEmpty } && views.indices.all { i -> (0 until i).none { Rect.intersects(views[i], views[it]) } } }
        val parts = intArrayOf(R.id.radioButton, R.id.proportionateRoundedCornerImageView, R.id.tvProductName)

        // collapsed, each row has its radio, image, name and one-line description beside one another
        val collapsed = waitFor({ rows() }) { rows -> rows.any { row -> texts(row).any { "Butter Chicken Bowl" in it } } && rows.all { apart(it, *parts, R.id.tvComboProductDescription) } }
        assertTrue(texts(collapsed.first()).toString(), collapsed.size >= 2)
        // the bowl's image expands its row to the full description, beside the others as well
        collapsed.first { row -> texts(row).any { "Butter Chicken Bowl" in it } }.findViewById<View>(R.id.proportionateRoundedCornerImageView).performClick()
        waitFor({ rows().filter { row -> texts(row).any { "Butter Chicken Bowl" in it } } }) { bowl -> bowl.size == 1 && bowl[0].findViewById<View>(R.id.tvComboProductDescription).visibility == View.GONE &&
            bowl[0].findViewById<TextView>(R.id.tvExpandComboProductDescription).let { it.isShown && it.text.toString() == "Butter chicken on rice" } && apart(bowl[0], *parts, R.id.tvExpandComboProductDescription) }
        File("target/combo-a.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the set listing the screen started, chooses the product there (its bar tapped at once when [atOnce]) and hands its result back. */
    private fun chooseInSetListing(screen: EatSureComboActivityNew, product: String, atOnce: Boolean = false) {
        waitFor({ shadowOf(screen).peekNextStartedActivityForResult() }) { it != null }
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EatsureComboProductListing::class.java.name, started.intent.component!!.className)
        val listing = Robolectric.buildActivity(EatsureComboProductListing::class.java, started.intent).setup().get()
        tap(listing.findViewById(R.id.rvSetProducts), product)
        if (!atOnce) waitFor({ listing.selectedProduct.productName }) { it == product }
        listing.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        waitFor({ listing.isFinishing }) { it }
        assertEquals(product, shadowOf(listing).resultIntent.getStringExtra("product_name_key"))
        shadowOf(screen).receiveResult(started.intent, shadowOf(listing).resultCode, shadowOf(listing).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }

    @Test
    fun theOtherComboScreenFillsEachSetThroughTheSetListingAndPutsTheComboInTheCart() {
        openStore()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val bundle = ScreenBundles.buildComboCategoryBundle(1, 3001, "Biryani Meal for Two", "", 0, "", "menu", "", 50f, 0, brandName = "Rice Kitchen")
        val screen = Robolectric.buildActivity(EatSureComboActivityNew::class.java,
            ScreenLauncher.buildIntent(context, "comboBVariantScreen", bundle)).setup().get()

        val sets = screen.findViewById<RecyclerView>(R.id.rvSetsOfComboAnimation)
        val rows = waitFor({ shown(sets) }) { texts -> texts.any { "Pick a dessert" in it } }
        assertTrue(rows.toString(), rows.any { "Pick two biryanis" in it })

        fun add(set: String) = waitFor({ shown(sets) }) { texts -> texts.any { set in it } }.let { (0 until sets.childCount) }
            .map { sets.getChildAt(it) }.first { row -> texts(row).any { set in it } }
            .findViewById<View>(R.id.btn_combo_add_parent).performClick()
        add("Pick two biryanis")
        chooseInSetListing(screen, "Paneer Biryani")
        add("Pick a dessert")
        chooseInSetListing(screen, "Gulab Jamun (2 pcs)", atOnce = true)

        val combos = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(listOf(3001), combos.map { it.comboId })

        // One tap on the view-cart bar opens the cart (home's cart tab) once.
        shadowOf(screen).clearNextStartedActivities()
        screen.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
