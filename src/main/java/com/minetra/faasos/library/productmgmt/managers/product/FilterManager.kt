package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.EmptyItem
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SubCollectionSeparator
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

/**
 * Veg filter (1 all, 2 veg only, 3 non-veg only) and price/spice sorting (1 none, price 2 low to
 * high and 3 high to low, spice 4 low to high and 5 high to low), kept in the filter preference.
 */
object FilterManager {

    fun getVegFilter(): Int = PreferenceManager.getFilterPreference().getVegFilter()

    fun getPriceSortType(): Int = PreferenceManager.getFilterPreference().getPriceSortType()

    fun getSpiceSortType(): Int = PreferenceManager.getFilterPreference().getSpiceSortType()

    fun saveSortingFilterInPref(priceSortType: Int, spiceSortType: Int) {
        PreferenceManager.getFilterPreference().saveSortingFilter(priceSortType, spiceSortType)
    }

    private fun matchesVegFilter(veg: Int): Boolean = when (getVegFilter()) {
        2 -> veg == 1
        3 -> veg == 0
        else -> true
    }

    fun filterMenuProdList(products: List<CollectionProduct>): List<CollectionProduct> =
        products.filter { matchesVegFilter(it.vegProduct) }

    fun filterMenuComboList(combos: List<CollectionCombo>): List<CollectionCombo> =
        combos.filter { matchesVegFilter(it.vegCombo) }

    private fun priceOf(item: Any): Float = when (item) {
        is BaseProduct -> item.displayPrice
        is BaseCombo -> item.displayPrice
        else -> 0f
    }

    private fun spiceOf(item: Any): Int = when (item) {
        is BaseProduct -> item.spiceLevel
        is BaseCombo -> item.spiceLevel
        else -> 0
    }

    private fun isAvailable(item: Any): Boolean = when (item) {
        is BaseProduct -> item.availableProduct == 1 && item.switchedOff == 0
        is BaseCombo -> item.availableCartCombo == 1 && item.switchedOff == 0
        else -> true
    }

    /**
     * Price sort is applied first and spice sort after it; both sorts are stable.
     */
    fun sortComboProductList(items: List<Any>, priceSortType: Int, spiceSortType: Int): ArrayList<Any> {
        var sorted = when (priceSortType) {
            2 -> items.sortedBy { priceOf(it) }
            3 -> items.sortedByDescending { priceOf(it) }
            else -> items
        }
        sorted = when (spiceSortType) {
            4 -> sorted.sortedBy { spiceOf(it) }
            5 -> sorted.sortedByDescending { spiceOf(it) }
            else -> sorted
        }
        return ArrayList(sorted)
    }

    /**
     * Items that can't be ordered go after the rest; each part keeps its order, which is the
     * sequence order when isSorted is false and the chosen sort order when it is true.
     */
    fun sortAfterFilterMustTry(items: List<Any>, isSorted: Boolean): ArrayList<Any> {
        val (available, unavailable) = items.partition { isAvailable(it) }
        return ArrayList(available + unavailable)
    }

    /**
     * Drops categories without products, and with loyalty off the ones that need sure points.
     */
    fun getFilterFreeCategories(categories: List<FreeCategory>, isLoyaltyEnabled: Boolean): MutableList<FreeCategory> =
        categories.filter { !it.freeProducts.isNullOrEmpty() && (isLoyaltyEnabled || (it.requiredSp ?: 0) == 0) }
            .toMutableList()

    fun getFilterFreeCategoryMapper(mappers: List<FreeCategoryMapper>): List<FreeCategoryMapper> =
        mappers.filter { it.freeCategory != null && !it.freeProducts.isNullOrEmpty() }

    /**
     * The products and combos the veg filter keeps; with a filter applied, in the chosen price and
     * spice order with those that can't be ordered last.
     */
    private fun filterAndSort(products: List<BaseProduct>, combos: List<BaseCombo>, isFilterApplied: Boolean): MutableList<Any> {
        val items: List<Any> = products.filter { matchesVegFilter(it.vegProduct) } + combos.filter { matchesVegFilter(it.vegCombo) }
        return if (isFilterApplied) sortAfterFilterMustTry(sortComboProductList(items, getPriceSortType(), getSpiceSortType()), true)
        else items.toMutableList()
    }

    /**
     * The rows of a category's listing: each collection's header and the items the filter keeps,
     * then each subcollection's header, items and separator; a listing left with no row gets an
     * EmptyItem.
     */
    fun getFilteredAndSortedProductsList(collectionData: DataResponse<List<CollectionMapper>>, categoryId: Int, categoryName: String): List<Any> {
        val isFilterApplied = PreferenceManager.getFilterPreference().filterAppliedStatus
        val rows = ArrayList<Any>()
        collectionData.data?.forEach { mapper ->
            val collection = mapper.getCollectionWithProducts()
            val items = filterAndSort(collection.collectionProducts, collection.collectionCombos, isFilterApplied)
            if (items.isNotEmpty()) rows.add(collection)
            rows.addAll(items)
            collection.subCollection.forEach { subCollection ->
                val subItems = filterAndSort(subCollection.collectionProducts, subCollection.collectionCombos, isFilterApplied)
                if (subItems.isNotEmpty()) {
                    rows.add(subCollection)
                    rows.addAll(subItems)
                    rows.add(SubCollectionSeparator().also { it.subCollectionID = subCollection.subcollectionId })
                }
            }
        }
        if (rows.isEmpty()) rows.add(EmptyItem())
        return rows
    }

    /** Fills each category's categoryProductNCombos with its filtered (and sorted) products and combos. */
    fun getFilteredAndSortedCategoryProducts(mappers: List<CategoryProductsMapper>, isFilterApplied: Boolean): LiveData<List<CategoryProductsMapper>> {
        mappers.forEach { it.categoryProductNCombos = filterAndSort(it.categoryProducts.orEmpty(), it.categoryCombo.orEmpty(), isFilterApplied) }
        return MutableLiveData(mappers)
    }

    fun getFilteredAndSortedPromotionalCategoryProducts(mappers: List<PromotionalCategoryProductsMapper>, isFilterApplied: Boolean): LiveData<List<PromotionalCategoryProductsMapper>> {
        mappers.forEach { it.categoryProductNCombos = filterAndSort(it.categoryProducts.orEmpty(), it.categoryCombo.orEmpty(), isFilterApplied) }
        return MutableLiveData(mappers)
    }
}
