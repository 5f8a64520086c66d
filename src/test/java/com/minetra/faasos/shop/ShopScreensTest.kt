/*
 * Opens the shop's screens under Robolectric against the ServerTest server and drives them by taps
 * as a user would: the product listing reached from a tile on HomeFragment, and the combo, product
 * details, search and exclusives screens reached from it or from the launcher. Checks read what
 * rows, dialogs, the view-cart bar and the share sheet show, and what CartManager holds. Where the
 * app starts a screen, open takes the Intent the previous screen started, checks its target and
 * builds that activity from it. Asynchronous work is waited for with waitFor and idle, which
 * advances the main looper in 50 ms steps while letting other threads run, and rows lays a
 * RecyclerView out at a fixed size so its children exist to be read. Each test first logs out.
 */
package com.minetra.faasos.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.ErrorScreenActivity
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.eatsurebrandlisting.ui.BrandListingActivity
import com.minetra.faasos.activity.eatsurecombo.ui.EatSureSetCustomisationDialogFragment
import com.minetra.faasos.activity.eatsurecombo.ui.EatsureComboActivity
import com.minetra.faasos.activity.home.ExclusivesActivity
import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.adapter.eatsure_adapters.IngredientsAdapter
import com.minetra.faasos.adapter.home.MustTryAdapter
import com.minetra.faasos.adapter.home.eatsure.HomeCategoryProductAdapter
import com.minetra.faasos.activity.home.eatsure_home.ProductDetailsActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.order.Customer
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.texts
import com.minetra.faasos.sized
import com.minetra.faasos.touch
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The shop screens on this build's own brand (Savor Kitchen, brand 10), opened as the app opens them:
 * the brand's menu from the home's brand list, a product's details and a combo from the menu, the
 * exclusives screen from the home's middle tab, and search from the home's search tab after the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest : ServerTest() {

    /** Each job starts as a new user's would: an earlier test's login stays in the app's preferences objects. */
    @Before
    fun asANewUser() = UserManager.logOut()

    /**
     * measure(0, 0) uses unspecified specs, and the fixed 1080 by 6000 layout makes the list bind
     * the rows that fit; rows below that height are not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(list.left, list.top, list.left + 1080, list.top + 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls until a laid-out row has a text containing name and returns the first such row; the
     * match is by substring, so a shorter name can match a longer one.
     */
    private fun row(list: RecyclerView, name: String): View =
        waitFor({ rows(list).firstOrNull { r -> texts(r).any { name in it } } }) { it != null }!!

    /** The texts of the screen's one view-cart bar (the base layout's, the one the screen's lookups reach), null while it is hidden. */
    private fun viewCartBar(screen: Activity): List<String>? {
        // The parent check fails the test if the lookup reached a container other than the one
        // inside bottomViewCart.
        val container = screen.findViewById<View>(R.id.constraintViewCartContainer)
        assertEquals(screen.findViewById<View>(R.id.bottomViewCart), container.parent)
        // isShown is false when the container or any ancestor is not visible; texts are trimmed
        // and blanks dropped, so empty views don't show up in the list.
        return if (container.isShown) texts(container).map { it.trim() }.filter { it.isNotEmpty() } else null
    }

    /** Waits until the menu's view-cart bar reads [shows] (its items and price). */
    private fun barReads(menu: ProductListingActivity, shows: String) =
        waitFor({ idle(100); "${menu.itemsText.text.trim()} ${menu.totalPriceText.text}" }) { it == shows }

    /**
     * Collects the texts of visible text views depth first; a hidden view hides its whole subtree,
     * and views that aren't TextViews add nothing.
     */
    private fun shown(view: View): List<String> = if (!view.isShown) emptyList() else if (view is ViewGroup)
        (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Every product of every brand in the cart, empty when the cart list is null.
     */
    private fun cartProducts() = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }

    private fun <T : Activity> open(type: Class<T>, from: Activity): T {
        // Peeks so the intent stays queued while polling; nextStartedActivity then takes it off,
        // so the next call sees only later starts.
        val started = waitFor({ shadowOf(from).peekNextStartedActivity() }) { it != null }!!
        assertEquals(type.name, shadowOf(from).nextStartedActivity.component!!.className)
        // setup takes the activity through create, start and resume with the very intent the app
        // started it with.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** The home's brand list, where a tap on this build's brand opens its menu (or another of home's lists, where a tap on [tile] opens its menu). */
    private fun openMenu(list: Int = R.id.rvHomeBrands, tile: String = "Savor", store: () -> Unit = { openStore() }): ProductListingActivity {
        // store runs before HomeFragment loads; openStore is the default, and a caller's lambda
        // replaces it to choose another store or none.
        store()
        // The theme is set before setup so the fragment's views inflate against AppTheme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val home = HomeFragment.newInstance()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        row(home.requireView().findViewById(list), tile).performClick()
        // The tile's click starts the listing from the host activity.
        return open(ProductListingActivity::class.java, host)
    }

    @Test
    fun theBrandsMenuShowsItsCategoriesAndAddsTwoProductsAndACombo() {
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        // Waits for the last product so the snapshot below sees every row.
        row(list, "Choco Lava Cake")
        val shown = rows(list).flatMap { texts(it) }
        // containsAll checks presence only, not order; the list's string is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bowls", "Desserts", "Butter Chicken Bowl", "Paneer Tikka Bowl", "Bowl and Cake", "Choco Lava Cake",
            "Address: Shop 4 Riverview Plaza Kalyani Nagar Airport Road Pune")))

        // An empty cart keeps the bar hidden.
        assertEquals(null, viewCartBar(menu))
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        // Each add is awaited, so the cart holds the bowl before the cake is tapped.
        waitFor({ cartProducts().map { it.productId } }) { 1102 in it }
        row(list, "Choco Lava Cake").findViewById<View>(R.id.btn_add).performClick()
        // The bowl's 219 and the cake's 99 make the bar's ₹318.
        waitFor({ cartProducts().map { it.productId } }) { 1103 in it }
        // The view-cart bar slides in with the count.
        waitFor({ idle(100); viewCartBar(menu) }) { it == listOf("2 items", "₹318", "+ taxes", "View Cart") }

        // A combo's add opens its sets; a product chosen in each puts the combo in the cart.
        row(list, "Bowl and Cake").findViewById<View>(R.id.btn_add).performClick()
        // A combo's add starts the combo screen instead of adding to the cart.
        val combo = open(EatsureComboActivity::class.java, menu)
        val sets = combo.findViewById<RecyclerView>(R.id.rvSetsOfCombo)
        // Waits until the dessert set shows, then checks the bowl set is listed too.
        val setNames = waitFor({ rows(sets).flatMap { texts(it) } }) { texts -> texts.any { "Pick a dessert" in it } }
        assertTrue(setNames.toString(), setNames.any { "Pick a bowl" in it })
        // One product tap per set; the second completes the combo.
        row(combo.findViewById(R.id.rvSetProducts), "Paneer Tikka Bowl").performClick()
        row(combo.findViewById(R.id.rvSetProducts), "Choco Lava Cake").performClick()
        val combos = waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        assertEquals(listOf(3101), combos.map { it.comboId })
        // The combo's choices leave the loose products as they were, still 1102 and 1103 by id.
        assertEquals(setOf(1102, 1103), cartProducts().map { it.productId }.toSet())
        // The bar's total is the menu's prices, the combo's too (219 + 99 + 348 each), which the server's cart charges (CartScreenTest).
        waitFor({ idle(100); CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.sumOf { it.cartCombo?.quantity ?: 0 }.let { q -> texts(menu.window.decorView).map { it.trim() }.containsAll(listOf("${2 + q} items", "₹${318 + 348 * q}")) } }) { it }

        // One tap on the bar opens the cart (home's cart tab) once, over the menu.
        menu.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        // nextStartedActivity is read twice: the first start must be the home and the second null,
        // so the tap started exactly one screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(menu).nextStartedActivity)
        // The menu stays open under the cart.
        assertFalse(menu.isFinishing)
    }

    @Test
    fun aSignedInCustomersBarLoadsAfterEachChangeOnTheMenuThenShowsTheServersSubTotal() {
        workAsOnADevice()
        val customer = Customer(server, "9876544031")
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        // the view-cart bar the screen drives (the menu's layout holds a copy of its views for the theme)
        val loader = menu.cartLoader
        val price = menu.totalPriceText
        // Reads the server's cart for this customer; null when it has no charge details or
        // sub-total.
        fun serverSubTotal() = call("/v3/cart/get_cart.json?customer_id=${customer.id}", null)["charge_details"]?.get("sub_total")?.asInt()
        // The loading state: the spinner shown and the price hidden while the cart is being sent.
        fun loads() = waitFor({ loader.visibility to price.visibility }) { it == View.VISIBLE to View.INVISIBLE }
        // The cart is sent 3 s (on the looper's clock) after the last change; the bar then shows the sub-total the server answers.
        fun showsTheServersSubTotal(items: String, subTotal: Int) = waitFor({ idle(100); "${loader.visibility} ${menu.itemsText.text.trim()} ${price.visibility} ${price.text}" }) {
            // Passes only when the bar has stopped loading, shows the items and price, and the
            // server's cart holds the same sub-total.
            it == "${View.GONE} $items ${View.VISIBLE} ₹$subTotal" && serverSubTotal() == subTotal }

        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        waitFor({ cartProducts().map { it.productId } }) { 1102 in it }
        row(list, "Choco Lava Cake").findViewById<View>(R.id.btn_add).performClick()
        waitFor({ cartProducts().map { it.productId } }) { 1103 in it }
        row(list, "Bowl and Cake").findViewById<View>(R.id.btn_add).performClick()
        val combo = open(EatsureComboActivity::class.java, menu)
        row(combo.findViewById(R.id.rvSetProducts), "Paneer Tikka Bowl").performClick()
        row(combo.findViewById(R.id.rvSetProducts), "Choco Lava Cake").performClick()
        waitFor({ CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo } }) { it.isNotEmpty() }
        // Each change is expected to put the bar into its loading state first.
        loads()
        // 219 + 99 + 348 = 666, the combo counting as one item.
        showsTheServersSubTotal("3 items", 219 + 99 + 348)

        // The row's minus on a quantity of one removes the cake.
        row(list, "Choco Lava Cake").findViewById<View>(R.id.tvSubProduct).performClick()
        waitFor({ cartProducts().map { it.productId } }) { 1103 !in it }
        loads()
        // Without the cake, 219 + 348 = 567 over two items.
        showsTheServersSubTotal("2 items", 219 + 348)
    }

    @Test
    fun theMakeAMealCardShowsOnlyUnderTheProductItWasOpenedFor() {
        workAsOnADevice()
        Customer(server, "9876544032")
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        waitFor({ cartProducts().map { it.productId } }) { 1102 in it }
        // The row's + adds another; 2 s later the menu asks what makes a meal of it (the server offers the cake).
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.tvAddProduct).performClick()
        // Keeps only rows whose make-a-meal list is shown and names the cake.
        val under = waitFor({ idle(100); rows(list).filter { r -> r.findViewById<View>(R.id.rv_make_a_meal)?.let { it.isShown && "Choco Lava Cake" in texts(it).joinToString() } == true } }) { it.isNotEmpty() }
        // Exactly one row carries the card, the product whose + asked for it.
        assertEquals(listOf("Paneer Tikka Bowl"), under.map { it.findViewById<TextView>(R.id.tv_product_name).text.toString() })
    }

    /** Drawn as on a device, where the window is shown: Lottie plays only in a shown window. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aComboWithAddOnsOnItsBowlShowsItsSavingsReturnsToTheMenuAndCostsItsPriceAndTheChosenAddOnsOnTheBar() {
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        row(list, "Bowl and Cake").findViewById<View>(R.id.btn_add).performClick()
        val combo = open(EatsureComboActivity::class.java, menu)
        // the bowl with Brown Rice (30) and Papad (15) in its set's dialog, then the cake; signed out, no server's answer reprices it
        row(combo.findViewById(R.id.rvSetProducts), "Butter Chicken Bowl").performClick()
        // The dialog is found by its tag; a view means it has been created.
        val dialog = waitFor({ combo.supportFragmentManager.findFragmentByTag("customisation_dialog") as EatSureSetCustomisationDialogFragment? }) { it?.view != null }!!
        // Idling between taps lets the first choice settle before the second.
        row(dialog.requireView().findViewById(R.id.rvProductCustomization), "Brown Rice").performClick(); idle(100)
        row(dialog.requireView().findViewById(R.id.rvProductCustomization), "Papad").performClick()
        // 30 + 15 = 45 for the two add-ons.
        waitFor({ dialog.requireView().findViewById<TextView>(R.id.tvItemTotalText).text.toString() }) { it.endsWith("45") }
        dialog.requireView().findViewById<View>(R.id.buttonCustomise).performClick()
        // Waits for the dialog to be dismissed before reading the combo screen.
        waitFor({ dialog.isAdded }) { !it }
        assertEquals("Save upto ₹49", combo.findViewById<TextView>(R.id.tvSaveValue).text.toString())
        // Choosing the cake completes the combo.
        row(combo.findViewById(R.id.rvSetProducts), "Choco Lava Cake").performClick()
        // the savings card bounces in, the saved animation plays, and the screen closes with RESULT_OK
        waitFor({ idle(100); combo.isFinishing }) { it }
        val card = combo.findViewById<View>(R.id.save_layout)
        assertTrue(texts(card).toString(), card.isShown && texts(card).any { it.endsWith("49") })
        // The combo screen reports success to the menu.
        assertEquals(Activity.RESULT_OK, shadowOf(combo).resultCode)
        // The combo's 348 plus the add-ons' 45 makes ₹393 for one item.
        barReads(menu, "1 item ₹393")
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        // The bowl's 219 brings the bar to 612 over two items.
        barReads(menu, "2 items ₹612")
    }

    @Test
    fun signedOutAMinusOnTheMenuLeavesTheRemainingItemsPriceOnTheBar() {
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        waitFor({ cartProducts().map { it.productId } }) { 1102 in it }
        row(list, "Choco Lava Cake").findViewById<View>(R.id.btn_add).performClick()
        // 219 + 99 = 318.
        barReads(menu, "2 items ₹318")
        row(list, "Choco Lava Cake").findViewById<View>(R.id.tvAddProduct).performClick()
        // A second cake: 318 + 99 = 417.
        barReads(menu, "3 items ₹417")
        row(list, "Choco Lava Cake").findViewById<View>(R.id.tvSubProduct).performClick()
        // One cake removed returns to 318.
        barReads(menu, "2 items ₹318")
        row(list, "Paneer Tikka Bowl").findViewById<View>(R.id.tvSubProduct).performClick()
        // The bowl removed leaves one cake at 99.
        barReads(menu, "1 item ₹99")
    }

    @Test
    fun theMenusSearchIconOpensSearchWhereAnAddedResultShowsOnTheViewCartBarWhichOpensTheCartOnce() {
        val menu = openMenu()
        row(menu.findViewById(R.id.rv_products), "Choco Lava Cake").findViewById<View>(R.id.btn_add).performClick()
        waitFor({ cartProducts() }) { it.isNotEmpty() }
        sized(menu.findViewById<View>(R.id.tvSearch)).performClick()
        val search = open(SearchActivity::class.java, menu)
        // The search box is polled for, since it may not exist when the screen opens.
        waitFor({ search.findViewById<EditText?>(R.id.etSearchProduct) }) { it != null }!!.setText("tikka")
        // Gives the query time to be sent and answered before the results are read.
        idle(1000)
        row(search.findViewById(R.id.rvSearchProducts), "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        // The search screen's own bar shows the menu's cake and the search's bowl together.
        waitFor({ idle(100); viewCartBar(search) }) { it == listOf("2 items", "₹318", "+ taxes", "View Cart") }
        search.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        // Exactly one start, the cart's home.
        assertEquals(null, shadowOf(search).nextStartedActivity)
    }

    @Test
    fun aTouchOnTheMenusSortOpensItsWordsAndThePickedSortIsSavedAndOrdersTheMustTryDishes() {
        val menu = openMenu()
        val dishes = listOf("Choco Lava Cake", "Butter Chicken Bowl", "Paneer Tikka Bowl")
        // the section's cards in turn, each scrolled to and laid out as shown
        fun mustTryShown(on: ProductListingActivity = menu) = on.findViewById<RecyclerView>(R.id.rv_must_try_section).let { mustTry ->
            (0 until (mustTry.adapter?.itemCount ?: 0)).mapNotNull { position -> mustTry.scrollToPosition(position)
            // Each card is scrolled to and laid out at full width, up to 2000 px high, so its
            // holder exists to be read.
            mustTry.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            mustTry.layout(0, 0, 1080, mustTry.measuredHeight)
            // Positions without a holder or without one of the dish names drop out of the list.
            mustTry.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) }?.firstOrNull { it in dishes } } }
        // the server's sequence first
        waitFor({ mustTryShown() }) { it == dishes }
        touch(menu.findViewById(R.id.tv_sort_filter))
        // The sort dialog is found by its tag once its view exists.
        val sort = waitFor({ (menu.supportFragmentManager.findFragmentByTag("filter_selection_dialog") as DialogFragment?)?.view }) { it != null }!!
        assertTrue(texts(sort).toString(), texts(sort).containsAll(listOf("Sort", "Price: high to low", "Price: low to high", "Spice: high to low", "Spice: low to high", "Reset", "Apply")))
        // finally restores the stored sort, so a failed assertion doesn't leave this sort for
        // later tests.
        try {
            sort.findViewById<View>(R.id.radio_button_price_high_to_low).performClick()
            sort.findViewById<View>(R.id.button_apply_filter).performClick()
            // The choice is stored as FilterManager's price sort type 3.
            assertEquals(3, FilterManager.getPriceSortType())
            // the menu opened again lists them at the saved sort, dearest first
            val again = Robolectric.buildActivity(ProductListingActivity::class.java, menu.intent).setup().get()
            // Dearest first: 249, 219, then 99.
            waitFor({ mustTryShown(again) }) { it == listOf("Butter Chicken Bowl", "Paneer Tikka Bowl", "Choco Lava Cake") }
        } finally { FilterManager.saveSortingFilterInPref(1, 1) }
    }

    @Test
    fun aKitchensSoldOutDishShowsUnavailableOnItsMenu() {
        // This lambda replaces openStore and picks the Baner store; both calls must succeed before
        // home loads.
        val menu = openMenu {
            assertEquals(DataResponse.Status.SUCCESS, StoreManager.getStoreByLatLngFromGps(18.5590, 73.7868, "Baner", isFromIRCTC = false, storeID = 0, appVersionCode = 10294).await().status)
            assertEquals(DataResponse.Status.SUCCESS, ProductManager.fetchBrandList(true).await().status)
        }
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        val soldOut = row(list, "Paneer Tikka Bowl")
        // takeIf yields null when the label is hidden, so the text compared is then "null" and the
        // assertion fails.
        assertEquals("Sold out at Pune West Kitchen", soldOut.findViewById<TextView>(R.id.tv_unavailable).takeIf { it.isShown }?.text.toString())
        // The sold-out row hides its add button.
        assertFalse(soldOut.findViewById<View>(R.id.btn_add_to_cart).isShown)
        // Other dishes on the same menu stay available.
        assertFalse(row(list, "Butter Chicken Bowl").findViewById<View>(R.id.tv_unavailable).isShown)
    }

    @Test
    fun theMenusVegSwitchListsVegThenNonVegThenAllDishes() {
        val menu = openMenu()
        val list = menu.findViewById<RecyclerView>(R.id.rv_products)
        row(list, "Choco Lava Cake")
        val switch = menu.findViewById<View>(R.id.vegNonVegRadioGroup)
        val all = listOf("Butter Chicken Bowl", "Paneer Tikka Bowl", "Bowl and Cake", "Choco Lava Cake")
        // Each option is clicked in turn, veg, non-veg, then all.
        for ((option, shown) in listOf(R.id.tv_veg to listOf("Paneer Tikka Bowl", "Choco Lava Cake"),
                R.id.tv_non_veg to listOf("Butter Chicken Bowl", "Bowl and Cake"), R.id.tv_all to all)) {
            switch.findViewById<View>(option).performClick()
            // Only dish names from all are kept, so headers and prices are ignored, and the rows
            // are compared as sets since order isn't checked.
            waitFor({ rows(list).flatMap { texts(it) }.filter { it in all } }) { it.toSet() == shown.toSet() }
        }
    }

    @Test
    fun aProductsDetailsOpenFromTheMenuAndAddItWithAChosenCustomisation() {
        val menu = openMenu()
        row(menu.findViewById(R.id.rv_products), "Butter Chicken Bowl").performClick()
        val details = open(ProductDetailsActivity::class.java, menu)
        // Waits for the details to load the product.
        waitFor({ details.findViewById<TextView>(R.id.tvProductName).text.toString() }) { it == "Butter Chicken Bowl" }
        // the points promised are the stand-in's 5 a 100 of the price (249 × 0.05, in whole rupees' precision); no shown text,
        // the similar products' cards' included, is a bare "₹"
        assertEquals("Earn upto 12 pts", details.findViewById<TextView>(R.id.tvEarningSurePoints).text.toString())
        // A similar product's card shows its price, ₹219.
        row(details.findViewById(R.id.rvSimilarProduct), "₹219")
        // shown collects visible texts only, so a hidden label doesn't count.
        assertFalse("₹" in shown(details.window.decorView))

        details.findViewById<View>(R.id.btnAdd).findViewById<View>(R.id.btn_add).performClick()
        val dialog = waitFor({ details.supportFragmentManager.findFragmentByTag("customisation_dialog") as ProductCustomisationDialog? }) { it?.view != null }!!
        val options = dialog.requireView().findViewById<RecyclerView>(R.id.rvProductCustomization)
        // Each tap idles 50 ms so the dialog applies one choice before the next.
        fun tap(name: String) { row(options, name).performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        tap("Brown Rice"); tap("Extra Gravy"); tap("Papad"); tap("Salad")
        // Add-ons take two at most: the third is refused, so the total is 249 + 30 + 30 + 15.
        waitFor({ dialog.requireView().findViewById<TextView>(R.id.tvItemTotalText).text.toString() }) { it.endsWith("324") }
        dialog.requireView().findViewById<View>(R.id.buttonCustomise).performClick()

        // single fails unless exactly one product was added.
        val product = waitFor({ cartProducts() }) { it.isNotEmpty() }.single()
        assertEquals(1101, product.productId)
        // The bar gets the count while hidden and slides in when the screen is next drawn (drawn here as a device draws it).
        waitFor({ details.itemsText.text.trim() }) { it == "1 item" }
        // Draws the whole window into a bitmap on each poll, as a device draws it, so the bar's
        // slide-in can run.
        waitFor({ idle(100); details.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }; viewCartBar(details) }) { it == listOf("1 item", "₹324", "+ taxes", "View Cart") }
        // The refused Salad is absent from the cart product.
        assertEquals(listOf("Brown Rice", "Extra Gravy", "Papad"),
            product.cartCustomisationGroups.orEmpty().flatMap { g -> g.cartCustomisationProducts.orEmpty().map { it.name } })
    }

    @Test
    fun aProductsDetailsRecreatedShowTheSameProduct() {
        val menu = openMenu()
        row(menu.findViewById(R.id.rv_products), "Butter Chicken Bowl").performClick()
        val started = waitFor({ shadowOf(menu).peekNextStartedActivity() }) { it != null }!!
        // recreate destroys and rebuilds the activity as on a configuration change; the product
        // must survive it.
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, started).setup().recreate().get()
        waitFor({ details.findViewById<TextView>(R.id.tvProductName).text.toString() }) { it == "Butter Chicken Bowl" }
    }

    @Test
    fun theDetailsIngredientsAndSimilarProductsSetToNoListShowNoRows() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val ingredients = IngredientsAdapter().apply { setIngredients(listOf("Paneer", "Rice").map { n -> Ingredients().apply { name = n } }) }
        val similar = HomeCategoryProductAdapter("", 300f, mutableListOf(SimilarProduct().apply { productName = "Paneer Wrap" }), false, false, false)
        // Each adapter is paired with the call that sets its list to null.
        for ((adapter, clear) in listOf(ingredients to { ingredients.setIngredients(null) }, similar to { similar.setItems(null) })) {
            val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
            screen.setContentView(list)
            idle(100)
            // Rows exist before the clear, so the zero below shows the clear removed them.
            assertTrue(list.childCount > 0)
            clear()
            idle(100)
            // After null, the adapter shows no rows.
            assertEquals(0, list.childCount)
        }
    }

    @Test
    fun theMenusShareAndItsProductsShareOpenTheShareSheetWithTheirMessageAndLink() {
        // the share sheet (a chooser of a text sent) the screen's share icon opens, once its share message is stored
        fun shared(screen: Activity) = waitFor({ screen.findViewById<View>(R.id.iv_share).performClick(); shadowOf(screen).nextStartedActivity }) { it != null }!!
            .let { listOf(it.action, it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action, it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)) }
        // The share tap is repeated each poll until a start appears, since the share message is
        // stored only once loaded; the chooser's action, its inner intent's action and text are
        // compared.
        val menu = openMenu()
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "Have a look at Savor Kitchen's menu: https://www.foodapp.example/bdp/brand_id/10"), shared(menu))
        row(menu.findViewById(R.id.rv_products), "Butter Chicken Bowl").performClick()
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "Have a look at Butter Chicken Bowl from Savor Kitchen: https://www.foodapp.example/pd/brand_id/10/product_id/1101"),
            shared(open(ProductDetailsActivity::class.java, menu)))
        // a category's menu (a cuisine tile of home's) shares its own link
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "Have a look at Wraps: https://www.foodapp.example/cp/category_id/21"),
            shared(openMenu(R.id.rvHomeCuisines, "Wraps") {}))
    }

    /**
     * Each step advances the main looper 50 ms and then sleeps 25 ms so background threads can
     * post results; idle(100) runs two steps, and a value under 50 runs none.
     */
    private fun idle(ms: Long) = repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }

    /** The launcher with a stored served address, followed to the home it opens. */
    private fun openHome(): Activity {
        // The saved address gives the launcher a served place to open home for.
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.545; longitude = 73.9; localityName = "Kalyani Nagar"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue { it?.localityName == "Kalyani Nagar" }
        var home: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = waitFor({ shadowOf(home).nextStartedActivity }) { it != null }
        // Follows each screen the launcher chain starts, building it from its intent, until one
        // starts nothing more.
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // 2 s of looper time lets each screen start the next before it is read.
            idle(2000)
            next = shadowOf(home).nextStartedActivity
        }
        // home loaded, its brands stored (a customer taps a loaded home): a brand's link, the middle tab's, opens from them
        waitFor({ ProductManager.getBrandList().map { it.brandId } }) { 10 in it }
        return home
    }

    @Test
    fun theMiddleTabFromHomeOpensTheExclusivesScreenWhichOpensTheStoresLinkTheBrandsMenu() {
        val home = openHome()
        // The bottom navigation's first child holds its item views.
        val tabs = home.findViewById<BottomNavigationView>(R.id.eatsureBottomNav).getChildAt(0) as ViewGroup
        // The item at index 2 is the middle tab.
        tabs.getChildAt(2).performClick()
        val exclusives = open(ExclusivesActivity::class.java, home)
        // The exclusives screen itself opens the brand's listing.
        val menu = open(ProductListingActivity::class.java, exclusives)
        row(menu.findViewById(R.id.rv_products), "Butter Chicken Bowl")
    }

    @Test
    fun theBrandListingsFailedBannersHideTheirShimmerAndOpenTheErrorScreen() {
        // The server is stopped first, so the brand listing's requests fail.
        server.stop()
        val brands = Robolectric.buildActivity(BrandListingActivity::class.java, BrandListingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertEquals(ErrorScreenActivity::class.java.name, waitFor({ shadowOf(brands).nextStartedActivity }) { it != null }?.component?.className)
        // The shimmer is hidden once the failure is handled.
        assertEquals(View.GONE, brands.findViewById<View>(R.id.shimmerLayout).visibility)
    }

    @Test
    fun searchFromTheSearchTabListsTwoWordMatchesAndCombosOpensOneSaysWhenNothingMatchesAndWaitsForThreeLetters() {
        val home = openHome()
        // Selecting the search item shows the search screen inside home.
        home.findViewById<BottomNavigationView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_search
        val input = waitFor({ home.findViewById<EditText?>(R.id.etSearchProduct) }) { it != null }!!
        val results = home.findViewById<RecyclerView>(R.id.rvSearchProducts)
        val noResult = home.findViewById<View>(R.id.frameNoResultFound)

        input.setText("tikka bowl")
        idle(1000)
        // "tikka bowl" matches one dish, checked on the count's text.
        waitFor({ texts(home.window.decorView) }) { "Showing 1 results" in it }
        // The results lie below the chips and the count, and no empty bar lies under them (home has no view-cart bar).
        fun y(id: Int) = home.findViewById<View>(id).let { IntArray(2).apply { it.getLocationInWindow(this) }[1] to it.height }
        // Each view's top plus height must not pass the next view's top, so chips, count and list
        // don't overlap.
        assertTrue(y(R.id.vegNonVegRadioGroup).let { it.first + it.second } <= y(R.id.tvProductCount).first)
        assertTrue(y(R.id.tvProductCount).let { it.first + it.second } <= y(R.id.rvSearchProducts).first)
        assertFalse(home.findViewById<View>(R.id.constraintViewCartContainer).isShown)
        // An add there counts on the Checkout tab's badge.
        row(results, "Paneer Tikka Bowl").findViewById<View>(R.id.btn_add).performClick()
        // The badge is looked up on each poll, since it may not exist before the first add.
        waitFor({ home.findViewById<TextView?>(R.id.tv_cart_badge_count)?.text?.toString() }) { it == "1" }
        row(results, "Paneer Tikka Bowl").performClick()
        val details = open(ProductDetailsActivity::class.java, home)
        waitFor({ details.findViewById<TextView>(R.id.tvProductName).text.toString() }) { it == "Paneer Tikka Bowl" }

        // The server's combos are listed with its products, as many as the count says; a tap opens the combo.
        input.setText("bowl")
        idle(1000)
        // "bowl" matches two products and one combo.
        waitFor({ texts(home.window.decorView) }) { "Showing 3 results" in it }
        val listed = waitFor({ rows(results).mapNotNull { texts(it).firstOrNull { t -> "Bowl" in t } } }) { it.size == 3 }
        assertEquals(setOf("Butter Chicken Bowl", "Paneer Tikka Bowl", "Bowl and Cake"), listed.toSet())
        row(results, "Bowl and Cake").performClick()
        val combo = open(EatsureComboActivity::class.java, home)
        waitFor({ rows(combo.findViewById(R.id.rvSetsOfCombo)).flatMap { texts(it) } }) { texts -> texts.any { "Pick a bowl" in it } }

        input.setText("zzz")
        idle(1000)
        // Three letters that match nothing show the empty state.
        waitFor({ noResult.visibility }) { it == View.VISIBLE }
        assertEquals(listOf("No dishes match your search"), texts(noResult))

        input.setText("zz")
        idle(1000)
        // The box still holds two letters after the earlier search, and the empty state must be
        // gone.
        assertEquals("two letters send no search, so no answer says nothing matches", View.GONE, noResult.visibility)
    }

    @Test
    fun searchWithTheVegChipListsNoNonVegCombo() {
        val home = openHome()
        home.findViewById<BottomNavigationView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_search
        val input = waitFor({ home.findViewById<EditText?>(R.id.etSearchProduct) }) { it != null }!!
        input.setText("bowl")
        idle(1000)
        waitFor({ texts(home.window.decorView) }) { "Showing 3 results" in it }
        home.findViewById<View>(R.id.vegNonVegRadioGroup).findViewById<View>(R.id.tv_veg).performClick()
        // The veg chip leaves only the veg bowl.
        waitFor({ texts(home.window.decorView) }) { "Showing 1 results" in it }
        // the count shows at once, the rows once the list's differ has run off the main thread
        assertEquals(listOf("Paneer Tikka Bowl"), waitFor({ rows(home.findViewById(R.id.rvSearchProducts)).mapNotNull { texts(it).firstOrNull { t -> "Bowl" in t } } }) { it.size == 1 })
    }

    @Test
    fun aMustTryCardsPlusOnAComboInTheCartOpensItsSetsAndLeavesItInTheCart() {
        val menu = openMenu()
        row(menu.findViewById(R.id.rv_products), "Bowl and Cake").findViewById<View>(R.id.btn_add).performClick()
        val combo = open(EatsureComboActivity::class.java, menu)
        row(combo.findViewById(R.id.rvSetProducts), "Paneer Tikka Bowl").performClick()
        row(combo.findViewById(R.id.rvSetProducts), "Choco Lava Cake").performClick()
        fun cartCombos() = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo }
        waitFor({ cartCombos().map { it.comboId } }) { it == listOf(3101) }
        // the combo on a must-try card with its quantity in the cart; its + adds as the menu's add does, opening the combo's sets
        val mustTry = menu.findViewById<RecyclerView>(R.id.rv_must_try_section)
        (waitFor({ mustTry.adapter }) { it != null } as MustTryAdapter).submitProducts(listOf(MustTryCombo().apply { comboId = 3101; brandId = 10; comboName = "Bowl and Cake"; quantity = 1 }))
        // The must-try list is replaced by this combo's card with quantity 1; its + opens the
        // combo's sets rather than adding another.
        row(mustTry, "Bowl and Cake").findViewById<View>(R.id.tvAddProduct).performClick()
        idle(500)
        assertEquals(EatsureComboActivity::class.java.name, shadowOf(menu).nextStartedActivity?.component?.className)
        // The cart still holds the one combo.
        assertEquals(listOf(3101), cartCombos().map { it.comboId })
    }
}
