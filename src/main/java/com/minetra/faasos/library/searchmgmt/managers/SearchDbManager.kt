/*
 * Single access point for stored search data. Most methods pass through to ProductManager or
 * ComboManager. Combo lookups call StoreDatabase's combo DAO directly, and recent-search results
 * call AppDatabase's search-result DAO. Saving categories replaces the stored set and flattens
 * each category's collections into one list tagged with its parent. Reads return LiveData or, for
 * combo lookups and the recent-search list, a plain list computed on the calling thread.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult

object SearchDbManager {

    /**
     * Both stores are cleared before the empty check, so an empty list leaves no categories or
     * collections saved at all.
     */
    fun saveSearchCategories(categories: List<SearchCategory>) {
        ProductDbManager.clearSearchCollections()
        ProductDbManager.clearSearchCategories()

        if (categories.isNotEmpty()) {
            val collectionList = ArrayList<SearchCollection>()
            categories.forEach {
                // Categories whose collections are null or empty add nothing to collectionList.
                if (it.collections?.isNotEmpty() == true) {
                    it.collections?.forEach { searchCollection ->
                        searchCollection.parentCategoryId = it.id
                        searchCollection.parentSwitchedOff = it.switchedOff
                        collectionList += searchCollection
                    }
                }
            }

            // Collections are saved before their categories; both calls run only for a non-empty
            // input.
            ProductManager.saveSearchCollections(collectionList)
            ProductManager.saveSearchCategories(categories)
        }
    }

    fun getSearchCategory(): LiveData<List<SearchCategory>> {
        return ProductManager.getSearchCategory()
    }


    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> {
        return ProductManager.getSearchCategories()
    }

    fun saveSearchBrands(brands: List<SearchBrand>) {
        ProductManager.saveSearchBrands(brands)
    }

    fun getSearchBrands(): LiveData<List<SearchBrand>> {
        return ProductManager.getSearchBrands()
    }

    /**
     * currentPage defaults to 0 and is passed on unchanged; saveSearchCombos below does the same
     * for combos.
     */
    fun saveSearchProducts(products: List<SearchProduct>, currentPage: Int = 0) {
        ProductManager.saveSearchProducts(products, currentPage)
    }

    fun saveSearchCombos(combos: List<SearchCombo>, currentPage: Int = 0) {
        ComboManager.saveSearchCombos(combos, currentPage)
    }

    fun getSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductManager.getSearchProducts()
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductManager.getNewSearchProducts()
    }


    fun getSearchCombos() : LiveData<List<SearchCombo>> {
        return ComboManager.getSearchCombos()
    }

    fun saveSearchMetaData(metaData: SearchMetaData?) {
        ProductManager.saveSearchMetaData(metaData)
    }


    fun getSearchMetaData(): LiveData<List<SearchMetaData>> {
        return ProductManager.getSearchMetaData()
    }

    /**
     * Stores a whole NewSearchResponse through ProductManager. getSearchResponse reads search data
     * back as a SearchItemMapper in LiveData.
     */
    fun addSearchResponse(searchRes: NewSearchResponse) {
        return ProductManager.addSearchResponse(searchRes)
    }

    fun clearSearchMapper() {
        return ProductManager.clearSearchMapper()
    }

    fun getSearchResponse(): LiveData<SearchItemMapper> {
        return ProductManager.getSearchResponse()
    }

    /**
     * Plain DAO call that returns its list directly on the caller's thread. Rows must match both
     * the combo id and the parent brand id.
     */
    fun getSearchComboProducts(comboId: Int, parentBrandId: Int): List<SearchCombo> {
        return StoreDatabase.getInstance().comboDao()
            .getSearchComboProducts(comboId = comboId, parentBrandId = parentBrandId)
    }

    /**
     * Same lookup as getSearchComboProducts, but it returns ReorderCombo rows.
     */
    fun getReorderComboProducts(comboId: Int, parentBrandId: Int): List<ReorderCombo> {
        return StoreDatabase.getInstance().comboDao()
            .getReorderComboProducts(comboId = comboId, parentBrandId = parentBrandId)
    }


    /**
     * Goes straight to the combo DAO, bypassing ComboManager, as the other combo lookups here do.
     */
    fun resetSearchComboQuantity() {
        StoreDatabase.getInstance().comboDao().resetSearchComboQuantity()
    }


    fun updateSearchCombos(updatedSearchComboProducts: ArrayList<SearchCombo>) {
        StoreDatabase.getInstance().comboDao()
            .updateSearchCombos(updatedSearchComboProducts)
    }

    fun addSearchProductResult(searchProductResult: SearchProductResult) {
        AppDatabase.getInstance().searchResultDao().addSearchProductResult(searchProductResult)
    }

    /**
     * The run block adds only a scope; the same argument object is what reaches the DAO.
     */
    fun deleteFirstRecentSearch(searchProductResult: SearchProductResult) {
        searchProductResult.run {
            AppDatabase.getInstance().searchResultDao().deleteFirstRecentSearch(searchProductResult)
        }

    }

    /**
     * Synchronous list of all saved search results, unlike the two LiveData readers below.
     */
    fun getSearchedProductResults(): List<SearchProductResult> {
        return AppDatabase.getInstance().searchResultDao().getSearchedProductResults()
    }

    fun getGlobalSearchResultsLiveData(): LiveData<List<SearchProductResult>> {
        return AppDatabase.getInstance().searchResultDao().getGlobalSearchResultsLiveData()
    }

    /**
     * Narrows the results by both search type and brand id; getGlobalSearchResultsLiveData takes
     * no filter arguments.
     */
    fun getSearchedProductResultsLiveData(searchType: String, brandId: Int): LiveData<List<SearchProductResult>> {
        return AppDatabase.getInstance().searchResultDao().getSearchedProductResultsLiveData(searchType, brandId)
    }


}
