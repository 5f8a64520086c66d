/*
 * Declares the Room data-access methods for the brand-level menu tables: brands, categories,
 * promotional categories, collections and sub-collections, collection menus, tax values, banners,
 * A/B test details, cuisines, the storefront and the theming config. The DELETE methods each empty
 * one whole table, and the REPLACE inserts refill them. LiveData readers pick up the new rows
 * because Room re-runs a LiveData query whenever a table it reads changes. Methods returning plain
 * values run synchronously on the calling thread. Nothing here groups clears and inserts together,
 * so a caller who needs them atomic must wrap them in its own transaction.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine

import java.util.ArrayList

/**
 * Interface to define daos related to brand
 */
@Dao
interface BrandDao{

    /**
     * Empties brandCategory, which every brand read below queries; each clear method has no WHERE
     * clause and removes all rows of its table.
     */
    @Query("DELETE FROM brandCategory")
    fun deleteBrands()

    @Query("DELETE FROM category")
    fun deleteCategories()

    @Query("DELETE FROM promotionalBrandCategory")
    fun deletePromotionalCategories()

    @Query("DELETE FROM collections")
    fun deleteCollections()

    @Query("DELETE FROM SubCollections")
    fun deleteSubCollections()

    @Query("DELETE FROM CollectionsMenu")
    fun deleteCollectionMenus()

    /**
     * Empties the combos table, the same rows that ComboDao.deleteCombos removes, so combo reads
     * in ComboDao go empty too.
     */
    @Query("DELETE FROM combos")
    fun deleteCategoryCombos()

    @Query("DELETE FROM category_products")
    fun deleteCategoryProducts()

    @Query("DELETE FROM brandTaxValue")
    fun deleteBrandTaxes()

    @Query("DELETE FROM ABTestDetails")
    fun deleteABTestDetails()

    @Query("DELETE FROM storefront")
    fun deleteStorefront()
    
    /**
     * Emits the full brand list and emits again whenever brandCategory changes; an empty table
     * gives an empty list, not null.
     */
    @Query("SELECT * FROM brandCategory")
    fun getBrandListLiveData(): LiveData<List<Brand>>

    @Query("SELECT * FROM category")
    fun getCategoryList(): LiveData<List<Category>>

    /**
     * Synchronous lookup; Room refuses to run it on the main thread unless the database was built
     * to allow that.
     */
    @Query("SELECT * FROM category where categoryId = :categoryId")
    fun getCategory(categoryId:Int):Category

    @Query("SELECT * FROM promotionalBrandCategory")
    fun getPromotionalCategoryList(): LiveData<List<PromotionalCategory>>

    /**
     * Synchronous twin of getPromotionalCategoryByCategoryId below, which runs the same filter but
     * delivers the row through LiveData.
     */
    @Query("SELECT * FROM promotionalBrandCategory where categoryId = :categoryId")
    fun getPromotionalCategory(categoryId:Int):PromotionalCategory

    /**
     * The LiveData holds null while no row has this categoryId.
     */
    @Query("SELECT * FROM promotionalBrandCategory where categoryId = :categoryId")
    fun getPromotionalCategoryByCategoryId(categoryId: Int): LiveData<PromotionalCategory>

    /**
     * If several rows share the brandId, only the first row the cursor returns is mapped.
     */
    @Query("Select * FROM brandCategory where brandId = :brandId")
    fun getBrandByBrandId(brandId:Int):Brand

    @Query("Select * FROM brandCategory where brandId = :brandId")
    fun getBrandLDByBrandId(brandId:Int):LiveData<Brand>

    /**
     * Sorted ascending by inclusiveOffersForMrp, so stored values 30, 10 and 20 come back in the
     * order 10, 20, 30.
     */
    @Query("Select * FROM brandCategory order by inclusiveOffersForMrp ASC")
    fun getBrandList():List<Brand>

    @Query("SELECT * FROM category where categoryId = :categoryId")
    fun getCategoryByCategoryId(categoryId: Int): LiveData<Category>

    /**
     * The argument named categoryId is compared with the brandId column of collections, and
     * results follow collectionsSortOrder ascending.
     */
    @Query("SELECT * FROM collections WHERE brandId =:categoryId ORDER BY collectionsSortOrder")
    fun getBrandCollections(categoryId:Int): LiveData<List<Collection>>

    /**
     * Reads SubCollections by collectionId but maps the rows to CollectionMenuItem; with several
     * matches, the LiveData carries only the first.
     */
    @Query("SELECT * FROM SubCollections WHERE collectionId= :collectionId")
    fun getCollectionMenuById(collectionId:Int): LiveData<CollectionMenuItem>

