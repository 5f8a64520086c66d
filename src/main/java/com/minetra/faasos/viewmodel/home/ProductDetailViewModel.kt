/*
 * Serves the product detail screen. Data getters hand back the managers' LiveData unchanged, cart
 * edits go straight to the cart managers, and the tracking methods send analytics to two sinks.
 * Cart add and remove tracking first call SavorEventManager for the domain event, then a private
 * helper that builds GA item bundles inside a viewModelScope coroutine. The add paths also read
 * cart contents and loyalty state on Dispatchers.IO to fill totals, brand counts and milestone
 * fields. The only state the class keeps is the shared exception handler, so its methods need no
 * particular call order.
 */
package com.minetra.faasos.viewmodel.home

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
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class holds no LiveData of its own; each getter returns whatever the manager gives back.
 * Every tracking coroutine is launched in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
class ProductDetailViewModel : ViewModel() {

    /**
     * The handler is keyed with the CoroutineExceptionHandler companion key, so adding it to a
     * context fills the handler slot; it logs the failure and swallows it. Only launches that add
     * it with + send their uncaught exceptions here.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)


    /**
     * Sends the GA add-to-cart measurement for one item. productItem is typed Any and handled by
     * its runtime type; a value that matches none of the three branches leaves the list empty, and
     * then nothing is sent. parentCollectionName is read only in the BaseProduct branch, while the
     * other two branches take the collection name from the item itself.
     */
    private fun trackAddToCartMeasured(
        productItem: Any,
        screenDeepLinkPath: String,
        parentCollectionName: String?,
        source: String
    ) {
        // Runs on viewModelScope's default main dispatcher, with no exception handler in its
        // context.
        viewModelScope.launch {
            val list = arrayListOf<Bundle>()
            var total = 0f
            // The first matching branch wins, so CollectionProduct and CollectionCombo are tested
            // before the broader BaseProduct case.
            when (productItem) {
                is CollectionProduct -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.productId.toString(),
                            productItem.productName,
                            productItem.parentCollectionName,
                            if (productItem.vegProduct == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    // total is the item's display price and is not multiplied by quantity: an item
                    // at 149.0 with quantity 2 gives a bundle with quantity 2 and a total of
                    // 149.0.
                    total = productItem.displayPrice
                }
                is CollectionCombo -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.comboId.toString(),
                            productItem.comboName,
                            productItem.parentCollectionName,
                            if (productItem.vegCombo == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    total = productItem.displayPrice
                }
                is BaseProduct -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.productId.toString(),
                            productItem.productName,
                            parentCollectionName.orEmpty(),
                            if (productItem.vegProduct == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    total = productItem.displayPrice
                }
            }
            // Skips sending when productItem matched no branch.
            if (list.isNotEmpty()) {
                // The screen label is fixed here, and the removal and product-detail helpers pass
                // the same label.
                GAEventManger.measuringAddToCart(
                    list,
                    total,
                    source,
                    "PDP PAGE",
                    screenDeepLinkPath
                )
            }
        }
    }

    /**
     * Delegates to LoyaltyManager on each call; nothing is cached in the ViewModel.
     */
    fun isLoyaltyEnabled(): Boolean = LoyaltyManager.isLoyaltyEnable()

    fun trackNutritionFactsScreenViewed(productId: Int, productName: String) {
        SavorEventManager.trackNutritionFactsViewedScreen(
            productId.toString(),
            productName
        )
    }

