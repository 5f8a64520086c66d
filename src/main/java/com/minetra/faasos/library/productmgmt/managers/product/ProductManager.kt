/*
 * Acts as one process-wide entry point for product, brand, search, reorder, make-a-meal,
 * free-product and storefront data. Each call goes either to ProductDbManager, for stored data and
 * writes, or to a newly built resource object whose LiveData reports a DataResponse. Most
 * resource-backed calls first pass the caller's store id, or -1, through
 * StoreManager.getSelectedStoreId. All callers share two pieces of state: brandLists, a brand
 * cache filled from the database on first use and emptied by resetBrands, and brandAvailableData,
 * a flag written by checkBrandDataAvailableOrNot, postBrandAvailableData and resetBrands. Quantity
 * changes fan out to ten product tables in ProductDbManager. calculateFreeCategoryOptions rewrites
 * a FreeSection in place and, for cart callers, also stores a count and upgrade metadata.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartrequest.MakeMealDismissRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.MakeMealDismissResponse
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.BrandSyncWorkManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.GridCardProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.minetra.faasos.library.threadexecutors.AppExecutors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object ProductManager {

    /**
     * Brand cache read by getBrandByBrandId and getInclusiveMrpFromBrand. Both refill it from
     * getBrandList only when it is empty, so if the database holds no brands, every lookup queries
     * again. It is a public var, and resetBrands empties it.
     */
    var brandLists: List<Brand> = emptyList()

    /**
     * Internal, so only this module writes it, and getBrandDataAvailableOrNot exposes it
     * read-only. Every write uses postValue, so it can be set from background threads. When
     * several posts land before the main thread runs, observers see only the latest value.
     */
    internal val brandAvailableData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The store comes only from StoreManager.getSelectedStoreId(-1), not from the caller. Each
     * call builds a new resource, so each caller gets its own LiveData rather than a shared one.
     */
    fun getSimilarProducts(productId: Int): LiveData<DataResponse<List<SimilarProduct>>> {
        val storeId = StoreManager.getSelectedStoreId(-1)
        return SimilarProductsResource(productId, storeId).resultLiveData
    }

    fun addSearchResponse(newSearchResponse: NewSearchResponse) {
        ProductDbManager.addSearchResponse(newSearchResponse)
    }

    fun getSearchResponse(): LiveData<SearchItemMapper> {
        return ProductDbManager.getSearchRes()
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductDbManager.getNewSearchProducts()
    }

    fun clearSearchMapper() {
        ProductDbManager.clearSearchMapperData()
    }

    fun getAllCusines(): LiveData<List<Cuisine>> {
        return ProductDbManager.getAllCusines()
    }

    fun getBrandListLiveData(): LiveData<List<Brand>> {
        return ProductDbManager.getBrandListLiveData()
    }

    /**
     * Synchronous read, used to refill brandLists. Unlike getBrandListLiveData, it returns the
     * list as it is at call time and does not update later.
     */
    fun getBrandList(): List<Brand> {
        return ProductDbManager.getBrandList()
    }

    /**
     * Clears the mapper data first, then deletes reorder product and combo rows directly through
     * the store DAO from the calling thread.
     */
    fun clearReorderMapper() {
        ProductDbManager.clearReorderMapperData()
        StoreDatabase.getInstance().storeDao().deleteReorderProductData()
        StoreDatabase.getInstance().storeDao().deleteReorderComboData()
    }

    /**
     * Suspending variant that returns the stored brand's LiveData for brandId. getBrandLiveDataErr
     * gives the same result to callers that cannot suspend.
     */
    suspend fun getBrandLiveData(brandId: Int): LiveData<Brand> {
        lateinit var brandLiveData: LiveData<Brand>
        val mutex = Mutex()
        mutex.withLock {
            brandLiveData = ProductDbManager.getBrandLDByBrandId(brandId)
        }
        return brandLiveData
    }


    /**
     * Blocks the calling thread until the IO lookup finishes. Only the id, name, inclusiveTax,
     * inclusiveMrp and taxStateUT are copied into a new Brand. With no matching id, that Brand keeps
     * its default values.
     */
    fun getBrandByBrandId(
        brandId: Int
    ): Brand {
        val tempBrand = Brand()
        runBlocking {
            withContext(Dispatchers.IO) {
                // Refills the cache on the IO dispatcher only when it is empty, so the first call
                // after resetBrands reads the database and later calls reuse the list.
                if (brandLists.isEmpty()) brandLists = getBrandList()
                brandLists.forEach { brand ->
                    if (brand.brandId == brandId) {
                        tempBrand.brandId = brand.brandId
                        tempBrand.brandName = brand.brandName
                        tempBrand.inclusiveTax = brand.inclusiveTax
                        tempBrand.inclusiveMrp = brand.inclusiveMrp
                        tempBrand.taxStateUT = brand.taxStateUT
                        // Leaves at the first match, so with duplicate ids the earliest entry
                        // wins. For example, a cache holding ids 5 and 7, searched for brandId 7,
                        // copies fields from the second entry and stops.
                        return@withContext
                    }
                }
            }
        }
        return tempBrand
    }


    /**
     * Blocking counterpart of getBrandLiveData: runBlocking holds the calling thread until
     * ProductDbManager hands back the LiveData for brandId.
     */
    fun getBrandLiveDataErr(brandId: Int): LiveData<Brand> {
        lateinit var tempBrand: LiveData<Brand>
        runBlocking {
            tempBrand = ProductDbManager.getBrandLDByBrandId(brandId)
        }
        return tempBrand
    }

    fun clearMakeAMealMapper() {
        ProductDbManager.clearMakeAMealMapperData()
    }

    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> {
        return ProductDbManager.getSearchCategories()
    }

    fun getSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductDbManager.getSearchProducts()
    }

    fun getSearchBrands(): LiveData<List<SearchBrand>> {
        return ProductDbManager.getSearchBrands()
    }

    /**
     * The given storeId goes through StoreManager.getSelectedStoreId before the resource is built.
     * categoryId, clientSourceId and collectionType pass through unchanged.
     */
    fun getBrandCollections(
        storeId: Int,
        categoryId: Int,
        clientSourceId: Int,
        collectionType: Int
    ): LiveData<DataResponse<List<Collection>>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return BrandCollectionsResource(
            selectedStoreId,
            categoryId,
            clientSourceId,
            collectionType
        ).resultLiveData
    }

    /**
     * preorder defaults to false and both slot strings default to empty, so a plain call sends
     * those values to the resource. The store id is resolved the same way as in
     * getBrandCollections.
     */
    fun getCollections(
        storeId: Int,
        categoryId: Int,
        isBrand: Int,
        clientSourceId: Int,
        fromFilter: Boolean = false,
        preorder: Boolean = false,
        startSlot: String = "",
        endSlot: String = ""
    ): LiveData<DataResponse<List<CollectionMapper>>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return CollectionsResource(
            isBrand,
            selectedStoreId,
            categoryId,
            clientSourceId,
            preorder,
            startSlot,
            endSlot
        ).resultLiveData
    }

    fun getContentOptionForTracking(): LiveData<List<TrackingContentOptionMapper>> {
        return ProductDbManager.getContentOptionsForTracking()
    }

    /**
     * The store comes from StoreManager.getSelectedStoreId(-1). Both the DataResponse and its data
     * are nullable, so observers must handle a null at either level.
     */
    fun getCategoryFromCategoryId(categoryId: Int): LiveData<DataResponse<CategoryFromId?>?> {
        val storeId = StoreManager.getSelectedStoreId(-1)
        return CategoryFromCategoryIdResource(categoryId,storeId).resultLiveData
    }

    /**
     * The caller's storeId is resolved through StoreManager, while categoryId, source and isBrand
     * go to the resource as given.
     */
    fun getMilestoneNudgesData(
        storeId: Int,
        categoryId: Int,
        source: String,
        isBrand: Int,
    ): LiveData<DataResponse<List<MilestoneNudgeData>>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return MilestoneNudgesDataResource(selectedStoreId,categoryId,source,isBrand).resultLiveData
    }

    /**
     * The store comes from getSelectedStoreId(-1), and pageName is forwarded unchanged.
     */
    fun getBrandBanners(pageName: String): LiveData<DataResponse<List<BrandBanner>>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(-1)
        return BrandBannersResource(selectedStoreId,pageName).resultLiveData
    }

    /**
     * The resource instance is dropped right away, so whatever it does with productList is started
     * by construction alone, and nothing is returned to wait on.
     */
    fun addProductList(productList: List<CollectionProduct>) {
        ProductListAddResource(productList)
    }

    fun getProductList(): LiveData<List<CollectionProduct>> = ProductDbManager.getProductList()


    fun getBrandTaxValueList(taxCategory: Int): List<BrandTaxValue>? =
        ProductDbManager.getBrandTaxValueList(taxCategory)

    /**
     * Adds to the product in all ten tables, one after another on the calling thread: collection,
     * search product, search brand, upsell, similar, category, reorder, grid card, make-a-meal and
     * must-try. By contrast, updateAllProductsQuantity sets an absolute value off the caller's
     * thread.
     */
    fun addAllProductQuantity(productId: Int, brandId: Int) {
        ProductDbManager.addCollectionProductQuantity(productId, brandId)
        ProductDbManager.addSearchProductQuantity(productId, brandId)
        ProductDbManager.addSearchBrandQuantity(productId, brandId)
        ProductDbManager.addUpsellProductQuantity(productId, brandId)
        ProductDbManager.addSimilarProductQuantity(productId, brandId)
        ProductDbManager.addCategoryProductQuantity(productId, brandId)
        ProductDbManager.addReorderProductQuantity(productId, brandId)
        ProductDbManager.addGridCardProductQuantity(productId, brandId)
        ProductDbManager.addMamProductQuantity(productId, brandId)
        ProductDbManager.addMustTryProductQuantity(productId, brandId)
    }

    /**
     * Returns before the writes happen. All calls run on the app's one disk IO thread, so
     * writes from two calls run in the order of the calls.
     */
    fun updateAllProductsQuantity(productId: Int, brandId: Int, quantity: Int) {
        // Builds a new AppExecutors object on each call. The ten updates run inside one task, so
        // while it runs, readers may see some tables updated before others.
        AppExecutors().diskIO().execute {
            ProductDbManager.updateCollectionProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateCategoryProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateSearchBrandQuantity(productId, brandId, quantity)
            ProductDbManager.updateSearchProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateUpsellProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateSimilarProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateReorderProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateGridCardProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateMamProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateMustTryProductQuantity(productId, brandId, quantity)
        }
    }

    /**
     * Asynchronous like updateAllProductsQuantity, on the same disk IO thread.
     */
    fun resetAllProductQuantity() {
        // Clears quantities in the same ten tables that updateAllProductsQuantity writes, as one
        // queued task.
        AppExecutors().diskIO().execute {
            ProductDbManager.resetCollectionProductQuantity()
            ProductDbManager.resetCategoryProductQuantity()
            ProductDbManager.resetSearchBrandQuantity()
            ProductDbManager.resetSearchProductQuantity()
            ProductDbManager.resetUpsellProductQuantity()
            ProductDbManager.resetSimilarProductQuantity()
            ProductDbManager.resetReorderProductQuantity()
            ProductDbManager.resetGridCardProductQuantity()
            ProductDbManager.resetMamProductQuantity()
            ProductDbManager.resetMustTryProductQuantity()
        }
    }

    /**
     * Mirrors addAllProductQuantity: it touches the same ten tables and runs on the calling
     * thread.
     */
    fun removeAllProductQuantity(productId: Int, brandId: Int) {
        ProductDbManager.removeCollectionProductQuantity(productId, brandId)
        ProductDbManager.removeSearchProductQuantity(productId, brandId)
        ProductDbManager.removeSearchBrandQuantity(productId, brandId)
        ProductDbManager.removeUpsellProductQuantity(productId, brandId)
        ProductDbManager.removeSimilarProductQuantity(productId, brandId)
        ProductDbManager.removeCategoryProductQuantity(productId, brandId)
        ProductDbManager.removeReorderProductQuantity(productId, brandId)
        ProductDbManager.removeGridCardProductQuantity(productId, brandId)
        ProductDbManager.removeMamProductQuantity(productId, brandId)
        ProductDbManager.removeMustTryProductQuantity(productId, brandId)
    }

    /**
     * Collections are deleted before sub-collections.
     */
    fun deleteCollections() {
        ProductDbManager.deleteCollections()
        ProductDbManager.deleteSubCollections()
    }

    /**
     * Returns whatever ProductDbManager.addReorderResponse returns; getReorderResponse reads the
     * mapped result back as LiveData.
     */
    fun addReorderResponse(reorderHomeResponse: ReorderHomeResponse) =
        ProductDbManager.addReorderResponse(reorderHomeResponse)

    fun getReorderResponse(): LiveData<ReorderHomResponseMapper> =
        ProductDbManager.getReorderRes()

    fun saveSearchCategories(searchCategories: List<SearchCategory>) =
        ProductDbManager.saveSearchCategories(searchCategories)

    /**
     * currentPage is forwarded unchanged together with the products.
     */
    fun saveSearchProducts(searchProducts: List<SearchProduct>, currentPage: Int) =
        ProductDbManager.addSearchProducts(searchProducts, currentPage)

    fun saveSearchBrands(searchBrands: List<SearchBrand>) =
        ProductDbManager.addSearchBrands(searchBrands)

    fun saveSearchCollections(searchCollections: List<SearchCollection>) =
        ProductDbManager.saveSearchCollections(searchCollections)

    fun saveReorderProducts(reorderProducts: List<ReorderProduct>, reorderCardId: Int) =
        ProductDbManager.addReorderProducts(reorderProducts, reorderCardId)

    fun saveReorderCombos(reorderProducts: List<ReorderCombo>, reorderCardId: Int) =
        ProductDbManager.addReorderCombos(reorderProducts, reorderCardId)

    fun deleteCollectionProducts() = ProductDbManager.deleteCollectionProducts()

    fun saveSearchMetaData(searchMetaData: SearchMetaData?) =
        ProductDbManager.saveSearchMetaData(searchMetaData)

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> =
        ProductDbManager.getSearchMetaData()

    fun getSearchCategory(): LiveData<List<SearchCategory>> =
        ProductDbManager.getSearchCategory()

    /**
     * Each time the stored page sections emit, the list is sorted and filtered in place and posted
     * to one MediatorLiveData created per call. switchMap keeps returning that same instance and
     * does not re-subscribe when the new source equals the current one, so observers stay attached
     * across emissions.
     */
    fun attachGenericDataForHomeOptions(): LiveData<List<PageSectionsForEatSureMapper>> {
        val mediatorLiveData = MediatorLiveData<List<PageSectionsForEatSureMapper>>()
        val pageSectionsMapper = ProductDbManager.getPageSectionsForEatSureMapper()
        return Transformations.switchMap(pageSectionsMapper) { pageSectionsList ->
            // Orders the items of each section by their sequence
            for (mapper in pageSectionsList) {
                // Section types not matched here pass through untouched. Types 1, 12 and 3 are
                // only reordered, while 4, 6 and 7 also drop hidden entries. Lists of one item
                // skip the sort.
                when (mapper.pageSections.sectionType) {
                    1 -> mapper.bannerEatSureList?.let { banners ->
                        if (banners.size > 1) mapper.bannerEatSureList = banners.sortedBy { it.sequence }
                    }
                    12 -> mapper.eventsMissionList?.let { missions ->
                        if (missions.size > 1) mapper.eventsMissionList = missions.sortedBy { it.sequence }
                    }
                    3 -> mapper.brandList?.let { brands ->
                        if (brands.size > 1) mapper.brandList = brands.sortedBy { it.sequence }
                    }
                    4 -> {
                        // A cuisine with a null isVisible counts as visible. The filtered, sorted
                        // list replaces cuisineList only when it has at least one item.
                        val cuisines = mapper.cuisineList
                            ?.filter { it.isVisible ?: true }
                            ?.sortedBy { it.sequence }
                        if (!cuisines.isNullOrEmpty()) {
                            mapper.cuisineList = cuisines as MutableList<Cuisine>
                        }
                    }
                    // Only entries whose category is non-null and has isVisible true survive. The
                    // filtered list replaces promotionalCategoryList even when it ends up empty;
                    // for example, three hidden categories leave an empty list.
                    6 -> mapper.promotionalCategoryList
                        ?.filter { it.category?.isVisible == true }
                        ?.toMutableList()
                        ?.let { categories ->
                            if (categories.size > 1) categories.sortBy { it.category?.sequence }
                            mapper.promotionalCategoryList = categories
                        }
                    // Applies the same filter and sort as the promotional case, this time to
                    // categoryList.
                    7 -> mapper.categoryList
                        ?.filter { it.category?.isVisible == true }
                        ?.toMutableList()
                        ?.let { categories ->
                            if (categories.size > 1) categories.sortBy { it.category?.sequence }
                            mapper.categoryList = categories
                        }
                }
            }
            // postValue delivers later on the main thread, so the value arrives after switchMap
            // has returned and attached the mediator. The list objects from the source are the
            // ones modified, not copies.
            mediatorLiveData.postValue(pageSectionsList)
            mediatorLiveData
        }
    }

    /**
     * Reads only the first section of type 3. Its renderData text is wrapped as the value of a
     * render_data key, parsed with Jackson, and that node is converted to a Brand list. A
     * non-empty list posts true and a null or empty one posts false. With no type-3 section,
     * nothing is posted and the flag keeps its last value. Text that is not valid JSON makes
     * readTree throw out of this method.
     */
    fun checkBrandDataAvailableOrNot(item: StorefrontEatSure) {
        val pageSections = item.data?.pageSections
            ?.filter { it.sectionType == 3 }
            ?.toMutableList()
        if (!pageSections.isNullOrEmpty() && pageSections[0].sectionType == 3) {
            val renderDataJson = "{\"render_data\":" + pageSections[0].renderData + "}"
            val objMapper = ParsingUtils.objMapper
            val renderDataResponse = objMapper.readTree(renderDataJson).get("render_data")
            val brandList = ParsingUtils.objectrReaderFor(object : TypeReference<List<Brand>>() {}, renderDataResponse)
            if (brandList != null && brandList.size != 0) {
                brandAvailableData.postValue(true)
            } else {
                brandAvailableData.postValue(false)
            }

        }
    }

    fun getBrandDataAvailableOrNot(): LiveData<Boolean> = brandAvailableData

    /**
     * Logs at error level on every call. The store comes from StoreManager.getCurrentStoreId, so
     * this call takes no store id from the caller.
     */
    fun updateBrandStorefrontData(): MediatorLiveData<DataResponse<List<PageSectionsForEatSureMapper>>> {
        Log.e("ProductTAG", "Brand Storefront Data Request")
        val storeId = StoreManager.getCurrentStoreId()
        return UpdateBrandStorefrontDataResource(storeId).resultLiveData
    }

    /**
     * Lets code outside this module set the flag that checkBrandDataAvailableOrNot and resetBrands
     * also write; the last post wins.
     */
    fun postBrandAvailableData(value: Boolean) = brandAvailableData.postValue(value)

    fun updateBrandsWithSurePointsData(customerEntity: CustomerEntity) {
        ProductDbManager.updateBrandsWithSurePointsData(customerEntity)
    }

    fun getCollectionMenuById(collectionId: Int): LiveData<CollectionMenuItem> =
        ProductDbManager.getCollectionMenuById(collectionId)
    fun getCollectionMenuList(): LiveData<List<ProductMenuMapper>> = ProductDbManager.getCollectionIndexList()
    fun getShareMessage(categoryId: Int): LiveData<Share> = ProductDbManager.getShareMessage(categoryId)
    fun getDetailShareMessage(productId: Int): LiveData<DetailShareMessage> =
        ProductDbManager.getDetailShareMessage(productId)

    fun getSafetyData(categoryId: Int): LiveData<SafetySection> = ProductDbManager.getSafetyData(categoryId)

    fun addMakeAMealResponse(makeAMealResponse: MakeAMealResponse) =
        ProductDbManager.addMakeAMealResponse(makeAMealResponse)

    fun getMakeAMealResponse(): LiveData<MakeAMealResponseMapper> =
        ProductDbManager.getMakeAMealRes()

    /**
     * The store comes from getSelectedStoreId(-1); no other input reaches the resource.
     */
    fun getCartUpsellProducts(): LiveData<DataResponse<List<UpsellProduct>>> {
        val storeId = StoreManager.getSelectedStoreId(-1)
        return CartUpsellProductsResource(storeId).resultLiveData
    }

    fun getCategoryList(): LiveData<List<Category>> = ProductDbManager.getCategoryList()

    fun getCategoryById(categoryId: Int): LiveData<Category> =
        ProductDbManager.getCategoryById(categoryId)

    /**
     * No store id is involved; density and shouldFetchFromNetwork go to the resource as given.
     * getD2CBrandConfigFromJson returns the same DataResponse type without either argument.
     */
    fun getD2CBrandConfig(
        density: Int,
        shouldFetchFromNetwork: Boolean
    ): LiveData<DataResponse<ESThemingInfo>> {
        return D2CBrandConfigResource(density, shouldFetchFromNetwork).resultLiveData
    }

    fun getD2CBrandConfigFromJson(): LiveData<DataResponse<ESThemingInfo>> {
        return D2CBrandConfigFromJsonResource().resultLiveData
    }

    fun saveMamProducts(mamProducts: List<MakeAMealProduct>) =
        ProductDbManager.addMamProducts(mamProducts)

    fun saveMamCombos(mamCombos: List<MakeAMealCombo>) = ProductDbManager.addMamCombos(mamCombos)

    fun getMustTryProductComboList(mustTryId: Int): LiveData<MustTryProdComboMapper> =
        ProductDbManager.getMustTryProductComboList(mustTryId)

    fun getPromotionalCategoryList(): LiveData<List<PromotionalCategory>> =
        ProductDbManager.getPromotionalCategoryList()

    fun getPromotionalCategory(categoryId: Int) = ProductDbManager.getPromotionalCategory(categoryId)

    fun getPromotionalCategoryById(categoryId: Int) =
        ProductDbManager.getPromotionalCategoryById(categoryId)

    /**
     * The next cached lookup reloads brands from the database.
     * Until a store front stores them again, brands read as unavailable.
     */
    fun resetBrands() {
        brandLists = emptyList()
        brandAvailableData.postValue(false)
    }

    /**
     * Takes a Long and widens each cached Int brandId before comparing. It refills the cache on
     * the calling thread, not on Dispatchers.IO as getBrandByBrandId does. With no match, or a
     * null inclusiveMrp, it returns 0. For example, brandId 12L against a cached brand 12 with
     * inclusiveMrp 1 returns 1.
     */
    fun getInclusiveMrpFromBrand(brandId: Long): Int {
        if (brandLists.isEmpty())
            brandLists = getBrandList()
        brandLists.filter {
            it.brandId.toLong() == brandId
        }.let {
            return it.firstOrNull()?.inclusiveMrp ?: 0
        }
    }

    /**
     * Theme data is read through StoreManager, unlike the ProductDbManager reads around it.
     */
    fun getThemeDataFromDb(): LiveData<ESThemingInfo> {
        return StoreManager.getESThemeData()
    }

    fun getGridCardMapperResponse(cardId: Int): LiveData<GridCardProdComboMapper> {
        return ProductDbManager.getGridCardMapperRes(cardId)
    }

    /**
     * storeId is used as given, not passed through getSelectedStoreId, and the nullable ids reach
     * the resource unchanged. Observers use apiResultLiveData rather than resultLiveData.
     */
    fun dismissMakeMealProduct(
        productId: Int?,
        recommendedProductId: Int?,
        storeId: Int
    ): LiveData<DataResponse<MakeMealDismissResponse>> {
        return DismissMakeMealProductResource(productId, recommendedProductId, storeId).apiResultLiveData
    }

    /**
     * Copies the three values into a new request body; null ids stay null in the body.
     */
    internal fun provideRequestDataForDismissMakeMeal(
        productId: Int?,
        recommendedProductId: Int?,
        storeId: Int
    ): MakeMealDismissRequestBody {
        val makeMealDismissRequestBody = MakeMealDismissRequestBody()
        makeMealDismissRequestBody.productId = productId
        makeMealDismissRequestBody.recommendedProductId = recommendedProductId
        makeMealDismissRequestBody.storeId = storeId
        return makeMealDismissRequestBody
    }

    /**
     * Synchronous and nullable, returning the stored section at call time; getFreeSectionLiveData
     * follows later changes.
     */
    fun getFreeSection(): FreeSection? = ProductDbManager.getFreeSection()
    fun getFreeSectionLiveData(): LiveData<FreeSection> =
        ProductDbManager.getFreeSectionLiveData()

    /**
     * Rewrites freeSection and its products in place and returns the same object. FilterManager
     * first filters the categories using the loyalty flag. A null or empty result is stored and
     * returned at once, so in that case no cart state, preference count or upgrade metadata is
     * touched.
     */
    internal fun calculateFreeCategoryOptions(
            freeSection: FreeSection,
            isFromCart: Boolean,
            isLoyaltyEnabled: Boolean,
            upgradeFpMetadata: CartUpgradeFpMetadata?
    ): FreeSection {
        val categories = freeSection.categories?.let {
            FilterManager.getFilterFreeCategories(it, isLoyaltyEnabled)
        }
        freeSection.categories = categories
        if (categories.isNullOrEmpty()) return freeSection

        val brands = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        var fpCount = 0
        // Each remaining category gets the store currency symbol. Each of its free products gets
        // the parent category id, the category's tags when it has none of its own, and the shared
        // base-product preparation.
        for (category in categories) {
            category.currencySymbol = currencySymbol
            category.freeProducts?.let { freeProducts ->
                var isDefaultProductSet = false
                for (freeProduct in freeProducts) {
                    freeProduct.parentCategoryId = category.categoryId
                    if (freeProduct.productTags.isNullOrEmpty()) {
                        freeProduct.productTags = category.categoryTags
                    }
                    if (freeProduct.defaultProduct == 1) {
                        isDefaultProductSet = true
                    }
                    ProductDbManager.prepareBaseProduct(freeProduct, brands, currencySymbol, currencyPrecision)
                }
                // Ensures at least one default in each non-empty category. Products A(0) and B(0)
                // end with A marked 1, while A(0) and B(1) stay as they are. Several defaults are
                // kept as given.
                if (!isDefaultProductSet && freeProducts.isNotEmpty()) {
                    freeProducts[0].defaultProduct = 1
                }
            }
        }

        // The cart pass marks products as open, selected and counted using the cart's net amount,
        // which is 0 when there is no cart or no charge details.
        if (isFromCart) {
            val cartEntity = CartManager.getCartEntity()
            val eligibleFreeProducts = CartManager.eligibleFreeProducts
            val cartChargeDetails = cartEntity?.cartChargeDetails
            val updateNetAmount: Float = cartChargeDetails?.netAmount ?: 0f
            var freeProductSelected = false

            for (freeCategory in categories) {
                // A null minThreshold counts as 0, so such a category opens at any net amount of 0
                // or more. For example, a net of 250 against a threshold of 300 is closed, and
                // against 200 it is open.
                val isCategoryOpen = updateNetAmount >= (freeCategory.minThreshold ?: 0f)
                freeCategory.categoryOpen = isCategoryOpen
                // With loyalty on, product openness ignores the threshold. A product is open when
                // fpCategoryOpen is true or requiredSp is above 0, and requiredSp above 0 also
                // marks it upgraded. Only categories with fpCategoryOpen true add to fpCount,
                // while the threshold result still sets categoryOpen.
                if (isLoyaltyEnabled) {
                    freeCategory.freeProducts?.let { freeProducts ->
                        for (index in freeProducts.iterator().withIndex()) {
                            val freeProduct = index.value
                            if (freeCategory.requiredSp ?: 0 > 0) {
                                freeProduct.productUpgraded = 1
                            }
                            freeProduct.isProductOpen =
                                freeCategory.fpCategoryOpen == true
                                        || freeCategory.requiredSp ?: 0 > 0
                            // Only the final product of each category is flagged last; earlier
                            // ones keep whatever isLastProduct they already had.
                            if (index.index == freeProducts.size - 1) {
                                freeProduct.isLastProduct = true
                            }
                        }
                    }
                    if (freeCategory.fpCategoryOpen == true) {
                        freeCategory.freeProducts?.size?.let { fpCount += it }
                    }
                } else {
                    // Without loyalty, products follow the threshold, and each open category adds
                    // all its products to fpCount. For example, a net of 500 with a 300-threshold
                    // category of 3 products and a 600-threshold category of 2 gives fpCount 3.
                    freeCategory.freeProducts?.forEach {
                        it.isProductOpen = isCategoryOpen
                    }
                    if (isCategoryOpen) {
                        freeCategory.freeProducts?.size?.let { fpCount += it }
                    }
                }

                // The cart's first eligible free product decides the selection, or -1 when there
                // is none. Every product in any category whose id matches is selected, and all
                // others are cleared.
                val selectedId = if (!eligibleFreeProducts.isNullOrEmpty()) {
                    eligibleFreeProducts[0].freeProductId
                } else {
                    -1
                }

                freeCategory.freeProducts?.forEach {
                    if (it.productId == selectedId) {
                        it.isProductSelected = true
                        freeProductSelected = true
                    } else {
                        it.isProductSelected = false
                    }
                }
            }

            // Falls back only when nothing matched. Scanning categories in order, it selects the
            // first product that is both default and open. If no such product exists, nothing is
            // selected.
            if (!freeProductSelected) {
                // Selects only the first open default product
                for (category in freeSection.categories!!) {
                    val defaultProduct = category.freeProducts?.firstOrNull { product ->
                        product.defaultProduct == 1 && product.isProductOpen
                    }
                    if (defaultProduct != null) {
                        defaultProduct.isProductSelected = true
                        freeProductSelected = true
                        break
                    }
                }
            }

            // The stored count comes from the loop above. Existing upgrade metadata is removed
            // each time, and the new one is added only when given, so a null argument leaves none
            // stored.
            PreferenceManager.getAppPreference().setFPAvailableCount(fpCount)
            if (upgradeFpMetadata != null) {
                StoreDatabase.getInstance().productDao().deleteUpgradeFPMetadata()
                StoreDatabase.getInstance().productDao().addUpgradeFPMetadata(upgradeFpMetadata)
            } else {
                StoreDatabase.getInstance().productDao().deleteUpgradeFPMetadata()
            }
        }
        return freeSection
    }

    fun getAllCategoryFreeProducts(): LiveData<List<FreeProduct>> = ProductDbManager.getAllCategoryFreeProducts()

    fun getFreeCategories(): LiveData<List<FreeCategory>> = ProductDbManager.getFreeCategories()

    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory> = ProductDbManager.getFreeCategoryById(categoryId)

    /**
     * Synchronous: reads the stored free-category products at call time and filters them through
     * FilterManager before returning.
     */
    fun getValidFreeCategoryProducts(): List<FreeCategoryMapper> = FilterManager.getFilterFreeCategoryMapper(ProductDbManager.getFreeCategoryProducts())

    /**
     * Arguments are reordered for the resource, which receives storeId, brandIds, orderTotal,
     * version, walletBalance, isFromCart and isLoyaltyEnabled in that order. storeId is used as
     * given, not resolved through StoreManager.
     */
    fun getNewFreeCategoryWithAllProducts(
            isFromCart: Boolean,
            storeId: Int,
            brandIds: String,
            isLoyaltyEnabled: Boolean,
            orderTotal: Int,
            version: String,
            walletBalance: Int): LiveData<DataResponse<FreeProductDetails>> =
        NewFreeCategoryWithAllProductsResource(storeId, brandIds, orderTotal, version, walletBalance, isFromCart, isLoyaltyEnabled).apiResultLiveData

    fun getUpgradeFPMetadata(): LiveData<CartUpgradeFpMetadata> = ProductDbManager.getUpgradeFPMetadata()

    fun getFreshCategoryMapper():
            LiveData<List<CategoryProductsMapper>> {
        return ProductDbManager.getCategoriesWithProducts()
    }

    fun getFreshPromotionalCategoryMapper():
            LiveData<List<PromotionalCategoryProductsMapper>> {
        return ProductDbManager.getPromotionalCategoriesWithProducts()
    }

    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper> {
        return ProductDbManager.getExclusiveCategoryWithProducts()
    }

    /**
     * Turns the save result into a single Boolean. LOADING starts a timer. SUCCESS or ERROR stops
     * it, detaches the source and emits true or false once. Any other status is ignored. The
     * mediator observes source only while result has active observers, and setValue runs inside
     * those main-thread callbacks.
     */
    fun getFormatOptions(storeId: Int): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        val source = saveFormatOptions(StoreManager.getSelectedStoreId(storeId))
        result.addSource(source) {
            when (it.status) {
                DataResponse.Status.LOADING -> UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    result.removeSource(source)
                    result.setValue(true)
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    result.removeSource(source)
                    result.setValue(false)
                }
                else -> {}
            }
        }
        return result
    }

    /**
     * Uses storeId as given; getFormatOptions has already resolved it through StoreManager before
     * calling here.
     */
    fun saveFormatOptions(storeId: Int): LiveData<DataResponse<Boolean>> {
        return SaveFormatOptionsResource(storeId).resultLiveData
    }

    /**
     * Overload of the synchronous one-argument getBrandByBrandId. This one resolves the store and
     * returns the resource's LiveData instead of a cached copy.
     */
    fun getBrandByBrandId(storeId: Int, brandId: Int): LiveData<DataResponse<Brand>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return BrandByBrandIdResource(selectedStoreId, brandId).resultLiveData
    }

    /**
     * Applies the same single-result mapping and timer label as getFormatOptions to the D2C brand
     * save.
     */
    fun getD2CBrandOptions(storeId: Int, brandId:Int): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        val source = saveD2CBrandsOptions(StoreManager.getSelectedStoreId(storeId), brandId)
        result.addSource(source) {
            when (it.status) {
                DataResponse.Status.LOADING -> UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    result.removeSource(source)
                    result.setValue(true)
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    result.removeSource(source)
                    result.setValue(false)
                }
                else -> {}
            }
        }
        return result
    }

    /**
     * Resolves storeId again, so when called from getD2CBrandOptions the id passes through
     * getSelectedStoreId twice.
     */
    fun saveD2CBrandsOptions(storeId: Int, brandId:Int): LiveData<DataResponse<Boolean>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return SaveD2CBrandsOptionsResource(selectedStoreId, brandId).resultLiveData
    }

    fun getEatSureBrandInfo(storeId: Int, brandId: Int): LiveData<DataResponse<Brand>> {
        return EatSureBrandInfoResource(StoreManager.getSelectedStoreId(storeId), brandId).resultLiveData
    }

    /**
     * Uses the current store id rather than one from the caller; shouldFetch goes to the resource
     * unchanged.
     */
    fun fetchBrandList(shouldFetch: Boolean): MediatorLiveData<DataResponse<List<Brand>>> {
        val currentStoreId = StoreManager.getCurrentStoreId()
        return FetchBrandListResource(currentStoreId, shouldFetch).resultLiveData
    }

    fun getABTestByName(experimentName: String): LiveData<ABTestDetails> {
        return ProductDbManager.getABTestByName(experimentName)
    }

    fun getABTestList(): LiveData<List<ABTestDetails>> {
        return ProductDbManager.getABTestList()
    }

    fun getParentStore(): LiveData<Store> {
        return ProductDbManager.getParentStore()
    }

    /**
     * The work runs only with a network connection and has no initial delay. Enqueuing under one
     * unique name with REPLACE cancels any unfinished brand sync queued earlier and keeps only the
     * newest request.
     */
    fun syncBrandDataWithWorkManager() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val brandSyncWorkManager = OneTimeWorkRequestBuilder<BrandSyncWorkManager>().setInitialDelay(
            0L,
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()
        WorkManager.getInstance(SavorLibraryApplication.appContext)
            .enqueueUniqueWork("brandSyncWorkTag", ExistingWorkPolicy.REPLACE, brandSyncWorkManager)
    }

    /**
     * The resource takes brandId before productId. categoryId defaults to -1 and
     * isRecommendedProduct to false.
     */
    fun getProductDetails(
        storeId: Int,
        productId: Int,
        brandId: Int,
        categoryId: Int = -1,
        isRecommendedProduct: Boolean = false
    ):
        LiveData<DataResponse<ProductDetailsMapper>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId)
        return ProductDetailsResource(
            selectedStoreId,
            brandId,
            productId,
            categoryId,
            isRecommendedProduct
        ).resultLiveData
    }
    fun getReorderProductsAndCombos(id: Int) =  ProductDbManager.getReorderResponseById(id)

    /**
     * storeId is narrowed with toInt, which keeps only the low 32 bits, before being resolved;
     * cardId and reorderApiUrl go to the resource unchanged.
     */
    fun getReorderForEatSureHome(
        storeId: Long,
        reorderApiUrl: String,
        isRefresh: Boolean = true,
        cardId: Int
    ): MediatorLiveData<DataResponse<ReorderHomResponseMapper>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId.toInt())
        return ReorderForEatSureHomeResource(selectedStoreId,reorderApiUrl,cardId).resultLiveData
    }

    /**
     * Each call creates two LongRef holders, named startTime and endTime and starting at 0, and
     * hands them to the resource, which can write into them. shouldAlwaysFetch defaults to true,
     * so a plain call passes true to the resource.
     */
    fun getStorefrontForEatSure(
        storeId: Long,
        preorder: Boolean = false,
        startSlot: String = "",
        endSlot: String = "",
        shouldAlwaysFetch: Boolean = true
    ): LiveData<DataResponse<List<PageSectionsForEatSureMapper>>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId.toInt())
        val startTime = Ref.LongRef()
        val endTime = Ref.LongRef()
        return GetStorefrontForEatSureResource(
            shouldAlwaysFetch,
            startTime,
            selectedStoreId,
            preorder,
            startSlot,
            endSlot,
            endTime
        ).resultLiveData
    }

    /**
     * The store id is narrowed and resolved as in getReorderForEatSureHome. The id lists are
     * strings passed as given, along with categoryId, offset and clearCart.
     */
    fun getProductsForMakeAMeal(
        storeId: Long,
        categoryId: Int,
        offset: Int,
        addedProductIds: String,
        addedComboIds: String,
        clearCart:Boolean,
        customIds: String,
        isRefresh: Boolean = true
    ):MediatorLiveData<DataResponse<MakeAMealResponseMapper>> {
        val selectedStoreId = StoreManager.getSelectedStoreId(storeId.toInt())
        return MakeAMealResultResource(selectedStoreId, categoryId, offset, addedProductIds, addedComboIds,clearCart, customIds).resultLiveData
    }

    /**
     * Synchronous, nullable read; getCuisineById returns a LiveData for the same id instead.
     */
    fun getCuisine(cuisineId: Int): Cuisine? {
        return ProductDbManager.getCuisine(cuisineId)
    }

    fun getCuisineById(cuisineId: Int): LiveData<Cuisine> {
      return   ProductDbManager.getCuisineByCuisineId(cuisineId)
    }
}