    /**
     * A search row counts only when low_res has a row with the same type and value, and search_new
     * has a row with that value whose key is 'icon'. Each match yields that search_new row's
     * columns, aliased to fit ProductMenuMapper and sorted by fIndex. A value present in search
     * and low_res but with no 'icon' row in search_new is dropped.
     */
    @Query("SELECT z.nt, z.id as id, z.faasos_index as fIndex, z.collectionId, z.collectionType FROM search x, low_res y, search_new z WHERE x.type = y.type AND x.value = y.value AND x.value = z.value AND z.key = 'icon' ORDER BY fIndex ASC")
    fun getCollectionIndexList():LiveData<List<ProductMenuMapper>>

    @Transaction
    @Query("SELECT * FROM category")
    fun getCategoriesWithProducts(): LiveData<List<CategoryProductsMapper>>

    /**
     * Keeps categories joined to context rows whose value contains unlimitedMenuItem anywhere,
     * since LIKE has % on both sides. The result is a single mapper, so only the first joined row
     * reaches the LiveData, and it holds null when nothing matches.
     */
    @Transaction
    @Query(
        "SELECT category.catName as catName, category.shouldCustomize as shouldCustomize, category.categoryId as categoryId, context.itemId as itemId FROM category INNER JOIN context ON context" +
            ".categoryId = category.categoryId WHERE context.value LIKE '%unlimitedMenuItem%'"
    )
    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper>

    @Transaction
    @Query("SELECT * FROM promotionalBrandCategory")
    fun getPromotionalCategoriesWithProducts(): LiveData<List<PromotionalCategoryProductsMapper>>

    /**
     * Both categoryId and type must match; the rows are ordered by collectionMenuSortOrder, lowest
     * first.
     */
    @Transaction
    @Query("SELECT * FROM CollectionsMenu WHERE categoryId = :categoryId AND type = :type ORDER BY collectionMenuSortOrder ASC")
    fun getCollectionsForCategory(categoryId: Int, type: Int): LiveData<List<CollectionMapper>>

    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so re-adding a
     * category overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategories(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPromotionalCategories(categories: List<PromotionalCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBrands(brands: List<Brand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBrand(brand: Brand)

    /**
     * Changes only rows already stored, matched by primary key; unlike addBrands, a brand not yet
     * stored is not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBrands(brands: List<Brand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCollectionResponse(collections: List<Collection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSubCollectionResponse(collections: List<SubCollection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCollectionIndexList(collectionIndexList: List<CollectionMenuItem>)

    @Query("SELECT * FROM categoryFromId WHERE categoryId = :categoryId")
    fun getCategoryFromCategoryId(categoryId:Int): LiveData<CategoryFromId>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBrandTaxValue(brandTaxList: List<BrandTaxValue>)

    @Query("SELECT * FROM brandTaxValue WHERE tax_category = :tax_category")
    fun getBrandTaxValueList(tax_category: Int): List<BrandTaxValue>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoryFromCategoryId(categoryFromId: CategoryFromId)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addEventMission(missions: List<EventMission>)

    @Query("SELECT * FROM brandBanner ORDER BY bannerSortOrder ASC")
    fun getBrandBannerList(): LiveData<List<BrandBanner>>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBrandBanners(brandBannerList: List<BrandBanner>)

    /**
     * Returns inclusiveMrp from collection_brand as a plain Int; this lookup takes brandId as a
     * Long, while the other brand lookups take an Int.
     */
    @Transaction
    @Query("SELECT inclusiveMrp FROM collection_brand WHERE brandId = :brandId")
    fun getInclusiveMrpForBrand(brandId: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoryProducts(categoryProductList: ArrayList<CategoryProduct>)
    
    /**
     * The nullable type lets the LiveData carry null while storefront is empty; with several rows,
     * only the first is emitted.
     */
    @Query("SELECT * FROM storefront")
    fun getStorefrontHome(): LiveData<StorefrontHome?>

    @Query("SELECT * FROM ABTestDetails")
    fun getABTestDetailsList(): LiveData<List<ABTestDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addABTestDetails(abTestDetails: List<ABTestDetails>)

    @Query("SELECT * FROM ABTestDetails where experimentName = :experimentName")
    fun getABTestDetails(experimentName: String): LiveData<ABTestDetails>

    @Query("SELECT * FROM cuisines where cuisineId = :cuisineId")
    fun getCuisine(cuisineId:Int):Cuisine

    @Query("SELECT * FROM cuisines")
    fun getAllCuisine(): LiveData<List<Cuisine>>

    @Query("SELECT * FROM cuisines where cuisineId = :cuisineId")
    fun getCuisineByCuisineId(cuisineId: Int): LiveData<Cuisine>

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStorefrontHome(storefrontHome: StorefrontHome): Long

    /**
     * LIMIT 1 yields a single row; with no ORDER BY, which row that is when d2cBrandConfig holds
     * several is not fixed.
     */
    @Query("SELECT * FROM d2cBrandConfig LIMIT 1")
    fun getD2CBrandConfig(): LiveData<ESThemingInfo>
}