    /**
     * Sends the product-detail view to Savor, then the GA product-detail event. Both calls read
     * only the passed product, the arguments and the IRCTC preference.
     */
    fun trackProductDetailsViewed(
        productWithDetails: CollectionProduct,
        position: Int,
        source: String,
        categoryName: String,
        collectionName: String,
        screenDeepLinkPath: String
    ) {
        // The flow label comes from the stored IRCTC preference at call time: true gives "IRCTC"
        // and false gives "STANDARD".
        val flow = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
            "IRCTC"
        } else {
            "STANDARD"
        }
        // Int flags become booleans by comparing with 1, so any other value, such as 0 or 2, reads
        // as false. A null isCrossListed is sent as false.
        SavorEventManager.trackProductDetailsViewed(
            false,
            productWithDetails.customisableProduct == 1,
            productWithDetails.vegProduct == 1,
            productWithDetails.productId.toString(),
            productWithDetails.brandId.toString(),
            source,
            productWithDetails.displayPrice.toString(),
            productWithDetails.price.toString(),
            productWithDetails.productName,
            productWithDetails.brandName,
            productWithDetails.parentCategoryId.toString(),
            productWithDetails.parentCollectionId.toString(),
            categoryName,
            collectionName,
            screenDeepLinkPath,
            flow,
            position,
            productWithDetails.isCrossListed ?: false
        )
        // Follows with the GA product-detail event built from the same product.
        trackProductDetailsAnalytics(
            productWithDetails,
            categoryName,
            source,
            screenDeepLinkPath
        )
    }

    /**
     * Records a product add as two events: a Savor event enriched with cart and loyalty state read
     * on Dispatchers.IO, and a GA measurement. categoryName is passed to the GA helper as its
     * parentCollectionName, but the helper reads that argument only for a plain BaseProduct, so
     * for a CollectionProduct the bundle uses the product's own parentCollectionName.
     */
    fun trackProductAddedToCart(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {
        // Cart reads happen on the IO dispatcher. This coroutine and the GA one started below are
        // independent, so no order between the two events is enforced.
        viewModelScope.launch(Dispatchers.IO) {
            val allProducts = CartProductManager.getAllProducts()
            val allCombo = CartProductManager.getAllCombo()
            // Keyed by parentBrandId, so a brand that appears in several cart lines counts once.
            // For example, products from brands 7, 7 and 9 plus a combo from brand 9 leave two
            // keys. A later line with the same id overwrites the stored name.
            val brandIdToNameMap = HashMap<Int, String?>()
            allProducts.forEach {
                brandIdToNameMap[it.parentBrandId] = it.parentBrandName
            }
            allCombo.forEach {
                brandIdToNameMap[it.parentBrandId] = it.parentBrandName
            }
            // getTotalQuantity() must not return null here, because the !! throws
            // NullPointerException otherwise, and this launch has no handler in its context.
            val totalQuantity = CartManager.getTotalQuantity()!!
            // Combined item count: 2 combo units plus 3 product units is sent as "5".
            val cartValue = totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
            val loyaltyPlanStatus: String
            val loyaltyCurrentPlanStatus: Int
            // The raw card type is mapped through LoyaltyCardType. Missing card data, a missing
            // type, or any type other than the three listed falls to "NOT AVAILABLE".
            when (LoyaltyManager.getCardData()?.loyaltyCardType?.let { LoyaltyCardType.getLoyaltyCardType(it) }) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                    loyaltyPlanStatus = "YES"
                }
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyPlanStatus =
                    "NO"
                LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyPlanStatus = "Activated"
                else -> {
                    loyaltyPlanStatus = "NOT AVAILABLE"
                }
            }
            // A missing profile or plan id is sent as 0.
            loyaltyCurrentPlanStatus = LoyaltyManager.getProfile()?.planId ?: 0
            // isFirst is always false here. The BXGY quantity from the same totals object is sent
            // as promotionalCount.
            SavorEventManager.trackProductAdded(
                position = collectionProduct.sequence.toString(),
                isCombo = false,
                isFeatured = collectionProduct.featuredProduct,
                isCustomisable = collectionProduct.customisableProduct == 1,
                isVeg = collectionProduct.vegProduct == 1,
                productId = collectionProduct.productId.toString(),
                brandId = collectionProduct.brandId.toString(),
                source = source,
                netPrice = collectionProduct.displayPrice,
                price = collectionProduct.price,
                productName = collectionProduct.productName,
                brandName = collectionProduct.brandName,
                categoryId = collectionProduct.parentCategoryId.toString(),
                collectionId = collectionProduct.parentCollectionId.toString(),
                categoryName = categoryName,
                collectionName = collectionProduct.parentCollectionName,
                productImgUrl = collectionProduct.productImageUrl ?: "",
                screenDeepLinkPath = screenDeepLinkPath,
                isRecommendedProduct = collectionProduct.isRecommendedProduct,
                isPromotional = collectionProduct.buyOneGetOne,
                totalProductAdded = cartValue.toString(),
                storeId = getCurrentStoreId().toString(),
                totalBrandAdded = brandIdToNameMap.size.toString(),
                promotionalCount = totalQuantity.cartBXGYProductQuantity,
                eligibleMileStone = loyaltyPlanStatus,
                mileStoneStoneId = loyaltyCurrentPlanStatus,
                isFirst = false,
                isCrossListed = collectionProduct.isCrossListed ?: false
            )
        }
        // Called right after the IO launch is scheduled, not after that coroutine completes.
        trackAddToCartMeasured(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            source
        )
    }

    /**
     * Follows the same flow as trackProductAddedToCart, but for a combo. The differences are
     * isCombo true, isCustomisable false, no category name or promotional count, and the combo's
     * own parentCollectionName passed on to the GA helper.
     */
    fun trackComboAddedToCart(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        source: String
    ) {
        // Repeats the cart and loyalty reads of the product path, so a change to either mapping
        // has to be made in both methods to keep the two events consistent.
        viewModelScope.launch(Dispatchers.IO) {
            val allProducts = CartProductManager.getAllProducts()
            val allCombo = CartProductManager.getAllCombo()
            val brandIdToNameMap = HashMap<Int, String?>()
            allProducts.forEach {
                brandIdToNameMap[it.parentBrandId] = it.parentBrandName
            }
            allCombo.forEach {
                brandIdToNameMap[it.parentBrandId] = it.parentBrandName
            }
            val totalQuantity = CartManager.getTotalQuantity()!!
            val cartValue = totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
            val loyaltyPlanStatus: String
            val loyaltyCurrentPlanStatus: Int
            // Uses the same card-type to status mapping as the product path; null or unlisted
            // types give "NOT AVAILABLE".
            when (LoyaltyManager.getCardData()?.loyaltyCardType?.let { LoyaltyCardType.getLoyaltyCardType(it) }) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                    loyaltyPlanStatus = "YES"

                }
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyPlanStatus =
                    "NO"
                LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyPlanStatus = "Activated"
                else -> {
                    loyaltyPlanStatus = "NOT AVAILABLE"
                }
            }
            loyaltyCurrentPlanStatus = LoyaltyManager.getProfile()?.planId ?: 0
            SavorEventManager.trackProductAdded(
                position = collectionCombo.sequence.toString(),
                isCombo = true,
                isFeatured = collectionCombo.featuredCombo,
                isCustomisable = false,
                isVeg = collectionCombo.vegCombo == 1,
                productId = collectionCombo.comboId.toString(),
                brandId = collectionCombo.brandId.toString(),
                source = source,
                netPrice = collectionCombo.displayPrice,
                price = collectionCombo.price,
                productName = collectionCombo.comboName,
                brandName = collectionCombo.brandName,
                categoryId = collectionCombo.parentCategoryId.toString(),
                collectionId = collectionCombo.parentCollectionId.toString(),
                collectionName = collectionCombo.parentCollectionName,
                productImgUrl = collectionCombo.comboImageUrl ?: "",
                screenDeepLinkPath = screenDeepLinkPath,
                isFirst = false,
                storeId = getCurrentStoreId().toString(),
                totalProductAdded = cartValue.toString(),
                totalBrandAdded = brandIdToNameMap.size.toString(),
                eligibleMileStone = loyaltyPlanStatus,
                mileStoneStoneId = loyaltyCurrentPlanStatus,
                isCrossListed = collectionCombo.isCrossListed ?: false
            )
        }
        // The helper's CollectionCombo branch reads the combo's own collection name, so this
        // argument does not reach the bundle.
        trackAddToCartMeasured(
            collectionCombo,
            screenDeepLinkPath,
            collectionCombo.parentCollectionName,
            source
        )
    }

    /**
     * Removal is sent to Savor synchronously, then as a GA measurement inside a coroutine. Unlike
     * the add path, it reads no cart or loyalty state.
     */
    fun trackProductRemovedFromCart(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {

        SavorEventManager.trackProductRemoved(
            position = collectionProduct.sequence.toString(),
            isCombo = false,
            isCustomised = collectionProduct.customisableProduct == 1,
            isVeg = collectionProduct.vegProduct == 1,
            productId = collectionProduct.productId.toString(),
            brandId = collectionProduct.brandId.toString(),
            source = source,
            netPrice = collectionProduct.displayPrice,
            price = collectionProduct.price,
            productName = collectionProduct.productName,
            brandName = collectionProduct.brandName,
            categoryId = collectionProduct.parentCategoryId.toString(),
            collectionId = collectionProduct.parentCollectionId.toString(),
            categoryName = categoryName,
            collectionName = collectionProduct.parentCollectionName,
            screenDeepLinkPath = screenDeepLinkPath
        )
        trackRemoveFromCartAnalytics(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            source
        )
    }

    /**
     * Mirrors trackAddToCartMeasured for removals and reuses itemAddToCartBundle, so removed items
     * carry the same fields as added ones. Here the BaseProduct branch takes categoryName as its
     * collection name, and null strings become empty before sending.
     */
    private fun trackRemoveFromCartAnalytics(
        productItem: Any,
        screenDeepLinkPath: String?,
        categoryName: String?,
        source: String?
    ) {
        viewModelScope.launch {
            val list = arrayListOf<Bundle>()
            var total = 0f
            when (productItem) {
                is CollectionProduct -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.productId.toString(),
                            productItem.productName,
                            productItem.parentCollectionName,
                            if (productItem.vegProduct == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    total = productItem.displayPrice
                }
                is CollectionCombo -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.comboId.toString(),
                            productItem.comboName,
                            productItem.parentCollectionName,
                            if (productItem.vegCombo == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    total = productItem.displayPrice
                }
                is BaseProduct -> {
                    list.add(
                        GAEventManger.itemAddToCartBundle(
                            productItem.productId.toString(),
                            productItem.productName,
                            categoryName.orEmpty(),
                            if (productItem.vegProduct == 1) "veg" else "non-veg",
                            productItem.brandName,
                            productItem.displayPrice,
                            productItem.sequence.toString(),
                            productItem.quantity.toLong()
                        )
                    )
                    total = productItem.displayPrice
                }
            }
            // Nothing is sent when productItem matched no branch.
            if (list.isNotEmpty()) {
                // Each bundle carries the item's current quantity field, while total is again the
                // single display price.
                GAEventManger.measuringRemoveFromCart(
                    list,
                    total,
                    source.orEmpty(),
                    "PDP PAGE",
                    screenDeepLinkPath.orEmpty()
                )
            }
        }
    }

    /**
     * Combo removal sends isCustomised false and no category name to Savor.
     */
    fun trackComboRemovedFromCart(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        source: String
    ) {
        SavorEventManager.trackProductRemoved(
            position = collectionCombo.sequence.toString(),
            isCombo = true,
            isCustomised = false,
            isVeg = collectionCombo.vegCombo == 1,
            productId = collectionCombo.comboId.toString(),
            brandId = collectionCombo.brandId.toString(),
            source = source,
            netPrice = collectionCombo.displayPrice,
            price = collectionCombo.price,
            productName = collectionCombo.comboName,
            brandName = collectionCombo.brandName,
            categoryId = collectionCombo.parentCategoryId.toString(),
            collectionId = collectionCombo.parentCollectionId.toString(),
            collectionName = collectionCombo.parentCollectionName,
            screenDeepLinkPath = screenDeepLinkPath
        )
        // The "NULL" string is read only by the helper's BaseProduct branch, which a
        // CollectionCombo never reaches because its own branch matches first.
        trackRemoveFromCartAnalytics(
            collectionCombo,
            screenDeepLinkPath,
            "NULL",
            source
        )
    }

    /**
     * Returns the manager's LiveData unchanged, with the brand result for the given id and store
     * wrapped in DataResponse.
     */
    fun getEatSureBrand(eatSureid: Int, storeId: Int): LiveData<DataResponse<Brand>> {
        return ProductManager.getEatSureBrandInfo(eatSureid, storeId)
    }

    /**
     * Read from app preferences on each call.
     */
    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    /**
     * Passes the four ids straight through; the caller observes the returned LiveData for the
     * DataResponse.
     */
    fun getProductDetails(
        productId: Int,
        brandId: Int,
        storeId: Int,
        collectionId: Int
    ): LiveData<DataResponse<ProductDetailsMapper>> =
        ProductManager.getProductDetails(productId, brandId, storeId, collectionId)


    /**
     * Same pass-through as getProductDetails, but for a combo, resolved through ComboManager.
     */
    fun getComboDetails(
        comboId: Int,
        brandId: Int,
        storeId: Int,
        collectionId: Int
    ): LiveData<DataResponse<CollectionCombo>> =
        ComboManager.getComboDetails(comboId, brandId, storeId, collectionId)

    fun isUserRegistered(): Boolean {
        return UserManager.getIsRegistered()
    }

    fun addProductToCart(collectionProduct: BaseProduct) {
        CartProductManager.addProductToCart(collectionProduct)
    }

    /**
     * A non-zero cartGroupId sends removal through the customisation method with that group id; 0
     * uses the plain removal.
     */
    fun removeProductFromCart(collectionProduct: BaseProduct) {
        if (collectionProduct.cartGroupId != 0)
            CartProductManager.removeProductFromCartOfCustomisation(
                collectionProduct,
                collectionProduct.cartGroupId
            )
        else
            CartProductManager.removeProductFromCart(collectionProduct)
    }

    /**
     * Deletes the whole combo entry by brand and combo id, and only when the passed quantity is
     * above zero; a quantity of 0 or less does nothing.
     */
    fun deleteComboFromCart(collectionCombo: CollectionCombo) {
        if (collectionCombo.quantity > 0) {
            CartComboManager.deleteCartCombo(
                collectionCombo.brandId,
                collectionCombo.comboId
            )
        }
    }

    /**
     * Outside the IRCTC flow the result is always true. Inside it, the stored
     * irctcCouponApplicable flag decides.
     */
    fun isIrctcCouponApplicable(): Boolean {
        return if (!PreferenceManager.getAppPreference().getIsIrctcFlow())
            true
        else
            PreferenceManager.getAppPreference().irctcCouponApplicable
    }

    /**
     * Returns the count LiveData for this product in the given store, as supplied by
     * CartProductManager.
     */
    fun getCartProductCount(productId: Int, storeId: Int): LiveData<Int> {
        return CartProductManager.getCartProductsCount(
            productId,
            storeId
        )
    }

    /**
     * Looks up the experiment by its fixed name, so the string must match the name the A/B test
     * data is stored under.
     */
    fun getComboJourneyExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName(
            "combo_journey_revamp_experiment"
        )
    }

    /**
     * Returns the similar-products LiveData for this product id, unchanged.
     */
    fun getSimilarProducts(productId: Int): LiveData<DataResponse<List<SimilarProduct>>> =
        ProductManager.getSimilarProducts(productId)

    /**
     * Resolved by StoreManager at call time; both add-to-cart events read the store id through
     * this method.
     */
    fun getCurrentStoreId(): Int = StoreManager.getCurrentStoreId()

    /**
     * Builds a one-item GA product-detail event. The parameter is already a CollectionProduct, so
     * the when branch always matches, the list always holds exactly one bundle, and total is the
     * display price.
     */
    private fun trackProductDetailsAnalytics(
        product: CollectionProduct,
        categoryName: String?,
        source: String?,
        screenDeepLinkPath: String?
    ) {
        viewModelScope.launch {
            val list = arrayListOf<Bundle>()
            var total = 0f
            when (product) {
                is CollectionProduct -> {
                    list.add(
                        GAEventManger.productItemBundle(
                            product.productId.toString(),
                            product.productName,
                            product.parentCollectionName,
                            if (product.vegProduct == 1) "veg" else "non-veg",
                            product.brandName,
                            product.displayPrice,
                            product.sequence.toString()
                        )
                    )
                    total = product.displayPrice
                }
            }
            if (list.isNotEmpty()) {
                GAEventManger.trackProductDetails(
                    list,
                    total,
                    source.orEmpty(),
                    "PDP PAGE",
                    screenDeepLinkPath.orEmpty()
                )
            }
        }
    }

    /**
     * Sends the GA nutrition-facts view on Dispatchers.IO with exceptionHandler in the context, so
     * a failure inside is logged and swallowed rather than propagated.
     */
    fun trackNutritionalFactsViewAnalytics(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Unlike the add-to-cart path, a null totals object is tolerated: each missing count
            // becomes 0, so the cart value is sent as "0".
            val totalQuantity = CartManager.getTotalQuantity()
            val cartValue = (totalQuantity?.cartComboQuantity
                ?: 0) + (totalQuantity?.cartProductQuantity
                ?: 0)
            // Rating is sent as text only when it is positive, so 4.2 is sent as "4.2" while 0.0
            // or below becomes "NA".
            GAEventManger.trackGANutritionalFactsView(
                collectionProduct.brandName,
                collectionProduct.productName,
                if (collectionProduct.rating > 0.0) collectionProduct.rating.toString() else "NA",
                if (collectionProduct.vegProduct == 1) "veg" else "non-veg",
                cartValue.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    /**
     * Savor event for a similar product shown on this screen. The source is fixed to "PRODUCT
     * DETAIL" and the parent product id is taken from the similar product.
     */
    fun trackSimilarProductViewed(
        similarProduct: SimilarProduct,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackSimilarProductViewed(
            similarProduct.productId.toString(),
            similarProduct.productName,
            "PRODUCT DETAIL",
            similarProduct.brandId.toString(),
            similarProduct.brandName,
            similarProduct.parentProductId.toString(),
            "",
            screenDeepLinkPath
        )
    }

    /**
     * GA add-to-cart initiation for a product, combo or similar product, run on Dispatchers.IO
     * with the logging exception handler. An item of any other type produces no event. The first
     * and sixth arguments are fixed to "NA" for all three types.
     */
    fun trackAddToCartInitiated(
        productItem: Any,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val totalQuantity = CartManager.getTotalQuantity()
            // Missing totals count as 0, as in the nutrition-facts path.
            val cartValue = (totalQuantity?.cartComboQuantity
                ?: 0) + (totalQuantity?.cartProductQuantity
                ?: 0)
            // Each branch differs only in where the name and veg flag come from; a combo supplies
            // comboName and vegCombo.
            when (productItem) {
                is CollectionProduct -> {
                    GAEventManger.trackGAAddToCartInitiate(
                        "NA",
                        productItem.brandName,
                        productItem.productName,
                        if (productItem.rating > 0.0) productItem.rating.toString() else "NA",
                        if (productItem.vegProduct == 1) "veg" else "non-veg",
                        "NA",
                        cartValue.toString(),
                        screenName,
                        screenDeepLinkPath,
                        prevScreenName
                    )
                }
                is CollectionCombo -> {
                    GAEventManger.trackGAAddToCartInitiate(
                        "NA",
                        productItem.brandName,
                        productItem.comboName,
                        if (productItem.rating > 0.0) productItem.rating.toString() else "NA",
                        if (productItem.vegCombo == 1) "veg" else "non-veg",
                        "NA",
                        cartValue.toString(),
                        screenName,
                        screenDeepLinkPath,
                        prevScreenName
                    )
                }
                is SimilarProduct -> {
                    GAEventManger.trackGAAddToCartInitiate(
                        "NA",
                        productItem.brandName,
                        productItem.productName,
                        if (productItem.rating > 0.0) productItem.rating.toString() else "NA",
                        if (productItem.vegProduct == 1) "veg" else "non-veg",
                        "NA",
                        cartValue.toString(),
                        screenName,
                        screenDeepLinkPath,
                        prevScreenName
                    )
                }
            }
        }
    }

    /**
     * Returns the share-message LiveData for this product id straight from ProductManager.
     */
    fun getDetailShareMessage(productId: Int): LiveData<DetailShareMessage> {
        return ProductManager.getDetailShareMessage(
            productId
        )
    }

    /**
     * Looks up a second experiment by fixed name through the same A/B test lookup as
     * getComboJourneyExperiment.
     */
    fun getSlashPricingExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName(
            "slash_pricing_experiment"
        )
    }

    /**
     * Read from app preferences, separately from getCurrentStoreId, which asks StoreManager.
     */
    fun getDefaultStoreId(): Int {
        return PreferenceManager.getAppPreference().storeDefault
    }
}
