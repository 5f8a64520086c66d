package com.minetra.faasos.library.cartmgmt.managers

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.CartSyncWorkManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartDeliverySlotsRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartUpdateAdressRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.FreeProductRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.SpecialInstructionsRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCancellationPolicyData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct
import com.minetra.faasos.library.cartmgmt.surepoints.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfoData
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.payment.model.ChargeDetails
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserDbManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.ReOrderAvailableDataUtil
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking

/*
This class initiates and manipulates cart
 */
object CartManager {

    var count = 0
    /**
     * Holds the observer registered by the latest updateCart call. That observer removes itself on
     * its first emission, so each call sends at most one request. A later call overwrites this
     * reference.
     */
    var cartRequestBodyObserver: Observer<CartRequestBody>? = null

    /**
     * Latest cart-update status, together with the server sub-total and strikethrough total. It is
     * written on the main thread by setUpdateCartStatusData and exposed read-only through
     * getUpdateCartStatusData.
     */
    var updateCartStatusAndData = MutableLiveData<UpdateCartStatusAndData>()

    fun getUpdateCartStatusData(): LiveData<UpdateCartStatusAndData> {
        return updateCartStatusAndData
    }

    /**
     * Uses setValue, so it must be called on the main thread. LOADING is what a screen sets after a
     * registered customer's cart change: the cart is then synced, and the sync's answer brings the
     * server's sub-total.
     */
    fun setUpdateCartStatusData(data: UpdateCartStatusAndData) {
        updateCartStatusAndData.value = data
        // Screens that set LOADING for a guest only update the LiveData; no background sync is
        // queued for them.
        if (data.status == DataResponse.Status.LOADING && UserManager.getIsRegistered()) syncAndUpdateCartWithWorkManager()
    }

    /**
     * Emits a single Boolean and then stops listening, because the source is removed on its first
     * emission, so later cart changes are not reflected. The result is true when the mapper list
     * is null or empty, or when every brand reports isCartBrandEmpty. It is false as soon as one
     * brand holds items. Example: for brands [empty, non-empty], the filter keeps one brand and
     * the loop sets false.
     */
    fun isCartEmpty(): LiveData<Boolean> {
        val isCartEmpty = MediatorLiveData<Boolean>()
        val source = cartBrandMapper
        isCartEmpty.addSource(source) { cartBrandMapper ->
            isCartEmpty.removeSource(source)
            var cBrand: MutableList<CartBrandMapper> = ArrayList()
            var isEmpty = false
            if (cartBrandMapper == null || cartBrandMapper.isEmpty()) isEmpty = true else {
                cBrand = cartBrandMapper.filter { !it.isCartBrandEmpty }.toMutableList()
                isEmpty = true
            }
            if (cBrand.isNotEmpty()) {
                isEmpty = true
                for (brandMapper in cBrand) {
                    if (!brandMapper.isCartBrandEmpty) {
                        isEmpty = false
                        break
                    }
                }
            }
            isCartEmpty.value = isEmpty
        }
        return isCartEmpty
    }

    /**
     * Unlike isCartEmpty, keeps observing the given list and posts a new value on every change, so
     * the result arrives asynchronously on the main thread. When no brand holds items, including
     * when the list is empty, it posts true.
     */
    fun checkCartEmptyStatus(cartBrandMapper: LiveData<List<CartBrandMapper>>): LiveData<Boolean> {
        val emptyStatusMediatorLiveData = MediatorLiveData<Boolean>()
        emptyStatusMediatorLiveData.addSource(cartBrandMapper) { cartBrandMapperList ->
            val nonEmptyBrands = cartBrandMapperList.filter { !it.isCartBrandEmpty }.toMutableList()
            emptyStatusMediatorLiveData.postValue(nonEmptyBrands.isNullOrEmpty())
        }
        return emptyStatusMediatorLiveData
    }

    val cartBrands: LiveData<List<CartBrand>>
        get() {
          return  CartDbManager.cartBrands
        }

    /**
     * Returns a snapshot read from CartDbManager rather than a LiveData, so callers get no update
     * when the cart later changes.
     */
    fun getTotalQuantity():CartTotalQuantity?{
        return CartDbManager.totalQuantity
    }

    fun getDeliverySlots(): LiveData<List<CartDeliverySlots>> {
        return CartDbManager.deliverySlots
    }

    fun getDeliverySlotData(): LiveData<DeliverySlotsList> {
        return CartDbManager.deliverySlotData
    }

    fun getSelectedDeliverySlot(): LiveData<CartDeliverySlots> {
        return CartDbManager.selectedDeliverySlot
    }

    /**
     * Synchronous counterpart of getSelectedDeliverySlot; it is read once and not observed.
     */
    fun getSelectedDeliverySlots(): CartDeliverySlots? {
        return CartDbManager.selectedSlot
    }

