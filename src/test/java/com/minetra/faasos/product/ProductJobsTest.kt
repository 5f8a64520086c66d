/*
 * Runs the product managers against the server that ServerTest sets up, with the parent store id
 * saved first. Each result is checked as returned and as later read from the database or LiveData.
 * await() blocks for a manager's result, and waitFor polls a reading lambda until its condition
 * holds, for cart and selection changes that show up later.
 */
package com.minetra.faasos.product

import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product part's managers against the stand-in server (store 101 of stubs/server/data.json):
 * a brand's menu, a product's customisation, a combo's sets and a search, each stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class ProductJobsTest : ServerTest() {

    /**
     * JUnit builds a new instance per test, so the store id is saved before every test's first
     * manager call.
     */
    init {
        PreferenceManager.getAppPreference().saveParentStoreId(101)
    }

    /**
     * Fetches the menu, requires non-null data and turns each collection into its
     * products-and-combos view. The customisation test calls this so the menu is loaded first.
     */
    private fun loadMenu() = ProductManager.getCollections(-1, 1, 0, 11).await().data!!.map { it.getCollectionWithProducts() }

    @Test
    fun aBrandsMenuIsFetchedStoredAndReadBackAsItsCategoriesAndProducts() {
        val menu = loadMenu()

        // List equality also checks order: the collections, and the products within each, come
        // back in the sequence shown.
        assertEquals(listOf("Biryani", "Sides"), menu.map { it.collectionName })
        assertEquals(listOf(listOf("Chicken Dum Biryani", "Paneer Biryani"), listOf("Gulab Jamun (2 pcs)")), menu.map { c -> c.collectionProducts.map { it.productName } })
        assertEquals(listOf("Biryani Meal for Two"), menu[0].collectionCombos.map { it.comboName })
    }

    @Test
    fun aProductsCustomisationGroupsComeWithTheirRulesAndTheChosenOptionsPriceTheProduct() {
        loadMenu()
        // Brand 1 is written straight into the database before the customisation and cart calls
        // below.
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        val groups = CustomisationManager.getProductCustomisation(-1, 1, 1001, 0, false, false, 0).await().data!!
            .map { it.groupWithCustomisation }

        // Portion needs exactly one choice (min 1, max 1); Extras allows from none up to two.
        assertEquals(listOf("Portion" to (1 to 1), "Extras" to (0 to 2)), groups.map { it.name to (it.minSelection to it.maxSelection) })
        // The default option starts chosen; the customer picks a large portion and raita.
        assertEquals(listOf("Regular"), groups.flatMap { it.productCustomisations }.filter { it.selectedCustomisation == 1 }.map { it.name })
        val (regular, large) = groups[0].productCustomisations
        val raita = groups[1].productCustomisations[0]
        // Regular is cleared before large is set, so under Portion's one-choice rule only large is
        // selected when the product is added.
        CustomisationManager.setCustomisationSelection(regular.apply { selectedCustomisation = 0 })
        CustomisationManager.setCustomisationSelection(large.apply { selectedCustomisation = 1 })
        CustomisationManager.setCustomisationSelection(raita.apply { selectedCustomisation = 1 })

        // A lambda, so each waitFor poll re-reads the current products across all of the cart's
        // brands.
        val cart = { CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() } }
        CartProductManager.addProductAndCustomisation(1001, 1, false, 0, "menu", 0, "menu")
        val product = waitFor(cart) { it.isNotEmpty() }.single()
        assertEquals(listOf("Large", "Raita"), product.cartCustomisationGroups!!.flatMap { g -> g.cartCustomisationProducts!!.map { it.name } })
        // 299 + 90 + 40 gives 429 for the product with large and raita chosen.
        assertEquals(299f + 90f + 40f, product.totalPrice)

        // The same choice again is one more of that line; another choice is a line of its own.
        CartProductManager.addProductAndCustomisation(1001, 1, false, 0, "menu", 0, "menu")
        // Adding again with an unchanged selection raises the existing line's quantity to 2
        // instead of adding a line.
        waitFor(cart) { it.singleOrNull()?.quantity == 2 }
        CustomisationManager.setCustomisationSelection(raita.apply { selectedCustomisation = 0 })
        CartProductManager.addProductAndCustomisation(1001, 1, false, 0, "menu", 0, "menu")
        // With raita cleared, the new line totals 299 + 90 = 389; sorting by cartGroupId puts the
        // 429 line first.
        assertEquals(listOf(299f + 90f + 40f, 299f + 90f), waitFor(cart) { it.size == 2 }.sortedBy { it.cartGroupId }.map { it.totalPrice })
    }

    @Test
    fun aCombosSetsLoadWithTheirProductsAndAChosenOneIsKept() {
        val sets = ComboManager.getComboSets(3001, -1, 1, -1, false).await().data!!

        assertEquals(listOf("Pick two biryanis", "Pick a dessert"), sets.map { it.collectionComboSet!!.name })
        assertEquals(listOf(listOf(1001, 1002), listOf(1003)), sets.map { s -> s.setProducts!!.map { it.productId } })

        // One product is chosen per set: choosing another in the same set takes the place of the first.
        val chosen = ComboManager.getChosenSetProducts(1, 3001, 0, false).apply { observeForever { } }
        // Both calls with 91 target the same set: 1002 here is replaced by 1001 below, leaving
        // 1001 and 1003 chosen.
        ComboManager.selectSetProduct(91, 1002)
        ComboManager.selectSetProduct(92, 1003)
        // Ids are compared as a set, so the order in which the chosen list arrives does not
        // matter.
        waitFor({ chosen.value.orEmpty().map { it.chosenSetProduct!!.productId }.toSet() }) { it == setOf(1002, 1003) }
        ComboManager.selectSetProduct(91, 1001)
        waitFor({ chosen.value.orEmpty().map { it.chosenSetProduct!!.productId }.toSet() }) { it == setOf(1001, 1003) }
    }

    @Test
    fun aSearchResponseMapsToItsProductBrandAndCategoryResults() {
        val tabs = SearchManager.getSearchResult("Wrap", "", "GLOBAL").await().data!!
        assertEquals(listOf("Dishes", "Categories"), tabs.map { it.searchTabName })

        val results = SearchManager.getSearchProducts().apply { observeForever { } }
        // Waits until a brand entry has arrived. It then checks the product names, the single
        // brand id 2, and that no combo results are present.
        val found = waitFor({ results.value.orEmpty() }) { list -> list.any { it is SearchBrand } }
        assertEquals(listOf("Chicken Tikka Wrap", "Paneer Wrap"), found.filterIsInstance<SearchProduct>().map { it.productName })
        assertEquals(listOf(2), found.filterIsInstance<SearchBrand>().map { it.brandId })
        assertEquals(emptyList<SearchCombo>(), found.filterIsInstance<SearchCombo>())
        val categories = SearchManager.getSearchCategories().apply { observeForever { } }
        // Categories come from a separate LiveData, observed and awaited until it holds a value.
        assertEquals(listOf("Wraps"), waitFor({ categories.value }) { it != null }!!.filterIsInstance<SearchCategory>().map { it.name })
    }
}
