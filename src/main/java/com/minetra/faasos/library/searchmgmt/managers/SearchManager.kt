/*
 * Runs search requests against the API, stores each response through SearchDbManager and exposes
 * the stored data again as LiveData. getSearchResult and getProductSearchResult each build a
 * NetworkDbBindingResource: createCall fetches, storeApiResult writes the response into the
 * database, and loadFromDb reads it back. The other methods combine several database LiveData
 * streams with MediatorLiveData or Transformations, and may filter products and combos by the veg
 * value from FilterManager. Recent searches are stored as SearchProductResult rows and trimmed
 * after each insert once the list passes 50.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.SearchConstants
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.searchmgmt.model.SearchResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.ParsingUtils

/**
 * Keeps no fields of its own, so every result comes from SearchDbManager, the preferences or the
 * API at the time a method is called.
 */
object SearchManager {

    fun getSearchResult(searchKeyword: String, brandId: String, searchFor: String): MediatorLiveData<DataResponse<List<SearchProductTabModel>>> {
        // The store id is read once, when the resource is built, so changing stores later does not
        // change the store used by this request.
        val finalStoreId = StoreManager.getSelectedStoreId(-1)
        return object :
            NetworkDbBindingResource<SearchResponse, List<SearchProductTabModel>>() {
            // Each section of the response is saved separately; the timer started here is stopped
            // in loadFromDb, so it measures storing plus the next database read.
            override fun storeApiResult(item: SearchResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
                SearchDbManager.saveSearchMetaData(item.searchMetaData)
                SearchDbManager.saveSearchProducts(item.products)
                SearchDbManager.saveSearchCombos(item.combos)
                SearchDbManager.saveSearchCategories(item.categories)
                SearchDbManager.saveSearchBrands(item.brands)
            }

            // Both hooks return true unconditionally, while getProductSearchResult returns false
            // from shouldAlwaysFetchData.
            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun shouldRefreshData(data: List<SearchProductTabModel>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<SearchProductTabModel>> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
                // The caller receives the tab list built from the database, not the raw response.
                return getSearchProductsAndCategory(searchFor)
            }

            override fun createCall(): LiveData<DataResponse<SearchResponse>> {
                UserExperiorConstant.startTimer("GET SEARCH RESULT API")
                return SearchApiManager.getSearchResults(finalStoreId,searchKeyword, brandId)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET SEARCH RESULT API")
            }

        }.resultLiveData
    }

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> {
        return SearchDbManager.getSearchMetaData()
    }

    /**
     * The list grows in stages, each added only after the previous source first emits: products,
     * then combos, then brands, then metadata. For example, 3 products, 1 combo, 2 brands and 1
     * metadata row post lists of 4, then 6, then 7 items. postValue dispatches on the main thread
     * later, so observers may see only the last of quick successive posts.
     */
    fun getSearchProducts(): MediatorLiveData<List<Any>> {
        val resultList = MediatorLiveData<List<Any>>()

        resultList.addSource(SearchDbManager.getSearchProducts()){ productData ->
            val searchProductList = ArrayList<Any>()
            searchProductList.addAll(productData)
            resultList.addSource(SearchDbManager.getSearchCombos()){ comboData ->
                val searchProductCombo = ArrayList<Any>()
                searchProductCombo.addAll(searchProductList)
                searchProductCombo.addAll(comboData)
                resultList.postValue(searchProductCombo)
                resultList.addSource(SearchDbManager.getSearchBrands()){ brandData ->
                    val searchProductBrand = ArrayList<Any>()
                    searchProductBrand.addAll(searchProductCombo)
                    searchProductBrand.addAll(brandData)
                    resultList.postValue(searchProductBrand)
                    resultList.addSource(SearchDbManager.getSearchMetaData()){ metaDataList ->
                        val searchProductMetaData = ArrayList<Any>()
                        // This stage combines products, combos, brands and metadata.
                        searchProductMetaData.addAll(searchProductCombo)
                        searchProductMetaData.addAll(brandData)
                        searchProductMetaData.addAll(metaDataList)
                        resultList.postValue(searchProductMetaData)
                    }
                }
            }
        }
        return resultList

    }

