package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.utils.observeOnce

class HomeViewModel : BaseViewModel() {

    /**
     * startIndex and endIndex are indices into items, with -1 meaning nothing to report.
     */
    fun trackPromotionAndItemImpression(
        items: List<Any>,
        sectionName: String,
        promotionName: String,
        impressionKey: String,
        startIndex: Int,
        endIndex: Int,
    ) {
        PromotionImpressionsTracker(
            items,
            sectionName,
            promotionName,
            impressionKey,
            startIndex,
            endIndex
        ).run()
    }

    fun trackGASeeAll(
        sectionTitle: String,
        sectionId: String?,
        sourceId: String,
        sourceName: String,
    ) {
        SeeAllTracker(sectionTitle, sectionId, sourceId, sourceName).run()
    }

    fun trackGATopNavigationClick(label: String, id: String, type: String) {
        TopNavigationClickTracker(label, id, type).run()
    }

    fun trackGATryAnotherLocation(locationName: String, locationId: String) {
        TryAnotherLocationTracker(locationName, locationId).run()
    }

    /**
     * Delegates to PromotionalFilterResponseCoroutine, which publishes fetchedResponse after the
     * filter query emits.
     */
    override fun loadPromotionalCategoriesLiveFilterProduct(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        promotionalCategoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        PromotionalFilterResponseCoroutine(
            promotionalCategoryProductsMapperList,
            promotionalFilteredLiveData,
            fetchedResponse
        ).run()
    }

    /**
     * Passes this instance so the callback can reach forwardStorefrontResponse.
     */
    override fun loadCategoriesLiveFilterProduct(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        categoryProductsMapperList: List<CategoryProductsMapper>,
        filteredLiveFetchedData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        CategoryFilterResponseCoroutine(
            categoryProductsMapperList,
            this,
            fetchedResponse,
            filteredLiveFetchedData
        ).run()
    }

    /**
     * Assigns the whole response to the target, replacing any previous value.
     */
    private fun forwardStorefrontResponse(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        filteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        filteredLiveData.value = fetchedResponse
    }

    /**
     * Builds one promotion-impression event for the visible slice of a home section.
     */
    class PromotionImpressionsTracker(
        private val items: List<Any>,
        private val sectionName: String,
        private val promotionName: String,
        private val impressionKey: String,
        private val startIndex: Int,
        private val endIndex: Int
    ) {

        fun run() {
            // A value of -1 at either end means there is no range to report, so no event is sent.
            if (startIndex == -1 || endIndex == -1) {
                return
            }
            val impressionProducts = ArrayList<HashMap<String, String>>()
            // The range is inclusive at both ends, so endIndex must be below items.size or
            // items[i] throws. For example, 0..2 covers three items.
            for (i in startIndex..endIndex) {
                // GA positions are 1-based: the item at index 0 is reported as "1".
                val position = i + 1
                // Items of other types are skipped but still use up their position number.
                when (val model = items[i]) {
                    is CategoryProduct -> {
                        // The flag lives on the model, so an item is reported once per instance
                        // even when it scrolls back into view. Setting it before adding the bundle
                        // keeps a later call over the same range from reporting it again.
                        if (!model.categoryPromotionView) {
                            model.categoryPromotionView = true
                            impressionProducts.add(
                                GAEventManger.productItemBundle(
                                    model.productId.toString(),
                                    model.productName, sectionName,
                                    if (model.vegProduct == 1) "veg" else "non-veg",
                                    model.brandName,
                                    model.displayPrice,
                                    position.toString()
                                )
                            )
                        }
                    }
                    is CategoryCombo -> {
                        if (!model.categoryPromotionView) {
                            model.categoryPromotionView = true
                            impressionProducts.add(
                                GAEventManger.productItemBundle(
                                    model.comboId.toString(),
                                    model.comboName,
                                    sectionName,
                                    if (model.vegCombo == 1) "veg" else "non-veg",
                                    model.brandName,
                                    model.displayPrice,
                                    position.toString()
                                )
                            )
                        }
                    }
                }
            }
            // When every visible item was already reported, no empty impression event is sent.
            if (impressionProducts.isNotEmpty()) {
                GAEventManger.trackProductPromotionImpressions(
                    impressionProducts,
                    sectionName,
                    promotionName,
                    "HOME PAGE",
                    impressionKey
                )
            }
        }

    }

