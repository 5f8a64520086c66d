/*
 * Backs the cart screen. It exposes cart, free-product, loyalty, coupon, delivery-slot and upsell
 * data as LiveData taken from manager types called by name (CartManager, ProductManager,
 * LoyaltyManager, StoreManager, UserManager), and it forwards the user's cart actions to those
 * same managers. Several getters build derived LiveData by nesting switchMap over the cart entity
 * and other manager streams, so their values are worked out again whenever any source emits.
 * Analytics that gather a lot of data run in viewModelScope, often on Dispatchers.IO and sometimes
 * with a handler that only prints exceptions. trackCartScreenViewed keeps copies of the values it
 * sent in public fields. Screen state that must outlive the view model goes through
 * PreferenceManager.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCancellationPolicyData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.model.cartresponse.MakeMealDismissResponse
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.LoyaltyDialogType
import com.minetra.faasos.library.loyaltymgmt.SurePassType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData
import com.minetra.faasos.utils.ViewUtils
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes no constructor arguments, so every value it serves comes from the managers and preferences
 * it calls. Only the lazy fields and the fields set by trackCartScreenViewed hold state per
 * instance.
 */
class CartViewModel : BaseViewModel() {

    /**
     * Assigned at the start of the trackCartScreenViewed coroutine from its cartItemCount
     * argument, so it is written on an IO thread.
     */
    var cartItemCount = 0
    /**
     * Read by trackCouponRemoved as the coupon count it reports. This class never assigns it, so
     * it stays 0 unless a caller sets it.
     */
    var couponCount = 0
    var freeProduct: CartFreeProduct? = null
    /**
     * Created on first use by startCartTrace or stopCartTrace under the name "CART_SCREEN". After
     * that, both methods reuse the same Trace instance.
     */
    private var cartTrace: Trace? = null
    /**
     * Copied from the fpApplied argument each time trackCartScreenViewed runs. It is set before
     * the event is sent, unlike fpApplied, which is set after.
     */
    var freeProductApplied = ""

    /**
     * Written only through setProductName, which uses setValue, so the write must happen on the
     * main thread.
     */
    var productNameLive = MutableLiveData<String>()

    /**
     * The first call to isCouponApplied reads CartManager.isCouponApplied and keeps that LiveData
     * reference for the life of the view model. Later calls return the same object, so every
     * observer shares one source.
     */
    private val couponAppliedLazy by lazy {
        isCouponAppliedOnCart()
    }

    /**
     * CartFreeProductsProvider is an object that implements a no-argument function. lazy calls its
     * invoke once, on first access through getEligibleFreeProducts.
     */
    private val eligibleFreeProductsLazy by lazy(CartFreeProductsProvider)

    /**
     * Resolved once through FreeProductsProvider.invoke the first time getFreeProductList is
     * called.
     */
    private val freeProductListLazy by lazy(FreeProductsProvider)

    /**
     * Resolved once through FreeSectionProvider.invoke the first time getFreeSection is called.
     */
    private val freeSectionLazy by lazy(FreeSectionProvider)

    /**
     * Resolved once through FreeCategoriesProvider.invoke the first time getFreeCategoryList is
     * called.
     */
    private val freeCategoryListLazy by lazy(FreeCategoriesProvider)

    /**
     * Builds the three-level switchMap chain of getAmountShortToFreeCategoryLiveData only once.
     * Every caller of getAmountShortToFreeCategory therefore observes the same chain instead of a
     * new one per call.
     */
    private val amountToFreeCategoryLazy by lazy {
        getAmountShortToFreeCategoryLiveData()
    }

    /**
     * Set through setOptInValue and returned as is by getOptInValue, so callers can also write to
     * it directly.
     */
    var optInValueLive = MutableLiveData<String>()

    /**
     * Takes effect only for launches that add it to their context. It prints the stack trace, and
     * the coroutine ends without the exception being rethrown. Launches made without it, such as
     * trackCartComboRemoved, do not get this handling.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    // Values of the last cart screen view event
    var isUpsellVisible = false
    var upsellProductCount = 0
    var fpCount = 0
    var fpEligibleCount = 0
    var slashedProductCount = 0
    var slashPricingVariant = ""
    var makeMealCount = 0
    var variant = ""
    var fpApplied = ""
    var fpUnlocked = ""
    var experimentId = 0
    var variantName = ""
    var experimentIdDetails = ""
    var mamVisible = ""
    var mamProductCount = 0
    var cartProductCount = 0
    var recommendedProductCount = 0
    var cartValue = 0

    /**
     * Forwards the three values unchanged. dismissValue is passed through without any check here.
     */
    fun getMakeMealDismissData(productId: Int?, proFoId: Int?, dismissValue: Int): LiveData<DataResponse<MakeMealDismissResponse>> {
        return ProductManager.dismissMakeMealProduct(productId, proFoId, dismissValue)
    }

    fun getCartInfoBarDiscountBreakup(): LiveData<List<CartInfoBarDiscountBreakUpDetails>> {
        return CartManager.getCartInfoBarDiscountBreakup()
    }

    fun getTrackingPageExperiment(): LiveData<ABTestDetails> {
        // Each A/B-test getter in this class passes a fixed experiment name to
        // ProductManager.getABTestByName and returns the LiveData it gets back.
        return ProductManager.getABTestByName("tracking_page_experiment")
    }

    fun setProductName(prodName: String) {
        productNameLive.value = prodName
    }

