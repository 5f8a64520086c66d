/*
 * Builds a fresh in-memory StoreDatabase for each test instance and writes rows through the
 * separate brand, product and combo DAOs. It then reads them back through the brand DAO's joined
 * category query and single-row lookups. Queries run on the calling thread, and LiveData results
 * are taken by observing the data and idling the main looper.
 */
package com.minetra.faasos.product

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.utils.ParsingUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The joined BrandDao, ProductDao and ComboDao implementations in the app's StoreDatabase: rows
 * written by one DAO method come back through the query the screens read.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDaoTest {

    /**
     * Main-thread queries are allowed because the test runs there, and the executor runs each
     * query at once, so LiveData queries finish before the looper is idled.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StoreDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    /**
     * observeForever makes the LiveData active so it loads; idling the main looper delivers the
     * value, which stays null if none arrived.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun brandsAndAMenuCollectionReadBackWithTheirProductsAndCombos() {
        // The brand is parsed from JSON, so keys such as inclusive_mrp are mapped onto the fields
        // read below.
        db.brandDao().addBrands(listOf(ParsingUtils.readValue("""{"brand_id":3,"brand_name":"Rolls","sequence":1,"inclusive_mrp":1}""", Brand::class.java)))
        assertEquals("Rolls", db.brandDao().getBrandList().single().brandName)
        assertEquals(1, db.brandDao().getBrandByBrandId(3).inclusiveMrp)

        // parentCategoryId 3 and collType 0 match the getCollectionsForCategory(3, 0) query, and
        // the product and combo point back to the collection through parentCollectionId 5.
        val collection = Collection().apply { collectionId = 5; collectionName = "Wraps"; parentCategoryId = 3; collType = 0 }
        val product = CollectionProduct().apply { productId = 11; brandId = 3; productName = "Paneer Roll"; parentCollectionId = 5; parentCategoryId = 3; price = 120f }
        val combo = CollectionCombo().apply { comboId = 21; brandId = 3; comboName = "Roll Meal"; parentCollectionId = 5; parentCategoryId = 3 }
        db.brandDao().addCollectionResponse(listOf(collection))
        db.productDao().addProducts(listOf(product))
        db.comboDao().addCollectionCombos(listOf(combo))

        val menu = db.brandDao().getCollectionsForCategory(3, 0).now()!!.single().getCollectionWithProducts()
        assertEquals("Wraps", menu.collectionName)
        assertEquals(listOf("Paneer Roll"), menu.collectionProducts.map { it.productName })
        assertEquals(listOf("Roll Meal"), menu.collectionCombos.map { it.comboName })

        // A product's and a combo's quantity, raised through one method, read back through another.
        db.productDao().addCollectionProductQuantity(11, 3)
        db.comboDao().addComboProductQuantity(21, 3)
        // On a freshly written row, one raise reads back as 1.
        assertEquals(1, db.productDao().getCollectionProduct(11).quantity)
        assertEquals(1, db.comboDao().getComboProduct(21, 3)!!.quantity)
    }
}