    class SeeAllTracker(
        private val sectionTitle: String,
        private val sectionId: String?,
        private val sourceId: String,
        private val sourceName: String
    ) {

        fun run() {
            val totalQuantity = CartManager.getTotalQuantity()
            var qty = 0
            if (totalQuantity != null) {
                // Cart size counts products and combos together. For example, 2 products and 1
                // combo report "3". With no totals it reports "0".
                qty = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            // A null sectionId is sent as "NA".
            GAEventManger.trackGASeeAll(
                sectionTitle,
                if (sectionId != null) sectionId else "NA",
                qty.toString(),
                "Home Screen", sourceId, sourceName
            )
        }

    }

    class TopNavigationClickTracker(
        private val label: String,
        private val id: String,
        private val type: String
    ) {

        fun run() {
            val totalQuantity = CartManager.getTotalQuantity()
            var qty = 0
            if (totalQuantity != null) {
                qty = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            GAEventManger.trackGATopNavigationClick(
                label,
                qty.toString(),
                "Home Screen", id, type
            )
        }

    }

    class TryAnotherLocationTracker(
        private val locationName: String,
        private val locationId: String
    ) {

        fun run() {
            val totalQuantity = CartManager.getTotalQuantity()
            var qty = 0
            if (totalQuantity != null) {
                qty = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            // This event is attributed to the kitchens-closed screen rather than the home screen.
            GAEventManger.trackGATryAnotherLocation(
                qty.toString(),
                "Kitchens Closed Screen", locationName, locationId
            )
        }

    }

    class PromotionalFilterResponseCoroutine(
        private val promotionalCategoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        private val promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>,
        private val fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>
    ) {

        /**
         * The filter preference is read when run() is called, not when the tracker object is
         * constructed.
         */
        fun run() {
            FilterManager.getFilteredAndSortedPromotionalCategoryProducts(
                promotionalCategoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                // The filtered list from the callback is not used here. Its arrival only controls
                // when fetchedResponse is published.
                publishResponse(promotionalFilteredLiveData, fetchedResponse)
            }
        }

        companion object {
            fun publishResponse(
                promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>,
                fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>
            ) {
                promotionalFilteredLiveData.value = fetchedResponse
            }
        }

    }

    /**
     * Holds the view model so the callback can reach its private forwardStorefrontResponse. A
     * nested class may call private members of its outer class.
     */
    class CategoryFilterResponseCoroutine(
        private val categoryProductsMapperList: List<CategoryProductsMapper>,
        private val homeViewModel: HomeViewModel,
        private val fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        private val filteredLiveFetchedData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                // As with the promotional case, fetchedResponse is forwarded as received once the
                // filtered query emits, rather than the emitted list.
                forwardResponse(
                    homeViewModel,
                    fetchedResponse,
                    filteredLiveFetchedData
                )
            }
        }

        companion object {
            fun forwardResponse(
                homeViewModel: HomeViewModel,
                fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
                filteredLiveFetchedData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
            ) {
                homeViewModel.forwardStorefrontResponse(fetchedResponse, filteredLiveFetchedData)
            }
        }

    }

    class CategoryProductsFilterCoroutine(
        private val categoryProductsMapperList: List<CategoryProductsMapper>,
        private val mLiveCategoryFilterLoader: MediatorLiveData<List<CategoryProductsMapper>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                // Unlike the response variants, this publishes the list emitted by FilterManager,
                // so observers see filtered and sorted products.
                publishList(
                    mLiveCategoryFilterLoader,
                    it
                )
            }
        }

        companion object {
            fun publishList(
                mLiveCategoryFilterLoader: MediatorLiveData<List<CategoryProductsMapper>>,
                categoryProductsMapperList: List<CategoryProductsMapper>
            ) {
                mLiveCategoryFilterLoader.value = categoryProductsMapperList
            }
        }

    }

    class PromotionalProductsFilterCoroutine(
        private val categoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        private val mLiveCategoryFilterLoader: MediatorLiveData<List<PromotionalCategoryProductsMapper>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedPromotionalCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                // Publishes the emitted promotional list, replacing any earlier value on the
                // target.
                publishList(
                    mLiveCategoryFilterLoader,
                    it
                )
            }
        }

        companion object {
            fun publishList(
                mLiveCategoryFilterLoader: MediatorLiveData<List<PromotionalCategoryProductsMapper>>,
                categoryProductsMapperList: List<PromotionalCategoryProductsMapper>
            ) {
                mLiveCategoryFilterLoader.value = categoryProductsMapperList
            }
        }

    }
}