    /**
     * Builds the tab headers rather than the items: "Dishes" when any kept product, brand or combo
     * exists, and "Categories" when categories exist. Every source is removed in its first
     * callback, so each one is read only once per call.
     */
    private fun getSearchProductsAndCategory(searchFor: String): MediatorLiveData<List<SearchProductTabModel>> {
        val resultList = ArrayList<SearchProductTabModel>()
        val resultTabList = MediatorLiveData<List<SearchProductTabModel>>()

        val products = SearchDbManager.getSearchProducts()
        val combos = SearchDbManager.getSearchCombos()
        val category = SearchDbManager.getSearchCategory()

        val brands = SearchDbManager.getSearchBrands()
        val metaData = SearchDbManager.getSearchMetaData()

        resultTabList.addSource(products){ productData ->
            resultTabList.removeSource(products)

            resultTabList.addSource(metaData){ metaDataList ->
                resultTabList.removeSource(metaData)
                val filterType = metaDataList?.isEmpty()!!

            }
            val searchProductList = ArrayList<Any>()
            // The veg filter is read once when products arrive and then reused for brands and
            // combos; a value of 2 keeps only items whose vegProduct or vegCombo is also 2.
            val vegFilter = FilterManager.getVegFilter()
            if (vegFilter == 2) {
                val newList = productData?.filter { it.vegProduct == 2 }?.toList()
                searchProductList.addAll(newList!!)
            }else{
                searchProductList.addAll(productData)
            }

            resultTabList.addSource(brands){ brandData ->
                resultTabList.removeSource(brands)
                if (vegFilter == 2) {
                    val newBrandList = brandData?.filter { it.vegProduct == 2 }?.toList()
                    searchProductList.addAll(newBrandList!!)
                }else{
                    searchProductList.addAll(brandData!!)
                }
            }

            resultTabList.addSource(combos){ comboData ->
                resultTabList.removeSource(combos)
                if (vegFilter == 2) {
                    val newBrandList = comboData?.filter { it.vegCombo == 2 }?.toList()
                    searchProductList.addAll(newBrandList!!)
                }else{
                    searchProductList.addAll(comboData!!)
                }
                // This check counts only the brands already appended when combos first emit.
                if (searchProductList.size > 0){
                    resultList.add(getSearchProductCategoryModel("Dishes", SearchConstants.SEARCH_PRODUCTS_TAB_ID))
                }
                resultTabList.addSource(category){ categoryLiveData ->
                    resultTabList.removeSource(category)
                    // With three stored categories and searchFor set to any value other than
                    // PRODUCT_LISTING or BRAND_LISTING, both tabs are posted. With BRAND_LISTING,
                    // only Dishes is posted, or an empty list if no items were kept.
                    if (categoryLiveData?.isNotEmpty()!! && searchFor != "PRODUCT_LISTING" && searchFor != "BRAND_LISTING"){
                        resultList.add(getSearchProductCategoryModel("Categories", SearchConstants.SEARCH_CATEGORY_TAB_ID))
                    }
                    // Nothing is posted until products, combos and categories have each emitted
                    // once, because this is the only post.
                    resultTabList.postValue(resultList)
                }
            }
        }
        return resultTabList

    }

    fun getFilterUpdateLiveData(): LiveData<Boolean> = PreferenceManager.getFilterPreference().getFilterUpdateLiveData()

