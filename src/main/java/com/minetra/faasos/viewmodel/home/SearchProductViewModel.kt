/*
 * Connects the search screen to shared singleton managers. Cart changes go to the cart managers,
 * search results and the A/B test come from the search and product managers as LiveData, and
 * analytics go to SavorEventManager and GAEventManger. The add/remove "AndTrack" methods only
 * record events and never touch the cart; the screen calls addProduct, removeProduct or
 * deleteCombo for that. GA add/remove bundles are built inside viewModelScope coroutines, so
 * pending tracking is cancelled when the view model is cleared. Add events also carry a loyalty
 * milestone label and the store id, both read at tracking time.
 */
package com.minetra.faasos.viewmodel.home

import android.util.Log
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchProductViewModel : ViewModel() {

    // Swallows exceptions thrown by the tracking coroutines.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("SearchProductViewModel", "$exception handled !", exception)
    }

    /**
     * The list position is sent as its decimal string, e.g. 3 becomes "3"; the other arguments
     * pass through unchanged.
     */
    fun onSearchSelected(source: String, position: Int, selectionName: String, screenDeepLinkPath: String, searchKeyword: String) {
        SavorEventManager.trackSearchSelection(source, selectionName, position.toString(), screenDeepLinkPath, searchKeyword)
    }

    fun addProduct(baseProduct: BaseProduct) {
        CartProductManager.addProductToCart(baseProduct)
    }

    fun deleteCombo(baseCombo: BaseCombo) {
        CartComboManager.deleteCartCombo(baseCombo.brandId,baseCombo.comboId)
    }

    /**
     * Looks up the experiment by its fixed name in ProductManager and returns that LiveData for
     * the caller to observe.
     */
    fun getComboJourneyAbTest(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("combo_journey_revamp_experiment")
    }

    /**
     * The getter calls SearchManager on every access instead of storing a reference in this view
     * model.
     */
    val filteredSearchResults: LiveData<List<Any>>
        get() = SearchManager.getFilteredSearchResult()

    fun removeProduct(baseProduct: BaseProduct) {
        CartProductManager.removeProductFromCart(baseProduct)
    }

    /**
     * Only a BaseProduct or BaseCombo yields a bundle. For null or any other type the list stays
     * empty and no GA event is sent. A veg flag of 1 maps to "veg" and any other value to
     * "non-veg". The reported price is that single item's displayPrice.
     */
    fun trackAddToCart(item: Any?, screenDeepLinkPath: String?, collectionName: String, source: String) {
        viewModelScope.launch(exceptionHandler) {
            var price = 0f
            val allAddedItems = ArrayList<Bundle>()
            if (item is BaseProduct) {
                price = item.displayPrice
                val productItemBundle = GAEventManger.itemAddToCartBundle(item.productId.toString(), item.productName, collectionName, if (item.vegProduct == 1) "veg" else "non-veg",
                        item.brandName, item.displayPrice, item.sequence.toString(), item.quantity.toLong())
                allAddedItems.add(productItemBundle)
            } else if (item is BaseCombo) {
                price = item.displayPrice
                val productItemBundle = GAEventManger.itemAddToCartBundle(item.comboId.toString(), item.comboName, collectionName, if (item.vegCombo == 1) "veg" else "non-veg",
                        item.brandName, item.displayPrice, item.sequence.toString(), item.quantity.toLong())
                allAddedItems.add(productItemBundle)
            }
            if (allAddedItems.isNotEmpty()) {
                // A null screenDeepLinkPath is sent as an empty string. The page name is fixed to
                // "SEARCH PAGE" for every call from this view model.
                GAEventManger.measuringAddToCart(allAddedItems, price, source, "SEARCH PAGE", screenDeepLinkPath.orEmpty())
            }
        }
    }

    /**
     * Mirrors trackAddToCart but builds bundles with productItemBundle, which takes no quantity
     * argument. The same type checks and empty-list guard apply, so unknown or null items send
     * nothing.
     */
    fun trackRemoveFromCart(item: Any?, screenDeepLinkPath: String?, collectionName: String, source: String) {
        viewModelScope.launch(exceptionHandler) {
            var price = 0f
            val allRemoveItems = ArrayList<Bundle>()
            if (item is BaseProduct) {
                price = item.displayPrice
                val productItemBundle = GAEventManger.productItemBundle(item.productId.toString(), item.productName, collectionName, if (item.vegProduct == 1) "veg" else "non-veg",
                        item.brandName, item.displayPrice, item.sequence.toString())
                allRemoveItems.add(productItemBundle)
            } else if (item is BaseCombo) {
                price = item.displayPrice
                val productItemBundle = GAEventManger.productItemBundle(item.comboId.toString(), item.comboName, collectionName, if (item.vegCombo == 1) "veg" else "non-veg",
                        item.brandName, item.displayPrice, item.sequence.toString())
                allRemoveItems.add(productItemBundle)
            }
            if (allRemoveItems.isNotEmpty()) {
                GAEventManger.measuringRemoveFromCart(allRemoveItems, price, source, "SEARCH PAGE", screenDeepLinkPath.orEmpty())
            }
        }
    }

    /**
     * Brand, combo and product taps all send the same PDP event with source "SEARCH". For a brand
     * row, the SearchBrand's productId and productName identify the item.
     */
    fun trackBrandTap(position: Int, searchBrand: SearchBrand) {
        SavorEventManager.trackNegativeTapOnPDP(searchBrand.productId.toString(), searchBrand.productName, searchBrand.brandName, "SEARCH", position.toString())
    }

    fun trackComboTap(position: Int, searchCombo: SearchCombo) {
        SavorEventManager.trackNegativeTapOnPDP(searchCombo.comboId.toString(), searchCombo.comboName, searchCombo.brandName, "SEARCH", position.toString())
    }

    fun trackProductTap(position: Int, searchProduct: SearchProduct) {
        SavorEventManager.trackNegativeTapOnPDP(searchProduct.productId.toString(), searchProduct.productName, searchProduct.brandName, "SEARCH", position.toString())
    }

    /**
     * Reports the total list size, counting nulls and other types, plus how many search items have
     * switchedOff == 1. For example, [product switchedOff=1, combo switchedOff=0, null] is sent as
     * "3" and "1".
     */
    fun trackSearchResults(collectionProducts: List<Any?>) {
        var outOfStockItemsCount = 0
        for (item in collectionProducts) {
            if (item is SearchProduct) {
                if (item.switchedOff == 1) {
                    outOfStockItemsCount++
                }
            } else if (item is SearchCombo) {
                if (item.switchedOff == 1) {
                    outOfStockItemsCount++
                }
            } else if (item is SearchBrand) {
                if (item.switchedOff == 1) {
                    outOfStockItemsCount++
                }
            }
        }
        SavorEventManager.trackSearchCount(collectionProducts.size.toString(), outOfStockItemsCount.toString())
    }

    /**
     * Runs on Dispatchers.IO. The loyalty lookup and the Savor event happen there, then the GA
     * event is started from inside this coroutine.
     */
    fun addComboAndTrack(baseCombo: BaseCombo, screenDeepLinkPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stays "NOT AVAILABLE" when there is no card data, no card type, or a card type other
            // than the three handled below.
            var eredemptionPercentage = "NOT AVAILABLE"
            val loyaltyCardData = LoyaltyManager.getCardData()
            if (loyaltyCardData != null) {
                loyaltyCardData.loyaltyCardType?.let {
                    val cardType = LoyaltyCardType.getLoyaltyCardType(it)
                    when (cardType) {
                        LoyaltyCardType.ACTIVE_MILESTONE -> {
                            eredemptionPercentage = "Activated"
                        }
                        LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                            eredemptionPercentage = "YES"
                        }
                        LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                            eredemptionPercentage = "NO"
                        }
                        else -> {}
                    }
                }
            }

            // The third and fourth arguments mark the item as a combo and not customisable.
            // Category and collection fields use the literal string "NULL". A missing image URL
            // becomes "", a missing plan id becomes 0, and a null isCrossListed becomes false.
            SavorEventManager.trackProductAdded(
                    baseCombo.sequence.toString(),
                    baseCombo.featuredCombo, true, false,
                    baseCombo.vegCombo == 1,
                    baseCombo.comboId.toString(), baseCombo.brandId.toString(),
                    "SEARCH",
                    baseCombo.displayPrice, baseCombo.price, baseCombo.comboName,
                    baseCombo.brandName, categoryId = "NULL", collectionId = "NULL",
                    categoryName = "NULL", collectionName = "NULL", productImgUrl = baseCombo.comboImageUrl
                    ?: "", screenDeepLinkPath = screenDeepLinkPath, isRecommendedProduct = false,
                    mamType = "NULL", storeId = getCurrentStoreId().toString(), totalProductAdded = "NULL", totalBrandAdded = "NULL", isPromotional = false, promotionalCount = 0,eligibleMileStone = eredemptionPercentage, mileStoneStoneId = LoyaltyManager.getProfile()?.planId?:0, isFirst = false, isCrossListed = baseCombo.isCrossListed?:false)

            // trackAddToCart launches its own coroutine in viewModelScope with exceptionHandler,
            // so the GA event runs separately from this IO coroutine.
            trackAddToCart(baseCombo, screenDeepLinkPath, "NULL", "SEARCH")
        }
    }


    /**
     * Only the Savor event runs inside the IO coroutine; the GA event is started by the call after
     * it. The two events therefore have no guaranteed order relative to each other.
     */
    fun addProductAndTrack(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
           // The !! throws when the cart manager returns null. The exception reaches
           // exceptionHandler and skips the Savor event, but the GA event started after launch is
           // still sent.
           val quantity = CartManager.getTotalQuantity()!!
            var eredemptionPercentage = "NOT AVAILABLE"
            val loyaltyCardData = LoyaltyManager.getCardData()
            if (loyaltyCardData != null) {
                loyaltyCardData.loyaltyCardType?.let {
                    val cardType = LoyaltyCardType.getLoyaltyCardType(it)
                    when (cardType) {
                        LoyaltyCardType.ACTIVE_MILESTONE -> {
                            eredemptionPercentage = "Activated"
                        }
                        LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                            eredemptionPercentage = "YES"
                        }
                        LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                            eredemptionPercentage = "NO"
                        }
                        else -> {}
                    }
                }
            }
            // Uses the same literal "NULL" placeholders, empty-image default, plan-id fallback of
            // 0 and isCrossListed default as the combo path. The product's buyOneGetOne flag and
            // the cart's BXGY quantity are also passed.
            SavorEventManager.trackProductAdded(baseProduct.sequence.toString(), baseProduct.featuredProduct, false, baseProduct.customisableProduct == 1,
                    baseProduct.vegProduct == 1, baseProduct.productId.toString(), baseProduct.brandId.toString(), "SEARCH",
                    baseProduct.displayPrice, baseProduct.price, baseProduct.productName, baseProduct.brandName, "NULL", "NULL", "NULL", "NULL",
                    baseProduct.productImageUrl?:"", screenDeepLinkPath, false, "NULL",
                    getCurrentStoreId().toString(), "NULL", "NULL", baseProduct.buyOneGetOne, quantity.cartBXGYProductQuantity, eredemptionPercentage, LoyaltyManager.getProfile()?.planId?:0,false,baseProduct.isCrossListed?:false)
        }
        // Called outside the launch, so the GA event is requested right away on the caller's
        // thread, whether or not the IO work succeeds.
        trackAddToCart(baseProduct, screenDeepLinkPath, "NULL", "SEARCH")
    }

    /**
     * The Savor removal event is sent synchronously on the caller's thread, and the GA event
     * follows asynchronously. displayPrice fills both price arguments, whereas the add path passes
     * displayPrice and then price.
     */
    fun removeComboAndTrack(baseCombo: BaseCombo, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(baseCombo.sequence.toString(),
                true, false, baseCombo.vegCombo == 1, baseCombo.comboId.toString(),
                baseCombo.brandId.toString(), "SEARCH", baseCombo.displayPrice,
                baseCombo.displayPrice,baseCombo.comboName,baseCombo.brandName,"NULL","NULL","NULL","NULL",screenDeepLinkPath)
        trackRemoveFromCart(baseCombo, screenDeepLinkPath, "NULL", "SEARCH")
    }

    /**
     * Same pattern as removeComboAndTrack. The second argument is false here, the customisable
     * flag comes from customisableProduct == 1, and displayPrice again fills both price arguments.
     */
    fun removeProductAndTrack(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(baseProduct.sequence.toString(), false,
                baseProduct.customisableProduct == 1, baseProduct.vegProduct == 1,
                baseProduct.productId.toString(), baseProduct.brandId.toString(),
                "SEARCH", baseProduct.displayPrice, baseProduct.displayPrice,baseProduct.productName,
                baseProduct.brandName,"NULL","NULL","NULL","NULL",screenDeepLinkPath)
        trackRemoveFromCart(baseProduct, screenDeepLinkPath, "NULL", "SEARCH")
    }

    fun trackRecommendations(recommendationsPresent: Boolean) {
        SavorEventManager.trackSearchRecommendations(recommendationsPresent)
    }

    /**
     * Returns the default store saved in app preferences. This can differ from getCurrentStoreId,
     * which asks StoreManager and is the value sent with add events.
     */
    fun getDefaultStoreId(): Int{
        return PreferenceManager.getAppPreference().storeDefault
    }
    fun getCurrentStoreId(): Int{
        return StoreManager.getCurrentStoreId()
    }
    /**
     * Converts the raw store state saved in app preferences into a StoreState through
     * StoreState.getStoreState on every call.
     */
    fun getStoreState(): StoreState {
        return  StoreState.getStoreState(
            PreferenceManager.getAppPreference()
                .storeState)
    }

}