    /**
     * trackViewCart is called inside the IO coroutine with the arguments in a different order from
     * this method's parameters: mappers, entity, source, then path.
     */
    fun trackCartBrandsViewed(cartEntity: CartEntity, cartBrandMappers: List<CartBrandMapper>, screenDeepLinkPath: String, source: String) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            trackViewCart(cartBrandMappers, cartEntity, source, screenDeepLinkPath)
        }
    }

    fun stopCartTrace() {
        try {
            if (cartTrace == null) {
                cartTrace = FirebasePerformance.getInstance().newTrace("CART_SCREEN")
            }
            cartTrace?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCartInfoBarNotificationByType(type: Int): LiveData<List<CartInfoBarNotifications>> {
        return CartManager.getCartInfoBarNotificationByType(type)
    }

    fun getUpgradeFPMetadata(): LiveData<CartUpgradeFpMetadata> {
        return ProductManager.getUpgradeFPMetadata()
    }

    /**
     * Builds a CartPaymentAnalytics for the given cart and calls track() off the main thread. An
     * exception is printed by exceptionHandler.
     */
    fun trackCartDetailsViewed(cartEntity: CartEntity, screenDeepLinkPath: String, source: String) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            CartPaymentAnalytics(cartEntity, source, screenDeepLinkPath).track()
        }
    }

    fun fetchBrandList(): MediatorLiveData<DataResponse<List<Brand>>> {
        return ProductManager.fetchBrandList(true)
    }

    fun getCartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        return CartManager.getCartInfoBarNotifications()
    }

    /**
     * Keeps only the upsell products whose quantity is 0 and returns them as a new mutable list.
     * For example, quantities [0, 2, 0] give the first and third products. A null input gives
     * null, and getFilteredCartUpsellProducts replaces that null with an empty list.
     */
    fun getUnaddedUpsellProducts(upsellProducts: List<UpsellProduct>?): List<UpsellProduct>? {
        return upsellProducts?.filter { it.quantity == 0 }?.toMutableList()
    }

    fun updateIsDialogShown(value: Boolean) {
        PreferenceManager.getAppPreference().setIsCouponDialogShown(value)
    }

    /**
     * Runs OrderPurchaseAnalytics.track() on IO, with exceptions printed instead of rethrown.
     */
    internal fun trackOrderPlaced(orderBrandMapper: OrderBrandMapper, source: String) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            OrderPurchaseAnalytics(orderBrandMapper, source).track()
        }
    }

    /**
     * Filters only when filterStatus is true and FilterManager.getVegFilter() returns 2. In that
     * case only products whose vegProduct is 2 are kept, and in every other case the list is
     * posted unchanged. For example, a filter that is on, mode 2, and vegProduct values [2, 1, 2]
     * post two products. The method uses setValue, so it must be called on the main thread.
     */
    fun applyVegFilter(filterStatus: Boolean, upsellProducts: List<UpsellProduct>, liveData: MutableLiveData<DataResponse<List<UpsellProduct>>>) {
        if (filterStatus) {
            val filteredProducts = ArrayList<UpsellProduct>()
            if (FilterManager.getVegFilter() == 2) {
                filteredProducts.addAll(upsellProducts.filter { it.vegProduct == 2 })
                liveData.value = DataResponse(filteredProducts)
            } else {
                liveData.value = DataResponse(upsellProducts)
            }
        } else {
            liveData.value = DataResponse(upsellProducts)
        }
    }

    fun getIrctcData(): LiveData<IrctcWebResponse> {
        return StoreManager.irctcData
    }

    fun getUserAddressById(addressId: Int?): UserLocation? {
        return UserManager.getUserAddressById(addressId)
    }

    fun saveAllowToShowSurePointDial(value: Boolean) {
        PreferenceManager.getAppPreference().setIsSurePointDialogShown(value)
    }

    /**
     * No dispatcher is given, so the coroutine runs on viewModelScope's main dispatcher. The
     * runtime type of productItem picks the tracker, and any type other than CartProduct or
     * CartCombo does nothing. For combos, screenDeepLinkPath is passed as trackComboAdded's
     * addToCartSource.
     */
    fun trackProductAddedFromCart(productItem: Any, screenDeepLinkPath: String, categoryName: String, source: String, position: Int) {
        viewModelScope.launch(exceptionHandler) {
            when (productItem) {
                is CartProduct -> CartTrackingJob(productItem, screenDeepLinkPath, this@CartViewModel)
                is CartCombo -> trackComboAdded(productItem, screenDeepLinkPath)
            }
        }
    }

    fun getBrandsData(): LiveData<List<Brand>> {
        return ProductManager.getBrandListLiveData()
    }

    fun getIsCouponDialogShown(): Boolean {
        return PreferenceManager.getAppPreference().getIsCouponDialogShown()
    }

    fun getUserAddressByIdLiveData(addressId: Long): LiveData<UserLocation> {
        return UserManager.getUserAddressByIdLiveData(addressId)
    }

    fun setIsUpgradeFpToastShown(value: Boolean) {
        PreferenceManager.getAppPreference().setIsUpgradeFpToastShown(value)
    }

    fun trackGetCartError(errorCode: String, errorMsg: String, source: String) {
        SavorEventManager.trackGetCartError(errorCode, errorMsg, source)
    }

    fun getFreeProductList(): LiveData<List<FreeProduct>> {
        return freeProductListLazy
    }

    fun isCouponTooltipShown(): Boolean {
        return PreferenceManager.getAppPreference().getIsCouponNATooltipShown()
    }

    fun getUserAddressesCountByStoreId(): LiveData<Int> {
        return UserManager.getUserAddressesCountByStoreId()
    }

    /**
     * Chooses the tag label and value from details.type with a case-sensitive match. A null or
     * unknown type gives empty strings for both.
     */
    fun trackMamCardViewed(details: CartRecommendedProductDetails?, mamType: String, boughtCount: String, action: String, position: Int = 0) {
        val product = details?.recommendedProduct
        val productId = product?.productId
        val productName = product?.productName
        val price = product?.price
        val mainProductId = details?.mainProductId
        val type = details?.type
        val mamTag: String
        val mamTagValue: String
        // For "most_ordered", the value is "Rating - " followed by the product rating, which
        // appears as "null" when the product is missing.
        if (type.equals("most_ordered", ignoreCase = false)) {
            mamTagValue = "Rating - " + product?.rating
            mamTag = "STAR RATING"
        } else if (type.equals("exclusive", ignoreCase = false)) {
            // "exclusive" reports the savings text only when esExclusiveSavings is above 0. A null
            // or zero saving leaves the value empty, but the tag is still "SAVING".
            mamTagValue = if ((product?.esExclusiveSavings ?: 0f) > 0f) {
                "Saved Additional Rs." + product?.esExclusiveSavings
            } else ""
            mamTag = "SAVING"
        } else if (type.equals("hot_selling", ignoreCase = false)) {
            // "hot_selling" uses the caller's boughtCount as given. For example, "12" becomes "12
            // Bought this".
            mamTagValue = "$boughtCount Bought this"
            mamTag = "SOLD COUNT"
        } else {
            mamTag = ""
            mamTagValue = ""
        }
        val exclusiveSavings = product?.esExclusiveSavings
        // A null product name and a null type are sent as empty strings. Product id, price and
        // savings go through as nullable values.
        SavorEventManager.trackMamCardViewedUpdated(productId, productName ?: "", price, mainProductId,
            type ?: "", mamType, mamTag, mamTagValue, exclusiveSavings, action, position)
    }

    fun getEligibleFreeProducts(): LiveData<List<CartFreeProduct>> {
        return eligibleFreeProductsLazy
    }

    fun getCreditsApplicableValue(): Int {
        return StoreManager.getCreditsApplicableValue()
    }

    fun getRebelCredits(brandId: String): LiveData<DataResponse<RebelCredits>> {
        return CartManager.getUserCredits(brandId)
    }

    fun isCouponApplied(): LiveData<Boolean> = couponAppliedLazy

    /**
     * Outside the IRCTC flow a coupon is always applicable. Inside it, the stored
     * irctcCouponApplicable preference decides.
     */
    fun isCouponApplicable(): Boolean {
        return if (!PreferenceManager.getAppPreference().getIsIrctcFlow()) true
        else PreferenceManager.getAppPreference().irctcCouponApplicable
    }

    fun getUserCartCurrentLocation(selectedAddress: UserSelectedAddress): String {
        return UserManager.getUserCartCurrentLocationString(selectedAddress)
    }

    fun trackNCSProdUnavailable(prodRemoveCount: String, brandCount: String, totalProdCount: String) {
        SavorEventManager.trackNCSProdUnavailable(prodRemoveCount, brandCount, totalProdCount)
    }

    fun getBxgyBottomSheetExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("bxgy_cart_bottom_sheet_dialog_experiment")
    }

    fun getIsLoyaltyEnabled(): LiveData<Boolean> {
        return LoyaltyManager.getIsLoyaltyEnabledLiveData()
    }

    fun getUserAddressesNickNames(): LiveData<List<String>> {
        return UserManager.getUserAddressesNickNameByStore()
    }

    /**
     * Any stored count of 0 or less restarts at 1, and a positive count is increased by one. For
     * example, -3 becomes 1, 0 becomes 1 and 4 becomes 5. orderCountNotRequired is set to true
     * every time.
     */
    fun incrementTotalOrderCount() {
        val totalOrderCount = UserManager.totalOrderCount
        if (totalOrderCount <= 0) {
            UserManager.saveTotalOrderCount(1)
        } else {
            UserManager.saveTotalOrderCount(totalOrderCount + 1)
        }
        PreferenceManager.getAppPreference().orderCountNotRequired = true
    }

    /**
     * flowType is "IRCTC" or "STANDARD" from the preference. A missing store name is sent as
     * "NULL", a missing city as an empty string, and first-order status as "YES" or "NO".
     */
    fun trackNCSProductViewed(msg: String, removedBrands: String, removedPIDs: String, unavailablePIDs: String, pids: String, payAmt: String) {
        val flowType = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        SavorEventManager.trackNCSProductViewed(msg, removedBrands, removedPIDs, unavailablePIDs, pids, payAmt,
            getStoreId().toString(), StoreManager.getCurrentStoreName() ?: "NULL",
            UserManager.getUserStoreCityName().orEmpty(), if (UserManager.isFirstOrder()) "YES" else "NO", flowType)
    }

    fun getBrandDetailsData(brandId: Int, storeId: Int): LiveData<DataResponse<Brand>> {
        return ProductManager.getEatSureBrandInfo(brandId, storeId)
    }

    fun getSurePointDialogShown(): Boolean {
        return PreferenceManager.getAppPreference().getIsSurePointDialogShown()
    }

    fun getUserSelectedAddress(): LiveData<UserSelectedAddress> {
        return UserManager.userSelectedAddressLiveData
    }

    fun setProceedToPayClickCount(count: Int) {
        PreferenceManager.getAppPreference().proceedToPayClickCount = count
    }

    fun trackNCSStoreClose(status: String, msg: String, totalProdCount: String, pids: String, payAmt: String) {
        val flowType = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        // Adds the same store, city, first-order and flow-type values as trackNCSProductViewed to
        // the caller's status and message.
        SavorEventManager.trackNCSStoreClose(status, msg, totalProdCount, pids, payAmt, getStoreId().toString(),
            StoreManager.getCurrentStoreName() ?: "NULL", UserManager.getUserStoreCityName().orEmpty(),
            if (UserManager.isFirstOrder()) "YES" else "NO", flowType)
    }

    fun getBrandCarouselVariant(): String = PreferenceManager.getAppPreference().brandCarouselVariant

    fun isSurepointsEnable() = StoreManager.isSurepointsEnable

    fun isWelcomeDialogShown() = UserManager.welcomeDialogueShownCart

    fun setReloadStore() {
        PreferenceManager.getAppPreference().setReloadStore(true)
    }

    fun trackPaymentErrorScreen(paymentMode: String, paymentSuccess: String, paymentCode: Int, errorMessage: String, orderId: Int, screenName: String) {
        SavorEventManager.trackPaymentErrorScreen(paymentMode, paymentSuccess, paymentCode.toString(), errorMessage,
            orderId.toString(), screenName, getStoreId().toString())
    }

    fun fetchCancellationPolicyData(orderId: Int, orderType: String?, slabType: String?): LiveData<DataResponse<CartCancellationPolicyData>> {
        return CartManager.getCancellationPolicy(orderId, orderType, slabType)
    }

    fun getIsUpgradeFpToastShown(): Boolean {
        return PreferenceManager.getAppPreference().getIsUpgradeFpToastShown()
    }

    /**
     * A cold flow that emits a single LiveData each time it is collected. Every collector triggers
     * a new call to LoyaltyManager.getIsLoyaltyEnabledLiveData.
     */
    fun getLoyaltyEnabledFlow(): Flow<LiveData<Boolean>> = flow {
        emit(LoyaltyManager.getIsLoyaltyEnabledLiveData())
    }

    fun trackPaymentFailure(errorCode: String, errorMessage: String?, paymentMode: String?, networkType: String) {
        SavorEventManager.trackPaymentFailure(errorCode, errorMessage, paymentMode, networkType)
    }

    fun getLoyaltyCardType(cardType: String): LoyaltyCardType {
        return LoyaltyCardType.getLoyaltyCardType(cardType)
    }

    fun showPriceInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun isCouponAppliedOnCart(): LiveData<Boolean> {
        return CartManager.isCouponApplied
    }

    fun trackPersistCartItemRemovedCollapsed(brandName: String, productIds: String, productNames: String, comboIds: String) {
        SavorEventManager.trackPersistCartItemRemovedCollapsed(brandName, productIds, productNames, comboIds)
    }

    /**
     * Returns a chain that reacts to both the cart entity and the brand mappers. Each emission
     * marks sure-point usage on the brands, wraps entity and mappers in a CartProductContainer,
     * and posts it to one shared MutableLiveData. That same instance is returned to switchMap each
     * time.
     */
    fun getCartProductContainer(): LiveData<CartProductContainer> {
        val mediatorLiveData = MutableLiveData<CartProductContainer>()
        var brandsAndProductData: LiveData<List<CartBrandMapper>> = MutableLiveData()
        viewModelScope.launch {
            brandsAndProductData = CartManager.cartBrandProducts
        }
        return Transformations.switchMap(CartManager.cartEntityLiveData) { cartEntity ->
            Transformations.switchMap(brandsAndProductData) { cartBrandMappers ->
                cartBrandMappers.forEach { mapper ->
                    if (mapper.cartBrand?.surePointsApplicable == 1) {
                        // Products whose sure offer price differs from the cart price use sure points
                        val surePointProducts = mapper.cartProducts?.filter { product ->
                            (product.sureOfferPrice?.roundToInt() ?: 0) != product.viewCartPrice.roundToInt()
                        }?.toMutableList() ?: mutableListOf()
                        // Set only for brands whose surePointsApplicable is 1, and other brands
                        // keep their previous value. A product counts when its rounded sure offer
                        // price differs from its rounded cart price. For example, 99.6 and 100.2
                        // both round to 100 and do not count. A null sure offer price counts as 0,
                        // so it differs from any price that rounds to a nonzero value.
                        mapper.cartBrand?.surePointsUsed = surePointProducts.size > 0
                    }
                }
                // The container holds the mapper objects just changed above, so the surePointsUsed
                // flags are visible through it.
                val cartProductContainer = CartProductContainer(cartEntity, cartBrandMappers)
                // Mappers are sorted only when cartAllAvailable and cartAllUnavailable are both 0.
                // If either flag is set, or the entity is null, the mappers keep the order
                // CartManager gave them.
                if (cartEntity != null && cartEntity.cartAllAvailable == 0 && cartEntity.cartAllUnavailable == 0) {
                    cartProductContainer.productMappers = sortByAvailability(cartBrandMappers)
                }
                // postValue delivers on the main thread later, so an observer can see the
                // container one frame after the sources changed. If several posts happen before
                // delivery, only the last one is delivered.
                mediatorLiveData.postValue(cartProductContainer)
                mediatorLiveData
            }
        }
    }

    fun getJoinPassboolean() = UserManager.joinPassDialogShownCart

    fun isGoldPass(plan: String): Boolean = SurePassType.isGoldPass(plan)

    fun setSelectedOrderDate(selectedDate: String) {
        PreferenceManager.getAppPreference().selectedOrderDate = selectedDate
    }

    fun trackPersistCartItemRemovedExpanded(brandName: String, productIds: String, productNames: String, comboIds: String) {
        SavorEventManager.trackPersistCartItemRemovedExpanded(brandName, productIds, productNames, comboIds)
    }

    fun getLastSavedAddressPolygonType(): String {
        return PreferenceManager.getAppPreference().lastSavedAddressPolygonType
    }

    fun isIrctcFlow() = PreferenceManager.getAppPreference().getIsIrctcFlow()

    fun setSessionVisitCount(sessionVisitCount: Int) {
        PreferenceManager.getAppPreference().sessionVisitCount = sessionVisitCount
    }

    fun trackPersistCartProductUnavailable(availableCount: Int, unavailableCount: Int, brandId: String, comboId: String, productId: String) {
        SavorEventManager.trackPersistCartProductUnavailable(availableCount, unavailableCount, brandId, comboId, productId)
    }

    fun getLoyaltyBenefits(): LiveData<List<SurePassBenefit>> {
        return LoyaltyManager.getLoyaltyBenefits()
    }

    fun isLoyaltyEnable(): Boolean {
        return LoyaltyManager.isLoyaltyEnable()
    }

    fun trackPersistMissingCustomizationClicked(isAvailable: Boolean, availableProductId: String, unavailableProductIds: String) {
        val persistCart = PreferenceManager.getAppPreference().persistCart
        SavorEventManager.trackPersistMissingCustomizationClicked(persistCart, isAvailable, availableProductId, unavailableProductIds)
    }

    fun getCartBrands(): LiveData<List<CartBrand>> {
        return CartManager.cartBrands
    }

    fun getLoyaltyCard(): LiveData<LoyaltyCardData> {
        return LoyaltyManager.getLoyaltyCard()
    }

    /**
     * productViewed is the last fully visible index plus one. When nothing is fully visible,
     * RecyclerView reports -1, so the count is 0 and the loop is empty. Each visible product adds
     * "position-productId-price," with a trailing comma. Positions past the adapter's item count
     * or the list size are skipped. If the last visible index is 2 and the list holds 3 products,
     * productViewed is 3, which equals the size, so viewedLastProduct is "YES".
     */
    fun trackUpsellScrollViewed(lManager: LinearLayoutManager, upsellProductsList: List<UpsellProduct>,
                                upselVariantExperiment: String, variant: String, allProdIds: String) {
        val productViewed = lManager.findLastCompletelyVisibleItemPosition() + 1
        val viewedLastProduct = if (upsellProductsList.size == productViewed) "YES" else "NO"
        val viewedPidStringBuilder = StringBuilder()
        val lastPosition = lManager.findLastCompletelyVisibleItemPosition()
        for (position in 0..lastPosition) {
            if (position < lManager.itemCount && position < upsellProductsList.size) {
                val product: BaseProduct = upsellProductsList[position]
                viewedPidStringBuilder.append(position.toString())
                viewedPidStringBuilder.append("-")
                viewedPidStringBuilder.append(product.productId.toString())
                viewedPidStringBuilder.append("-")
                viewedPidStringBuilder.append(product.price)
                viewedPidStringBuilder.append(",")
            }
        }
        trackUpSellScrolled(productViewed.toString(), upsellProductsList.size.toString(), viewedLastProduct,
            viewedPidStringBuilder.toString(), allProdIds, upselVariantExperiment, variant)
    }

    fun trackProceedToPayFailure(message: String, code: String) {
        // Passes the new-user-session flag as a string along with the failure message and code.
        CartManager.trackProceedToPayFailure(UserManager.newUserSession().toString(), message, code)
    }

    fun getCartEntity(): LiveData<CartEntity> {
        return CartManager.cartEntityLiveData
    }

    fun getLoyaltyDialogData(): LiveData<LoyaltyDialogData> {
        return LoyaltyManager.getLoyaltyDialogData()
    }

    /**
     * Forwards the combo to CartComboManager.deleteCartCombo. addCartCombo below is the matching
     * increase.
     */
    fun updateCartCombo(cartCombo: CartCombo) {
        CartComboManager.deleteCartCombo(cartCombo)
    }

    fun addCartCombo(cartCombo: CartCombo) {
        CartComboManager.addCartComboQuantity(cartCombo)
    }

    fun saveSpecialInstructionCart(instruction: String) {
        CartManager.setSpecialInstruction(instruction)
    }

    fun trackCartComboRemoved(cartCombo: CartCombo, screenDeepLinkPath: String) {
        // Runs trackComboRemoved off the main thread without exceptionHandler.
        viewModelScope.launch(Dispatchers.IO) {
            trackComboRemoved(cartCombo, screenDeepLinkPath)
        }
    }

    fun getCartFPToastMessage(): LiveData<CartFreeProdToast> {
        return CartManager.cartFPToastMessage
    }

    fun getLoyaltyProfile(): LiveData<LoyaltyProfile> {
        return LoyaltyManager.getLoyaltyProfile()
    }

    /**
     * isRemove is passed on to CartProductManager.removeCartProduct, which chooses what happens to
     * the quantity.
     */
    fun updateCartProductQuantity(cartProduct: CartProduct, isRemove: Boolean) {
        CartProductManager.removeCartProduct(cartProduct, isRemove)
    }

    fun trackCartProductRemoved(cartProduct: CartProduct, screenDeepLinkPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            trackProductRemoved(cartProduct, screenDeepLinkPath)
        }
    }

    fun getCartUpdateRequestTimestamp(): Long {
        return PreferenceManager.getAppPreference().cartUpdateRequestTimestamp
    }

    fun getLoyaltyWebUrl(): String {
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun removeCoupon() {
        CartManager.removeCouponCart()
    }

    fun saveSelectedDeliverySlot(timeSlot: String) {
        PreferenceManager.getAppPreference().selectedTimeSlot = timeSlot
    }

    fun trackMamProductAdded(baseProduct: BaseProduct, screenDeepLinkPath: String, mamType: String) {
        // Creates a CrossSellTrackingJob inside an IO coroutine and passes it this view model.
        viewModelScope.launch(Dispatchers.IO) {
            CrossSellTrackingJob(baseProduct, screenDeepLinkPath, mamType, this@CartViewModel)
        }
    }

    fun getCartUpdateLiveData(): LiveData<CartUpdateStatus> {
        return PreferenceManager.getAppPreference().cartUpdateLiveData
    }

    /**
     * Three nested switchMaps: cart entity, then the eligible locked free product, then its free
     * category looked up by freeProductId. Each emission sets the category's minThreshold minus
     * the order total. For example, a threshold of 299 and an order total of 249 give 50. The
     * result is negative once the cart exceeds the threshold, and null if minThreshold is null. If
     * any of the three inputs is missing, the value is 0. A missing order total counts as 0.
     */
    fun getAmountShortToFreeCategoryLiveData(): LiveData<Float> {
        val liveData = MutableLiveData<Float>()
        return Transformations.switchMap(getCartEntity()) { cartEntity ->
            Transformations.switchMap(CartManager.eligibleLockedFreeProduct) { cartFreeProduct ->
                Transformations.switchMap(ProductManager.getFreeCategoryById(cartFreeProduct?.freeProductId)) { freeCategory ->
                    if (cartEntity != null && freeCategory != null && cartFreeProduct != null) {
                        val orderTotal = cartEntity.cartChargeDetails?.orderTotal ?: 0f
                        liveData.value = freeCategory.minThreshold?.let { it - orderTotal }
                    } else {
                        liveData.value = 0f
                    }
                    // The same MutableLiveData is returned on every emission, so observers of the
                    // outer chain stay attached to one instance.
                    liveData
                }
            }
        }
    }

    fun resetCreditAppliedStatus() {
        CartManager.resetCreditAppliedStatus()
    }

    fun trackComboRemoved(cartCombo: CartCombo, screenDeepLinkPath: String) {
        // The two flags after the empty string are true and false for a combo. trackProductRemoved
        // sends false and the product's customisable flag in those places. A null combo price is
        // sent as 0f.
        SavorEventManager.trackProductRemoved("", true, false, cartCombo.vegCombo == 1,
            cartCombo.comboId.toString(), cartCombo.parentBrandId.toString(), "CART", cartCombo.displayPrice,
            cartCombo.price ?: 0f, cartCombo.comboName, cartCombo.parentBrandName,
            "NULL", "NULL", "NULL", "NULL", screenDeepLinkPath)
    }

    fun getCartUpsellProducts(): LiveData<DataResponse<List<UpsellProduct>>> {
        return ProductManager.getCartUpsellProducts()
    }

    /**
     * Same sync call as syncLoyaltyData, but run on an IO coroutine instead of on the caller's
     * thread.
     */
    fun fetchSurePassData() {
        viewModelScope.launch(Dispatchers.IO) {
            LoyaltyManager.syncLoyaltyDataWithWorkManager()
        }
    }

    fun trackProductRemoved(cartProduct: CartProduct, screenDeepLinkPath: String) {
        // vegCartProduct and customisableCartProduct are compared with 1 to produce the booleans.
        // Four unused event fields are sent as "NULL".
        SavorEventManager.trackProductRemoved("", false, cartProduct.customisableCartProduct == 1,
            cartProduct.vegCartProduct == 1, cartProduct.productId.toString(),
            cartProduct.parentBrandId.toString(), "CART", cartProduct.displayPrice,
            cartProduct.price, cartProduct.productName, cartProduct.parentBrandName, "NULL", "NULL",
            "NULL", "NULL", screenDeepLinkPath)
    }

    fun getComboJourneyExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("combo_journey_revamp_experiment")
    }

    fun resetProductAddedTimestamp() {
        // Stores 0L, which is what getProductAddedTimestamp then returns until another timestamp
        // is saved.
        PreferenceManager.getUserPreference().saveProductAddedTimestamp(0L)
    }

    fun trackSavingsNudgeClicked(freeProductApplied: String, savingAmount: String, discountApplied: String,
                                 slashPricingVariant: String, position: Int) {
        SavorEventManager.trackSavingsNudgeClicked(freeProductApplied, savingAmount, discountApplied,
            slashPricingVariant, position, UserManager.newUserSession().toString())
    }

    fun getCountry(): String {
        return StoreManager.country.orEmpty()
    }

    fun saveSpecialInstructionCartOnDB(instruction: String): LiveData<DataResponse<GenericAPIResponse>> {
        return CartManager.saveCartSpecialInstruction(instruction)
    }

    fun sortByAvailability(cartBrandMappers: List<CartBrandMapper>): List<CartBrandMapper> {
        // sortedWith is stable, so brands with equal availability keep their relative order. A new
        // list is returned and the input is not changed.
        return cartBrandMappers.sortedWith(BrandAvailabilityComparator())
    }

    fun trackSurepointAttempted(isApplied: Boolean, isSuccess: Boolean, errorMsg: String) {
        SavorEventManager.trackSurepointAttempted(isApplied, isSuccess, errorMsg)
    }

    fun getCouponAppliedPreference(): SharedPreferenceLiveData<Boolean> {
        return PreferenceManager.getAppPreference().isCouponApplied()
    }

    fun getAmountShortToFreeCategory(): LiveData<Float> = amountToFreeCategoryLazy

    fun saveCouponFromCart(couponCode: String) {
        CartManager.saveCouponFromCart(couponCode)
    }

    /**
     * Creates the trace once and starts it. Any exception from Firebase Performance is printed, so
     * screen code never sees it.
     */
    fun startCartTrace() {
        try {
            if (cartTrace == null) {
                cartTrace = FirebasePerformance.getInstance().newTrace("CART_SCREEN")
            }
            cartTrace?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackCrossSellViewed(upsellProduct: UpsellProduct, source: String) {
        SavorEventManager.trackCrossSellViewed(upsellProduct, source)
    }

    fun getCouponAppliedNudgeShown(): Boolean {
        return PreferenceManager.getAppPreference().couponAppliedNudgeShown
    }

    /**
     * Picks the first loyalty benefit whose type matches benefitType and reports its mov minus the
     * cart amount. The cart amount is the order total, or the effective subtotal when
     * useEffectiveSubTotal is true. For example, a mov of 199 and an effective subtotal of 150
     * give 49. If the cart or a matching benefit is missing, nothing is set and the LiveData keeps
     * its earlier value.
     */
    fun getAmountShortToBenefit(benefitType: String, useEffectiveSubTotal: Boolean): LiveData<Float> {
        val liveData = MutableLiveData<Float>()
        return Transformations.switchMap(getCartEntity()) { cartEntity ->
            Transformations.switchMap(getLoyaltyBenefits()) { surePassBenefits ->
                val benefit = surePassBenefits.firstOrNull { it.type == benefitType }
                if (cartEntity != null && benefit != null) {
                    val mov = benefit.mov
                    var cartAmount = cartEntity.cartChargeDetails?.orderTotal ?: 0f
                    if (useEffectiveSubTotal) {
                        cartAmount = cartEntity.cartChargeDetails?.effectiveCartSubTotal ?: 0f
                    }
                    // A null mov sets the value to null. A missing charge amount counts as 0.
                    liveData.value = mov?.let { it - cartAmount }
                }
                liveData
            }
        }
    }

    fun incrementDiscountAttempt() {
        // Reads the stored count and saves it plus one as two separate preference calls.
        val discountAttempt = PreferenceManager.getAppPreference().discountAttempt
        PreferenceManager.getAppPreference().saveDiscountAttempt(discountAttempt + 1)
    }

    /**
     * Runs on the calling thread. fetchSurePassData is the coroutine version.
     */
    fun syncLoyaltyData() {
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun trackUpdateCartError(errorCode: String, errorMsg: String) {
        SavorEventManager.trackUpdateCartError(errorCode, errorMsg)
    }

    fun getCouponCxNewVariant(): Boolean {
        return PreferenceManager.getAppPreference().couponCxNewVariant
    }

    internal fun setLastOrderedBrandId(lastOrderedBrandId: String?) {
        PreferenceManager.getAppPreference().saveLastOrderedBrandID(lastOrderedBrandId)
    }

    fun trackAddADishClicked(source: String, screenDeepLinkPath: String, cartAmount: String, netAmount: String,
                             amountToUnlock: Float, locked: String) {
        SavorEventManager.trackAddADishClicked(source, screenDeepLinkPath, cartAmount, netAmount, amountToUnlock, locked)
    }

    fun trackWalletWidgetData(source: String, walletBalance: Int?, walletUsed: Int, position: Int, status: String) {
        SavorEventManager.trackWalletWidgetData(source, walletBalance, walletUsed, position, status)
    }

    fun getCouponOfferCxExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("coupon_offer_cx_ui_experiment")
    }

    internal fun setLastOrderedBrandName(lastOrderedBrandName: String?) {
        PreferenceManager.getAppPreference().saveLastOrderedBrandName(lastOrderedBrandName)
    }

    fun trackCartExploreOtherButtonClicked() {
        SavorEventManager.trackCartExploreOtherButtonClicked()
    }

    fun trackWeatherUpdate(type: String, currentUpdate: String, source: String, storeId: String) {
        SavorEventManager.trackWeatherUpdate(type, currentUpdate, source, storeId)
    }

    fun getFreeCategoryWithAllProducts(isRefresh: Boolean, storeId: Int, brandIds: String, isNewVersion: Boolean,
                                       parentStoreId: Int, cartValue: Int): LiveData<DataResponse<FreeProductDetails>> {
        // isNewVersion chooses the version string passed to ProductManager, "v4" when true and
        // "v3" when false, and is also forwarded itself.
        val version = if (isNewVersion) "v4" else "v3"
        return ProductManager.getNewFreeCategoryWithAllProducts(isRefresh, storeId, brandIds, isNewVersion,
            parentStoreId, version, cartValue)
    }

    fun saveNotificationOrderCrn(crn: Int) {
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(crn)
    }

    fun trackSurePassWidgetViewed(source: String, screenDeepLinkPath: String, eligibleForBenefits: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Builds a LoyaltyCartViewTracker and calls track() on IO.
            LoyaltyCartViewTracker(source, screenDeepLinkPath, eligibleForBenefits).track()
        }
    }

    fun updateCart(isAddressChanged: Boolean, couponCode: String?, slashPricingVariant: String, storeId: Int,
                   cartFreeProduct: CartFreeProduct?, isFpOptIn: Boolean, fpCategoryId: Int, upsellVariant: String,
                   isMamEnabled: Boolean, isSurePointsApplied: Boolean, isWalletApplied: Boolean,
                   isCreditsApplied: Boolean): LiveData<DataResponse<CartEntity>> {
        // The first argument to CartManager.updateCart is always true from here. The caller's
        // flags follow in the same order as this method's parameters.
        return CartManager.updateCart(true, isAddressChanged, couponCode, slashPricingVariant, storeId, cartFreeProduct,
            isFpOptIn, fpCategoryId, upsellVariant, isMamEnabled, isSurePointsApplied, isWalletApplied, isCreditsApplied)
    }

    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }

    fun setDeliverLaterOrderType() {
        // Saves "deliver_later" with false as the second argument. setDeliveryOrderType saves
        // "delivery" with true and also clears the previous slot.
        CartManager.saveOrderType("deliver_later", false)
    }

    fun trackCartPressBack(screenpath: String) {
        // Adds the stored session visit count, as a string, to the screen path.
        CartManager.trackCartPressBack(screenpath, getSessionVisitCount().toString())
    }

    fun updateCartWithDelay() {
        // Writes exactly the same cart-update values as requestCartUpdate.
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true)
    }

    fun getCurrentDate(): String {
        return DateUtils.getCurrentDate()
    }

    fun getOptInValue(): MutableLiveData<String> = optInValueLive

    fun saveCartUpdateRequestTimestamp() {
        // Stores wall-clock milliseconds. getCartUpdateRequestTimestamp reads them back.
        val currentTimeMillis = System.currentTimeMillis()
        PreferenceManager.getAppPreference().cartUpdateRequestTimestamp = currentTimeMillis
    }

    fun trackCartScreenViewed(
        cartEntity: CartEntity,
        totalProductCount: Int,
        brandCount: Int,
        screenDeepLinkPath: String,
        isUpsellVisible: Boolean,
        upsellProductCount: Int,
        fpCount: Int,
        fpEligibleCount: Int,
        slashedProductCount: Int,
        slashPricingVariant: String,
        makeMealCount: Int,
        variant: String,
        fpApplied: String,
        fpUnlocked: String,
        experimentId: Int,
        variantName: String,
        experimentIdDetails: String,
        mamVisible: String,
        mamProductCount: Int,
        cartItemCount: Int,
        recommendedProductCount: Int,
        cartValue: Int,
        promotionalEvent: String,
        promotionalEventPosition: Int,
        isSurePassVisible: Boolean,
        isSurePointsVisible: Boolean,
        isWalletVisible: Boolean,
        infoBarCount: Int,
        savingsCount: Int,
        unavailableProductCount: Int,
        unavailableBrandCount: Int,
        customisedProductCount: Int,
        comboCount: Int,
        freeProductCount: Int,
        crossSellCount: Int
    ) {
        // All work, including the field copies at the end, runs on an IO thread. The event is sent
        // before the fields are updated, so a read made during the call still sees the previous
        // screen view's values.
        viewModelScope.launch(Dispatchers.IO) {
            this@CartViewModel.cartItemCount = cartItemCount
            freeProductApplied = fpApplied
            var addressSelected = "NO"
            // "YES" only when selectedLocationId is present and above -1. For example, -1 or null
            // give "NO" and 0 gives "YES".
            cartEntity.selectedLocationId?.let {
                if (it.toInt() > -1) {
                    addressSelected = "YES"
                }
            }
            // Counts the coupon widgets and adds one more when a coupon code is applied. For
            // example, 3 widgets plus an applied code give 4. couponDiscount is rounded and stays
            // 0 when no code is set.
            var couponWidgetCount = cartEntity.couponWidgetData.size
            val couponCode = cartEntity.couponCode
            var couponDiscount = 0
            if (couponCode != null && couponCode.isNotEmpty()) {
                couponWidgetCount++
                couponDiscount = cartEntity.cartChargeDetails?.couponDiscount?.roundToInt() ?: 0
            }
            val flowType = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
            val loyaltyCardType = LoyaltyManager.getCardData()?.loyaltyCardType
            // Both ELIGIBLE_FOR_SURE_PASS and ABOUT_TO_HIT_MILESTONE are reported as "YES".
            // trackComboAdded reports ABOUT_TO_HIT_MILESTONE as "NO".
            val surePassStatus = if (loyaltyCardType != null) {
                when (LoyaltyCardType.getLoyaltyCardType(loyaltyCardType)) {
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS, LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> "YES"
                    LoyaltyCardType.ACTIVE_MILESTONE -> "Activated"
                    else -> "NOT AVAILABLE"
                }
            } else {
                "NOT AVAILABLE"
            }
            val profile = LoyaltyManager.getProfile()
            var planId = 0
            var passActive = "NOT AVAILABLE"
            // Any loyalty profile marks the pass as "YES". planId falls back to 0 when the profile
            // has none.
            if (profile != null) {
                planId = profile.planId ?: 0
                passActive = "YES"
            }
            // Each charge is truncated by toInt before the two are added. For example, 12.9 and
            // 30.5 give 12 + 30 = 42. Missing charges count as 0.
            val packagingAndDeliveryCharges = (cartEntity.cartChargeDetails?.discountedPackagingCharges ?: 0).toInt() +
                    (cartEntity.cartChargeDetails?.deliveryCharges ?: 0).toInt()
            var walletBalance = 0
            val walletOptIn = if (cartEntity.isWalletOptIn) "AUTO-SELECTED" else "NULL"
            // walletBalance stays 0 when there is no wallet data or when its balance is null.
            cartEntity.cartWalletData?.let {
                walletBalance = it.balance ?: 0
            }
            var surgeCharges = "0"
            // Only "bill_break_up" summaries are checked. If several have the key "surge_charges",
            // the last one wins. A null price becomes the string "null", and no match leaves "0".
            val billBreakUp = cartEntity.billSummary.filter { it.type == "bill_break_up" }
            if (billBreakUp.isNotEmpty()) {
                billBreakUp.forEach { summary ->
                    if (summary.key == "surge_charges") {
                        surgeCharges = summary.price?.roundToInt().toString()
                    }
                }
            }
            val rainCategory = if (cartEntity.rainCategory.isNotEmpty()) cartEntity.rainCategory else ""
            // Saves the current time as the cart-viewed timestamp before the event is sent.
            setCartViewedTimer()
            // Nullable amounts converted with toString become the text "null" when
            // cartChargeDetails is missing.
            SavorEventManager.trackCartScreenViewed(
                getCurrencySymbol(),
                cartEntity.cartChargeDetails?.effectiveCartSubTotal.toString(),
                StoreManager.country ?: "",
                cartEntity.cartChargeDetails?.orderTotal.toString(),
                screenDeepLinkPath,
                cartEntity.paymentMethod,
                cartEntity.selectedLocationId.toString(),
                cartEntity.orderType,
                addressSelected,
                brandCount.toString(),
                UserManager.getLoginSession().toString(),
                UserManager.newUserSession().toString(),
                UserManager.totalOrderCount.toString(),
                UserManager.lastOrderDate.orEmpty(),
                UserManager.getSurePoints().toString(),
                totalProductCount.toString(),
                isUpsellVisible,
                upsellProductCount,
                fpCount,
                fpEligibleCount,
                slashedProductCount,
                slashPricingVariant,
                makeMealCount,
                fpApplied,
                fpUnlocked,
                variant,
                experimentId,
                variantName,
                experimentIdDetails,
                mamVisible,
                mamProductCount,
                cartItemCount,
                UserManager.getUserStoreCityName().orEmpty(),
                UserManager.getUserStoreName().orEmpty(),
                recommendedProductCount,
                cartValue.toString(),
                PreferenceManager.getAppPreference().priceVariant,
                flowType,
                PreferenceManager.getAppPreference().brandCarouselVariant,
                promotionalEvent,
                promotionalEventPosition,
                surePassStatus,
                planId,
                passActive,
                isSurePassVisible,
                isSurePointsVisible,
                isWalletVisible,
                couponWidgetCount,
                cartEntity.cartChargeDetails?.totalSavings,
                infoBarCount,
                savingsCount,
                cartEntity.cartChargeDetails?.discountedPackagingCharges,
                cartEntity.cartChargeDetails?.deliveryCharges,
                packagingAndDeliveryCharges,
                unavailableProductCount,
                unavailableBrandCount,
                customisedProductCount,
                comboCount,
                freeProductCount,
                crossSellCount,
                couponDiscount,
                walletBalance,
                walletOptIn,
                cartEntity.cartChargeDetails?.paybaleAmount.toString(),
                surgeCharges,
                rainCategory
            )
            // These copies keep the values from the last screen-view event for other tracking code
            // to read.
            this@CartViewModel.isUpsellVisible = isUpsellVisible
            this@CartViewModel.upsellProductCount = upsellProductCount
            this@CartViewModel.fpCount = fpCount
            this@CartViewModel.fpEligibleCount = fpEligibleCount
            this@CartViewModel.slashedProductCount = slashedProductCount
            this@CartViewModel.slashPricingVariant = slashPricingVariant
            this@CartViewModel.makeMealCount = makeMealCount
            this@CartViewModel.variant = variant
            this@CartViewModel.fpApplied = fpApplied
            this@CartViewModel.fpUnlocked = fpUnlocked
            this@CartViewModel.experimentId = experimentId
            this@CartViewModel.variantName = variantName
            this@CartViewModel.experimentIdDetails = experimentIdDetails
            this@CartViewModel.mamVisible = mamVisible
            this@CartViewModel.mamProductCount = mamProductCount
            // cartProductCount receives the cartItemCount argument. The cartItemCount field was
            // already set from the same value at the start.
            this@CartViewModel.cartProductCount = cartItemCount
            this@CartViewModel.recommendedProductCount = recommendedProductCount
            this@CartViewModel.cartValue = cartValue
        }
    }

    fun requestCartUpdate() {
        // Shared by selectDeliverySlot and by any caller that needs the cart refreshed.
        // updateClaimFreeProduct adds a fifth true argument to the same write.
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true)
    }

    fun getStoreCode(): String {
        return StoreManager.storeCode.orEmpty()
    }

    fun getOrderCountNotRequired(): Boolean {
        return PreferenceManager.getAppPreference().orderCountNotRequired
    }

    fun setCartViewedTimer() {
        // Holds wall-clock milliseconds of the latest cart screen view.
        PreferenceManager.getAppPreference().cartViewedTimer = System.currentTimeMillis()
    }

    fun trackOrderSuccess(
        orderBrandMapper: OrderBrandMapper,
        screenDeepLinkPath: String,
        isFirstOrder: Boolean,
        slashPricingVariant: String,
        position: Int,
        variantNameDetails: String,
        experimentIdDetails: String,
        mamAdded: String,
        mamPosition: Int,
        savings: Float,
        cartCount: Int,
        isWalletApplied: Boolean = false,
        isSurePointsApplied: Boolean = false,
        isCreditsApplied: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The trailing () invokes the ChargedOrderTrackingLambda as soon as it is built,
            // inside the IO coroutine. The three boolean flags default to false when the caller
            // leaves them out.
            ChargedOrderTrackingLambda(orderBrandMapper, this@CartViewModel, isFirstOrder, screenDeepLinkPath, slashPricingVariant,
                position, variantNameDetails, experimentIdDetails, mamAdded, mamPosition, savings, cartCount,
                isWalletApplied, isSurePointsApplied, isCreditsApplied)()
        }
    }

    fun updateWalletBalance(walletBalance: Long) {
        UserManager.updateCustomerWalletBalance(walletBalance)
    }

    fun getCurrentStoreId(): Int {
        return StoreManager.getCurrentStoreId()
    }

    fun getOrderSummary(orderId: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderSummary(orderId)
    }

    fun saveOrderDetails(orderId: Int, brandIds: String?, brandNames: String?) {
        // Runs the save on IO, so the method returns before the details are stored.
        viewModelScope.launch(Dispatchers.IO) {
            OrderManager.saveLastOrderDetails(orderId, brandIds, brandNames)
        }
    }

    fun updateCustomerCredits(rebelCredits: RebelCredits) {
        UserManager.updateCustomerCredits(rebelCredits)
    }

    fun convertDateWithoutYear(selectedDate: String): String {
        return DateUtils.convertDateWithoutYear(selectedDate).orEmpty()
    }

    fun getOrderType(): String {
        return CartManager.orderType
    }

    fun trackClickChangeAddressScreen(screenDeepLinkPath: String, addressTag: String?, locality: String?) {
        SavorEventManager.trackClickChangeAddressScreen(screenDeepLinkPath, addressTag ?: "NULL",
            locality ?: "NULL", UserManager.getUserStoreCityName().orEmpty(),
            UserManager.getUserStoreName().orEmpty(), UserManager.newUserSession().toString())
    }

    fun updateClaimFreeProduct(categoryId: Int, productId: Int) {
        // Records the claimed category and product, then asks for a cart update. This uses the
        // same preference write as requestCartUpdate plus an extra trailing true.
        CartManager.updateClaimFPValue(categoryId, productId)
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true, true)
    }

    fun getCcmsDeliverModeByStore(availableDeliveryMode: Int): LiveData<DeliveryModeData> {
        return StoreManager.getDeliveryModeData(availableDeliveryMode)
    }

    fun getParentStore(): LiveData<Store> {
        return StoreManager.getParentStore()
    }

    fun trackClickSelectAddressScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackClickSelectAddressScreen(screenDeepLinkPath)
    }

    fun saveFirstOrderFlag() {
        PreferenceManager.getAppPreference().saveFirstOrderFlag(1)
    }

    fun getExtendedDeliverySlots(
        isScheduledOrder: Boolean,
        isDirectCart: Boolean,
        source: String,
        brandIds: String,
        screenDeepLinkPath: String,
        deliveryLaterClientOS: String,
        latitude: Double,
        longitude: Double
    ): LiveData<DataResponse<DeliverySlotsList>> {
        // The current store id is added here, so callers only pass the slot and location details.
        return StoreManager.getDeliverySlots(getStoreId(), isScheduledOrder, isDirectCart,
            source, brandIds, screenDeepLinkPath, deliveryLaterClientOS, latitude, longitude)
    }

    fun getPaymentURL(context: Context, paymentIdRequest: PaymentIdRequest, version: String): LiveData<DataResponse<PaymentIdResponse>> {
        return PaymentManager.getPaymentUrl(context, paymentIdRequest, version)
    }

    fun resetCouponApplied() {
        PreferenceManager.getAppPreference().setCouponApplied(false)
    }

    fun trackCouponApplied(couponCode: String, isSuccess: Boolean, cartEntity: CartEntity, source: String, position: Int,
                           screenDeepLinkPath: String, errorCode: Int, errorMsg: String, type: String) {
        val chargeDetails = cartEntity.cartChargeDetails
        if (chargeDetails != null) {
            // A position of -1 is reported as "NULL". Any other position is sent as its number.
            val couponPosition = if (position != -1) position.toString() else "NULL"
            // Nothing is sent when cartChargeDetails is null. percentageSavings is truncated to an
            // Int.
            SavorEventManager.trackCouponApplied(chargeDetails.couponCashback.toString(), isSuccess,
                couponCode, source, couponPosition, chargeDetails.couponDiscount.toString(),
                StoreManager.getCurrencySymbol(),
                chargeDetails.effectiveCartSubTotal.toString(),
                StoreManager.country.toString(),
                chargeDetails.orderTotal.toString(), "NULL", screenDeepLinkPath, errorCode, errorMsg,
                getUserStoreCityName(), getUserStoreName(), chargeDetails.percentageSavings.toInt(),
                cartEntity.storeId.toString(), UserManager.newUserSession().toString(), type)
        }
    }

    fun removeAllProductQuantity(productId: Int, brandId: Int) {
        CartManager.removeAllProductQuantity(productId, brandId)
    }

    fun getLoyaltyDialogType(dialogType: String): LoyaltyDialogType {
        return LoyaltyDialogType.getDialogType(dialogType)
    }

    fun getPolygonType(): String {
        return PreferenceManager.getAppPreference().polygonType
    }

    fun setCouponAppliedNudgeShown(value: Boolean) {
        PreferenceManager.getAppPreference().couponAppliedNudgeShown = value
    }

    fun trackCouponCardTapped(source: String, couponCode: String, section: String, type: String, available: String, offerText: String?) {
        SavorEventManager.trackCouponCardTapped(source, couponCode, section, type, available, offerText ?: "")
    }

    fun updateRecommendedProductDismiss(productId: Int?) {
        CartProductManager.updateRecommendedProductDismiss(productId)
    }

    fun getAllExpiredboolean() = UserManager.expiredDialogueShownCart

    fun getProceedToPayClickCount(): Int {
        return PreferenceManager.getAppPreference().proceedToPayClickCount
    }

    fun setCreditAppliedStatus() {
        CartManager.setCreditAppliedStatus()
    }

    fun trackCouponRemoved(entity: CartEntity?, screenDeepLinkPath: String, trigger: String, type: String, failureType: String,
                           position: Int, couponExperimentName: String, recommended: String) {
        val chargeDetails = entity?.cartChargeDetails
        // A null entity or null charge details count as a discount and a cashback of 0.
        val couponDiscount: Number = chargeDetails?.couponDiscount ?: 0
        val couponCashback: Number = chargeDetails?.couponCashback ?: 0
        // Any discount that truncates to above 0 marks a discount coupon. All other cases,
        // including a discount and a cashback that are both 0, are reported as cashback. For
        // example, 40.5 becomes 40, so "DISCOUNT COUPON".
        val couponType = if (couponDiscount.toInt() > 0) "DISCOUNT COUPON" else "CASHBACK COUPON"
        SavorEventManager.trackCouponRemoved(entity?.couponCode ?: "", couponType, couponDiscount.toString(),
            chargeDetails?.cartSubTotal.toString(), chargeDetails?.orderTotal.toString(), couponCashback.toString(),
            screenDeepLinkPath, "CART", trigger, couponCount.toString(), type, failureType, position.toString(),
            couponExperimentName, recommended)
    }

    fun updateRecommendedProductAdded(productId: Int) {
        CartProductManager.updateRecommendedProductAdded(productId)
    }

    fun getSelectedProvideExtensionCount() =
        PreferenceManager.getAppPreference().extendedSlotSelectionDialogCount

    fun getProductAddedTimestamp(): Long {
        return PreferenceManager.getUserPreference().productAddedTimestamp
    }

    /**
     * Clears the saved previous slot before switching the order type to "delivery".
     */
    fun setDeliveryOrderType() {
        PreferenceManager.getAppPreference().savePreviousDeliverySlot("")
        CartManager.saveOrderType("delivery", true)
    }

    fun trackCartCouponWidget(cartEntity: CartEntity, couponCount: Int, couponExperimentName: String, source: String,
                              recommendedCoupon: String?, position: Int, couponApplied: String) {
        val iterator = cartEntity.couponWidgetData.iterator()
        var couponNames = ""
        // Joins display names with commas and no trailing comma. For example, ["A", "B", "C"]
        // gives "A,B,C", and no widgets give "".
        while (iterator.hasNext()) {
            val displayName = iterator.next().displayName
            couponNames = if (iterator.hasNext()) "$couponNames$displayName," else couponNames + displayName
        }
        // A missing amount becomes the text "null", because toString is called on the nullable
        // rounded value.
        val netAmount = cartEntity.cartChargeDetails?.netAmount?.roundToInt().toString()
        val orderTotal = cartEntity.cartChargeDetails?.orderTotal?.roundToInt().toString()
        SavorEventManager.trackCartCouponWidget(source, couponCount.toString(), couponExperimentName, recommendedCoupon ?: "",
            position.toString(), couponApplied, netAmount, orderTotal, couponNames,
            cartEntity.couponWidgetData.size.toString())
    }

    fun updateStoreIdByLocality(localityId: Long, storeId: Int) {
        UserManager.updateStoreIdByLocality(localityId, storeId)
    }

    fun joinSurePassProgram(planName: String): LiveData<DataResponse<JoinPassResponse>> {
        return LoyaltyManager.joinSurePassProgram(planName)
    }

    fun getFPChanged(): SharedPreferenceLiveData<Boolean> {
        return PreferenceManager.getAppPreference().isFPChanged()
    }

    fun getMakeAMealLayoutExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("make_a_meal_product_layout_experiment")
    }

    /**
     * Order type and slot are saved first, and then the cart update is requested with the same
     * preference write as requestCartUpdate.
     */
    fun selectDeliverySlot(slotId: Int) {
        CartManager.saveOrderType("deliver_later", false)
        CartManager.setDeliverySlotSelected(slotId)
        requestCartUpdate()
    }

    fun trackCreditApplied(chargeDetails: CartChargeDetails, screenDeepLinkPath: String) {
        SavorEventManager.trackCreditApplied(true, chargeDetails.creditsAppliedValue.toString(),
            chargeDetails.effectiveCartSubTotal.toString(), chargeDetails.orderTotal.toString(),
            screenDeepLinkPath, getStoreId().toString())
    }

    fun validateSurePoints(cartEntity: CartEntity): LiveData<DataResponse<SurePointBreakUpMapper>> {
        return CartManager.validateSurePoints(cartEntity)
    }

    fun trackCartScreenPromotionalEvent(source: String, eventName: String?, promotionalEvent: String, position: Int) {
        SavorEventManager.trackCartScreenPromotionalEvent(ViewUtils.getAppVersionName(),
            UserManager.isFirstOrder(), source, eventName, promotionalEvent, position)
    }

    fun getFreeProductOptInExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("free_product_opt_in_experiment")
    }

    fun getMakeAMealUpsellExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("make_a_meal_upsell_experiment")
    }

    /**
     * A null value changes nothing. An empty value or "default" sets the request value to
     * "ovenstory_android", and any other value is used as is. The preference always stores the raw
     * input. For example, "default" sets CLIENT_OS_VALUE to "ovenstory_android" but saves
     * "default".
     */
    fun setClientOs(clientOs: String?) {
        if (clientOs != null) {
            if (clientOs.isNotEmpty() && clientOs != "default") {
                UrlConstants.CLIENT_OS_VALUE = clientOs
            } else {
                UrlConstants.CLIENT_OS_VALUE = "ovenstory_android"
            }
            PreferenceManager.getAppPreference().choosenClientOs = clientOs
        }
    }

    fun trackCreditRemoved(chargeDetails: CartChargeDetails, screenDeepLinkPath: String) {
        SavorEventManager.trackCreditRemoved(true, chargeDetails.creditsAppliedValue.toString(),
            chargeDetails.effectiveCartSubTotal.toString(), chargeDetails.orderTotal.toString(),
            screenDeepLinkPath)
    }

    fun addCartProduct(cartProduct: CartProduct) {
        CartProductManager.addCartProduct(cartProduct)
    }

    fun getFPAvailableCount(): SharedPreferenceLiveData<Int> {
        return PreferenceManager.getAppPreference().getFPAvailableCount()
    }

    fun getPromotionalCategoryList(): LiveData<List<PromotionalCategory>> {
        return ProductManager.getPromotionalCategoryList()
    }

    fun trackCustomizationUnavailableViewed(productId: Int, brandId: Int, productName: String, customizationIDs: String) {
        SavorEventManager.trackCustomizationUnavailableViewed(productId, brandId, productName, customizationIDs)
    }

    fun addUpSellProductToCart(baseProduct: BaseProduct) {
        // Changes the caller's product object by tagging its add source before it reaches
        // CartProductManager.
        baseProduct.prodAddSource = "upsell"
        CartProductManager.addUpSellProductToCart(baseProduct)
    }

    fun getFilterStatus(): LiveData<Boolean> {
        return PreferenceManager.getFilterPreference().filterUpdateLiveData
    }

    fun getRebelPlusValueFromPrefs(): Int {
        return PreferenceManager.getAppPreference().rebelPlusValueFromPrefs
    }

    fun onCartExceptionError(url: String, page: String) {
        CartManager.trackExceptionError(url, page)
    }

    fun trackUpSellScrolled(productViewed: String, totalProductCount: String, viewedLastProd: String, pidsViewed: String,
                            pidsTotal: String, experimentId: String, variant: String) {
        SavorEventManager.trackUpSellScrolled(productViewed, totalProductCount, viewedLastProd, pidsViewed,
            pidsTotal, experimentId, variant)
    }

    /**
     * Turns the upsell response into a filtered stream. A new MutableLiveData is made for each
     * upstream response. LOADING and ERROR are copied across, and SUCCESS switches to the
     * veg-filter status.
     */
    fun getFilteredCartUpsellProducts(): LiveData<DataResponse<List<UpsellProduct>>> {
        return Transformations.switchMap(getCartUpsellProducts()) { response ->
            val mutableLiveData = MutableLiveData<DataResponse<List<UpsellProduct>>>()
            if (response != null) {
                when (response.status) {
                    DataResponse.Status.LOADING -> {
                        mutableLiveData.value = DataResponse(response.status)
                    }
                    DataResponse.Status.ERROR -> {
                        // Only the error code and error response are copied. The data from the
                        // failed response is dropped.
                        mutableLiveData.value = DataResponse(response.errorCode, response.errorResponse!!)
                    }
                    DataResponse.Status.SUCCESS -> {
                        // For SUCCESS, this nested switchMap reruns getUnaddedUpsellProducts and
                        // applyVegFilter each time the filter status changes. The list therefore
                        // follows filter toggles without a new fetch.
                        return@switchMap Transformations.switchMap(getFilterStatus()) { filterStatus ->
                            val upsellProducts = getUnaddedUpsellProducts(response.data) ?: ArrayList()
                            applyVegFilter(filterStatus, upsellProducts, mutableLiveData)
                            mutableLiveData
                        }
                    }
                    else -> {
                    }
                }
            }
            // Any other status, or a null response, returns a LiveData that never receives a
            // value.
            mutableLiveData
        }
    }

    fun getRecommendedProductLiveData(): LiveData<CartRecommendedProductDetails> {
        return CartProductManager.recommendedProductLiveData
    }

    fun trackFPClaimClicked(productName: String, productId: Int, cartAmount: String, discountApplied: String,
                            optInVariant: String, position: Int) {
        SavorEventManager.trackFPClaimClicked(productName, productId.toString(), cartAmount, discountApplied,
            optInVariant, position.toString())
    }

    fun trackNewUpsellEvent(upsellCount: Int, viewedCount: Int, addedCount: Int, screenpath: String, visible: String,
                            errorMsg: String, pids: String, experimentID: String, variant: String) {
        SavorEventManager.trackNewUpsellEvent(upsellCount.toString(), viewedCount.toString(), addedCount.toString(),
            screenpath, visible, errorMsg, pids, experimentID, variant)
    }

    fun trackFPRemoved(eligibleProduct: CartFreeProduct, source: String?, brandId: Int?) {
        SavorEventManager.trackFPRemoved(source ?: "", brandId ?: 0, eligibleProduct.freeProductId,
            eligibleProduct.productName ?: "")
    }

    fun getAllAddresses(brandIds: String, addressId: Long, forceRefresh: Boolean, isFromCart: Boolean): LiveData<DataResponse<List<UserLocation>>> {
        return UserManager.getAllAddresses(brandIds, addressId, forceRefresh, isFromCart)
    }

    fun getSavedSelectedDeliveryDate() = PreferenceManager.getAppPreference().selectedOrderDate

    fun saveSelectedProvideExtensionCount(count: Int) {
        PreferenceManager.getAppPreference().extendedSlotSelectionDialogCount = count
    }

    fun trackFreeDishUnlockedBtnClicked(source: String, screenDeepLinkPath: String) {
        SavorEventManager.trackFreeDishUnlockedBtnClicked(source, screenDeepLinkPath)
    }

    fun updateCartImmediately() {
        // Passes 0L and only three arguments, while requestCartUpdate and updateCartWithDelay pass
        // 750L and a fourth true.
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L)
    }

    fun getSessionVisitCount(): Int {
        return PreferenceManager.getAppPreference().sessionVisitCount
    }

    fun setFPChanged(value: Boolean) {
        PreferenceManager.getAppPreference().setFPChanged(value)
    }

    fun trackFreeProductCartViewed(screenDeepLinkPath: String, cartAmount: String, netAmount: String, amountToUnlock: Float,
                                   productName: String?, freeProductId: Int, brandId: Int, isLocked: String, default: String,
                                   changed: String, variant: String, fpApplied: String, fpUnlocked: String, position: Int) {
        SavorEventManager.trackFreeProductCartViewed(screenDeepLinkPath, cartAmount, netAmount, amountToUnlock, productName,
            freeProductId, brandId, isLocked, default, changed, variant, fpApplied, fpUnlocked, position)
    }

    fun clearCartWithoutCallingAPI() {
        // Returns nothing. clearCart, by contrast, returns a LiveData of the resulting cart
        // response for the caller to observe.
        CartManager.clearAllCart()
    }

    fun getSlashPricingExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("slash_pricing_experiment")
    }

    fun setOptInValue(optInValue: String) {
        optInValueLive.value = optInValue
    }

    fun trackFreeProductChangeUpgradeClicked(description: String, action: String, spValue: String) {
        SavorEventManager.trackFreeProductChangeUpgradeClicked(description, action, spValue)
    }

    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        return CartManager.clearCart()
    }

    fun getFreeCategoryList(): LiveData<List<FreeCategory>> = freeCategoryListLazy

    fun getUserStoreCityName(): String {
        return UserManager.getUserStoreCityName().orEmpty()
    }

    fun trackUpsellProductClicked(productItem: UpsellProduct, screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        // Builds an UpsellAddToCartTrackingLambda and invokes it at once on IO. Exceptions are
        // printed.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            UpsellAddToCartTrackingLambda(productItem, screenName, screenDeepLinkPath, prevScreenName)()
        }
    }

    fun clearCartAndValidate() {
        CartManager.clearCartAndValidate()
    }

    fun getFreeSection(): LiveData<FreeSection> = freeSectionLazy

    fun getStoreId(): Int {
        return StoreManager.getCurrentStoreId()
    }

    fun trackProductViewedFromCart(productItem: Any, screenDeepLinkPath: String, categoryName: String, source: String, position: Int) {
        // Runs on viewModelScope's main dispatcher with exceptionHandler. categoryName is not
        // passed on.
        viewModelScope.launch(exceptionHandler) {
            trackAddToCart(productItem, position, source, screenDeepLinkPath)
        }
    }

    fun clearInEligibleFreeProducts() {
        CartManager.clearInEligibleFreeProducts()
    }

    fun getIsFreeSectionEnable() = PreferenceManager.getAppPreference().freeSectionEnable

    fun getUserStoreName(): String {
        return UserManager.getUserStoreName().orEmpty()
    }

    fun trackGABrowseMenuClicked(screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        GAEventManger.trackGABrowseMenuClicked(screenName, screenDeepLinkPath, prevScreenName)
    }

    fun clearNewUserSession() {
        UserManager.clearNewUserSession()
    }

    fun getCartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails> {
        return CartManager.getCartInfoBarDiscount()
    }

    fun getCouponInfoFlow(): Flow<LiveData<List<CouponInfo>>> = flow {
        emit(CartManager.getSurePointsCouponInfo())
    }

    fun trackBrowseMenuTextClicked(clickedText: String, screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            trackCartInteraction(clickedText, screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getDefaultPolygonColor(): Int {
        // Always returns -1, whatever the store or address state.
        return -1
    }

    /**
     * Objects that implement () -> LiveData can be passed straight to lazy. FreeSectionProvider
     * feeds freeSectionLazy.
     */
    object FreeSectionProvider: () -> LiveData<FreeSection> {
        override fun invoke(): LiveData<FreeSection> {
            return ProductManager.getFreeSectionLiveData()
        }
    }

    /**
     * Feeds freeProductListLazy with the free products of all categories.
     */
    object FreeProductsProvider: () -> LiveData<List<FreeProduct>> {
        override fun invoke(): LiveData<List<FreeProduct>> {
            return ProductManager.getAllCategoryFreeProducts()
        }
    }

    /**
     * Feeds freeCategoryListLazy.
     */
    object FreeCategoriesProvider: () -> LiveData<List<FreeCategory>> {
        override fun invoke(): LiveData<List<FreeCategory>> {
            return ProductManager.getFreeCategories()
    }
    }

    /**
     * An inner class, because it calls the outer getCartEntity. It uses the same three-source
     * chain as getAmountShortToFreeCategoryLiveData but emits the category's minThreshold itself,
     * not the amount short of it. The value is 0 when the cart, the locked free product or its
     * category is missing. Each invoke builds a new chain.
     */
    inner class FreeCategoryThresholdProvider: () -> LiveData<Float> {
        override fun invoke(): LiveData<Float> {
            val freeCategoryThreshold = MutableLiveData<Float>()
            return getCartEntity().switchMap { cartEntity ->
                CartManager.eligibleLockedFreeProduct.switchMap { freeCartProduct ->
                    ProductManager.getFreeCategoryById(freeCartProduct?.freeProductId).switchMap { freeCategory ->
                        if (cartEntity != null && freeCategory != null && freeCartProduct != null) {
                            freeCategoryThreshold.value = freeCategory.minThreshold
                        } else {
                            freeCategoryThreshold.value = 0f
                        }
                        return@switchMap freeCategoryThreshold
                    }
                }
            }
        }
    }

    /**
     * Feeds eligibleFreeProductsLazy with CartManager.allFreeProducts.
     */
    object CartFreeProductsProvider: () -> LiveData<List<CartFreeProduct>> {
        override fun invoke(): LiveData<List<CartFreeProduct>> {
            return CartManager.allFreeProducts
        }
    }

    /**
     * Combines the delivery-mode data for the current store id with the cart product container and
     * reports a Boolean. A null delivery mode sets false without looking at the cart.
     */
    inner class StoreAvailabilityProvider : (() -> LiveData<Boolean>) {
        override fun invoke(): LiveData<Boolean> {
            val allProductUnavailable = MutableLiveData<Boolean>()
            val storeId = StoreManager.getCurrentStoreId()
            val deliveryModeLiveData = getCcmsDeliverModeByStore(storeId)

            return deliveryModeLiveData.switchMap { deliveryMode ->
                if (deliveryMode == null) {
                    allProductUnavailable.value = false
                    return@switchMap allProductUnavailable
                }
                // For every emission of the delivery mode, this switches to a new
                // getCartProductContainer chain, so the cart side is rebuilt each time.
                getCartProductContainer().switchMap { cartProductContainer ->
                    updateAvailability(storeId, allProductUnavailable, cartProductContainer)
                }
            }
        }

        // Available unless there is no delivery mode data or every cart item is unavailable
        private fun updateAvailability(
            storeId: Int,
            allProductUnavailable: MutableLiveData<Boolean>,
            cartProductContainer: CartProductContainer
        ): LiveData<Boolean> {
            val productMapper = cartProductContainer.productMappers
            // True only when the entity reports cartAllUnavailable as 1. A null entity counts as
            // false.
            val allAreUnavailableStatus =
                cartProductContainer.cartEntity?.cartAllUnavailable == 1
            return if (getCcmsDeliverModeByStore(storeId) == null) {
                allProductUnavailable.value = false
                allProductUnavailable
            } else {
                // Stores the negation, so a cart whose items are all unavailable sets false and
                // any other cart sets true.
                allProductUnavailable.value = !allAreUnavailableStatus
                allProductUnavailable
            }
        }
    }

    fun resetSelectedSlotsAction() {
        CartManager.resetSelectedSlots()
    }


    private fun trackComboAdded(cartProductMapper: CartCombo, addToCartSource: String) {
        // Maps brand id to brand name over all products and then all combos, so the map size is
        // the number of distinct brands. A later entry with the same id replaces the earlier name.
        // For example, products in brands 1 and 2 plus a combo in brand 2 give 2.
        val brandsMap = HashMap<Int,String?>()
        for(product in CartProductManager.getAllProducts()){
            brandsMap[product.parentBrandId] = product.parentBrandName
        }
        for(combo in CartProductManager.getAllCombo()){
            brandsMap[combo.parentBrandId] = combo.parentBrandName
        }

        // Total quantity is combo quantity plus product quantity from CartManager.
        val totalQuantity = CartManager.getTotalQuantity()!!
        val totalQty =
            totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
        // Unlike trackCartScreenViewed, ABOUT_TO_HIT_MILESTONE maps to "NO". A missing card or
        // card type gives "NOT AVAILABLE".
        val eligibleForPass = LoyaltyManager.getCardData()?.loyaltyCardType?.let{
            when(LoyaltyCardType.getLoyaltyCardType(it)){
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS->"YES"
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE->"NO"
                LoyaltyCardType.ACTIVE_MILESTONE->"Activated"
                else -> "NOT AVAILABLE"
            }
        }?: "NOT AVAILABLE"
        // The plan id is sent as the milestone counter, with 0 when there is no profile or plan.
        val sureMilestoneCounter = LoyaltyManager.getProfile()?.planId?:0
        // The combo id is sent in the product-id field, and a null price, image URL or
        // cross-listed flag fall back to 0f, "" and false.
        SavorEventManager.trackProductAdded(
            "",
            cartProductMapper.featuredProduct,
            true,
            false,
            cartProductMapper.vegCombo == 1,
            cartProductMapper.comboId.toString(),
            cartProductMapper.parentBrandId.toString(),
            "CART",
            cartProductMapper.displayPrice,
            cartProductMapper.price?:0f,
            cartProductMapper.comboName,
            cartProductMapper.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            cartProductMapper.comboImageUrl?:"",
            addToCartSource,
            false,
            "NULL",
            getCurrentStoreId().toString(),
            totalQty.toString(),
            brandsMap.size.toString(),
            false,
            0,
            eligibleForPass,
            sureMilestoneCounter,
            false,
            cartProductMapper.isCrossListed?:false
        )
    }

    /**
     * Reads cartBrandProducts on IO and returns that LiveData to the calling coroutine, which
     * resumes on its own dispatcher.
     */
    suspend fun loadCartBrands(): LiveData<List<CartBrandMapper>> {
        return withContext(Dispatchers.IO) {
            CartManager.cartBrandProducts
        }
    }

    /**
     * A cold flow: nothing runs until it is collected, and each collection calls
     * getSurePointsCouponInfo again and emits one LiveData.
     */
    private val couponInfoFlow = flow {
        emit(CartManager.getSurePointsCouponInfo())
    }

    /**
     * Also cold: each collection passes the current cartBrandProducts LiveData to
     * checkCartEmptyStatus and emits the result once.
     */
    private val cartEmptyStatusFlow = flow{
        emit(CartManager.checkCartEmptyStatus(CartManager.cartBrandProducts))
    }
}