    /**
     * For each new product list, switchMap drops the previous inner source and subscribes to the
     * filter-update flag. Each flag change then re-filters that same list into a fresh
     * MutableLiveData. A null list yields a LiveData that never receives a value.
     */
    fun getFilteredSearchResult():LiveData<List<Any>>{
        val productList = getSearchProducts()
        return Transformations.switchMap(productList) {
            val newProductList = it
            val productItemsList = MutableLiveData<List<Any>>()
            if (newProductList != null) {
                Transformations.switchMap(getFilterUpdateLiveData()) {
                    filterSearchProducts(it, newProductList, productItemsList)
                    productItemsList
                }
            } else {
                productItemsList
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as switchMap callbacks do. The list is
     * passed through unchanged unless the filter flag is true and the veg filter is 2.
     */
    private fun filterSearchProducts(shouldFilter: Boolean, list: List<Any>,productItemsList: MutableLiveData<List<Any>>) {
        if(shouldFilter){
            val newList = ArrayList<Any>()
            val vegFilter = FilterManager.getVegFilter()

            if(vegFilter == 2){
                addSearchProductAndCombInList(list, newList)
                productItemsList.value = newList
            }else{
                productItemsList.value = list
            }
        }else {
            productItemsList.value = list
        }

    }

    /**
     * "GLOBAL" reads the global recent-search results; any other type is looked up together with
     * the brand id.
     */
    fun getSearchProductResult(searchType: String, brandId: Int): LiveData<List<SearchProductResult>> {
        if(searchType == "GLOBAL"){
            return SearchDbManager.getGlobalSearchResultsLiveData()
        }else{
            return SearchDbManager.getSearchedProductResultsLiveData(searchType, brandId)
        }

    }

    private fun getSearchProductCategoryModel(categoryTitle: String, categoryPosition: Int): SearchProductTabModel {
        val searchProductTabModel = SearchProductTabModel()
        searchProductTabModel.searchTabName = categoryTitle
        searchProductTabModel.tabPosition = categoryPosition
        return searchProductTabModel
    }

    /**
     * Flattens categories into one mixed list: each category header, followed by its collections.
     * Only the last collection of each category gets SHOW_COLLECTION_DIVIDER; the others get 0.
     * With 3 collections, index 2 gets the divider. A null or empty result posts an empty list.
     */
    fun getSearchCategories():MediatorLiveData<List<Any>>{
        val searchCategories = SearchDbManager.getSearchCategories()
        val categoryList = MediatorLiveData<List<Any>>()
        categoryList.addSource(searchCategories){ data ->
            val list: ArrayList<Any> = ArrayList()
            if (!data.isNullOrEmpty()){
                for(category in data){
                    // The !! throws if a stored category has no searchCategory.
                    list.add(category.searchCategory!!)
                    category.searchCollections?.forEachIndexed { index, searchCollection ->
                        if(index == category.searchCollections?.size!! -1){
                            searchCollection.showCollectionDivider = SearchConstants.SHOW_COLLECTION_DIVIDER
                        }else{
                            searchCollection.showCollectionDivider = 0
                        }
                        list.add(searchCollection)
                    }
                }
            }
            categoryList.postValue(list)
        }
        return categoryList
    }

    /**
     * Returns whatever brand id string the app preference holds.
     */
    fun getAvailableBrandIds(): String {
        val appPreference = PreferenceManager.getAppPreference()
        return appPreference.getAvailableBrandIds()
    }

    /**
     * Reads synchronously and may return null.
     */
    fun getSearchComboProducts(comboId: Int,parentBrandId: Int): List<SearchCombo>? {
        return SearchDbManager.getSearchComboProducts(comboId,parentBrandId)
    }

    @Synchronized
    fun addSearchProductResult(searchKeyword: String, searchType: String, brandId: String){
        val searchProductResult = SearchProductResult()
        searchProductResult.keyword = searchKeyword
        searchProductResult.brandId  = ParsingUtils.parseToInt(brandId)
        searchProductResult.searchType = searchType
        SearchDbManager.addSearchProductResult(searchProductResult)
        val searchResultList = SearchDbManager.getSearchedProductResults()
        // Removes one entry, the last in the returned list, so a count of 51 drops back to 50.
        if(searchResultList.size > 50){
            SearchDbManager.deleteFirstRecentSearch(searchResultList.last())
        }
    }

    /**
     * Loads one page of results; page 0 starts a new search, and later pages add to the stored
     * mapper.
     */
    fun getProductSearchResult(
        searchKeyword: String,
        brandId: String,
        searchType: String,
        foodType: String,
        currentPage: Int,
        variantName: String
    ): MediatorLiveData<DataResponse<SearchItemMapper>> {
        val finalStoreId = StoreManager.getSelectedStoreId(-1)
        return object :
            NetworkDbBindingResource<NewSearchResponse, SearchItemMapper>() {
            override fun storeApiResult(item: NewSearchResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
                // Every product and combo is stamped with the page totals, defaulting to 1 when
                // metadata or a field is missing, and with the requested page number.
                item.products?.forEach {
                    it.totalPage = item.searchMetaData?.totalPages ?: 1
                    it.totalRecords = item.searchMetaData?.totalRecords ?: 1
                    it.pageNumber = currentPage
                }
                item.combos?.forEach {
                    it.totalPage = item.searchMetaData?.totalPages ?: 1
                    it.totalRecords = item.searchMetaData?.totalRecords ?: 1
                    it.pageNumber = currentPage
                }
                // Only page 0 clears the stored mapper, so the earlier pages stay in the database
                // while later pages are added.
                if(currentPage == 0){
                    SearchDbManager.clearSearchMapper()
                }
                SearchDbManager.addSearchResponse(item)
                SearchDbManager.saveSearchMetaData(item.searchMetaData)
                SearchDbManager.saveSearchProducts(item.products,currentPage)
                SearchDbManager.saveSearchCombos(item.combos,currentPage)
                // The keyword is recorded as a recent search only after a response has been
                // stored, so a failed call records nothing.
                addSearchProductResult(searchKeyword,searchType,brandId)
            }

            override fun shouldAlwaysFetchData(): Boolean {
                // Returns false, unlike getSearchResult, which returns true here.
                return false
            }

            override fun shouldRefreshData(data: SearchItemMapper?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<SearchItemMapper> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
                return SearchDbManager.getSearchResponse()
            }

            override fun createCall(): LiveData<DataResponse<NewSearchResponse>> {
                UserExperiorConstant.startTimer("GET SEARCH RESULT API")
                return SearchApiManager.getNewSearchResults(finalStoreId,searchKeyword, brandId,foodType,currentPage,variantName)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET SEARCH RESULT API")
            }

        }.resultLiveData
    }
    /**
     * Keeps BaseProduct items with vegProduct 2 first, then BaseCombo items with vegCombo 2, and
     * drops every other type. For example, [P(2), C(1), brand, P(1), C(2)] becomes [P(2), C(2)].
     */
    private fun addSearchProductAndCombInList(searchList: List<Any>, resultList: MutableList<Any>) {
        val vegSearchProduct =
            searchList?.filter { it is BaseProduct && it.vegProduct == 2 }?.toList()

        resultList.addAll(vegSearchProduct!!)
        val vegSearchCombo = searchList?.filter { it is BaseCombo && it.vegCombo == 2 }?.toList()
        resultList.addAll(vegSearchCombo!!)


    }

    /**
     * Delegates to SearchDbManager to reset the stored combo quantities.
     */
    fun resetSearchComboQuantity() {
        SearchDbManager.resetSearchComboQuantity()
    }

    /**
     * Writes the given combos back through SearchDbManager.
     */
    fun updateComboProducts(updatedSearchComboProducts: ArrayList<SearchCombo>){
        SearchDbManager.updateSearchCombos(updatedSearchComboProducts)
    }
}
