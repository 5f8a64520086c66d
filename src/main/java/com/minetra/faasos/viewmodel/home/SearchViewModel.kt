/*
 * Backs the search screen: it passes search, brand and cart calls straight to SearchManager,
 * ProductManager and the cart managers, returns their LiveData unchanged, and turns user actions
 * on the screen into analytics events. Lookups and cart changes are direct calls on the caller's
 * thread. Most GA tracking methods instead launch a coroutine in viewModelScope, and several first
 * read the current cart totals on Dispatchers.IO before building Bundles for GAEventManger. Search
 * items arrive as Any and are told apart by type checks on SearchProduct, SearchCombo, BaseProduct
 * or BaseCombo, and those tracking paths skip any other type without sending anything. The class
 * owns only the optional searchResult LiveData and the exceptionHandler attached to most tracking
 * coroutines.
 */
package com.minetra.faasos.viewmodel.home

import android.util.Log
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.SdkEventTracker
import com.minetra.faasos.library.searchmgmt.managers.SearchDbManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Apart from searchResult and exceptionHandler, every member reads from or writes to the managers
 * it calls, so the view model keeps no copy of search or cart data.
 */
class SearchViewModel : BaseViewModel() {

    /**
     * Stays null until setSearchResult stores a LiveData. searchProducts returns its LiveData
     * straight to the caller and does not fill this field, so getSearchResult gives back whatever
     * the screen last handed in, or null.
     */
    private var searchResult: MutableLiveData<DataResponse<SearchItemMapper>>? = null

    /**
     * These cart methods send no tracking; trackAddToCart and the remove trackers are separate
     * calls.
     */
    fun addProductToCart(baseProduct: BaseProduct) =
        CartProductManager.addProductToCart(baseProduct)

    fun removeProductFromCart(baseProduct: BaseProduct) =
        CartProductManager.removeProductFromCart(baseProduct)

    /**
     * The combo is removed by its brandId and comboId pair, not by the object itself.
     */
    fun deleteCartCombo(baseCombo: BaseCombo) =
        CartComboManager.deleteCartCombo(baseCombo.brandId, baseCombo.comboId)

    fun getBrandList(): MediatorLiveData<DataResponse<List<Brand>>> =
        ProductManager.fetchBrandList(false)

    /**
     * All six filters go to SearchManager in the same order. The page number is passed as given,
     * so paging is driven by the caller, and the returned LiveData is not kept in searchResult.
     */
    fun searchProducts(
        searchKeyword: String,
        brandId: String,
        searchType: String,
        foodType: String,
        page: Int,
        variantName: String
    ): MutableLiveData<DataResponse<SearchItemMapper>> =
        SearchManager.getProductSearchResult(searchKeyword, brandId, searchType, foodType, page, variantName)

    fun getAvailableBrandIds(): String = SearchManager.getAvailableBrandIds()

    /**
     * Elements are typed Any; the tracking methods below tell products from combos by type checks.
     */
    fun getFilteredSearchResults(): LiveData<List<Any>> = SearchManager.getFilteredSearchResult()

    fun getSearchResult() = searchResult

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> = SearchManager.getSearchMetaData()

    fun isUserRegistered() = UserManager.getIsRegistered()

    /**
     * Only the stored value 1 counts as true; 0 or any other number gives false.
     */
    fun isStoreDefault() = PreferenceManager.getAppPreference().storeDefault == 1

