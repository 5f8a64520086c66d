/*
 * Drives the cart through CartManager, CartProductManager, CartComboManager and
 * CartProductDbManager against the test server, and checks the local cart, its totals, coupons,
 * sync work and free products after each change. Every test starts from setUp, which opens the
 * databases, stores brand 1, logs a customer in and saves that customer and store 101 in
 * preferences. Cart contents are read by flattening CartManager.cartBrandProductsList, and every
 * check on them polls with waitFor until the expected state appears. Server-backed calls such as
 * getCart, updateCart and the free-category query are awaited before their results are read.
 */
package com.minetra.faasos.cart

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.putComboGroupsInCart
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart through CartManager and the cart's product and combo managers, with the stand-in server
 * as the cart server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class CartManagerTest : ServerTest() {

    /**
     * Id returned by login in setUp; it is saved as the user id and used in the server cart path
     * of the getCart test.
     */
    private var customerId = 0

    @Before
    fun setUp() {
        // The databases must be open before any DAO call below, including the brand insert on the
        // next line.
        initDatabases(ApplicationProvider.getApplicationContext())
        // Brand 1 matches the brandId of biryani() and of the combos the tests add.
        StoreDatabase.getInstance().brandDao().addBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" })
        customerId = login("9876500001")
        PreferenceManager.getUserPreference().saveUserId(customerId)
        // Store 101 is the store that the getCart call, the free-category query and the server
        // cart JSON all use.
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(101L)
    }

    /**
     * A fresh product on each call, since tests change what they get back (for example
     * isRecommendedProduct); totals in the tests follow 299 per unit, so 2 units give 598.
     */
    private fun biryani() = CollectionProduct().apply {
        productId = 1001; brandId = 1; productName = "Chicken Dum Biryani"; price = 299f; offerPrice = 279f; displayPrice = 299f; displayOfferPrice = 279f
    }

    /**
     * Flattens every brand's products into one list; a missing brand list or product list counts
     * as empty, so waitFor sees an empty list rather than null.
     */
    private fun cartProducts(): List<CartProduct> = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartProducts.orEmpty() }

    /**
     * The same flattening for combos; mappers whose cartCombo is null are dropped.
     */
    private fun cartCombos(): List<CartCombo> = CartManager.cartBrandProductsList.orEmpty().flatMap { it.cartComboMappers.orEmpty() }.mapNotNull { it.cartCombo }

    /** cartTotalPrice is a new query each time it is read: one is observed until it gives [expected]. */
    private fun totalPrice(expected: Float) = CartManager.cartTotalPrice.let { total ->
        total.observeForever { }
        // Sums the product and combo parts, with a null part counted as 0, so two biryanis give
        // 598 + 0; the empty observer keeps the LiveData active so that value gets filled.
        waitFor({ total.value }) { (it?.cartProductPrice ?: 0f) + (it?.cartComboPrice ?: 0f) == expected }
    }

    @Test
    fun addingChangingAndRemovingAProductUpdatesItemsAndTotals() {
        CartProductManager.addProductToCart(biryani())
        val added = waitFor({ cartProducts() }) { it.size == 1 }.single()
        assertEquals(1, added.quantity)
        totalPrice(299f)

        // Adding the existing row again raises its quantity rather than adding a row: 1 becomes 2
        // and the total becomes 299 × 2 = 598.
        CartProductManager.addCartProduct(added)
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 2 }
        totalPrice(598f)
        // getTotalQuantity counts units, not rows, so two units of one product give 2.
        assertEquals(2, CartManager.getTotalQuantity()!!.cartProductQuantity)

        // Removing with false takes off one unit: 2 goes to 1, and a second removal empties the
        // cart and brings the total to 0.
        CartProductManager.removeCartProduct(cartProducts().single(), false)
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 1 }
        totalPrice(299f)
        CartProductManager.removeCartProduct(cartProducts().single(), false)
        waitFor({ cartProducts() }) { it.isEmpty() }
        totalPrice(0f)
    }

    @Test
    fun aRecommendedProductRemovedAddedOrDismissedIsRecordedInTheRecommendedDetails() {
        CartProductManager.addProductToCart(biryani())
        val added = waitFor({ cartProducts() }) { it.size == 1 }.single()
        // An empty details record is stored first, so the later updates have a record to write
        // into.
        CartProductDbManager.addRecommendedDetails(CartRecommendedProductDetails())

        // The row is marked as recommended before removal, so its product id 1001 is written into
        // removed.
        CartProductManager.removeCartProduct(added.apply { isRecommendedProduct = true }, false)
        waitFor({ CartProductDbManager.getRecommendedDetails()!!.removed }) { it == 1001 }
        // added records the product id passed, here 1002.
        CartProductManager.updateRecommendedProductAdded(1002)
        waitFor({ CartProductDbManager.getRecommendedDetails()!!.added }) { it == 1002 }
        // The two dismissals go straight through the DAO, and dismissed keeps both as a list in
        // the order given.
        StoreDatabase.getInstance().cartProductDao().apply { updateRecommendedProductDismiss(1003); updateRecommendedProductDismiss(1004) }
        assertEquals(listOf(1003, 1004), CartProductDbManager.getRecommendedDetails()!!.dismissed)
    }

    @Test
    fun addingChangingAndRemovingAComboUpdatesItemsAndTotals() {
        // Combo 3001 is stored in the combo table before it is added to the cart by id.
        StoreDatabase.getInstance().comboDao().addCollectionCombos(listOf(CollectionCombo().apply {
            comboId = 3001; brandId = 1; comboName = "Biryani Meal for Two"; price = 599f; offerPrice = 549f; displayPrice = 599f
        }))
        // Adding 3001 at 599 gives one row of quantity 1 and a total of 599.
        CartComboManager.addComboToCart(3001, 1, 599f, "menu", 1, false, 0)
        assertEquals(1, waitFor({ cartCombos() }) { it.size == 1 }.single().quantity)
        totalPrice(599f)

        // The same combo added again raises that row to quantity 2 and the total to 1198, rather
        // than adding a second row.
        CartComboManager.addComboToCart(3001, 1, 599f, "menu", 1, false, 0)
        waitFor({ cartCombos() }) { it.singleOrNull()?.quantity == 2 }
        totalPrice(1198f)

        // deleteCartCombo removes one unit at a time: 2 goes to 1, then the row goes and the total
        // returns to 0.
        CartComboManager.deleteCartCombo(cartCombos().single())
        waitFor({ cartCombos() }) { it.singleOrNull()?.quantity == 1 }
        CartComboManager.deleteCartCombo(cartCombos().single())
        waitFor({ cartCombos() }) { it.isEmpty() }
        totalPrice(0f)
    }

    @Test
    fun removingTheLastUnitOfAnEarlierComboGroupRenumbersTheLaterGroupsWithTheirSetProducts() {
        putComboGroupsInCart(11, 12, 13)
        // Deleting the only unit of group 1 removes it; the groups that held set products 12 and
        // 13 are renumbered down to 1 and 2.
        CartComboManager.deleteCartCombo(cartCombos().single { it.cartGroupId == 1 })

        // Reads the mappers straight from the DAO for brand 1 and combo 3001, and waits until the
        // group ids are exactly 1 and 2.
        val groups = waitFor({ StoreDatabase.getInstance().cartComboDao().getCartComboMappers(1, 3001) }) { groups ->
            groups.map { it.cartCombo!!.cartGroupId }.sorted() == listOf(1, 2) }
        // Maps each group id to its set product ids, which shows that each renumbered group kept
        // its own products.
        assertEquals(mapOf(1 to listOf(12), 2 to listOf(13)), groups.associate { group ->
            group.cartCombo!!.cartGroupId to group.cartComboWithSets.cartComboSets.flatMap { it.cartSetProducts }.map { it.productId } })
    }

    @Test
    fun orderingAgainACartComboAndAnotherRaisesTheFirstAndAddsTheSecond() {
        StoreDatabase.getInstance().comboDao().addCollectionCombos(listOf(CollectionCombo().apply {
            comboId = 3001; brandId = 1; comboName = "Biryani Meal for Two"; price = 599f; offerPrice = 549f; displayPrice = 599f
        }))
        CartComboManager.addComboToCart(3001, 1, 599f, "menu", 1, false, 0)
        waitFor({ cartCombos() }) { it.size == 1 }

        // an earlier order holding the combo in the cart, then another
        CartComboManager.addCartCombosFromReorder(listOf(3001, 3002).map { id ->
            CartCombo().apply { comboId = id; parentBrandId = 1; comboName = "Combo $id"; quantity = 1; isReorder = true }
        })
        // 3001 is already in the cart, so the reorder raises it to 2 while 3002 comes in as a new
        // row, giving two rows.
        val combos = waitFor({ cartCombos() }) { it.size == 2 }
        assertEquals(2, combos.single { it.comboId == 3001 }.quantity)
    }

    @Test
    fun gettingTheCartFromTheServerReplacesTheLocalCart() {
        CartProductManager.addProductToCart(biryani())
        waitFor({ cartProducts() }) { it.size == 1 }
        // the customer's cart on the server, as another device left it: two wraps
        call("/v3/cart/update_cart.json?customer_id=$customerId",
            """{"customer_id":"$customerId","store_id":101,"brands":[{"brand_id":2,"product":[{"product_id":2001,"quantity":2}]}]}""")

        // getCart is awaited for store 101; when it succeeds, the local cart is replaced by the
        // server's cart.
        assertEquals(DataResponse.Status.SUCCESS, CartManager.getCart(101L, "v3").await().status)

        // The local biryani (1001) is gone, and only product 2001 with quantity 2 remains.
        val product = waitFor({ cartProducts() }) { it.singleOrNull()?.productId == 2001 }.single()
        assertEquals(2, product.quantity)
        // The brands follow the server cart as well: only brand 2 is left, and brand 1 went with
        // the biryani.
        assertEquals(listOf(2), CartManager.cartBrandProductsList!!.map { it.cartBrand!!.brandId })
    }

    @Test
    fun applyingAndRemovingACouponChangesTheCharges() {
        CartProductManager.addProductToCart(biryani())
        waitFor({ cartProducts() }) { it.size == 1 }
        // Validating with the server fills cartChargeDetails; with no coupon the discount is 0.
        assertEquals(DataResponse.Status.SUCCESS, CartManager.updateCart(needValidate = true, filterInActive = false).await().status)
        assertEquals(0f, CartManager.getCartEntity()!!.cartChargeDetails!!.couponDiscount)

        // The coupon is saved on the local cart entity first; its discount is read only after
        // another updateCart.
        CartManager.saveCouponOnCart("WELCOME50")
        waitFor({ CartManager.getCartEntity()?.couponCode }) { it == "WELCOME50" }
        CartManager.updateCart(needValidate = true, filterInActive = false).await()
        val charges = waitFor({ CartManager.getCartEntity()?.cartChargeDetails }) { it!!.couponDiscount > 0f }!!
        // With one biryani at 299, a discount of 100 leaves an effective subtotal of 199.
        assertEquals(100f, charges.couponDiscount)
        assertEquals(199f, charges.effectiveCartSubTotal)

        // Removing the coupon and updating again brings the discount back to 0.
        CartManager.removeCouponCart()
        waitFor({ CartManager.getCartEntity()?.couponCode }) { it != "WELCOME50" }
        CartManager.updateCart(needValidate = true, filterInActive = false).await()
        waitFor({ CartManager.getCartEntity()?.cartChargeDetails }) { it!!.couponDiscount == 0f }
    }

    @Test
    fun theCartSyncWorkIsScheduledAndCancelled() {
        WorkManagerImpl.setDelegate(null) // another test of this sandbox may have started it
        // The executor runs each task at once on the calling thread, so the work state can be read
        // right after each call.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().setExecutor { it.run() }.build())
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())

        CartManager.syncAndUpdateCartWithWorkManager()
        // The sync is enqueued as unique work named cartSyncWorkTag, with exactly one entry.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("cartSyncWorkTag").get().single().state)

        // Cancelling moves that same entry to CANCELLED instead of removing it.
        CartManager.cancelFutureCartSync()
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("cartSyncWorkTag").get().single().state)
    }

    @Test
    fun aFreeProductOpensOnceTheCartReachesItsThresholdAndItsDefaultIsChosen() {
        CartProductManager.addProductToCart(biryani())
        waitFor({ cartProducts() }) { it.size == 1 }
        // Each call validates the cart first, so the free category is requested with the current
        // net amount, passed as a whole number.
        fun freeCategory(): com.minetra.faasos.library.productmgmt.model.free.FreeCategory {
            CartManager.updateCart(needValidate = true, filterInActive = false).await()
            val net = CartManager.getCartEntity()!!.cartChargeDetails!!.netAmount
            return ProductManager.getNewFreeCategoryWithAllProducts(true, 101, "1", false, net.toInt(), "v3", 0)
                .await().data!!.freeProducts!!.categories!!.single()
        }
        // One biryani stays under the free dessert's threshold (499): closed, nothing chosen.
        freeCategory().let { assertEquals(false, it.categoryOpen); assertTrue(it.freeProducts!!.none { p -> p.isProductSelected }) }

        // A second biryani raises the net amount, so the category opens and its default product,
        // 1003, comes already selected.
        CartProductManager.addCartProduct(cartProducts().single())
        waitFor({ cartProducts() }) { it.singleOrNull()?.quantity == 2 }
        freeCategory().let { category ->
            assertEquals(true, category.categoryOpen)
            assertEquals(listOf(1003), category.freeProducts!!.filter { it.isProductSelected }.map { it.productId })
        }
    }
}