    /**
     * Writes a previous order back into the cart. Only brands with at least one available product
     * or combo are stored, and only their available items are added. The returned LiveData
     * receives true once everything is written.
     */
    fun reorder(cartBrands: List<CartBrand>): MutableLiveData<Boolean> {
        val cartBrandAdded = MutableLiveData<Boolean>()
        // Runs on the disk executor because it writes to the cart tables, which is why the result
        // is delivered with postValue.
        AppExecutors().diskIO().execute(Runnable {
            val ardp = ArrayList<CartBrand>()
            for (cartBrand in cartBrands) {
                var shouldAdd = true

                //filter out available products
                val filteredProducts = cartBrand.cartProducts?.filter { ardProd -> ardProd.isProductAvailable }?.toMutableList()

                //Check brands with products only available
                if (filteredProducts.isNullOrEmpty()) {
                    //filter out available combos
                    val filteredCombos = cartBrand.cartCombos?.filter { ardCombo -> ardCombo.isComboAvailable }?.toMutableList()
                    // A brand is kept when it has an available product or, failing that, an
                    // available combo. A brand with neither is left out entirely, both from the
                    // brand rows and from the item writes.
                    if (filteredCombos.isNullOrEmpty()) {
                        shouldAdd = false
                    }
                }

                if (shouldAdd) {
                    ardp.add(cartBrand)
                }
            }
            // If no brand qualifies, nothing is written and cartBrandAdded never emits. Observers
            // should not wait for a false value.
            if (ardp.isNotEmpty()) {
                // Brands are stored before their products and combos. Each item is tied to its
                // brand through parentBrandId, which is set just below.
                CartManager.addCartBrands(ardp)
                for (cartBrand in ardp) {
                    // Only available items are passed on. Example: for a brand with three products
                    // of which one is available, that single product goes to
                    // addCartProductsFromReorder and to the reorder LiveData.
                    val filteredAvailableProducts = cartBrand.cartProducts?.filter { ardProduct -> ardProduct.isProductAvailable }
                    val products: List<CartProduct> = filteredAvailableProducts ?: ArrayList()

                    val filteredAvailableCombo = cartBrand.cartCombos?.filter { ardCombo -> ardCombo.isComboAvailable }
                    val combos: List<CartCombo> = filteredAvailableCombo ?: ArrayList()

                    for (cartProduct in products) {
                        cartProduct.parentBrandId = cartBrand.brandId
                        // isReorder marks the item as coming from a reorder; isReorder() reads
                        // these flags back to decide whether the whole cart came from one.
                        cartProduct.isReorder = true
                        // Set once per available product. A reorder that brings only combos never
                        // sets this flag.
                        EatSureSingleton.setReorderClicked(true)
                    }

                    for (cartCombo in combos) {
                        cartCombo.parentBrandId = cartBrand.brandId
                        cartCombo.isReorder = true
                    }

                    if (products.isNotEmpty()) {
                        CartProductManager.addCartProductsFromReorder(products)
                        ReOrderAvailableDataUtil.getAvailableProducts().postValue(products)
                    }
                    if (combos.isNotEmpty()) {
                        CartComboManager.addCartCombosFromReorder(combos)
                        ReOrderAvailableDataUtil.getAvailableCombos().postValue(combos)
                    }
                }
                //pref
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L)

                //callback
                cartBrandAdded.postValue(true)
            }
        })
        return cartBrandAdded
    }

    fun addCartBrands(cartBrands: List<CartBrand>) {
        CartDbManager.addCartBrands(cartBrands)
    }

    fun getCartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails> {
        return CartDbManager.cartInfoBarDiscount()
    }

    fun getCartInfoBarDiscountBreakup(): LiveData<List<CartInfoBarDiscountBreakUpDetails>> {
        return CartDbManager.cartInfoBarDiscountBreakup()
    }

    fun getCartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        return CartDbManager.cartInfoBarNotifications()
    }

    fun getCartInfoBarNotificationByType(notifType: Int): LiveData<List<CartInfoBarNotifications>> {
        return CartDbManager.cartInfoBarNotificationByType(notifType)
    }

    /**
     * Queued on the disk executor and not awaited, so the notification may still be present just
     * after this returns.
     */
    fun removeCartInfoBarNotifications(cartNotifId: Int) {
        AppExecutors().diskIO().execute(Runnable {
            CartDbManager.removeInfoBarNotifications(cartNotifId)
        })
    }

    fun deleteCartInfoBarNotification(notifType: Int) {
        // Same fire-and-forget pattern as removeCartInfoBarNotifications, keyed by notification
        // type instead of by id.
        AppExecutors().diskIO().execute(Runnable { CartDbManager.deleteCartInfoBarNotification(notifType) })
    }

    /**
     * Maps every brand-mapper emission to a Boolean; brands reporting isCartBrandEmpty are
     * skipped.
     */
    fun isReorder(): LiveData<Boolean> {
        return Transformations.map(cartBrandMapper) { listCartBrandMapper ->
            var isReorder = false
            if (listCartBrandMapper.isNotEmpty()) {
                for (brandMapper in listCartBrandMapper) {
                    if(!brandMapper.isCartBrandEmpty) {
                        brandMapper.cartProducts?.let { itcp ->
                            if (itcp.isNotEmpty()) {
                                // Each non-empty list overwrites the flag. The value therefore
                                // comes from the last brand with items: from its combos when it
                                // has any, otherwise from its products. Example: brand A with only
                                // reorder products followed by brand B with one hand-added product
                                // gives false; the reverse order gives true.
                                val reorderProd = itcp.all { prod -> prod.isReorder}
                                isReorder = reorderProd
                            }
                        }
                        brandMapper.cartComboMappers?.let { itcp ->
                            if (itcp.isNotEmpty()) {
                                val reorderCombos = itcp.all { combo -> combo.cartCombo?.isReorder == true }
                                isReorder = reorderCombos
                            }
                        }
                    }
                }
            }
            isReorder
        }
    }

    fun deleteExistingSurePointBreakUpData() {
        CartDbManager.deleteSurePointBreakUp()
    }

    /**
     * Replaces the stored sure-points breakup. The old rows are deleted, the new breakup row is
     * stored to obtain its row id, and every brand and product row is then tied to that id or to
     * its brand before being stored.
     */
    internal fun storeSurePointsData(cartEntity: CartEntity, surePointsBreakup: SurePointsBreakup) {
        deleteExistingSurePointBreakUpData()
        // creditApplied is an Int flag on the cart row; only the value 1 counts as applied. The
        // same test is applied to each matched brand below.
        surePointsBreakup.creditsApplied = cartEntity.creditApplied == 1
        // The returned row id becomes each brand's parentSurePointBreakUpRowId, so the breakup
        // must be stored before its brands.
        val id = CartDbManager.storeSurePointBreakUp(surePointsBreakup)
        val surePointBreakupBrandList: MutableList<SurePointBreakupBrand>? = surePointsBreakup.surePointBreakupBrands
        val currencySymbol = StoreManager.getCurrencySymbol()
        if (surePointBreakupBrandList != null) {
            // The local brand list is read once and searched by brandId for every breakup brand.
            val brandArrayList= ProductManager.getBrandList()
            for (surePointBreakupBrand in surePointBreakupBrandList) {
                surePointBreakupBrand.parentSurePointBreakUpRowId = id
                // Brands missing from ProductManager.getBrandList() keep the values from the response.
                // Matched brands take display data from the local brand, with 0 discount and -1
                // customer sure points when sure points data is absent.
                val brand: Brand? = brandArrayList?.firstOrNull { e -> e.brandId == surePointBreakupBrand.brandId }
                if (brand != null) {
                    surePointBreakupBrand.surePointsDiscount = brand.surePointsData?.surePointsDiscount ?: 0
                    surePointBreakupBrand.customerSurePoints = brand.surePointsData?.customerSurePoints ?: -1
                    surePointBreakupBrand.backgroundUrl = brand.backgroundUrl ?: ""
                    surePointBreakupBrand.brandImageUrl = brand.logo ?: ""
                    // A missing reverseMultiplier is passed as 0 to the conversion below.
                    surePointBreakupBrand.equivalentSurePointsOfUnitCurrency = getEquivalentSurePointOfUnitCurrency(brand.surePointsData?.reverseMultiplier ?: 0f)
                    surePointBreakupBrand.creditsApplied = cartEntity.creditApplied == 1
                }
                // Product rows are stored per brand inside the loop, while all brand rows are
                // stored together after it.
                val surePointBreakupProductList: MutableList<SurePointBreakupProduct>? = surePointBreakupBrand.productSurePoint
                if (surePointBreakupProductList != null) {
                    for (surePointBreakupProduct in surePointBreakupProductList) {
                        surePointBreakupProduct.parentBrandId = surePointBreakupBrand.brandId
                        // The store's currency symbol is read once before the loop and copied onto
                        // every product row.
                        surePointBreakupProduct.currencySymbol = currencySymbol
                    }
                    CartDbManager.storeSurePointBrandProducts(surePointBreakupProductList)
                }
            }
            // Written after the loop, so every brand row already carries the parent row id and any
            // local display data.
            CartDbManager.storeSurePointBrands(surePointBreakupBrandList)
        }
    }

    /**
     * Computes 100 / (100 × reverseMultiplier), which is 1 / reverseMultiplier truncated toward
     * zero. For 0.25 it gives 4; for 0.3 it gives 3.33, truncated to 3. A reverseMultiplier of 0
     * gives positive infinity, which Kotlin's toInt clamps to Int.MAX_VALUE.
     */
    private fun getEquivalentSurePointOfUnitCurrency(reverseMultiplier: Float): Int {
        return (100f / (100f * reverseMultiplier)).toInt()
    }

    /**
     * Merges the cart's coupon-widget entries into the coupon groups from the sure-points response
     * as auto-applied coupons. It also records whether a best coupon was suggested, stamps the
     * currency symbol on every coupon, and stores the result.
     */
    internal fun storeSurePointsCouponInfo(cartEnt: CartEntity, couponInfo: MutableList<CouponInfo>?){
        // Previous coupon info is always replaced by the given list, whether it is null or not, in
        // one transaction, so a screen reading the coupons never sees none in between.
        val widgetData = cartEnt.couponWidgetData
        // Widget coupons are merged only when the cart row has at least one. Without them the
        // given list is stored unchanged, apart from the currency symbol.
        if(widgetData.size > 0){
            val couponInfoList: MutableList<CouponInfoData>

            // Sorts the cart entity's own list in place by display name, so later readers of
            // couponWidgetData also see the sorted order.
            widgetData.sortBy{it.displayName}
            couponInfoList = mutableListOf()

            widgetData.forEach{
                // Each widget becomes an auto-applied coupon. Its display name is used as the
                // coupon code, and its description fills both the title and the description.
                couponInfoList.add(CouponInfoData().apply{
                    couponCode = it.displayName
                    title = it.description
                    description = it.description
                    logoUrl = it.icon
                    shortDescription = it.displayTag
                    isAutoApplied = true
                })
            }

            if(couponInfo != null){

                // When an "available" group exists, the widget coupons are put in front of the
                // first such group's coupons, and that group is marked as not all auto-applied.
                // Otherwise a new "available" group holding only the widget coupons is inserted
                // first and marked as all auto-applied.
                if(couponInfo.filter { it.couponType == "available" }.isNotEmpty()){
                    couponInfo.firstOrNull { it.couponType == "available" }?.also {
                        it.allAutoApplied = false
                        it.couponInfoData?.addAll(0,couponInfoList)
                    }
                }else{
                    couponInfo.add(0,CouponInfo().apply{
                        couponTitle = "Available Coupons"
                        couponType = "available"
                        allAutoApplied = true
                        couponInfoData?.addAll(couponInfoList)
                    })
                }

                // couponSuggested becomes YES when any group has type best_coupon, otherwise NO.
                // It is updated only when widget data exists and couponInfo is non-null;
                // trackProceedToPay reads it later.
                val filteredCouponInfo = couponInfo.filter { couponInfoItem -> couponInfoItem.couponType == "best_coupon" }

                if(filteredCouponInfo.isNotEmpty()){
                    PreferenceManager.getAppPreference().couponSuggested = "YES"
                }else{
                    PreferenceManager.getAppPreference().couponSuggested = "NO"
                }
            }

        }

        // Every coupon in every group, whether merged or not, gets the current store's currency
        // symbol.
        couponInfo?.forEach{
            it.couponInfoData?.forEach { couponInfoData ->
                couponInfoData.currencySymbol = StoreManager.getCurrencySymbol()
            }
        }

        // Stored even when couponInfo is null.
        CartDbManager.storeSurePointsCouponInfo(couponInfo)
    }

    /**
     * Returns the list unchanged; no sorting takes place here.
     */
    private fun getSortedCouponList1(couponList: List<CouponInfo>?): List<CouponInfo>? {
        return couponList
    }

    /**
     * Wraps each database emission in a new MutableLiveData set synchronously. This works because
     * switchMap callbacks run on the main thread.
     */
    fun getSurePointsCouponInfo(): LiveData<List<CouponInfo>> {
        return Transformations.switchMap(CartDbManager.surePointsCouponInfo) {

            val result = MutableLiveData<List<CouponInfo>>()
            result.value = getSortedCouponList1(it)
            result
        }
    }

    /**
     * runBlocking only wraps a property read with no suspension, so this getter returns the same
     * LiveData as cartBrandMapper.
     */
    val cartBrandProducts: LiveData<List<CartBrandMapper>>
        get() {
            var liveData:  LiveData<List<CartBrandMapper>>?=null
            runBlocking {
                liveData=cartBrandMapper
            }
          return  liveData!!
        }
    /**
     * Synchronous snapshot of the brand mappers, read without observing.
     */
    val cartBrandProductsList: List<CartBrandMapper>?
        get() = CartDbManager.brandMappersList

    /**
     * Steps run in order: cart tables are cleared, product quantities, collections and combo
     * quantities are reset, and finally a fresh cart row is created. All of this happens on the
     * caller's thread.
     */
    fun clearCartEntity() {
        CartDbManager.clearAllCart()
        ProductManager.resetAllProductQuantity()
        ProductManager.deleteCollections()
        ComboManager.resetComboQuantity()
        // Only registered customers get a new empty cart row; for guests the cart is left without
        // one.
        createNewCartEntity()
    }

    fun clearInEligibleFreeProducts() {
        // Queued on the disk executor and not awaited.
        AppExecutors().diskIO().execute(Runnable { CartDbManager.clearInEligibleFreeProducts() })
    }

    /**
     * The new row carries the user id as text. The location id is the selected address id only
     * when both that id and its customerId are positive; otherwise it is 0. Example: an address
     * with id 7 and customerId 0 gives 0. With no selected address, the field keeps the CartEntity
     * default.
     */
    private fun createNewCartEntity() {
        if (UserManager.getIsRegistered()) {
            val selectedAddress = UserManager.userSelectedAddress
            val cartEntity = CartEntity()
            cartEntity.customerId = UserManager.userId.toString()
            if (selectedAddress != null) {
                cartEntity.selectedLocationId = (
                        if (selectedAddress.id > 0 && selectedAddress.customerId > 0) selectedAddress.id else 0)
            }
            createCart(cartEntity)
        }
    }

    fun cancelFutureCartSync() {
        // Cancels pending or running work queued under the shared unique name used by
        // syncAndUpdateCartWithWorkManager.
        WorkManager.getInstance(SavorLibraryApplication.appContext).cancelUniqueWork("cartSyncWorkTag")
    }

    /**
     * Debounces cart syncs. Each call replaces any queued sync with a new one that runs 3 seconds
     * later, and only once a network connection is available. Example: calls at 0, 1 and 2 seconds
     * leave a single sync due at about 5 seconds.
     */
    fun syncAndUpdateCartWithWorkManager() {
        cancelFutureCartSync()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        //StartWork after 3 seconds
        val cartSyncWork = OneTimeWorkRequest.Builder(
            CartSyncWorkManager::class.java
        ).setInitialDelay(3L, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()

        // REPLACE under the fixed unique name keeps at most one queued sync at a time.
        WorkManager.getInstance(SavorLibraryApplication.appContext)
            .enqueueUniqueWork("cartSyncWorkTag", ExistingWorkPolicy.REPLACE, cartSyncWork)
    }

    /**
     * Synchronous read of the cart row; whatever database access it performs happens on the
     * calling thread.
     */
    fun getCartEntity(): CartEntity? {
             return  CartDbManager.getCartEntity()
        }
    val cartEntityLiveData: LiveData<CartEntity>
        get() {
            return  CartDbManager.getCartEntityLiveData()
        }

    val cartFPToastMessage: LiveData<CartFreeProdToast>
        get() {
            return CartDbManager.getCartFPToastMessage()
        }

    fun createCart(cartEntity: CartEntity) {
        // Written directly on the caller's thread, unlike the resource-based updates below.
        CartDbManager.createCart(cartEntity)
    }

    fun updateClaimFPValue(claimValue: Int, freeProductId: Int){
        // As with the other ...DbResource calls that follow, the object is built only for the work
        // it starts and is not kept. No result or completion signal reaches the caller.
        UpdateClaimFPValueDbResource(claimValue, freeProductId)
    }

    fun clearCartAndValidate() {
        CartClearAndValidateDbResource()
    }

    fun resetCreditAppliedStatus() {
        ResetCreditAppliedStatusDbResource()
    }

    fun setGoGreenStatus(goGreenStatus: Int) {
        SetGoGreenStatusDbResource(goGreenStatus)
    }

    fun removeCouponCart() {
        CouponRemovalDbResource()
    }

    fun saveSelectedPaymentMode(paymentMethod: String, placeOrder: Boolean) {
        // placeOrder is passed to the resource unchanged.
        SaveSelectedPaymentModeDbResource(paymentMethod, placeOrder)
    }

    // getting all payment options from db
    fun getAllPaymentOptions(): LiveData<List<PaymentMapper>> {
        return CartDbManager.getAllPaymentOptions()
    }

    // get all Delivery Slots
    fun getAllDeliverySlots(): LiveData<List<CartDeliverySlots>> {
        // Same source as getDeliverySlots.
        return CartDbManager.deliverySlots
    }

    /**
     * The returned LiveData stays empty until SurePointsRequestBodyDbResource sets the body built
     * from cartEntity.
     */
    fun provideSurePointsValidateRequestBody(cartEntity: CartEntity): MutableLiveData<SurePointBreakupRequestBody> {

        val surePointBreakupRequestBody = MutableLiveData<SurePointBreakupRequestBody>()
        SurePointsRequestBodyDbResource(cartEntity,surePointBreakupRequestBody)
        return surePointBreakupRequestBody
    }

    private fun callValidateSurePointsApi(
        cartEntity: CartEntity,
        surePointBreakupRequestBody: SurePointBreakupRequestBody
    ): LiveData<DataResponse<SurePointBreakUpMapper>> {

        // Each call creates a new network resource, so repeated calls send repeated requests.
        return CartSurePointsValidateResource(surePointBreakupRequestBody, cartEntity).resultLiveData
    }

    /**
     * Two-stage chain: the request body is built in the background, then the validation API is
     * called with it. The caller sees one final response, either ERROR or SUCCESS, and never
     * LOADING.
     */
    fun validateSurePoints(cartEntity: CartEntity): LiveData<DataResponse<SurePointBreakUpMapper>> {
        val surePointBreakupMapperLiveData = MediatorLiveData<DataResponse<SurePointBreakUpMapper>>()
        val requestBodyLiveData: LiveData<SurePointBreakupRequestBody> = provideSurePointsValidateRequestBody(cartEntity)
        surePointBreakupMapperLiveData.addSource(requestBodyLiveData, object : Observer<SurePointBreakupRequestBody> {
            override fun onChanged(dataRB: SurePointBreakupRequestBody) {
                // Removed on the first body, so a later write to the same LiveData does not start
                // a second API call.
                surePointBreakupMapperLiveData.removeSource(requestBodyLiveData)
                val apiResponseDataLiveData = callValidateSurePointsApi(cartEntity, dataRB)
                surePointBreakupMapperLiveData.addSource(
                    apiResponseDataLiveData,
                    object : Observer<DataResponse<SurePointBreakUpMapper>> {
                        override fun onChanged(jsonObjectDataResponse: DataResponse<SurePointBreakUpMapper>) {
                            when (jsonObjectDataResponse.status) {
                                // LOADING is swallowed; observers only receive the final result.
                                DataResponse.Status.LOADING -> {
                                }
                                DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                                    // The API source is dropped once a final status arrives, so
                                    // the response is posted only once.
                                    surePointBreakupMapperLiveData.removeSource(
                                        apiResponseDataLiveData
                                    )
                                    surePointBreakupMapperLiveData.postValue(
                                        jsonObjectDataResponse
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    })
            }
        })
        return surePointBreakupMapperLiveData
    }

    //call api for clearting entire cart data
    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        // A new network resource is created on every call.
        return CartClearNetworkResource().resultLiveData
    }

    //call api for updating cart based on cart changes
    fun updateCart(needValidate: Boolean, filterInActive: Boolean, specialInst: String? = null,
                   slashPricingVariant: String = "", experimentId: Int = 0, lastFreeProduct : CartFreeProduct? = null,
                   isCartItemActionDone: Boolean = false, upsellExpID:Int = 0, upsellVariant:String = "NULL", isMiam:Boolean = false,
                   appliedCartPromotions: Boolean = false, fetchWallet:Boolean = true, isWalletOptIn:Boolean = true): LiveData<DataResponse<CartEntity>> {
        // Clears the pending cart-update flag in preferences before anything else, for guests as
        // well as registered customers.
        PreferenceManager.getAppPreference().saveCartUpdateValue(false, false, 0L, false)
        // Guests receive this MediatorLiveData without any source, so it never emits. For
        // registered customers, this method must be called on the main thread, as observeForever
        // requires.
        val d = MediatorLiveData<DataResponse<CartEntity>>()
        if (UserManager.getIsRegistered()) {
            // Body fields are taken from the cart row, preferences and local tables; needValidate
            // and filterInActive also shape which items and validation flags it carries.
            val liveDataRequestBody = provideRequestBody(needValidate, filterInActive, specialInst, lastFreeProduct, isCartItemActionDone, fetchWallet, isWalletOptIn)
            cartRequestBodyObserver = object : Observer<CartRequestBody> { override fun onChanged(cartRequestBody: CartRequestBody) {
                if (cartRequestBody != null) {
                    // The observer removes itself on the first body, so later changes to the cart
                    // tables do not resend this request.
                    liveDataRequestBody.removeObserver(this)
                }
                // When loyalty is enabled the v4 endpoints are called; otherwise v3.
                val apiVersion= if(LoyaltyManager.isLoyaltyEnable()) "v4" else "v3"
                // With needValidate, the body goes to the validating resource together with the
                // experiment, upsell and wallet parameters. Otherwise it goes to the plain
                // update-and-sync resource with only the version.
                val mLiveData: LiveData<DataResponse<CartEntity>> = if (needValidate) {
                    updatePrefAndValidateCart(
                        cartRequestBody,
                        filterInActive,
                        slashPricingVariant,
                        experimentId,
                        isCartItemActionDone,
                        upsellExpID,
                        upsellVariant,
                        apiVersion,
                        isMiam,
                        appliedCartPromotions,
                        isWalletOptIn
                    )
                } else {
                    updateAndSyncCart(cartRequestBody, apiVersion)
                }
                // Every response, LOADING included, is forwarded to the caller.
                d.addSource(mLiveData,
                    Observer { cartEntityResponse ->
                        d.postValue(cartEntityResponse)

                        if(cartEntityResponse != null && cartEntityResponse.status == DataResponse.Status.ERROR || cartEntityResponse.status == DataResponse.Status.SUCCESS){
                            d.removeSource(mLiveData)

                            // When charge details are missing, both published totals are 0.
                            val livedatavalue =
                                UpdateCartStatusAndData(
                                    cartEntityResponse.status,
                                    cartEntityResponse.data?.cartChargeDetails?.cartSubTotal ?: 0f,
                                    cartEntityResponse.data?.cartChargeDetails?.basketTotalStrikethroughPrice ?: 0f)

                            // Runs as a LiveData observer on the main thread, which setValue
                            // inside setUpdateCartStatusData needs. The status here is ERROR or
                            // SUCCESS, never LOADING, so publishing it does not queue another
                            // sync.
                            setUpdateCartStatusData(livedatavalue)
                        }
                    })
            } }
            // observeForever is used because no lifecycle owner is available here; the observer's
            // self-removal ends the subscription.
            liveDataRequestBody.observeForever(cartRequestBodyObserver!!)
        }

        return d
    }

    private fun updateAndSyncCart(cartRequestBody: CartRequestBody, version: String): LiveData<DataResponse<CartEntity>> {
        return UpdateAndSyncCartNetworkResource(cartRequestBody, version).apiResultLiveData
    }

    private fun updatePrefAndValidateCart(cartRequestBody: CartRequestBody, filterInActive: Boolean,
                                          slashPricingVariant: String, experimentId: Int,
                                          isCartItemActionDone: Boolean = false, upsellExpID: Int = 0,
                                          upsellVariant: String = "NULL", version: String, isMiam: Boolean,
                                          appliedCartPromotions: Boolean = false,
                                          isWalletOptIn: Boolean = true): LiveData<DataResponse<CartEntity>> {
        return UpdatePrefAndValidateCartNetworkDbBindingResource(isCartItemActionDone, filterInActive, slashPricingVariant,
            experimentId, upsellExpID, upsellVariant, isMiam, isWalletOptIn, cartRequestBody, version,
            appliedCartPromotions).resultLiveData
    }

    //call api to get the cart
    fun getCart(storeId: Long, version: String): LiveData<DataResponse<CartEntity>> {
        return CartDetailsNetworkResource(storeId, version).resultLiveData
    }

    //call api to get the cart coupon and update cart totals
    fun getCartCouponUpdate(storeId: Long, version: String): LiveData<DataResponse<CartEntity>> {
        return CartCouponUpdateResource(storeId, version).apiResultLiveData
    }

    //call api to get the free products for cart
    fun callCartFreeProductApi(requestBody: FreeProductRequestBody): LiveData<DataResponse<List<CartFreeProduct>>> {
        // Sends the current store id and user id held by StoreManager and UserManager alongside
        // the body.
        return CartFreeProductNetworkResource(requestBody,StoreManager.getCurrentStoreId(),UserManager.userId).resultLiveData
    }

    //provide request body for free product api
    private fun provideFPRequestBody(storeId: Int, customerId: Int, couponId: Int): MutableLiveData<FreeProductRequestBody> {
        // Stays empty until FreeProductRequestBodyDbResource sets the body for the given store,
        // customer and coupon.
        val freeProductRequestBody = MutableLiveData<FreeProductRequestBody>()
        FreeProductRequestBodyDbResource(storeId, customerId, couponId, freeProductRequestBody)

        return freeProductRequestBody
    }

    /**
     * Same two-stage pattern as validateSurePoints. The body is built first, then the free-product
     * API is called. Only the final ERROR or SUCCESS response is posted, once.
     */
    fun getCartFreeProduct(couponId: Int): MediatorLiveData<DataResponse<List<CartFreeProduct>>> {
        val freeProductList = MediatorLiveData<DataResponse<List<CartFreeProduct>>>()
        val requestBodyLiveData = provideFPRequestBody(StoreManager.getCurrentStoreId(),UserManager.userId,couponId)
        freeProductList.addSource(requestBodyLiveData,
            Observer { requestBody ->

                freeProductList.removeSource(requestBodyLiveData)
                //do api call
                val source = callCartFreeProductApi(requestBody)
                freeProductList.addSource(source, Observer { jsonObjectDataResponse ->
                    when (jsonObjectDataResponse.status) {
                        DataResponse.Status.LOADING -> {
                        }
                        DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                            freeProductList.removeSource(source)
                            freeProductList.postValue(jsonObjectDataResponse)
                        }
                        else -> {
                        }
                    }
                })
            })
        return freeProductList
    }

    //get all free products for cart
    val allFreeProducts: LiveData<List<CartFreeProduct>>
        get() {
            return CartDbManager.allFreeProducts
        }

    //this method get eligible locked free product from cart
    val eligibleLockedFreeProduct: LiveData<CartFreeProduct>
        get() {
            return CartDbManager.eligibleLockedFreeProduct
        }

    fun updateEligibility(eligibility: Int, paymentTypeId: Int, eligibilityRequestMade: Int = 1, eligibilityMadeForValue: Float = 0f) {
        // The update runs inside the DbResource's readOrWriteDb, and the instance is not kept, so
        // the caller gets no completion signal.
        object : DbResource() {
            override fun readOrWriteDb() {
                CartDbManager.updateEligibility(eligibility, paymentTypeId, eligibilityRequestMade, eligibilityMadeForValue)
            }
        }
    }

    //this method get eligible free products from cart
    val eligibleFreeProducts: List<CartFreeProduct>
        get() {
            // Returns a list directly, so any database read happens on the calling thread, unlike
            // the LiveData getters around it.
            return CartDbManager.getEligibleFreeProducts()
        }

    // get ineligible modes
    val nonEligibleModes: LiveData<List<CartChildrenPaymentTypes>>
        get() {
            return CartDbManager.getNonEligibleModes()
        }

    //get available discount payment
    val paymentsWithOffer: LiveData<List<CartChildrenPaymentTypes>>
        get() {
            return CartDbManager.paymentsWithOffer
        }

    fun getCartPaymentType(paymentTypeIdentifier: Int): LiveData<CartChildrenPaymentTypes> {
        return CartDbManager.getCartPaymentTypeLiveData(paymentTypeIdentifier)
    }

    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>> {
        return CartDbManager.getCouponApplicablePayments(paymentTypeIdentifier)
    }

    //get cart total price
    val cartTotalPrice: LiveData<CartTotalPrice>
        get() {
            return CartDbManager.cartTotalPrice
        }

    fun getCartTotalQuantity(): LiveData<CartTotalQuantity> {
        return CartDbManager.cartTotalQuantity
    }

    /**
     * Every read returns CartDbManager.brandMappers. The empty-status, reorder and request-body
     * streams all derive from it.
     */
    private val cartBrandMapper: LiveData<List<CartBrandMapper>>
        get() {
            return CartDbManager.brandMappers
        }
    /**
     * Carries the cart row and the selected delivery slot, which provideRequestBody reads
     * together.
     */
    private val cartRequestMapper: LiveData<CartRequestMapper>
        get() {
            return CartDbManager.cartRequestMapper
        }

    /**
     * Builds the cart request as a chain of switchMaps: parent store, brand mappers, cart row and
     * slot, delivery address, unlocked free products, then recommended-product details. The outer
     * stages create the body, and each inner stage adds fields to that same object. It is emitted
     * only when the last stage runs, or directly when no brand ends up in the request.
     */
    private fun provideRequestBody(needValidate: Boolean, filterInActive: Boolean, specialInst: String?,
                                   lastFreeProduct:CartFreeProduct?, isCartItemActionDone: Boolean, fetchWallet:Boolean = true, isWalletOptIn: Boolean = true):
            LiveData<CartRequestBody> {
        val brandMapperListLiveData = cartBrandMapper
        // Any new parent store or brand-mapper list rebuilds the body from scratch; the inner
        // stages then fill in that new body.
        return Transformations.switchMap(StoreManager.getParentStore()) { store ->
            Transformations.switchMap(brandMapperListLiveData) { cartBrandMapperList ->

                val cartRequestBodyMutableLiveData = MutableLiveData<CartRequestBody>()
                val cartRequestBody = CartRequestBody()
                cartRequestBody.fetchWallet = fetchWallet
                cartRequestBody.isWalletOptIn = isWalletOptIn
                // Pick-up in preferences forces takeaway, and deliver-now forces delivery.
                // Otherwise the stored order type, such as deliver_later, is used as it is.
                var tempOrderType = orderType
                if (orderTypePickuP) {
                    tempOrderType = "takeaway"
                }else if(orderTypeDelivery){
                    tempOrderType = "delivery"
                }
                // For a null mapper list, everything is skipped and the never-set LiveData at the
                // end is returned, so no body is emitted.
                if (cartBrandMapperList != null) {
                    //populating brandList for cart (empty if there are no products and combos)
                    for (brandMapper in cartBrandMapperList) {

                        //we will get the cartBrand with populated products and combos from combo and product managers
                        val cartBrand = brandMapper.getBrandWithProducts(true)

                        //clear details of unavailable stuff from cart request
                        if (filterInActive) {
                            // if none of the brand's items is available we don't add that brand to the request
                            if (cartBrand.brandAllUnavailable == 1) {
                                continue
                            }

                            //filter available products
                            cartBrand.cartProducts = cartBrand.cartProducts?.filter { aprod -> aprod.availableCartProduct == 1 }?.toMutableList()


                            // filter out products with available customization
                            val tempCartProductList = ArrayList<CartProduct>()
                            // Groups are trimmed only when the group list is a MutableList. Each
                            // group keeps its available options, and a group left with zero
                            // options is removed. A group whose option list is null stays in
                            // place.
                            cartBrand.cartProducts?.forEach { cartProduct ->
                                val iterator = (cartProduct.cartCustomisationGroups as? MutableList)?.iterator()
                                if(iterator != null){
                                    while(iterator.hasNext()){
                                        val customisationNext = iterator.next()
                                        customisationNext.cartCustomisationProducts =  customisationNext.cartCustomisationProducts?.filter { i -> (i.availableCustomization == 1) }?.toMutableList()

                                        if (customisationNext.cartCustomisationProducts?.size == 0){
                                            iterator.remove()
                                        }
                                    }
                                }
                                tempCartProductList.add(cartProduct)
                            }
                            // Every product goes into the temporary list, so the products are
                            // replaced whenever at least one survived the availability filter.
                            if(tempCartProductList.size > 0){
                                cartBrand.cartProducts = tempCartProductList
                            }

                            //filter available combos
                            cartBrand.cartCombos = cartBrand.cartCombos?.filter { aCom -> aCom.availableCartCombo == 1  }?.toMutableList()

                            // Set only on the filterInActive path.
                            cartRequestBody.cartValidationRequired = 1
                        }

                        //set delivery slot of cart brand
                        cartBrand.deliverySlot = PreferenceManager.getAppPreference().selectedTimeSlot

                        //check if the cartBrand has any products or combos then only
                        //we set it inside the cart request body
                        if (cartBrand.cartProducts.isNullOrEmpty() && cartBrand.cartCombos.isNullOrEmpty()) {
                            continue
                        }

                        //set the storeId for the cartBrand
                        if (store?.storeId != null) {
                            // Brands keep their own storeId when the parent store or its id is
                            // null.
                            cartBrand.storeId = store.storeId
                        }

                        //finally add the brand with populated products and combos
                        //to cart request body
                        cartRequestBody.brands.add(cartBrand)

                        //clear the saving details of the products
                        cartBrand.cartProducts?.forEach { itPr ->
                            itPr.savingsAmount = 0.0f
                        }
                        cartBrand.cartProducts =  cartBrand.cartProducts
                    }
                    // The store, customer, push-token and fixed client values below are set for
                    // every request, whether or not any brand was added.
                    cartRequestBody.storeId =  UserManager.getUserStoreId()
                    cartRequestBody.appVersion =  10294
                    cartRequestBody.customerId =  UserManager.userId
                    cartRequestBody.clientOs =  "ovenstory_android"
                    cartRequestBody.source =  "ovenstory_android"
                    cartRequestBody.d2cSource =  "ovenstory_android"
                    cartRequestBody.gcmId =  UserManager.fcmId
                    // The timestamp comes from preferences, not from the clock at build time.
                    cartRequestBody.requestTimestampInMillis =  PreferenceManager.getAppPreference().cartUpdateRequestTimestamp
                    cartRequestBody.packagingChargesEnabled =  1
                    cartRequestBody.sendCouponWidgetData =   true
                    cartRequestBody.isFreebieEnabled =  true
                    cartRequestBody.sendBillSummary =  true
                    cartRequestBody.surgeFeeEnabled = true
                    // Uses convertedOrderDate, which is empty when no order date is selected.
                    cartRequestBody.advanceOrderDate = convertedOrderDate
                    val polygonType = PreferenceManager.getAppPreference().polygonType
                    val virtualStoreCodes = PreferenceManager.getAppPreference().virtualStoreCodes
                    // The polygon type normal sends isLongRange 0; extended sends 1 together with
                    // the virtual store list. Any other value leaves both fields at their
                    // defaults.
                    if(polygonType == "normal"){
                        cartRequestBody.isLongRange = 0
                    }else if(polygonType == "extended"){
                        cartRequestBody.isLongRange = 1
                        // For the codes "A,B" the list is [A, B]; an empty preference gives a list
                        // holding one empty string.
                        val virtualStoreCodeArr: List<String> =  virtualStoreCodes.split(",")
                        cartRequestBody.longRangeEnabledVirtualStores = virtualStoreCodeArr.toMutableList()
                    }
                    // With no brand left, the body is emitted at once with isValidate 0. It skips
                    // the cart-row, address, free-product and recommended stages, so coupon,
                    // address, payment and order-type fields stay unset.
                    if (cartRequestBody.brands.size == 0) {
                        cartRequestBody.isValidate = 0
                        cartRequestBodyMutableLiveData.value = cartRequestBody
                        return@switchMap cartRequestBodyMutableLiveData
                    }

                    //if the brands has combo then we send validate:0 else we send validate : 1
                    var validate = 1
                    for (cartBrand in cartRequestBody.brands) {
                        val numberOfCombos = cartBrand?.cartCombos?.size ?: 0
                        if (numberOfCombos > 0) {
                            validate = 0
                        } else if (cartBrand != null) {
                            //set validate to 1 if and only if all the products in all brands are freebies
                            val cartProducts = cartBrand.cartProducts
                            if (cartProducts != null) {
                                for (product in cartProducts) {
                                    val productOfferData = product.offerData
                                    if (productOfferData.isNullOrEmpty()) {
                                        validate = 0
                                    } else {
                                        for (productOffer in productOfferData) {
                                            if (!productOffer.offerTag.equals("FREEBIE")) {
                                                validate = 0
                                                break
                                            }
                                        }
                                    }
                                    if (validate == 0) {
                                        break
                                    }
                                }
                            }
                        }
                        if (validate == 0) break
                    }
                    // A cart made only of freebies is cleared locally on the disk executor,
                    // without waiting. The body is still emitted, with isValidate 0.
                    if (validate == 1) {
                        clearAllCart()
                        cartRequestBody.isValidate = 0
                    } else {
                        // Otherwise the server is asked to validate only when the caller passed
                        // needValidate.
                        cartRequestBody.isValidate = if (needValidate) 1 else 0
                    }
                    // Each emission of the cart row and slot runs this stage again on the same
                    // body object, overwriting the fields it sets.
                    return@switchMap Transformations.switchMap(cartRequestMapper) { cartRequestMapperData ->
                        // the body is posted once the delivery address is read into it; a new cart (no cart row yet,
                        // as after an order) is for the selected address
                        val selectedAddressRead = {
                            Transformations.map(UserDbManager.userSelectedAddressLiveData) { selectedAddress: UserSelectedAddress? ->
                                cartRequestBody.selectedLocationId = selectedAddress?.id
                                // A missing selected address leaves the id, coordinates and
                                // locality all null.
                                cartRequestBody.latitude = selectedAddress?.latitude
                                cartRequestBody.longitude = selectedAddress?.longitude
                                cartRequestBody.deliveryLocalityId = selectedAddress?.deliveryLocalityId
                            }
                        }
                        // Without a cart row, non-takeaway carts read the selected address.
                        // Takeaway carts, and any cart with a row, start from an already-emitted
                        // Unit so this stage does not wait; the branches below may replace it.
                        var addressRead: LiveData<Unit> =
                            if (cartRequestMapperData?.cartEntity == null && tempOrderType != "takeaway") selectedAddressRead() else MutableLiveData(Unit)
                        if (cartRequestMapperData != null) {
                            val cartEntity = cartRequestMapperData.cartEntity
                            if (cartEntity != null) {
                                cartRequestBody.eliteProductId = cartEntity.eliteProductId
                                cartRequestBody.eliteProductPurchased = cartEntity.eliteProductPurchased
                                // A null or empty coupon on the cart row leaves the body's coupon
                                // unset.
                                if (!cartEntity.couponCode.isNullOrEmpty()) {
                                    cartRequestBody.couponCode = cartEntity.couponCode
                                }
                                // Takeaway uses the store's delivery locality as the location and
                                // needs no address lookup. Delivery with a saved positive location
                                // id looks the address up by id. Any other case falls back to the
                                // selected address.
                                if (tempOrderType == "takeaway" ||
                                    (tempOrderType == "takeaway_later" && store != null)
                                ) {
                                    // Converted with toInt(); it is null when there is no store or
                                    // the store has no locality id.
                                    cartRequestBody.selectedLocationId = store?.deliveryLocalityId?.toInt()
                                } else if (cartEntity.selectedLocationId != null && cartEntity.selectedLocationId!! > 0) {
                                    cartRequestBody.selectedLocationId = cartEntity.selectedLocationId
                                    // Latitude, longitude and locality are written into the same
                                    // body object when the address lookup emits, before the body is posted below.
                                    addressRead = Transformations.map(UserDbManager.getUserAddressByIdLiveData(cartEntity.selectedLocationId!!)) { selectedLocation: UserLocation? ->
                                        cartRequestBody.selectedLocationId = selectedLocation?.id
                                        // If the saved id is no longer found, all four fields
                                        // become null, including the id set just above.
                                        cartRequestBody.latitude = selectedLocation?.latitude
                                        cartRequestBody.longitude = selectedLocation?.longitude
                                        cartRequestBody.deliveryLocalityId = selectedLocation?.deliveryLocalityId
                                    }
                                } else {
                                    addressRead = selectedAddressRead()
                                }
                                cartRequestBody.isCreditApplied = cartEntity.creditApplied
                                cartRequestBody.isGoGreen = cartEntity.goGreen
                                cartRequestBody.specialInstructions = cartEntity.specialInstructions
                                // Payment method and type id are copied only together, and only
                                // when a method is set. PAYTM, matched ignoring case, also sets
                                // allInOneSdk to 1.
                                if (!TextUtils.isEmpty(cartEntity.paymentMethod)) {
                                    cartRequestBody.paymentMethod = cartEntity.paymentMethod
                                    cartRequestBody.paymentTypeId = cartEntity.paymentTypeId
                                    if (cartEntity.paymentMethod.equals(PaymentTypeEnum.PAYTM.apiPaymentName, ignoreCase = true)) {
                                        cartRequestBody.allInOneSdk = 1
                                    }
                                }
                                cartRequestBody.deliveryInstructionId = cartEntity.deliveryInstructionId
                            }
                            val cartDeliverySlot = cartRequestMapperData.selectedCartDeliverSlot
                            // At body level only takeaway or delivery is sent; deliver_later and
                            // any other value become delivery.
                            if (tempOrderType == "takeaway") {
                                cartRequestBody.orderType = tempOrderType
                            } else {
                                cartRequestBody.orderType = "delivery"
                            }
                            for (requestCartBrand in cartRequestBody.brands) {

                                //resetting the order type and and future order properties
                                if (tempOrderType == "deliver_later" && cartDeliverySlot != null) {
                                    requestCartBrand.futureOrder = 1
                                    requestCartBrand.deliverySlot = cartDeliverySlot.timeSlot
                                    requestCartBrand.orderDate = cartDeliverySlot.orderDate
                                    requestCartBrand.orderType = "delivery"
                                } else {
                                    requestCartBrand.orderType = tempOrderType
                                    requestCartBrand.futureOrder = 0
                                    requestCartBrand.deliverySlot = ""
                                    requestCartBrand.orderDate = ""
                                }
                            }
                        } else {
                            // Without cart-row data, only the body-level order type is set and the
                            // brands keep the slot from preferences.
                            if (tempOrderType == "takeaway") {
                                cartRequestBody.orderType = tempOrderType
                            } else {
                                cartRequestBody.orderType = "delivery"
                            }
                        }
                        // Fetched here so the last stage switches on this instance.
                        val recommendedProductDetailsLiveData = CartProductDbManager.recommendedProductLiveData
                        // The railway-ordering flow sends the stored address response and its own
                        // partner name; everything else is sent with the default partner.
                        if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
                            cartRequestBody.irctcAddress = StoreManager.irctcWebresponse
                            cartRequestBody.orderPartner = "irctc"
                        } else {
                            cartRequestBody.orderPartner = "eatsure"
                        }

                        // The long-range fields are applied again from preferences, which picks up
                        // any change made since the earlier stage.
                        val polygonType = PreferenceManager.getAppPreference().polygonType
                        val virtualStoreCodes = PreferenceManager.getAppPreference().virtualStoreCodes
                        if(polygonType == "normal"){
                            cartRequestBody.isLongRange = 0
                        }else if(polygonType == "extended"){
                            cartRequestBody.isLongRange = 1
                            val virtualStoreCodeArr: List<String> =  virtualStoreCodes.split(",")
                            cartRequestBody.longRangeEnabledVirtualStores = virtualStoreCodeArr.toMutableList()
                        }

                        // The body is only emitted once the address stage, the unlocked free
                        // products and the recommended-product details have each produced a value.
                        return@switchMap Transformations.switchMap(addressRead) { Transformations.switchMap(CartDbManager.eligibleUnlockedFreeProducts) {
                            freeProducts ->

                            Transformations.switchMap(recommendedProductDetailsLiveData) recommendedProductDetails@{ recommendedProductDetails ->

                                if(freeProducts != null && freeProducts.isNotEmpty()){
                                    val cartFreeProductGroup = CartFreeProductGroup()
                                    val cartFreeProductList : MutableList<CartFreeProduct> = mutableListOf()
                                    val inEligibleCartFreeProduct: MutableList<CartFreeProduct> = mutableListOf()
                                    cartFreeProductList.add(freeProducts[0])

                                    // lastFreeProduct is sent as ineligible only when its id
                                    // differs from the first eligible one. Example: first eligible
                                    // id 5 and last id 3 sends 3 as ineligible; if both are 5,
                                    // only the eligible list is sent.
                                    if(lastFreeProduct!=null && freeProducts[0].freeProductId != lastFreeProduct.freeProductId){
                                        inEligibleCartFreeProduct.add(lastFreeProduct)
                                        cartFreeProductGroup.ineligibleProducts = inEligibleCartFreeProduct
                                    }

                                    cartFreeProductGroup.eligibleProducts = cartFreeProductList
                                    cartRequestBody.freeProductGroup = cartFreeProductGroup

                                }

                                // Copies the added, dismissed and removed details exactly as they
                                // are stored.
                                if (recommendedProductDetails != null) {
                                    val cartRecommendedProductDetails = CartRecommendedProductDetails()
                                    cartRecommendedProductDetails.added = (recommendedProductDetails.added)
                                    cartRecommendedProductDetails.dismissed = (recommendedProductDetails.dismissed)
                                    cartRecommendedProductDetails.removed = (recommendedProductDetails.removed)
                                    cartRequestBody.recommendedProductDetails = (cartRecommendedProductDetails)
                                }

                                // setValue is valid here because switchMap callbacks run on the
                                // main thread; this is the value updateCart's observer receives.
                                cartRequestBodyMutableLiveData.value = cartRequestBody

                                return@recommendedProductDetails  cartRequestBodyMutableLiveData
                            }

                            } }
                    }
                }
                // Reached only when the mapper list is null; this LiveData is never set, so
                // nothing is emitted.
                cartRequestBodyMutableLiveData
            }
        }
    }


    fun clearAllCart() {
        // Queued on the disk executor and not awaited; callers reading the cart right after may
        // still see the old rows.
        AppExecutors().diskIO().execute(Runnable { CartDbManager.clearAllCart() })
    }

    fun removeAllProductQuantity(productId: Int, parentBrandId: Int) {
        // Queued on the disk executor; sets the quantity of that product under that brand to 0.
        AppExecutors().diskIO().execute(Runnable {
            ProductManager.updateAllProductsQuantity(
                productId,
                parentBrandId,
                0
            )
        })
    }

    /**
     * These three values are read from preferences on every access, so they reflect the latest
     * saveOrderType.
     */
    val orderTypeDelivery: Boolean
        get() = PreferenceManager.getAppPreference().isDeliverNow
    val orderTypePickuP: Boolean
        get() = PreferenceManager.getAppPreference().isPickUp
    val orderType: String
        get() {
            return PreferenceManager.getAppPreference().orderType
        }

    fun setSpecialInstruction(setSpecialInstruction: String) {
        // Updates only the local cart through the resource; saveCartSpecialInstructions is the
        // network counterpart.
        SetSpecialInstructionDbResource(setSpecialInstruction)
    }

    //set delivery slot in cart brand
    fun setDeliverySlotInCartBrand(
        deliverySlot: String,
        orderDate: String,
        chosenDeliveryMode: Int
    ) {
        // Stores the slot, date and chosen delivery mode through a database resource; nothing is
        // returned.
        SetDeliverySlotInCartBrandDbResource(deliverySlot, orderDate, chosenDeliveryMode)
    }

    // converts the selected order date from day-month-year to year-month-day
    val convertedOrderDate: String
        get() {
            try {
                val deliveryDate: String? = PreferenceManager.getAppPreference().selectedOrderDate
                if (deliveryDate != null && deliveryDate.isNotEmpty()
                    && deliveryDate.contains("-")
                ) {
                    // Splits on every dash and swaps the first and third parts, so a-b-c becomes
                    // c-b-a. Any exception on the way is swallowed and gives an empty string, as
                    // does a null, empty or dash-free value.
                    val selectedDateYear = deliveryDate.split("-")
                    if (selectedDateYear.size >= 2) {
                        val date = selectedDateYear[0]
                        val monthYear = selectedDateYear[1]
                        return selectedDateYear[2] + "-" + monthYear + "-" + date
                    }
                }
            }catch (ex:Exception){

            }
            return ""

        }

    fun resetSelectedSlots() {
        // Called directly, so it runs on the caller's thread.
        CartDbManager.resetSelectedSlot()
    }

    fun getCheckoutOptions(): LiveData<DataResponse<CheckoutOptions>> {
        // The country is read when getCheckoutOptions is called, not when the resource creates its
        // call.
        val country = PreferenceManager.getAppPreference().country
        return object : NetworkResource<CheckoutOptions>() {
            override fun createCall(): LiveData<DataResponse<CheckoutOptions>> = CartApiManager.getCheckoutOptions(country)
        }.apiResultLiveData
    }

    fun getIsEliteAddedToCart(): Boolean {
        return CartDbManager.getIsEliteAddedToCart()
    }

    /**
     * Every read creates a new MediatorLiveData and starts a new CouponAppliedDbResource to fill
     * it.
     */
    val isCouponApplied: LiveData<Boolean>
        get() {
            val liveData = MediatorLiveData<Boolean>()
            CouponAppliedDbResource(liveData)
            return liveData
        }

    fun getCancellationPolicy(
        storeId: Int, country: String?,
        currentStoreCode: String?
    ): LiveData<DataResponse<CartCancellationPolicyData>> {
        return CartCancellationPolicyResource(storeId, country, currentStoreCode).apiResultLiveData
    }

    /**
     * Fetches coupons for the current store and cart brands, then maps the response. Status-only
     * LOADING is passed through, ERROR keeps its code with an empty ErrorResponse when none is
     * given, and SUCCESS carries the list from getSortedCouponList. Any other status yields a
     * LiveData that never emits.
     */
    fun getCartCoupons(cartSubTotal: Float): LiveData<DataResponse<ArrayList<Rfm>>> {

        val data = object : NetworkResource<CouponOffer>() {
            // The arguments are read when the resource creates the call; a missing segment id is
            // sent as an empty string.
            override fun createCall(): LiveData<DataResponse<CouponOffer>> = CartApiManager.getCartCoupons(
                StoreManager.getCurrentStoreId().toLong(), CartDbManager.cartBrandIds,
                UserManager.getRfmSegmentId() ?: "", PreferenceManager.getOauthPreference().oauthToken)
        }

        return Transformations.switchMap(data.apiResultLiveData) { couponOfferDataResponse ->
            val cartCouponList = MutableLiveData<DataResponse<ArrayList<Rfm>>>()
            when (couponOfferDataResponse.status) {
                DataResponse.Status.LOADING -> cartCouponList.value = DataResponse(couponOfferDataResponse.status)
                DataResponse.Status.ERROR ->cartCouponList.value =
                    DataResponse<ArrayList<Rfm>>(
                        couponOfferDataResponse.errorCode,
                        couponOfferDataResponse.errorResponse ?: ErrorResponse()
                    )
                DataResponse.Status.SUCCESS ->cartCouponList.value = DataResponse(
                    getSortedCouponList(
                        cartSubTotal,
                        couponOfferDataResponse.data
                    )
                )
                else -> {}
            }
            cartCouponList
        }

    }
    /**
     * Joins the rfm coupons and the recommended coupons, marks each one as reachable or not for
     * the given sub-total, and sorts the result by minimum amount. The Rfm objects from the
     * response are modified in place.
     */
    private fun getSortedCouponList(cartSubTotal: Float, couponOffer: CouponOffer?): ArrayList<Rfm> {
        val cartCouponList = ArrayList<Rfm>()
        val rfmList: Collection<Rfm>? = couponOffer?.rfm
        val recommendedCouponList: Collection<Rfm>? = couponOffer?.reccomendedCoupon
        if (rfmList != null && rfmList.isNotEmpty()) {
            cartCouponList.addAll(rfmList)
        }
        if (recommendedCouponList != null && recommendedCouponList.isNotEmpty()) {
            cartCouponList.addAll(recommendedCouponList)
        }
        // A coupon whose minimum is above the sub-total gets status 0 and the missing amount.
        // Example: minimum 300 with sub-total 250 gives status 0 and difference 50. A sub-total
        // equal to or above the minimum gives status 1, and the difference is left as it was.
        for (rfm in cartCouponList) {
            if (cartSubTotal < rfm.minAmount) {
                val amountLeft = rfm.minAmount - cartSubTotal
                rfm.couponStatus = 0
                rfm.cartAmountDifference = amountLeft
            } else {
                rfm.couponStatus = 1
            }
            rfm.currencySymbol = StoreManager.getCurrencySymbol()
        }
        if (cartCouponList.size > 1) {
            // sortBy is stable, so coupons with equal minimums keep rfm entries ahead of
            // recommended ones.
            cartCouponList.sortBy { it.minAmount }
        }
        return cartCouponList
    }

    /* To provide CartSpecialInstructionsRequestBody object */
    fun getCartSpecialInstructionsRequestBody(specialInst: String): SpecialInstructionsRequestBody {
        val specialInstructionsRequestBody = SpecialInstructionsRequestBody()
        specialInstructionsRequestBody.specialInstructions = specialInst
        return specialInstructionsRequestBody
    }

    /* call api to save cart special instruction request */
    fun saveCartSpecialInstruction(setSpecialInstruction: String): LiveData<DataResponse<GenericAPIResponse>> {
        // Delegates unchanged to saveCartSpecialInstructions.
        return saveCartSpecialInstructions(setSpecialInstruction)
    }

    fun saveCartSpecialInstructions(specialInst: String): LiveData<DataResponse<GenericAPIResponse>> {
        return SaveCartSpecialInstructionsNetworkResource(specialInst).apiResultLiveData
    }

    // to prepare CartUpdateAdressRequestBody object
    fun getCartUpdateAddressRequestBody(locId: Int): CartUpdateAdressRequestBody {
        val cartUpdateAddressRequestBody = CartUpdateAdressRequestBody()
        cartUpdateAddressRequestBody.selectedLocationId = locId
        return cartUpdateAddressRequestBody
    }
    /** call api for update cart address */
    fun saveCartUpdateAddress(locId: Int): LiveData<DataResponse<GenericAPIResponse>> {
        return SaveCartUpdateAddressNetworkResource(locId).apiResultLiveData
    }

    /**
     * The write runs inside the DbResource, and onSaved is posted to the main thread only after it
     * returns, so the callback can rely on the coupon being stored.
     */
    fun saveCouponOnCart(couponCode: String, onSaved: () -> Unit = {}) {
        object : DbResource() {
            override fun readOrWriteDb() {
                CartDbManager.saveCouponOnCart(couponCode)
                AppExecutors().mainThread().execute { onSaved() }
            }
        }
    }

    /** Save coupon from cart screen */
    fun saveCouponFromCart(couponCode: String) {
        // Unlike saveCouponOnCart, offers no callback when the save finishes.
        SaveCouponFromCartDbResource(couponCode)
    }

    /* To provide CartDeliverySlotsRequestBody object */
    fun getCartDeliverySlotsRequestBody(delSlots: String): CartDeliverySlotsRequestBody {
        val deliverySlotsRequestBody = CartDeliverySlotsRequestBody()
        deliverySlotsRequestBody.deliverySlots = delSlots
        // Adds convertedOrderDate, which is empty when no order date is selected.
        deliverySlotsRequestBody.advanceOrderDate = convertedOrderDate
        return deliverySlotsRequestBody
    }
    fun saveCartDeliverySlots(deliverySlot: String): LiveData<DataResponse<GenericAPIResponse>> {
        return SaveCartDeliverySlotsNetworkResource(deliverySlot).apiResultLiveData
    }

    /* Save selected delivery slot */
    fun setSelectedDeliverySlotdbID(deliverySlotsDbId: Int) {
        // Writes directly on the caller's thread, unlike setDeliverySlotSelected, which goes
        // through a DbResource.
        CartDbManager.setDeliverySlotSelected(deliverySlotsDbId)
    }

    fun setDeliverySlotSelected(deliverySlotsDbId: Int) {
        SetDeliverySlotSelectedDbResource(deliverySlotsDbId)
    }

    fun updateCustomerID(customerId: String) {
        // Called directly, so the update runs on the caller's thread.
        CartDbManager.updateCustomerID(customerId)
    }

    /**
     * The user id and oauth token are read when the resource creates the call.
     */
    fun getUserCredits(brandId: String): LiveData<DataResponse<RebelCredits>> {
        return object : NetworkResource<RebelCredits>() {
            override fun createCall(): LiveData<DataResponse<RebelCredits>> = CartApiManager.getUserCredits(
                UserManager.userId, PreferenceManager.getOauthPreference().oauthToken, brandId)
        }.apiResultLiveData
    }

    fun getSurePintsBreakUp(): LiveData<SurePointBreakUpMapper> {
        return CartDbManager.surePintsBreakUp
    }

    /**
     * Builds the payment-id request from the cart's charge details, the user and store, and
     * preferences. It also lists the installed apps that can handle UPI payment links.
     */
    fun getPaymentRequest(cartEntity: CartEntity, context: Context): PaymentIdRequest {
        val request = PaymentIdRequest()
        // A rebel-plus value of 1 selects 21; anything else selects 10. Both numbers are sent as
        // they stand.
        request.brandId = if (StoreManager.getRebelPlusValue() == 1) 21 else 10
        request.customerId = UserManager.userId
        request.clientOs = "ovenstory_android"
        request.storeId = UserManager.getUserStoreId()
        val oauthToken = PreferenceManager.getOauthPreference().oauthToken
        request.darthvader = oauthToken
        // Every comparison here is between string literals, so the second branch is taken and
        // d2cFlag is always set to the ovenstory value.
        if ("overstoryLive" == "behrouzTest" || "overstoryLive" == "behrouzLive")
            request.d2cFlag = "behrouzbiryani"
        else if ("overstoryLive" == "overstoryLive" || "overstoryLive" == "overstoryTest")
            request.d2cFlag = "ovenstory"
        else if ("overstoryLive" == "faasosLive" || "overstoryLive" == "faasosTest")
            request.d2cFlag = "faasos"

        val chargeDetailsData: ChargeDetails= ChargeDetails()
        // Each total is copied as it is, so all three are null when the cart has no charge
        // details.
        chargeDetailsData.orderTotal = cartEntity.cartChargeDetails?.orderTotal
        chargeDetailsData.subTotal = cartEntity.cartChargeDetails?.cartSubTotal
        chargeDetailsData.taxTotal = cartEntity.cartChargeDetails?.taxTotal
        request.chargeDetails = chargeDetailsData


        if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
            request.orderPartner = "irctc"
        } else {
            request.orderPartner = "eatsure"
        }
        request.webviewCacheDisabled = true
        request.fetchWallet = cartEntity.fetchWallet
        request.walletOptIn = cartEntity.isWalletOptIn
        val upiPackageList: MutableList<String> = java.util.ArrayList<String>()
        try {
            val builder: Uri.Builder = Uri.Builder()
            builder.scheme("upi")
                .authority("pay")
            val upiPaymentIntent = Intent()
            upiPaymentIntent.action = Intent.ACTION_VIEW
            upiPaymentIntent.data = Uri.parse(builder.toString())
            val packageManager = context.packageManager
            val activities = packageManager.queryIntentActivities(
                upiPaymentIntent,
                0
            )
            for (resolveInfo in activities) {
                upiPackageList.add(resolveInfo.activityInfo.packageName)
            }

            // All installed applications are scanned for one fixed package name, which is added
            // even when it did not answer the UPI query. It can then appear twice in the list.
            val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (packageInfo in packages) {
                val pkgname: String = packageInfo.packageName
                if (packageInfo.packageName == "com.dreamplug.androidapp") {
                    upiPackageList.add(pkgname)
                }
            }
        } catch (e: Exception) {
        }
        // If an exception occurred, the packages collected before it are still sent.
        request.upiPackages = upiPackageList

        return request
    }

    /**
     * Only takeaway, deliver_later and delivery are stored; any other value is saved as delivery.
     * Unless needtoUpdateCart is false, a cart update is also flagged in preferences.
     */
    fun saveOrderType(type: String, needtoUpdateCart: Boolean = true) {
        when (type) {
            "takeaway", "deliver_later", "delivery" -> PreferenceManager.getAppPreference()
                .saveOrderType(type)
            else -> PreferenceManager.getAppPreference()
                .saveOrderType("delivery")
        }
        if (needtoUpdateCart) {

            PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L)
        }
    }

    fun trackProceedToPay(
        cartEntity: CartEntity, slashPricingVariant: String,
        experimentId: Int,
        upsellExpID: Int = 0,
        upsellVariant: String = "NULL",
        isMiam: Boolean,
        isWalletOptIn: Boolean = true
    ) {
        // Gathers analytics for the proceed-to-pay step from the cart row, preferences and loyalty
        // data, and sends them in one event. Nothing is sent when the cart has no charge details.
        val couponApplied: String
        val couponDiscount: String
        var couponCode: String
        val discountType: String
        val creditsApplied: String
        // Applied credits take precedence over a coupon: the discount becomes the sure-points
        // value, and the coupon fields are reported as unused even if a code is set.
        if (cartEntity.creditApplied > 0) {
            couponDiscount = cartEntity.cartChargeDetails?.surePointsAppliedValue?.toString() ?: ""
            couponApplied = "NO"
            creditsApplied = "YES"
            couponCode = ""
            discountType = "SUREPOINTS"
        } else {
            couponCode = cartEntity.couponCode ?: ""
            if (couponCode.isNotEmpty()) {
                couponDiscount = cartEntity.cartChargeDetails?.couponDiscount?.toString() ?: ""
                discountType = "COUPON"
                couponApplied = "YES"
            } else {
                couponApplied = "NO"
                couponCode = ""
                couponDiscount = ""
                discountType = ""
            }
            creditsApplied = "NO"
        }
        // The number of dismissed recommended products, 0 when none are recorded.
        val prodDismissCount: Int = cartEntity.recommendedProductDetails?.dismissed?.size ?: 0
        val cartAbVariant: String = PreferenceManager.getAppPreference().priceVariant
        val cartCarouselVariant: String = PreferenceManager.getAppPreference().brandCarouselVariant
        val couponSuggested: String = PreferenceManager.getAppPreference().couponSuggested
        val cartDiscountAttempts: Int = PreferenceManager.getAppPreference().discountAttempt
        var controlExperimentsVariant = "SLASH-PRICING-" + slashPricingVariant + ",FP-OPTIN-"
        var controlExperimentsIds = "SLASH-PRICING-" + experimentId + ",FP-OPTIN-"
        // Defaults apply when the free-product opt-in experiment is absent or its variant is not
        // listed in the experiment metadata.
        var FPOptInAbVariantName = "A"
        var FPOptInAbVariantId = 0
        if(cartEntity.abTestDetailsArray.isNotEmpty()) {
            for (abTestDetails in cartEntity.abTestDetailsArray) {
                if (abTestDetails.experimentName == "free_product_opt_in_experiment") {
                    // The variant counts only when the metadata's opt-in list contains the variant
                    // name; a missing list counts as false.
                    val freeProductAbVariant: Boolean = abTestDetails.experimentMetaData?.freeProductOptInAbVariant?.contains(abTestDetails.variantName.toString()) ?: false
                    if (freeProductAbVariant) {
                        controlExperimentsVariant += abTestDetails.variantName
                        controlExperimentsIds += abTestDetails.experimentId
                        FPOptInAbVariantId = abTestDetails.experimentId
                        FPOptInAbVariantName = abTestDetails.variantName.toString()
                    }
                } else if (abTestDetails.experimentName == "make_a_meal_product_layout_experiment") {
                    controlExperimentsVariant = controlExperimentsVariant + ",MAM PRODUCT-" + abTestDetails.variantName
                    controlExperimentsIds = controlExperimentsIds + ",MAM PRODUCT-" + abTestDetails.experimentId
                } else if (abTestDetails.experimentName == "make_a_meal_upsell_experiment") {
                    controlExperimentsVariant = controlExperimentsVariant + ",MAM UPSELL-" + abTestDetails.variantName
                    controlExperimentsIds = controlExperimentsIds + ",MAM UPSELL-" + abTestDetails.experimentId
                }
            }
        }
        var freeProdUnlocked = "YES"
        var freebieOfferOptin = "NO"
        val eligibleProds = cartEntity.cartFreeProduct?.eligibleProducts
        if (eligibleProds != null) {
            for (product in eligibleProds) {
                // The first eligible, unlocked free product decides opt-in: variant A always
                // reports YES, other variants report the product's own optIn flag. Any locked
                // product met before it sets freeProdUnlocked to NO, and the loop stops at that
                // first product.
                if (product.ineligibleProduct == 0 && product.productLocked == 0) {
                    // eligible as well as unlocked
                    freebieOfferOptin = if (FPOptInAbVariantName == "A") "YES" else if (product.optIn == 1) "YES" else "NO"
                    break
                }
                if (product.productLocked == 1) {
                    freeProdUnlocked = "NO"
                }
            }
        }
        val numOfBrand = cartEntity.cartBrands.size
        val upsellProducts = StringBuilder()
        val eligibleProducts = StringBuilder()
        var upsellBasketSize = 0f
        var upsellRecommendedProdPos = ""
        var upsellProdAdded = "NO"
        var comboAdded = false
        var featuredProductAdded = 0
        var noOfCombos = 0
        var featuredProductCount = 0
        var numOfCart = 0
        var upsellRecommendedProdPrice = 0.0f
        var discountProductCount = 0
        var noDiscountProductCount = 0
        var totalEqPrice = 0
        var containerProductCount = 0
        var standardProductCount = 0
        var staticComboProductCount = 0
        var numOfCombos = 0
        var variedProductCount = 0
        // Walks every brand once, counting items and building the per-item strings sent in the
        // event.
        for (i in 0 until numOfBrand) {
            if (cartEntity.cartBrands[i].cartCombos != null) {
                val combos = cartEntity.cartBrands[i].cartCombos
                if (combos != null) {
                    val comboCount = combos.size
                    if (comboCount > 0) {
                        // Overwritten per brand, so noOfCombos holds the combo count of the last
                        // brand that has combos. Example: brands with 2 and 3 combos give 3 here,
                        // while numOfCombos below sums to 5.
                        noOfCombos = comboCount
                        comboAdded = true
                    }
                    numOfCart += comboCount
                }
                val brandCombos = cartEntity.cartBrands[i].cartCombos
                if (brandCombos != null) {
                    for (cartCombo in brandCombos) {
                        // Each combo adds "position-id-price-source," to the item string; the
                        // trailing comma is kept.
                        eligibleProducts.append(cartCombo.prodPosition).append("-").append(cartCombo.comboId).append("-").append(cartCombo.displayPrice).append("-").append(cartCombo.source).append(",")
                    }
                }
            }
            val products = cartEntity.cartBrands[i].cartProducts

            if (products != null) {
                for (cartProduct in products) {
                    if (cartProduct.featuredProduct == 1) {
                        featuredProductCount++
                        featuredProductAdded = 1
                    }
                    // Each recommended product overwrites the previous one, so the last one found
                    // is reported.
                    if (cartProduct.isRecommendedProduct) {
                        upsellRecommendedProdPos = cartProduct.productId.toString() + "-" + cartProduct.mamAssociatePid
                        upsellRecommendedProdPrice = cartProduct.totalDisplayPrice
                        upsellProdAdded = "YES"
                    }
                    // Products added from upsell are listed as "position-id-price,", and their
                    // prices are summed into upsellBasketSize.
                    if (cartProduct.prodAddSource.equals("upsell")) {
                        upsellProducts.append(cartProduct.prodPosition)
                                .append("-")
                                .append(cartProduct.productId)
                                .append("-")
                                .append(cartProduct.totalDisplayPrice)
                                .append(",")
                        upsellBasketSize = upsellBasketSize + cartProduct.totalDisplayPrice
                    }
                    eligibleProducts.append(cartProduct.prodPosition).append("-").append(cartProduct.productId).append("-").append(cartProduct.totalDisplayPrice).append("-").append(cartProduct.source).append(",")

                    if (cartProduct.noDiscountProduct) {
                        noDiscountProductCount++
                    } else {
                        discountProductCount++
                    }
                    // Only discountable, available products count toward totalEqPrice, each
                    // display price rounded to the nearest integer.
                    if (!cartProduct.noDiscountProduct && cartProduct.isProductAvailable) {
                        totalEqPrice += cartProduct.displayPrice.roundToInt()
                    }

                    //looping to find the specific product types
                    if (cartProduct.availableCartProduct == 1) {
                        if(cartProduct.containerProduct){
                            containerProductCount++
                        }

                        //find all the products which are standard
                        if(cartProduct.productType == "standard"){
                            standardProductCount++
                        }
                        if(cartProduct.productType == "static_combo"){
                            staticComboProductCount++
                        }

                        // Reassigned for each group, so a product counts as varied when its last
                        // customisation group contains a variation option.
                        var cartCustomizationProductStream : List<CartCustomisationProduct>?= null

                        if(cartProduct.cartCustomisationGroups != null){
                            for(cartCustomisationGroup in cartProduct.cartCustomisationGroups!!){
                                cartCustomizationProductStream = cartCustomisationGroup.cartCustomisationProducts?.filter {
                                    it.variation
                                }
                            }
                        }

                        if((cartCustomizationProductStream?.size?:0) > 0){
                            variedProductCount++
                        }
                    }

                }
                // numOfCart adds every product line of the brand, on top of its combos.
                numOfCart = numOfCart + products.size
            }
            val productCombos = cartEntity.cartBrands[i].cartCombos
            if (productCombos != null) {
                for (cartCombo in productCombos) {
                    if (cartCombo.isComboAvailable) {
                        totalEqPrice += cartCombo.displayPrice.roundToInt()
                    }
                }
                // numOfCombos sums combos across all brands; only available combos add their
                // rounded price to totalEqPrice.
                numOfCombos = numOfCombos + productCombos.size
            }
        }

        //Adding freeBies offer details
        if (eligibleProds != null) {
            for (product in eligibleProds) {
                // Opted-in free products are added as "position-id-price-FREE,".
                if (product.optIn == 1) {
                    eligibleProducts.append(product.prodPosition)
                            .append("-")
                            .append(product.freeProductId)
                            .append("-")
                            .append(product.price)
                            .append("-")
                            .append("FREE")
                            .append(",")
                }
            }
        }

        // An empty string is reported as NULL.
        if (upsellProducts.toString().isEmpty()) upsellProducts.append("NULL")
        if (eligibleProducts.toString().isEmpty()) eligibleProducts.append("NULL")

        //Condition to detect corpus Id
        val corpusId: String
        val cardData = LoyaltyManager.getCardData()
        if (cardData != null) {
            val loyaltyCardType = cardData.loyaltyCardType
            if (loyaltyCardType != null) {
                // Cards eligible for the pass or about to hit a milestone report YES, an active
                // milestone reports Activated, and everything else, including a missing card or
                // card type, reports NOT AVAILABLE.
                corpusId = when (LoyaltyCardType.getLoyaltyCardType(loyaltyCardType)) {
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS, LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> "YES"
                    LoyaltyCardType.ACTIVE_MILESTONE -> "Activated"
                    else -> "NOT AVAILABLE"
                }
            } else {
                corpusId = "NOT AVAILABLE"
            }
        } else {
            corpusId = "NOT AVAILABLE"
        }
        val statusActiveYes: String
        val planId: Int
        // A loyalty profile reports YES with its plan id, which is 0 when missing; without a
        // profile the status is NOT AVAILABLE and the plan id is 0.
        val profile = LoyaltyManager.getProfile()
        if (profile == null) {
            statusActiveYes = "NOT AVAILABLE"
            planId = 0
        } else {
            planId = profile.planId ?: 0
            statusActiveYes = "YES"
        }
        // Starts from the coupon discount and adds each widget's savings, truncating to Int at
        // every step. Example: a discount of 40.5 with savings 10 and 5 gives 55.
        var totalSavings : Number = cartEntity.cartChargeDetails?.couponDiscount ?: 0
        val couponInfoDataArray: List<CouponWidgetData> = cartEntity.couponWidgetData
        var couponWidgetNames = ""
        for (i in couponInfoDataArray.indices) {
            val data = couponInfoDataArray[i]
            totalSavings = totalSavings.toInt() + data.savings
            // Names are joined with commas, with no comma after the last one.
            couponWidgetNames = if (i != couponInfoDataArray.size - 1) couponWidgetNames + data.displayName + "," else couponWidgetNames + data.displayName
        }
        val userNewSession: String = UserManager.newUserSession().toString()
        // Packaging and delivery charges are each truncated to Int before being added.
        val totalDelCharge: Int = (cartEntity.cartChargeDetails?.discountedPackagingCharges ?: 0).toInt() +
                (cartEntity.cartChargeDetails?.deliveryCharges ?: 0).toInt()
        // Reports SELECTED when the wallet opt-in flag is on, otherwise REMOVED.
        val eliteOptInState = if (isWalletOptIn) "SELECTED" else "REMOVED"
        val walletBalance: Int = cartEntity.cartWalletData?.balance ?: 0
        val surgeActive = cartEntity.billSummary.filter { it.type?.equals("bill_break_up") == true }
        var surgeValue: String = ""
        if (surgeActive.isNotEmpty()) {
            for (billmodel in surgeActive) {
                val key = billmodel.key ?: continue
                if (key.equals("surge_charges")) {
                    // Uses the last surge_charges entry among the bill_break_up items, rounded to
                    // an integer. A null price gives the text "null", and no entry leaves the
                    // value empty.
                    surgeValue = billmodel.price?.roundToInt().toString()
                }
            }
        }
        val rainCategory: String = if (cartEntity.rainCategory.isNotEmpty()) cartEntity.rainCategory else ""

        val cartChargeDetails = cartEntity.cartChargeDetails
        // The whole event is skipped when the cart has no charge details.
        if (cartChargeDetails != null) {
            SavorEventManager.trackProceedToPay(
                    cartEntity.cartChargeDetails?.orderTotal.toString(),
                    cartEntity.cartChargeDetails?.effectiveCartSubTotal.toString(),
                    cartEntity.cartBrands.size.toString(),
                    cartDiscountAttempts.toString(),
                    couponDiscount, discountType, freebieOfferOptin, comboAdded, featuredProductAdded, noOfCombos,
                    featuredProductCount, numOfCart, creditsApplied, couponApplied, slashPricingVariant,
                    experimentId, freeProdUnlocked, FPOptInAbVariantName, FPOptInAbVariantId, upsellProdAdded,
                    upsellRecommendedProdPos, upsellRecommendedProdPrice, prodDismissCount,
                    cartChargeDetails.percentageSavings.toInt(),
                    UserManager.getUserStoreCityName(),
                    UserManager.getUserStoreName(),
                    PreferenceManager.getAppPreference().proceedToPayClickCount,
                    cartEntity.storeId.toString(),
                    cartAbVariant,
                    cartCarouselVariant,
                    upsellProducts.toString(),
                    upsellBasketSize.toString(),
                    upsellExpID, upsellVariant, eligibleProducts.toString(),
                    corpusId, planId, statusActiveYes, couponCode, couponWidgetNames, totalSavings.toInt(),
                    cartEntity.cartChargeDetails?.totalSavings, discountProductCount, noDiscountProductCount,
                    cartEntity.cartChargeDetails?.discountedPackagingCharges,
                    cartEntity.cartChargeDetails?.deliveryCharges, totalDelCharge, totalEqPrice,
                    containerProductCount, standardProductCount, staticComboProductCount, numOfCombos,
                    variedProductCount, isMiam, couponSuggested, walletBalance, eliteOptInState, userNewSession,
                    surgeValue, rainCategory
            )
        }
    }

    /**
     * This and the tracking methods below forward their arguments unchanged to SavorEventManager.
     */
    fun trackCartPressBack(screenpath:String, sessionVisitCount: String) {
        SavorEventManager.trackCartBackPress(screenpath, sessionVisitCount)
    }

    fun trackProceedToPayFailure(isNewUser:String, message: String, code: String) {
        SavorEventManager.trackProceedToPayFailure(isNewUser, message, code)
    }

    fun trackExceptionError(url:String, page: String){
        SavorEventManager.trackExceptionError(url, page)
    }


    fun trackError(
        action: String,
        method: String,
        errorMessage: String,
        screenDeepLinkPath: String) {
        SavorEventManager.trackError(action, method, errorMessage, screenDeepLinkPath)
    }

    fun saveChosenDeliveryInstruction(instructionId:Int){
        // Called directly, so the write runs on the caller's thread.
        CartDbManager.saveDeliveryInstructionId(instructionId)
    }

    /**
     * @param id id of the selected coupon
     * @return LiveData of the selected coupon info
     */
    fun getCouponInfo(id: Int): LiveData<CouponInfo> {
        return CartDbManager.getSelectedCouponInfo(id)
    }

    fun setCreditAppliedStatus(){
        // Same fire-and-forget resource pattern as resetCreditAppliedStatus; nothing is returned.
        SetCreditAppliedStatusDbResource()
    }

}