    fun getStoreState(): StoreState =
        StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)

    /**
     * Same rule as isStoreDefault: true only when StoreManager reports exactly 1.
     */
    fun isRebelPlus() = StoreManager.getRebelPlusValue() == 1

    fun getSearchProductResults(searchType: String, page: Int): LiveData<List<SearchProductResult>> =
        SearchManager.getSearchProductResult(searchType, page)

    /**
     * Accepts null, which clears the stored LiveData so getSearchResult returns null until the
     * next call.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun setSearchResult(result: MutableLiveData<DataResponse<SearchItemMapper>>?) {
        this.searchResult = result
    }

    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    /**
     * The experiment is looked up by a fixed name string, and the returned LiveData comes from
     * ProductManager unchanged.
     */
    fun getComboJourneyAbTest(): LiveData<ABTestDetails> =
        ProductManager.getABTestByName("combo_journey_revamp_experiment")

    // Exceptions from the tracking coroutines are swallowed; the message is reported to the log.
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("SearchViewModel", "$throwable handled !", throwable)
    }

    fun trackRecentlySearchedProduct(selectionName: String) =
        SavorEventManager.trackRecentlySearchedProducts(selectionName)

    fun trackRestaurantReelSelection(
        brandName: String,
        index: Int
    ) =
        SavorEventManager.trackRestaurantReelSelection(
            brandName,
            index
        )

    /**
     * The event name is the fixed label "SEARCH ALGOLIA". The result count and the current store
     * id from StoreManager are turned into strings, so a count of 12 is sent as "12".
     */
    fun trackAlgoliaSearch(
        searchText: String,
        count: Int,
        screenDeepLinkPath: String,
        brandId: String
    ) =
        SavorEventManager.trackSearch(
            "SEARCH ALGOLIA",
            searchText,
            count.toString(),
            screenDeepLinkPath,
            StoreManager.getCurrentStoreId().toString(),
            brandId
        )

    /**
     * The position goes after selectionName in the SavorEventManager call, unlike this method's
     * parameter order, and is sent as text, so 3 becomes "3".
     */
    fun trackSearchSelection(
        source: String,
        position: Int,
        selectionName: String,
        screenDeepLinkPath: String,
        searchKeyword: String
    ) =
        SavorEventManager.trackSearchSelection(
            source,
            selectionName,
            position.toString(),
            screenDeepLinkPath,
            searchKeyword
        )

    /**
     * The mode tag depends only on the IRCTC flag in app preferences: "IRCTC" when it is set,
     * otherwise "STANDARD".
     */
    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) {
        val mode = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
            "IRCTC"
        } else {
            "STANDARD"
        }
        SavorEventManager.trackSearchScreenViewed(source, screenDeepLinkPath, mode)
    }

    fun trackSearchRecommendations(clicked: Boolean) =
        SavorEventManager.trackSearchRecommendations(clicked)

    /**
     * Wraps one SearchAnalyticsEvent in a list so it goes through the same list-based
     * sendSearchAnalyticsEvents path as a batch would.
     */
    fun sendProductSearchEvent(
        product: BaseProduct,
        queryId: String,
        eventType: String,
        eventName: String,
        objectIds: ArrayList<String>,
        positions: ArrayList<Int>,
        userId: String
    ) {
        val searchAnalyticsEvent = SearchAnalyticsEvent()
        searchAnalyticsEvent.eventName = eventName
        searchAnalyticsEvent.eventType = eventType
        searchAnalyticsEvent.queryID = queryId
        searchAnalyticsEvent.positions = positions
        searchAnalyticsEvent.objectIDs = objectIds
        searchAnalyticsEvent.userToken = userId
        // Only the exact event name "PRODUCT ADDED" gets the current price variant from
        // preferences. Any other name, including a different case, leaves priceVariantName unset.
        if (eventName == "PRODUCT ADDED") {
            searchAnalyticsEvent.priceVariantName = PreferenceManager.getAppPreference().priceVariant
        }
        val searchAnalyticsEvents = ArrayList<SearchAnalyticsEvent>()
        searchAnalyticsEvents.add(searchAnalyticsEvent)
        sendSearchAnalyticsEvents(searchAnalyticsEvents)
    }

    /**
     * Builds the same single-event list as sendProductSearchEvent but never sets priceVariantName,
     * even when the event name is "PRODUCT ADDED".
     */
    fun sendComboSearchEvent(
        combo: BaseCombo,
        queryId: String,
        eventType: String,
        eventName: String,
        objectIds: ArrayList<String>,
        positions: ArrayList<Int>,
        userId: String
    ) {
        val searchAnalyticsEvent = SearchAnalyticsEvent()
        searchAnalyticsEvent.eventName = eventName
        searchAnalyticsEvent.eventType = eventType
        searchAnalyticsEvent.queryID = queryId
        searchAnalyticsEvent.positions = positions
        searchAnalyticsEvent.objectIDs = objectIds
        searchAnalyticsEvent.userToken = userId
        val searchAnalyticsEvents = ArrayList<SearchAnalyticsEvent>()
        searchAnalyticsEvents.add(searchAnalyticsEvent)
        sendSearchAnalyticsEvents(searchAnalyticsEvents)
    }

    /**
     * Both search event builders above end here, and the list goes to AnalyticsManager as built.
     */
    fun sendSearchAnalyticsEvents(searchAnalyticsEvent: ArrayList<SearchAnalyticsEvent>) {
        AnalyticsManager.analyticsSearchEvent(searchAnalyticsEvent)
    }

    /**
     * Runs on Dispatchers.IO because it reads cart totals from CartManager. Any exception inside
     * is logged by exceptionHandler instead of propagating.
     */
    fun trackProductClick(
        productItem: Any,
        listName: String,
        screenName: String,
        screenDeepLinkPath: String,
        foodType: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            // Adds product and combo quantities, treating a null cart or a null field as 0. For
            // example, 2 products and 1 combo give 3, which is later sent as "3".
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            // Only the exact strings "veg" and "non-veg" pass through. Anything else, including an
            // empty string or "Veg", is reported as "both".
            val foodTypeLabel = when (foodType) {
                "veg" -> "veg"
                "non-veg" -> "non-veg"
                else -> "both"
            }
            val paramsArray = ArrayList<Bundle>()
            // Declared as vals without values, so every branch below must assign each one exactly
            // once, and the compiler checks this.
            val productName: String
            val rating: String
            val displayPrice: Float
            if (productItem is SearchProduct) {
                productName = productItem.productName
                // A rating of 0 or less is reported as "NA" for products. The combo branch below
                // sends its rating as text without that check.
                rating = if (productItem.rating > 0) productItem.rating.toString() else "NA"
                displayPrice = productItem.displayPrice
                // The last bundle field is the item's sequence, not a list position, so the
                // reported index is whatever sequence the search result carries.
                paramsArray.add(
                    GAEventManger.productItemBundle(
                        productItem.productId.toString(),
                        productItem.productName,
                        productItem.brandName,
                        if (productItem.vegProduct == 1) "veg" else "non-veg",
                        productItem.brandName,
                        productItem.displayPrice,
                        productItem.sequence.toString()
                    )
                )
            } else if (productItem is SearchCombo) {
                productName = productItem.comboName
                rating = productItem.rating.toString()
                displayPrice = productItem.displayPrice
                paramsArray.add(
                    GAEventManger.productItemBundle(
                        productItem.comboId.toString(),
                        productItem.comboName,
                        productItem.brandName,
                        if (productItem.vegCombo == 1) "veg" else "non-veg",
                        productItem.brandName,
                        productItem.displayPrice,
                        productItem.sequence.toString()
                    )
                )
            } else {
                // For any other item type the bundle list stays empty, so the check below skips
                // both GA calls and these blank values are never sent.
                productName = ""
                rating = ""
                displayPrice = 0F
            }
            // One click produces two events: a generic product click carrying the bundle list, and
            // a search-specific event with name, rating, food type, price and cart quantity.
            if (paramsArray.isNotEmpty()) {
                GAEventManger.trackProductClick(
                    paramsArray,
                    listName,
                    screenName,
                    "SEARCH PAGE",
                    screenDeepLinkPath,
                    prevScreenName
                )
                GAEventManger.trackSearchProductClick(
                    productName,
                    rating,
                    foodTypeLabel,
                    listName,
                    displayPrice,
                    cartQuantity.toString(),
                    screenName,
                    screenDeepLinkPath,
                    prevScreenName
                )
            }
        }
    }

    /**
     * start and end are inclusive indexes into productList, and -1 in either skips the whole call.
     * This runs on viewModelScope's default dispatcher and writes the promotionView flag on the
     * list items themselves.
     */
    fun trackProductPromotionImpressions(
        productList: ArrayList<Any>, start: Int, end: Int, listName: String,
        screenDeepLinkPath: String, screenName: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            if (start != -1 && end != -1) {
                val paramsArray = ArrayList<Bundle>()
                var itemPosition: Int
                // An end past the last index makes productList[i] throw, and exceptionHandler logs
                // it. No impressions from that call are sent, but items already visited keep
                // promotionView set to true.
                for (i in start..end) {
                    // Positions are one-based: for start 3 and end 5, the items at indexes 3, 4
                    // and 5 are reported as "4", "5" and "6". Items of other types are skipped but
                    // still use up a position.
                    itemPosition = i + 1
                    val item = productList[i]
                    if (item is SearchProduct) {
                        // Each item is reported once, because the flag is set as its bundle is
                        // added. Later calls over the same range add nothing for it.
                        if (!item.promotionView) {
                            item.promotionView = true
                            paramsArray.add(
                                GAEventManger.productItemBundle(
                                    item.productId.toString(),
                                    item.productName,
                                    item.brandName,
                                    if (item.vegProduct == 1) "veg" else "non-veg",
                                    item.brandName,
                                    item.displayPrice,
                                    itemPosition.toString()
                                )
                            )
                        }
                    } else if (item is SearchCombo) {
                        if (!item.promotionView) {
                            item.promotionView = true
                            paramsArray.add(
                                GAEventManger.productItemBundle(
                                    item.comboId.toString(),
                                    item.comboName,
                                    item.brandName,
                                    if (item.vegCombo == 1) "veg" else "non-veg",
                                    item.brandName,
                                    item.displayPrice,
                                    itemPosition.toString()
                                )
                            )
                        }
                    }
                }
                // When every item in range was already reported, the list is empty and no GA call
                // is made.
                if (paramsArray.isNotEmpty()) {
                    GAEventManger.trackProductPromotionImpressions(
                        paramsArray,
                        listName,
                        screenName,
                        "SEARCH PAGE",
                        screenDeepLinkPath
                    )
                }
            }
        }
    }

    /**
     * The position comes in zero-based and is sent one-based, so the first brand icon, position 0,
     * is reported as "1".
     */
    fun trackBrandIconClick(brandName: String, position: Int, screenName: String, screenDeepLinkPath: String, prevScreenName: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            GAEventManger.trackSearchBrandIconClick(
                brandName,
                (position + 1).toString(),
                cartQuantity.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    /**
     * Uses the item's own prodPosition rather than a list index. Products and combos share the
     * rating rule here: 0 or less becomes "NA". Other types send no event, although the cart
     * totals are still read.
     */
    fun trackAddToCartInitiate(productItem: Any, screenDeepLinkPath: String, screenName: String, prevScreenName: String, keyword: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            if (productItem is SearchProduct) {
                GAEventManger.trackGAAddToCartInitiate(
                    productItem.prodPosition.toString(),
                    productItem.brandName,
                    productItem.productName,
                    if (productItem.rating > 0) productItem.rating.toString() else "NA",
                    if (productItem.vegProduct == 1) "veg" else "non-veg",
                    keyword,
                    cartQuantity.toString(),
                    screenName,
                    screenDeepLinkPath,
                    prevScreenName
                )
            } else if (productItem is SearchCombo) {
                GAEventManger.trackGAAddToCartInitiate(
                    productItem.prodPosition.toString(),
                    productItem.brandName,
                    productItem.comboName,
                    if (productItem.rating > 0) productItem.rating.toString() else "NA",
                    if (productItem.vegCombo == 1) "veg" else "non-veg",
                    keyword,
                    cartQuantity.toString(),
                    screenName,
                    screenDeepLinkPath,
                    prevScreenName
                )
            }
        }
    }

    /**
     * Reads cart totals first so the event carries how many items were in the cart when the recent
     * search was tapped.
     */
    fun trackRecentSearchClick(keyword: String, screenName: String, screenDeepLinkPath: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            GAEventManger.trackRecentSearchClicked(
                keyword,
                cartQuantity.toString(),
                screenName,
                screenDeepLinkPath
            )
        }
    }

    fun trackFilterApplied(filterCriteria: String) {
        SavorEventManager.trackSearchFilterApplied(filterCriteria)
    }

    /**
     * The first two flags mark the item as a combo and as not customisable, and the position comes
     * from sequenceID. The display price fills both price fields. The four "NULL" fields are
     * literal strings, not null values. The call is direct, with no coroutine.
     */
    fun trackComboRemoved(baseCombo: SearchCombo, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(
            baseCombo.sequenceID.toString(),
            true,
            false,
            baseCombo.vegCombo == 1,
            baseCombo.comboId.toString(),
            baseCombo.brandId.toString(),
            "SEARCH",
            baseCombo.displayPrice,
            baseCombo.displayPrice,
            baseCombo.comboName,
            baseCombo.brandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            screenDeepLinkPath
        )
    }

    /**
     * Sends the same event as trackComboRemoved, but the combo flag is false, the customisable
     * flag comes from customisableProduct == 1, and the position comes from sequence.
     */
    fun trackProductRemoved(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(
            baseProduct.sequence.toString(),
            false,
            baseProduct.customisableProduct == 1,
            baseProduct.vegProduct == 1,
            baseProduct.productId.toString(),
            baseProduct.brandId.toString(),
            "SEARCH",
            baseProduct.displayPrice,
            baseProduct.displayPrice,
            baseProduct.productName,
            baseProduct.brandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            screenDeepLinkPath
        )
    }

    /**
     * Sends two events: a SavorEventManager product-added event built on Dispatchers.IO, and a GA
     * add-to-cart event launched right after without waiting. The two coroutines may finish in
     * either order.
     */
    fun trackAddToCart(baseProduct: BaseProduct, screenDeepLinkPath: String, categoryName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val cartProduct = CartProductManager.getAllProducts()
            val combo = CartProductManager.getAllCombo()
            // Keyed by parentBrandId, so its size counts the distinct parent brands across cart
            // products and combos, and a repeated id keeps the last name seen. For products from
            // brands 5, 5 and 7 plus a combo from 7, the count sent is "2".
            val set = HashMap<Int, String?>()
            cartProduct.forEach {
                set[it.parentBrandId] = it.parentBrandName
            }
            combo.forEach {
                set[it.parentBrandId] = it.parentBrandName
            }
            val cartTotalQuantity = CartManager.getTotalQuantity()
            val cartQuantity =
                (cartTotalQuantity?.cartComboQuantity ?: 0) + (cartTotalQuantity?.cartProductQuantity ?: 0)
            // Becomes "YES", "Activated" or "NO" only for the three card types matched below. It
            // stays "NOT AVAILABLE" when there is no card, the card type is null, or the type maps
            // to any other case.
            var loyaltyCategory = "NOT AVAILABLE"
            val loyaltyCardData = LoyaltyManager.getCardData()
            if (loyaltyCardData != null) {
                val cardType = loyaltyCardData.loyaltyCardType
                if (cardType != null) {
                    when (LoyaltyCardType.getLoyaltyCardType(cardType)) {
                        LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> loyaltyCategory = "YES"
                        LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyCategory = "Activated"
                        LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyCategory = "NO"
                        else -> {}
                    }
                }
            }
            // displayPrice and price fill the two price fields separately here, unlike the remove
            // events. A missing image URL is sent as an empty string, a missing plan id as 0, a
            // null isCrossListed as false, and the BXGY quantity defaults to 0.
            SavorEventManager.trackProductAdded(
                baseProduct.sequence.toString(),
                baseProduct.featuredProduct,
                false,
                baseProduct.customisableProduct == 1,
                baseProduct.vegProduct == 1,
                baseProduct.productId.toString(),
                baseProduct.brandId.toString(),
                "SEARCH",
                baseProduct.displayPrice,
                baseProduct.price,
                baseProduct.productName,
                baseProduct.brandName,
                "NULL",
                "NULL",
                "NULL",
                "NULL",
                baseProduct.productImageUrl ?: "",
                screenDeepLinkPath,
                false,
                "NULL",
                StoreManager.getCurrentStoreId().toString(),
                cartQuantity.toString(),
                set.size.toString(),
                baseProduct.buyOneGetOne,
                cartTotalQuantity?.cartBXGYProductQuantity ?: 0,
                loyaltyCategory,
                LoyaltyManager.getProfile()?.planId ?: 0,
                false,
                baseProduct.isCrossListed ?: false
            )
        }
        // categoryName becomes the item category inside the GA bundle, and the literal "SEARCH" is
        // passed as the searchKeyword argument.
        trackGaAddToCart(baseProduct, screenDeepLinkPath, categoryName, "SEARCH")
    }

    /**
     * Builds exactly one item bundle with quantity 1 and the product's sequence as its index, and
     * the event value is the product's display price. A null screenDeepLinkPath is sent as an
     * empty string.
     */
    fun trackGaAddToCart(product: BaseProduct, screenDeepLinkPath: String?, search: String, searchKeyword: String) {
        viewModelScope.launch(exceptionHandler) {
            val paramsArray = ArrayList<Bundle>()
            paramsArray.add(
                GAEventManger.itemAddToCartBundle(
                    "" + product.productId,
                    product.productName,
                    search,
                    if (product.vegProduct == 1) "veg" else "non-veg",
                    product.brandName,
                    product.displayPrice,
                    "" + product.sequence,
                    1
                )
            )
            if (paramsArray.isNotEmpty()) {
                GAEventManger.measuringAddToCart(
                    paramsArray,
                    product.displayPrice,
                    searchKeyword,
                    "SEARCH PAGE",
                    screenDeepLinkPath.orEmpty()
                )
            }
        }
    }

    /**
     * Reads cart totals first so the zero-result event records the cart size at the moment the
     * empty search happened.
     */
    fun trackZeroSearchResult(
        keyword: String,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            GAEventManger.trackGAZeroSearchResult(
                keyword,
                cartQuantity.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    /**
     * Like the other GA helpers, it sums product and combo quantities before sending, so an empty
     * or missing cart is reported as "0".
     */
    fun trackPopupInteractionEvent(
        clickedText: String, keyword: String,
        screenName: String,
        screenDeepLinkPath: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val cart = CartManager.getTotalQuantity()
            val cartQuantity =
                (cart?.cartProductQuantity ?: 0) + (cart?.cartComboQuantity ?: 0)
            GAEventManger.trackSearchPopupInterAction(
                clickedText,
                keyword,
                cartQuantity.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    /**
     * Accepts BaseProduct or BaseCombo; anything else leaves the list empty and sends nothing. The
     * reported index is productPosition plus one, so 0 becomes "1", and the event value is the
     * matched item's display price.
     */
    fun trackRemoveFromCartGa(productItem: Any, screenDeepLinkPath: String, categoryName: String, source: String, productPosition: Int) {
        viewModelScope.launch(exceptionHandler) {
            val paramsArray = ArrayList<Bundle>()
            var valueToast = 0F

            if (productItem is BaseProduct) {
                paramsArray.add(
                    GAEventManger.itemAddToCartBundle(
                        "" + productItem.productId,
                        productItem.productName,
                        categoryName,
                        if (productItem.vegProduct == 1) "veg" else "non-veg",
                        productItem.brandName,
                        productItem.displayPrice,
                        "" + productPosition.plus(1),
                        1
                    )
                )
                valueToast = productItem.displayPrice
            } else if (productItem is BaseCombo) {
                paramsArray.add(
                    GAEventManger.itemAddToCartBundle(
                        "" + productItem.comboId,
                        productItem.comboName,
                        categoryName,
                        if (productItem.vegCombo == 1) "veg" else "non-veg",
                        productItem.brandName,
                        productItem.displayPrice,
                        "" + productPosition.plus(1),
                        1
                    )
                )
                valueToast = productItem.displayPrice
            }

            if (paramsArray.isNotEmpty()) {
                GAEventManger.measuringRemoveFromCart(
                    paramsArray,
                    valueToast,
                    source,
                    "SEARCH PAGE",
                    screenDeepLinkPath
                )
            }
        }
    }

    /**
     * A recent search that is searched again is dropped here, so the new search stores it again as
     * the newest.
     */
    fun removeRecentSearch(keyword: String) {
        // Runs on Dispatchers.IO. Every stored entry whose keyword equals the given one exactly,
        // with case counting, is passed to deleteFirstRecentSearch in turn.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            SearchDbManager.getSearchedProductResults().filter { it.keyword == keyword }
                .forEach { SearchDbManager.deleteFirstRecentSearch(it) }
        }
    }

    /**
     * The brand id is sent as text in the map, so 42 becomes "42". The call is direct, with no
     * coroutine and no cart lookup.
     */
    fun trackBrandClick(brandName: String, brandId: Int) {
        SdkEventTracker.trackEvent("SEARCH BRAND CLICKED", hashMapOf("BRAND NAME" to brandName, "BRAND ID" to brandId.toString()))
    }
}
