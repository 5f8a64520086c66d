/*
 * Backs the home screen. Nearly every method hands off to a singleton manager (ProductManager,
 * CartManager, CartProductManager, LoyaltyManager, StoreManager, UserManager, PreferenceManager)
 * or to an analytics manager (SavorEventManager, GAEventManger). The main data path starts in
 * getStorefrontLiveData. Each SUCCESS emission goes through processCategoryStorefront and then
 * processPromotionalStorefront. These keep only visible categories, restore the saved scroll
 * position on the selected category, sort each category's products and combos, and publish one
 * response. scrollState and selectedCategoryId are shared mutable state that this processing
 * reads, so callers must set them before a success arrives. The nested classes do synchronous
 * impression and cart-quantity tracking, or wait for one FilterManager emission and then publish a
 * result.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.LoyaltyDialogType
import com.minetra.faasos.library.loyaltymgmt.SurePassType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.utils.extension.isSmallType
import com.minetra.faasos.utils.extension.fromCode as toItemType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Marks "no category selected". Storefront processing skips restoring the scroll position while
 * selectedCategoryId equals this value.
 */
private const val NO_CATEGORY_ID = -1
/**
 * Matched against pageSections.sectionType. Only the first section with this type has its
 * promotionalCategoryList filtered, sorted and written back.
 */
private const val SECTION_TYPE_PROMOTIONAL_CATEGORY = 6
/**
 * Matched against pageSections.sectionType. Only the first section with this type has its
 * categoryList filtered, sorted and written back.
 */
private const val SECTION_TYPE_CATEGORY = 7
/**
 * setClientOs treats this value the same as an empty string: both lead to the fixed fallback
 * client OS value.
 */
private const val OS_DEFAULT_VALUE = "default"

/**
 * Holds the home screen's saved scroll position and selected category. All other calls pass
 * straight through to managers or launch tracking work in viewModelScope.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * The saved scroll position. During storefront processing it is copied onto the category
     * mapper whose category id equals selectedCategoryId. While it is null, no restore happens. It
     * is a public field, so callers write it directly.
     */
    @JvmField
    var scrollState: Parcelable? = null

    /**
     * The category whose mapper receives scrollState. Its default, NO_CATEGORY_ID, turns the
     * restore off.
     */
    @JvmField
    var selectedCategoryId = NO_CATEGORY_ID

    /**
     * The handler ignores both the context and the exception. Any exception thrown in a coroutine
     * launched with it is dropped and does not reach the thread's uncaught-exception handler.
     * Launches that leave it out, such as trackStoreChanged or trackCollectionProductClicked, do
     * not get this behaviour.
     */
    @JvmField
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Builds a new GeoPlaceByCoordinateResource on every call and returns its apiResultLiveData.
     * Two calls for the same coordinates therefore give two separate LiveData objects.
     */
    fun fetchGeoPlace(latlong: String) = GeoPlaceByCoordinateResource(latlong).apiResultLiveData

    /**
     * Reads the stored store state from app preferences and maps it through
     * StoreState.getStoreState. isStorePaused compares against the result of this call.
     */
    fun getStoreState() = StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)

    /**
     * Runs on Dispatchers.IO. Note that the GA call takes screenName first and the deep-link path
     * second, which is the reverse of this method's parameter order.
     */
    fun trackOrderDeepLink(screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            GAEventManger.trackGAOrderFoodClick(screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun isAddressManuallyChanged() = PreferenceManager.getAppPreference().addressManuallyChangedStatus

    /**
     * A null start or end slot is passed on as an empty string via orEmpty. The other arguments go
     * straight to ProductManager.
     */
    fun getStorefrontForEatSure(
        addressId: Long,
        addressFromLls: Boolean,
        startSlot: String?,
        endSlot: String?,
        winBackLogic: Boolean
    ) =
        ProductManager.getStorefrontForEatSure(addressId, addressFromLls, startSlot.orEmpty(), endSlot.orEmpty())

    fun trackCuisineClicked(
        cuisine: Cuisine,
        screenDeepLinkPath: String,
        screenName: String,
        position: Int,
        prevScreenName: String
    ) {
        // No dispatcher is added, so this runs on viewModelScope's main dispatcher. An exception
        // thrown while building CuisinePromoTracker is swallowed by coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            CuisinePromoTracker(cuisine, position, screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    /**
     * Turns the numeric banner type into the label sent with banner analytics. For example,
     * bannerType 4 gives "OFFER". Any code outside 1 to 5 gives the string "NULL", not a null
     * value, so trackBannerClicked and trackBannerViewed always have a non-null label.
     */
    fun getBannerType(banner: BannerEatSure) = when (banner.bannerType) {
        1 -> "PRODUCT"
        4 -> "OFFER"
        3 -> "COLLECTION"
        2 -> "CATEGORY"
        5 -> "INFORMATION"
        else -> "NULL"
    }

    fun getSurePointLink() = UserManager.getSurePointLink()

    fun trackCuisineList(
        cuisineList: List<Cuisine>,
        firstPosition: Int,
        lastPosition: Int,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // Runs on the main dispatcher. firstPosition and lastPosition are handed to
        // CuisineImpressionsTracker as they are, before cuisineList.
        viewModelScope.launch(coroutineExceptionHandler) {
            CuisineImpressionsTracker(firstPosition, lastPosition, cuisineList, screenName, screenDeepLinkPath)
        }
    }

    fun getEatSureBrandInfo(storeId: Int, brandId: Int) = ProductManager.getEatSureBrandInfo(storeId, brandId)

    fun getUserId() = UserManager.userId

    /**
     * Runs on Dispatchers.IO with the ignoring exception handler. Like trackOrderDeepLink, the GA
     * call takes screenName first.
     */
    fun trackScreenNavigation(screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            GAEventManger.trackGAScreenNavigation(screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getBrandCarouselVariant5() = PreferenceManager.getAppPreference().brandCarouselVariant

    fun getUserSelectedAddressLiveData() = UserManager.userSelectedAddressLiveData

    /**
     * Uses the runtime class's simple name as the screen class, so a subclass instance would
     * report its own name.
     */
    fun trackScreenView(screenDeepLinkPath: String) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            GAEventManger.trackGAScreenView(screenDeepLinkPath, this@HomeViewModel.javaClass.simpleName)
        }
    }

    /**
     * Returns 21 only when the stored value is exactly 1. Any other value, including 0, gives 10.
     * getFreeCategoryProducts makes the same choice, but reads the value from StoreManager and
     * passes it as a string.
     */
    fun getRebelPlusCount() = if (UserManager.getRebelPlusValueFromPrefs() != 1) 10 else 21

    fun isWelcomeDialogueShown() = LoyaltyManager.getWelcomeDialogueShown()

    /**
     * Unlike the other GA helpers here, this call runs synchronously on the caller's thread.
     */
    fun trackOrderFoodTrainClick(screenDeepLinkPath: String, screenName: String, prevScreenName: String) {
        GAEventManger.trackGAOrderFoodTrainClick(screenName, screenDeepLinkPath, prevScreenName)
    }

    fun getLoyaltyCardType(cardType: String) = LoyaltyCardType.getLoyaltyCardType(cardType)

    fun isValidImageType(imgType: String) = isSmallType(imgType)

    fun trackProductItemClick(
        productItem: Any,
        listName: String,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        // Runs on the main dispatcher. productItem is typed Any, so ProductClickTracker receives
        // whatever list model the caller passes.
        viewModelScope.launch(coroutineExceptionHandler) {
            ProductClickTracker(productItem, listName, screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getCartEntityLiveData() = CartManager.cartEntityLiveData

    /**
     * True only when none of the four modes equals ACTIVE. A null deliveryModeData, or a null mode
     * field, counts as "not active", so a null argument returns true. For example,
     * deliverNowAllowed ACTIVE with the rest inactive returns false.
     */
    fun isNoDeliveryModeActive(deliveryModeData: DeliveryModeData?) =
        deliveryModeData?.deliverNowAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true
                && deliveryModeData?.deliverLaterAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true
                && deliveryModeData?.pickUpAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true
                && deliveryModeData?.irctcAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true

    fun trackProductListImpressions(
        productList: List<Any>,
        firstPosition: Int,
        lastPosition: Int,
        listName: String,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // The arguments map by position: listName becomes sectionName, screenName becomes
        // promotionName, and screenDeepLinkPath becomes impressionKey. run executes on the main
        // dispatcher, and its exceptions (for example an out-of-range lastPosition) are swallowed
        // by the handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            PromotionImpressionsTracker(productList, listName, screenName, screenDeepLinkPath, firstPosition, lastPosition).run()
        }
    }

    /**
     * Counts cart entries by both product id and category id, so the same product in two
     * categories is counted separately.
     */
    fun getCartProductsCount(productId: Int, categoryId: Int) =
        CartProductManager.getCartProductsCount(productId, categoryId)

    /**
     * A cold flow: each collection reads isLoyaltyEnable once and emits a new MutableLiveData
     * holding that snapshot. The LiveData is not updated afterwards.
     */
    fun getLoyaltyStatusFlow(): Flow<LiveData<Boolean>> = flow {
        emit(MutableLiveData(LoyaltyManager.isLoyaltyEnable()))
    }

    /**
     * Builds a single promo bundle with id "NA", name "Promotional Banner", the banner description
     * (or "NA" when null) and position "1". It is reported with "HOME PAGE" as the page, between
     * source and screenDeepLinkPath.
     */
    fun trackPromotionalBannerImpression(
        banner: PromotionalBanner,
        screenDeepLinkPath: String,
        source: String,
        prevScreenName: String,
        premiumSection: Boolean
    ) {
        // The list holds exactly the one bundle added on the next line.
        val promoObjectList = ArrayList<Bundle>()
        promoObjectList.add(GAEventManger.promoItemBundle("NA", "Promotional Banner", banner.description ?: "NA", "1"))
        if (promoObjectList.isNotEmpty())
            GAEventManger.trackPromotionImpressions(
                promoObjectList,
                source,
                "HOME PAGE",
                screenDeepLinkPath,
                premiumSection,
                prevScreenName
            )
    }

    /**
     * Returns CartManager's total-quantity source as is. Compare CartManager.getTotalQuantity,
     * which the nested trackers read as a nullable value.
     */
    fun getCartQuantityLiveData() = CartManager.getCartTotalQuantity()

    fun isGoldPass(surePassType: String) = SurePassType.isGoldPass(surePassType)

    fun trackClickedText(clickedText: String, secondaryText: String?, screenDeepLinkPath: String, prevScreenName: String) {
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            // Runs on Dispatchers.IO. clickedText becomes the tracker's label, screenDeepLinkPath
            // its id and prevScreenName its type. run also reads the cart quantity.
            TopNavigationClickTracker(clickedText, screenDeepLinkPath, prevScreenName).run()
        }
    }

    /**
     * Looks up the A/B test by its fixed experiment name. What comes back for a missing name
     * depends on ProductManager.
     */
    fun getComboJourneyRevampABTest() = ProductManager.getABTestByName("combo_journey_revamp_experiment")

    fun isLoyaltyEnabled() = LoyaltyManager.isLoyaltyEnable()

    fun trackTextClick(clickedText: String, screenDeepLinkPath: String, prevScreenName: String) {
        // Runs on Dispatchers.IO with the ignoring exception handler.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            GAEventManger.trackGATextClick(clickedText, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    // Only IRCTC delivery is active for the store
    fun isNoDeliveryAvailable(deliveryModeData: DeliveryModeData?) =
        deliveryModeData?.irctcAllowed?.equals(DeliveryTypeStatus.ACTIVE) == true
                && deliveryModeData?.deliverNowAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true
                && deliveryModeData?.deliverLaterAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true
                && deliveryModeData?.pickUpAllowed?.equals(DeliveryTypeStatus.ACTIVE) != true

    fun trackSurePassEntryClick(screenDeepLinkPath: String, prevScreenName: String) {
        // Runs on Dispatchers.IO with the ignoring exception handler.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            GAEventManger.trackGASurePassClick(screenDeepLinkPath, prevScreenName)
        }
    }

    fun getCurrentDate() = DateUtils.getCurrentDate()

    /**
     * Reads the store state fresh from preferences on every call.
     */
    fun isStorePaused() = getStoreState() == StoreState.PAUSED

    fun trackGridCardClicked(
        cardName: String,
        position: Int,
        itemPosition: Int,
        noOfTiles: String,
        cardType: String,
        screenDeepLinkPath: String
    ) {
        // Both positions are converted to strings; the other arguments are passed unchanged.
        SavorEventManager.trackGridCardClicked(
            cardName,
            position.toString(),
            itemPosition.toString(),
            noOfTiles,
            cardType,
            screenDeepLinkPath
        )
    }

    fun getCustomer() = UserManager.customer

    fun isSurePointsAvailable() = PreferenceManager.getAppPreference().isSurePointsAvailable

    fun trackGridCardScrolled(cardName: String) {
        SavorEventManager.trackGridCardScrolledEvent(cardName)
    }

    fun formatDateWithoutYear(selectedDate: String) = DateUtils.convertDateWithoutYear(selectedDate)

    /**
     * Passes straight through to UserManager.getIsRegistered.
     */
    fun isRegistered2() = UserManager.getIsRegistered()

    fun trackGridCardViewed(cardName: String, noOfTiles: String, cardType: String, screenDeepLinkPath: String) {
        SavorEventManager.trackGridCardViewed(cardName, noOfTiles, cardType, screenDeepLinkPath)
    }

    fun getProfileDeepLinks() = StoreManager.profileDeepLinks

    fun trackReorderViewed(
        layoutManager: LinearLayoutManager,
        reorderItemList: List<Any>,
        allProdIds: String,
        cardName: String
    ) {
        // Counts visible rows as the last visible index plus one. When nothing is visible,
        // findLastVisibleItemPosition returns -1, so totalViewed is 0 and the loop below does not
        // run.
        val totalViewed = layoutManager.findLastVisibleItemPosition() + 1
        // "YES" only when every item up to the end of the list has been seen. For example, 5 items
        // with last visible index 4 gives 5 == 5, so "YES"; last visible index 2 gives "NO".
        val viewedStatus = if (reorderItemList.size == totalViewed) "YES" else "NO"
        val viewedPidStringBuilder = StringBuilder()
        // Walks from index 0 to the last visible row, not just the visible window, so rows already
        // scrolled past are included too.
        for (i in 0..layoutManager.findLastVisibleItemPosition()) {
            // The bound on both the adapter count and the list size keeps reorderItemList[i]
            // within range when they differ.
            if (i < layoutManager.itemCount && i < reorderItemList.size) {
                when (val item = reorderItemList[i]) {
                    is ReorderProduct -> {
                        // Each entry has the form index-id-price followed by a comma. For example,
                        // a ReorderProduct at index 0 with id 12 and price 150 adds "0-12-150,".
                        viewedPidStringBuilder.append(i.toString()).append("-")
                            .append(item.productId.toString()).append("-").append(item.price)
                            .append(",")
                    }
                    is ReorderCombo -> {
                        // Combos use comboId in the same format. Items of any other type add
                        // nothing, but they still take up their index.
                        viewedPidStringBuilder.append(i.toString()).append("-")
                            .append(item.comboId.toString()).append("-").append(item.price)
                            .append(",")
                    }
                }
            }
        }
        // Counts are sent as strings. pidsViewed keeps its trailing comma.
        trackReorderScrolled(
            totalViewed.toString(),
            reorderItemList.size.toString(),
            viewedStatus,
            viewedPidStringBuilder.toString(),
            allProdIds,
            cardName
        )
    }

    fun trackCollectionProductClicked(
        collectionProduct: GridCardProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        screenName: String
    ) {
        // Runs on Dispatchers.IO without the ignoring handler, so a failure here goes to the
        // uncaught-exception handler. The GA click on the next line is launched separately and
        // does not wait for this one.
        viewModelScope.launch(Dispatchers.IO) {
            TrackProductAddedTask(collectionProduct, categoryName, screenDeepLinkPath, this@HomeViewModel).run()
        }
        // Launches its own main-dispatcher coroutine with the ignoring handler.
        trackGACollectionProductClick(collectionProduct, screenDeepLinkPath, categoryName, screenName)
    }

    fun getDeliveryModeData(storeId: Int) = StoreManager.getDeliveryModeData(storeId)

    fun trackStoreChanged(
        storeName: String,
        storeId: Int,
        storeStatus: String?,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String
    ) {
        // Runs on Dispatchers.IO with no exception handler. A null storeStatus is sent as an empty
        // string.
        viewModelScope.launch(Dispatchers.IO) {
            SavorEventManager.trackStoreChanged(
                storeName,
                storeId,
                storeStatus.orEmpty(),
                source,
                screenDeepLinkPath,
                isDefault,
                isStoreOpen
            )
        }
    }

    fun getLoyaltyDialogType(dialogType: String) = LoyaltyDialogType.getDialogType(dialogType)

    /**
     * A nonzero cartGroupId marks a customised cart entry, which is removed by its group. A
     * cartGroupId of 0 removes the plain product entry.
     */
    fun removeFromCart(baseProduct: BaseProduct) {
        if (baseProduct.cartGroupId != 0) {
            CartProductManager.removeProductFromCartOfCustomisation(
                baseProduct,
                baseProduct.cartGroupId
            )
        } else {
            CartProductManager.removeProductFromCart(baseProduct)
        }
    }

    fun trackIrctcCardClick(source: String) {
        SavorEventManager.trackIRCTCCardClick(source)
    }

    /**
     * Calls fromCode, which is imported under the alias toItemType.
     */
    fun getItemType(type: Int) = toItemType(type)

    fun trackIrctcCardView() {
        // Always reports "HOME" as the source, along with the user's stored store id as a string.
        SavorEventManager.trackIRCTCCardView("HOME", UserManager.getUserStoreId().toString())
    }

    fun isExpiredDialogueShown() = LoyaltyManager.getExpiredDialogueShown()

    fun syncEncryptedLoyaltyData() {
        // Runs the sync call on Dispatchers.IO. syncLoyaltyData makes the same call on the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            LoyaltyManager.syncLoyaltyDataWithWorkManager()
        }
    }

    fun trackJoinPassClicked(
        mileStoneStoneId: String,
        hasMilestone: Boolean,
        surePointsRedeemed: String,
        walletBalance: String,
        isRenewal: Boolean,
        source: String,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackJoinPassClicked(
            mileStoneStoneId,
            hasMilestone,
            surePointsRedeemed,
            walletBalance,
            isRenewal,
            source,
            screenDeepLinkPath
        )
    }

    fun getFilterUpdates() = PreferenceManager.getFilterPreference().filterUpdateLiveData

    /**
     * Sets both the join-pass and expired flags back to false, so isJoinPassDialogShown and
     * isExpiredDialogueShown return false until the flags are saved again.
     */
    fun resetLoyaltyDialogs() {
        LoyaltyManager.saveJoinPasDialogShown(false)
        LoyaltyManager.saveExpiredDialogueShown(false)
    }

    fun trackLoyaltyCardClicked(cardData: LoyaltyCardData, source: String, screenDeepLinkPath: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO without an exception handler. cardData and position are
            // passed before source and the deep-link path.
            TrackLoyaltyCardViewedTask(cardData, position, source, screenDeepLinkPath).run()
        }
    }

    /**
     * switchMap makes a new MutableLiveData for each upstream emission, and observers move to the
     * newest one. A null emission gives a LiveData with no value. LOADING becomes a status-only
     * response, and ERROR copies the error code and error response. SUCCESS is filtered and
     * published synchronously through processCategoryStorefront. Any other status leaves the
     * LiveData without a value.
     */
    fun getStorefrontLiveData(
        addressId: Long,
        addressFromLls: Boolean,
        startSlot: String,
        endSlot: String,
        winBackLogic: Boolean
    ): LiveData<DataResponse<List<PageSectionsForEatSureMapper>>> =
        Transformations.switchMap(
            getStorefrontForEatSure(addressId, addressFromLls, startSlot, endSlot, winBackLogic)
        ) { storefrontData ->
            val mutableLiveData = MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>()
            // The switchMap function runs on the main thread, so the synchronous value assignments
            // below are allowed there.
            storefrontData?.let { response ->
                when (response.status) {
                    DataResponse.Status.LOADING -> mutableLiveData.value = DataResponse(response.status)
                    DataResponse.Status.ERROR ->
                        mutableLiveData.value = DataResponse(response.errorCode, response.errorResponse!!)
                    DataResponse.Status.SUCCESS -> processCategoryStorefront(storefrontData, mutableLiveData)
                    else -> Unit
                }
            }
            mutableLiveData
        }

    fun saveStoreDetails(storeId: Int, storeName: String?, storeStatus: String?) {
        // Runs on Dispatchers.IO. The store id is widened to Long. The name is saved only when it
        // is not null, so a null name keeps the previously stored name.
        viewModelScope.launch(Dispatchers.IO) {
            UserManager.saveStoreIdToPref(storeId.toLong())
            storeName?.let { UserManager.saveStoreNameToPref(it) }
        }
    }

    fun trackNavigationMode(source: String, selectedMode: String, distance: String = "NULL") {
        // distance defaults to the string "NULL" when the caller leaves it out.
        SavorEventManager.trackNavigationModeSelection(source, selectedMode, distance = distance)
    }

    fun saveDeliveryOrderType() {
        // Saves the "delivery" order type with the extra flag set to true. setTakeawayOrderType
        // calls the same method without that flag.
        CartManager.saveOrderType("delivery", true)
    }

    fun getCategoryProductsLiveData(): LiveData<List<CategoryProductsMapper>> {
        // Only the first emission of the fresh category mapper is used, because the source is
        // removed as soon as it fires. If that first value is null, the returned LiveData never
        // gets a value.
        val mediatorLiveData = MediatorLiveData<List<CategoryProductsMapper>>()
        val categoryListLiveData = ProductManager.getFreshCategoryMapper()
        mediatorLiveData.addSource(categoryListLiveData) { categoryList ->
            mediatorLiveData.removeSource(categoryListLiveData)
            if (categoryList != null) {
                // Sorts each mapper's products and combos in place, then publishes the same list.
                processCategoryList(categoryList, mediatorLiveData)
            }
        }
        return mediatorLiveData
    }

    fun setClientOs(clientOs: String?) {
        // A null client OS changes nothing. An empty value, or the "default" value, sets the fixed
        // fallback on UrlConstants. Any other value is used as is.
        clientOs?.let {
            if (it.isNotEmpty() && it != OS_DEFAULT_VALUE)
                UrlConstants.CLIENT_OS_VALUE = it
            else
                UrlConstants.CLIENT_OS_VALUE = "examplebrand_android"
            // The preference stores the raw argument even when the fallback was applied. For
            // example, "default" is saved as "default".
            PreferenceManager.getAppPreference().choosenClientOs = it
        }
    }

    fun trackPromotionalBannerClicked(
        banner: PromotionalBanner,
        source: String,
        screenDeepLinkPath: String,
        premiumSection: Boolean = false,
        prevScreenName: String
    ) {
        // Runs on Dispatchers.IO with the ignoring exception handler, so the bundle building and
        // the GA call both happen off the main thread.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            trackPromotionalBannerImpression(banner, screenDeepLinkPath, source, prevScreenName, premiumSection)
        }
    }

    fun saveEndSlot(endSlot: String) {
        PreferenceManager.getAppPreference().setEndSlot(endSlot)
    }

    fun getPromotionalCategoryProductsLiveData(): LiveData<List<PromotionalCategoryProductsMapper>> {
        val mediatorLiveData = MediatorLiveData<List<PromotionalCategoryProductsMapper>>()
        // Same pattern as getCategoryProductsLiveData: only the first emission is used, and a null
        // first value leaves the LiveData without a value.
        val categoryListLiveData = ProductManager.getFreshPromotionalCategoryMapper()
        mediatorLiveData.addSource(categoryListLiveData) { categoryList ->
            mediatorLiveData.removeSource(categoryListLiveData)
            if (categoryList != null) {
                processPromotionalCategories(categoryList, mediatorLiveData)
            }
        }
        return mediatorLiveData
    }

    fun saveInclusiveMessage(isInclusive: Boolean) {
        PreferenceManager.getAppPreference().setInclusiveMessage(isInclusive)
    }

    fun trackPromotionalCategoryViewed(category: PromotionalCategory, source: String, screenDeepLinkPath: String) {
        // Strips every "**" from the name before sending, and passes true as the final flag.
        // trackCategoryViewed sends the name unchanged with false.
        SavorEventManager.trackCategoryViewed(
            category.id.toString(),
            category.name?.replace("**", ""),
            source,
            category.sequence.toString(),
            screenDeepLinkPath,
            true
        )
    }

    fun saveDeliveryMode(deliveryMode: Int) {
        PreferenceManager.getAppPreference().deliveryMode = deliveryMode
    }

    fun trackReorderAbTest(userId: Int, experimentName: String, storeId: Int, variantName: String) {
        // Passes straight through to SavorEventManager.
        SavorEventManager.trackReorderABTestAnalytics(userId, experimentName, storeId, variantName)
    }

    fun isFirstLaunch() = PreferenceManager.getAppPreference().firstLaunchStatus

    fun saveLocalityName(name: String) {
        PreferenceManager.getAppPreference().setLocalityNameLivePrefs(name)
    }

    /**
     * noOfTiles is converted to a string before sending.
     */
    fun trackReorderCardViewed(noOfTiles: Int, uiText: String) {
        SavorEventManager.trackReorderCardViewed(noOfTiles.toString(), uiText)
    }

    fun isFreeSectionEnabled() = PreferenceManager.getAppPreference().freeSectionEnable

    fun setTakeawayOrderType() {
        CartManager.saveOrderType("takeaway")
    }

    fun trackReorderProduct(
        collectionProduct: ReorderProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        screenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO without an exception handler. The GA click is launched
            // separately with the ignoring handler and does not wait for this one.
            reorderProductTrackingJob(collectionProduct, categoryName, screenDeepLinkPath, this@HomeViewModel)
        }
        trackGAReorderProductClick(collectionProduct, screenDeepLinkPath, categoryName, screenName)
    }

    fun isInclusiveTaxMessageClosed() = PreferenceManager.getAppPreference().inclusiveTaxMessageClose

    fun setPreorder(isPreOrder: Boolean) {
        PreferenceManager.getAppPreference().setPreorderValue(isPreOrder)
    }

    fun trackProductRemoved(baseProduct: ReorderProduct, screenDeepLinkPath: String, categoryName: String) {
        // The 1/0 flags for customisable and veg become booleans. The event is always sent with a
        // false flag, the "CATEGORY" source and "NULL" placeholder fields around categoryName.
        baseProduct.run {
            SavorEventManager.trackProductRemoved(
                sequence.toString(), false,
                customisableProduct == 1,
                vegProduct == 1, productId.toString(), brandId.toString(),
                "CATEGORY",
                displayPrice, price, productName, brandName, parentReorderID.toString(),
                "NULL", categoryName, "NULL", screenDeepLinkPath
            )
        }
    }

    fun isLoyaltyActive() = LoyaltyManager.isLoyaltyEnable()

    fun saveSelectedOrderDate(selectedDate: String) {
        PreferenceManager.getAppPreference().setSelectedOrderDate(selectedDate)
    }

    fun trackReorderScrolled(
        productViewed: String,
        totalProductCount: String,
        viewedLastProd: String,
        pidsViewed: String,
        pidsTotal: String,
        cardName: String
    ) {
        // Forwards the six strings built by trackReorderViewed, in the same order.
        SavorEventManager.trackReorderScrolled(
            productViewed, totalProductCount, viewedLastProd,
            pidsViewed, pidsTotal, cardName
        )
    }

    fun isJoinPassDialogShown() = LoyaltyManager.getJoinPassDialogShown()

    fun saveStartSlot(startSlot: String) {
        PreferenceManager.getAppPreference().setStartSlot(startSlot)
    }

    fun trackReorderSeeAll(noOfTiles: Int, screenDeepLinkPath: String) {
        // A missing store name is sent as an empty string.
        SavorEventManager.trackReorderSeeAll(
            UserManager.getUserStoreName().orEmpty(),
            noOfTiles.toString(),
            screenDeepLinkPath
        )
    }

    fun getDeliveryMode() = PreferenceManager.getAppPreference().deliveryMode

    /**
     * Sorts each mapper's categoryProductNCombos in place with CategoryOrderComparator. Lists of
     * zero or one entry are skipped. The mapper objects themselves are changed, so every holder of
     * the same list sees the new order.
     */
    fun sortCategoryCombos(categoryProductsMapper: List<CategoryProductsMapper>) {
        categoryProductsMapper.forEach { mapper ->
            val categoryProductNCombos = mapper.categoryProductNCombos
            if (categoryProductNCombos.size > 1) {
                categoryProductNCombos.sortWith(CategoryOrderComparator())
            }
        }
    }

    fun updateWalletBalance(walletBalance: Long) {
        UserManager.updateCustomerWalletBalance(walletBalance)
    }

    fun getLocalityNameLive() = PreferenceManager.getAppPreference().getLocalityNameLivePrefs()

    /**
     * Same as sortCategoryCombos for promotional mappers, but uses CategoryOrderComparatorCopy.
     */
    fun sortPromotionalCategoryCombos(categoryProductsMapper: List<PromotionalCategoryProductsMapper>) {
        categoryProductsMapper.forEach { mapper ->
            val categoryProductNCombos = mapper.categoryProductNCombos
            if (categoryProductNCombos.size > 1) {
                categoryProductNCombos.sortWith(CategoryOrderComparatorCopy())
            }
        }
    }

    fun refreshCustomer(customerId: String) {
        // Runs updateCustomerIdJob on Dispatchers.IO with no exception handler.
        viewModelScope.launch(Dispatchers.IO) {
            updateCustomerIdJob(customerId)
        }
    }

    fun getLoyaltyBenefits() = LoyaltyManager.getLoyaltyBenefits()

    fun syncLoyaltyData() {
        // Runs on the caller's thread. syncEncryptedLoyaltyData makes the same call on
        // Dispatchers.IO.
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun getLoyaltyCard() = LoyaltyManager.getLoyaltyCard()

    fun trackBannerClicked(
        banner: BannerEatSure,
        position: Int,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        // The click event is sent synchronously, with a null title sent as an empty string. The GA
        // promotion work then runs through launchBannerAction.
        val bannerType = getBannerType(banner)
        SavorEventManager.trackBannerClicked(
            banner.id.toString(),
            banner.title ?: "",
            position.toString(),
            bannerType,
            screenDeepLinkPath
        )
        launchBannerAction(banner, position, screenDeepLinkPath, screenName, prevScreenName)
    }

    fun processCategoryList(
        categoryList: List<CategoryProductsMapper>,
        mediatorLiveData: MediatorLiveData<List<CategoryProductsMapper>>
    ) {
        // runBlocking runs on the calling thread. The block does not suspend, so the sort and the
        // value assignment happen in order before this method returns. Assigning value requires
        // the main thread, and the mediator's source callback provides it.
        runBlocking {
            sortCategoryCombos(categoryList)
            mediatorLiveData.value = categoryList
        }
    }

    fun getLoyaltyDialogData() = LoyaltyManager.getLoyaltyDialogData()

    fun trackBannerViewed(
        banner: BannerEatSure,
        position: Int,
        storeStatus: String,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // Uses the same banner-type label as trackBannerClicked. The banner id and position are
        // sent as strings.
        val bannerType = getBannerType(banner)
        SavorEventManager.trackBanner(
            banner.id.toString(),
            position.toString(),
            bannerType,
            storeStatus,
            screenDeepLinkPath
        )
    }

    fun getLoyaltyPlans() = LoyaltyManager.getLoyaltyPlanList()

    fun trackCategoryViewed(category: Category, source: String, screenDeepLinkPath: String) {
        // Sends the category name unchanged, and false as the final flag.
        SavorEventManager.trackCategoryViewed(
            category.id.toString(),
            category.name,
            source,
            category.sequence.toString(),
            screenDeepLinkPath,
            false
        )
    }

    fun getLoyaltyPlanName() = PreferenceManager.getUserPreference().loyaltyPlanName

    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackChangeLocationClicked(screenDeepLinkPath)
    }

    /**
     * Passes the plan name to LoyaltyManager and returns its result as is.
     */
    fun joinSurePass(planName: String) = LoyaltyManager.joinSurePassProgram(planName)

    fun getLoyaltyWebUrl() = LoyaltyManager.getLoyaltyWebUrl()

    fun trackEventCardClicked(cardName: String, position: String, screenDeepLinkPath: String) {
        SavorEventManager.trackEventCardClicked(cardName, position, screenDeepLinkPath)
    }

    fun addFreeSection(freeSection: FreeSection?) {
        // A null freeSection is passed to ProductDbManager as is.
        ProductDbManager.addFreeSection(freeSection)
    }

    /**
     * Two choices are made from current settings. "21" is sent when StoreManager's value is 1 and
     * "10" otherwise. "v4" is sent when loyalty is enabled and "v3" otherwise. isLoyaltyEnabled is
     * read twice, once for the flag and once for the version.
     */
    fun getFreeCategoryProducts(tryingAgain: Boolean, formulaId: Int, storeId: Int, parentStoreId: Int) =
        ProductManager.getNewFreeCategoryWithAllProducts(
            tryingAgain,
            formulaId,
            if (StoreManager.getRebelPlusValue() != 1) "10" else "21",
            isLoyaltyEnabled(),
            storeId,
            if (isLoyaltyEnabled()) "v4" else "v3",
            parentStoreId
        )

    fun trackEventCardViewed(cardName: String, numberOfTiles: String, screenDeepLinkPath: String) {
        SavorEventManager.trackEventCardViewed(cardName, numberOfTiles, screenDeepLinkPath)
    }

    fun addProductToCart(baseProduct: BaseProduct) {
        // Always adds the plain product. It does not take a cartGroupId path the way
        // removeFromCart does.
        CartProductManager.addProductToCart(baseProduct)
    }

    fun getParentStore() = StoreManager.getParentStore()

    fun trackIRCTCFlowExit(pnr: String, success: String, msg: String, trainDate: String, daysInAdvance: String) {
        SavorEventManager.trackIRCTCFlowExited(pnr, success, msg, trainDate, daysInAdvance)
    }

    fun clearAllCarts() {
        // clearAllCarts calls CartManager.clearAllCart, while clearCartLiveData calls
        // CartManager.clearCart.
        CartManager.clearAllCart()
    }

    fun getPolygonType() = PreferenceManager.getAppPreference().polygonType

    fun trackCuisinesExplored(cuisineCount: Int, screenDeepLinkPath: String) {
        // A missing store name is sent as an empty string, and the count as a string.
        SavorEventManager.trackExploreAllCuisines(
            UserManager.getUserStoreName().orEmpty(),
            cuisineCount.toString(),
            screenDeepLinkPath
        )
    }

    fun clearCartLiveData() = CartManager.clearCart()

    fun getSelectedCategoryId() = selectedCategoryId

    fun trackRestaurantsExplored(restaurantCount: Int, screenDeepLinkPath: String) {
        SavorEventManager.trackExploreAllRestaurants(
            UserManager.getUserStoreName().orEmpty(),
            restaurantCount.toString(),
            screenDeepLinkPath
        )
    }

    fun removeCombo(combo: BaseCombo) {
        // Deletes only when the combo's quantity is above zero, using its brandId and comboId. A
        // quantity of 0 or less does nothing.
        if (combo.quantity > 0) CartComboManager.deleteCartCombo(
            combo.brandId,
            combo.comboId
        )
    }

    /**
     * userId is passed in ProductManager's cardId parameter.
     */
    fun getReorderForEatSureHome(storeId: Long, reorderApiUrl: String, userId: Int) =
        ProductManager.getReorderForEatSureHome(storeId, reorderApiUrl, cardId = userId)

    fun trackExploreEventCard(cardName: String) {
        SavorEventManager.trackExploreEventCard(cardName)
    }

    fun deleteFreeSection() {
        ProductDbManager.deleteFreeSectionAndCategories()
    }

    fun getScrollState() = scrollState

    fun trackFreeProductError() {
        SavorEventManager.trackFreeProductWithCategoryError()
    }

    /**
     * The cart version follows the loyalty setting: "v4" when it is enabled, "v3" otherwise.
     */
    fun getCart(storeId: Long) = CartManager.getCart(storeId, if (isLoyaltyActive()) "v4" else "v3")

    fun getDeliverySlotLiveData() = CartManager.getSelectedDeliverySlot()

    fun trackGACollectionProductClick(
        product: GridCardProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        screenName: String
    ) {
        // Runs on the main dispatcher with the ignoring exception handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            gaGridCardCartEventJob(product, categoryName, screenName, screenDeepLinkPath)
        }
    }

    fun getWinBackStatus() = UserManager.fetchWinBackStatus()

    fun getSelectedOrderDate() = PreferenceManager.getAppPreference().selectedOrderDate

    fun trackGAReorderProductClick(
        product: ReorderProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        screenName: String
    ) {
        // Runs on the main dispatcher with the ignoring exception handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            gaReorderCartEventJob(product, categoryName, screenName, screenDeepLinkPath)
        }
    }

    fun processPromotionalCategories(
        categoryList: List<PromotionalCategoryProductsMapper>,
        mediatorLiveData: MediatorLiveData<List<PromotionalCategoryProductsMapper>>
    ) {
        // Same as processCategoryList: a synchronous sort, then the publish, on the calling
        // thread.
        runBlocking {
            sortPromotionalCategoryCombos(categoryList)
            mediatorLiveData.value = categoryList
        }
    }

    fun getSlashPricingABTest() = ProductManager.getABTestByName("slash_pricing_experiment")

    fun trackBannerListClick(
        bannerList: List<BannerEatSure>,
        firstPosition: Int,
        lastPosition: Int,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // The positions are passed before the list, and the order must match
        // bannerPromotionImpressionJob's parameters.
        viewModelScope.launch(coroutineExceptionHandler) {
            bannerPromotionImpressionJob(firstPosition, lastPosition, bannerList, screenName, screenDeepLinkPath)
        }
    }

    fun processPromotionalStorefront(
        response: DataResponse<List<PageSectionsForEatSureMapper>>,
        liveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        // Takes the first promotional section and keeps only categories whose category is visible;
        // a null category is dropped. The result is a new mutable list. For example, three
        // categories with one hidden give two. A null data list, a missing section or a null
        // promotionalCategoryList all give null.
        val promotionalCategoryList = response.data
            ?.firstOrNull { it.pageSections.sectionType == SECTION_TYPE_PROMOTIONAL_CATEGORY }
            ?.promotionalCategoryList
            ?.filter { it.category?.isVisible == true }
            ?.toMutableList()

        if (promotionalCategoryList != null) {
            // Restores the saved scroll position only when both a category id and a scroll state
            // are set. If no visible category matches, nothing is restored.
            if (selectedCategoryId != NO_CATEGORY_ID && scrollState != null) {
                promotionalCategoryList.firstOrNull { it.category?.id == selectedCategoryId }?.scrollState = scrollState
            }
            runBlocking {
                sortPromotionalCategoryCombos(promotionalCategoryList)
                // Writes the filtered and sorted list back into the same first matching section,
                // so the published response is the mutated input object.
                response.data?.firstOrNull { mapper ->
                    mapper.pageSections.sectionType == SECTION_TYPE_PROMOTIONAL_CATEGORY
                }?.promotionalCategoryList = promotionalCategoryList
                liveData.value = response
            }
        } else {
            // No promotional section: the response is published unchanged. This also covers the
            // path coming from processCategoryStorefront.
            liveData.value = response
        }
    }

    fun getOrderStartDate() = PreferenceManager.getAppPreference().orderStartDate

    fun launchBannerAction(
        banner: BannerEatSure,
        position: Int,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        // Runs on the main dispatcher with the ignoring exception handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            singleBannerPromotionJob(banner, position, screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun processCategoryStorefront(
        response: DataResponse<List<PageSectionsForEatSureMapper>>,
        liveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        // The same filtering as the promotional path, on the first category section. Invisible or
        // null categories are dropped and the rest are copied into a new mutable list.
        val categoryList = response.data
            ?.firstOrNull { it.pageSections.sectionType == SECTION_TYPE_CATEGORY }
            ?.categoryList
            ?.filter { it.category?.isVisible == true }
            ?.toMutableList()

        if (categoryList != null) {
            // Both the category and promotional lists receive the same scrollState when their ids
            // match selectedCategoryId.
            if (selectedCategoryId != NO_CATEGORY_ID && scrollState != null) {
                categoryList.firstOrNull { it.category?.id == selectedCategoryId }?.scrollState = scrollState
            }
            runBlocking {
                sortCategoryCombos(categoryList)
                response.data?.firstOrNull { mapper ->
                    mapper.pageSections.sectionType == SECTION_TYPE_CATEGORY
                }?.categoryList = categoryList
                // Does not set the value itself. processPromotionalStorefront publishes once,
                // after both sections have been updated, so observers never see a half-processed
                // response.
                processPromotionalStorefront(response, liveData)
            }
        } else {
            processPromotionalStorefront(response, liveData)
        }
    }

    fun getStoreDefault() = PreferenceManager.getAppPreference().storeDefault

    fun trackBrandClicked(
        brand: Brand,
        screenDeepLinkPath: String,
        screenName: String,
        position: Int,
        prevScreenName: String
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Runs on the main dispatcher. position is passed after brand, before the screen
            // names.
            RestaurantBannerPromoTracker(brand, position, screenName, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getAbTests() = ProductManager.getABTestList()

    /**
     * Passes straight through to StoreManager.getCurrentStoreId.
     */
    fun getStoreId() = StoreManager.getCurrentStoreId()

    fun trackBrandListImpressions(
        brandList: List<Brand>,
        firstPosition: Int,
        lastPosition: Int,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Runs on the main dispatcher. Exceptions are swallowed by the handler.
            BrandBannerImpressionsTracker(
                firstPosition,
                lastPosition,
                brandList,
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }


    fun trackPromotionAndItemImpression(
        items: List<Any>,
        sectionName: String,
        promotionName: String,
        impressionKey: String,
        startIndex: Int,
        endIndex: Int,
    ) {
        // Runs synchronously on the caller's thread. startIndex and endIndex must lie within
        // items, or be -1 to skip.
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
        // Runs synchronously. A null sectionId is reported as "NA".
        SeeAllTracker(sectionTitle, sectionId, sourceId, sourceName).run()
    }

    fun trackGATopNavigationClick(label: String, id: String, type: String) {
        // Runs synchronously and reads the current cart quantity.
        TopNavigationClickTracker(label, id, type).run()
    }

    fun trackGATryAnotherLocation(locationName: String, locationId: String) {
        // Runs synchronously and reports under the fixed "Kitchens Closed Screen" name.
        TryAnotherLocationTracker(locationName, locationId).run()
    }

    fun loadPromotionalCategoriesLiveFilterProduct(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        promotionalCategoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        // Publishes fetchedResponse into the LiveData after the first emission of FilterManager's
        // promotional result. The value published is the fetched response object, not the emitted
        // list.
        PromotionalFilterResponseCoroutine(
            promotionalCategoryProductsMapperList,
            promotionalFilteredLiveData,
            fetchedResponse
        ).run()
    }

    fun loadCategoriesLiveFilterProduct(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        categoryProductsMapperList: List<CategoryProductsMapper>,
        filteredLiveFetchedData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        // Publishes fetchedResponse through forwardStorefrontResponse after FilterManager's first
        // category emission.
        CategoryFilterResponseCoroutine(
            categoryProductsMapperList,
            this,
            fetchedResponse,
            filteredLiveFetchedData
        ).run()
    }

    /**
     * Private, but the nested CategoryFilterResponseCoroutine can call it because Kotlin nested
     * classes may reach the outer class's private members. It sets value, so it must run on the
     * main thread.
     */
    private fun forwardStorefrontResponse(
        fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        filteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {
        filteredLiveData.value = fetchedResponse
    }

    /**
     * Sends one GA impression batch for a range of list models. The range is usually a
     * RecyclerView's visible window.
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
            // Either index being -1 ends tracking before anything is read. A window with no
            // visible rows gives -1.
            if (startIndex == -1 || endIndex == -1) {
                return
            }
            val impressionProducts = ArrayList<Bundle>()
            // The range is inclusive, and the caller must keep endIndex below items.size or
            // items[i] throws. Positions reported are one-based: index 0 is sent as "1".
            for (i in startIndex..endIndex) {
                val position = i + 1
                when (val model = items[i]) {
                    is CategoryProduct -> {
                        // The flag is set on the model itself, so each product instance is
                        // reported at most once until a new model object replaces it.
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
                        // Combos use the same once-only flag. Items of other types add nothing,
                        // but they still take up their position number.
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
            // Nothing is sent when every item in the range was already reported.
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

    /**
     * Reports a "See all" tap along with the current total cart quantity.
     */
    class SeeAllTracker(
        private val sectionTitle: String,
        private val sectionId: String?,
        private val sourceId: String,
        private val sourceName: String
    ) {

        fun run() {
            // The quantity is the cart's product count plus its combo count, or 0 when no total is
            // available.
            val totalQuantity = CartManager.getTotalQuantity()
            var qty = 0
            if (totalQuantity != null) {
                qty = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            GAEventManger.trackGASeeAll(
                sectionTitle,
                if (sectionId != null) sectionId else "NA",
                qty.toString(),
                "Home Screen", sourceId, sourceName
            )
        }

    }

    /**
     * Reports a top-navigation tap with the current cart quantity under the fixed "Home Screen"
     * name.
     */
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

    /**
     * Reports the "try another location" action with the current cart quantity.
     */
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
            GAEventManger.trackGATryAnotherLocation(
                qty.toString(),
                "Kitchens Closed Screen", locationName, locationId
            )
        }

    }

    /**
     * Despite the name, it launches no coroutine. run only registers a one-time observer on
     * FilterManager's promotional result, using the current filterAppliedStatus.
     */
    class PromotionalFilterResponseCoroutine(
        private val promotionalCategoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        private val promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>,
        private val fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedPromotionalCategoryProducts(
                promotionalCategoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                publishResponse(promotionalFilteredLiveData, fetchedResponse)
            }
        }

        companion object {
            /**
             * A static helper that sets the fetched response as the LiveData value. It must run on
             * the main thread.
             */
            fun publishResponse(
                promotionalFilteredLiveData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>,
                fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>
            ) {
                promotionalFilteredLiveData.value = fetchedResponse
            }
        }

    }

    /**
     * Waits for FilterManager's first category result, then hands fetchedResponse back to the
     * outer view model to publish.
     */
    class CategoryFilterResponseCoroutine(
        private val categoryProductsMapperList: List<CategoryProductsMapper>,
        private val homeViewModel: HomeViewModel,
        private val fetchedResponse: DataResponse<List<PageSectionsForEatSureMapper>>,
        private val filteredLiveFetchedData: MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>
    ) {

        /**
         * The filter status is read once, when run is called. Changes made later do not affect
         * this request.
         */
        fun run() {
            FilterManager.getFilteredAndSortedCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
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

    /**
     * Unlike the response classes, this publishes the list emitted by FilterManager itself into
     * the mediator.
     */
    class CategoryProductsFilterCoroutine(
        private val categoryProductsMapperList: List<CategoryProductsMapper>,
        private val mLiveCategoryFilterLoader: MediatorLiveData<List<CategoryProductsMapper>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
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

    /**
     * The promotional counterpart of CategoryProductsFilterCoroutine: it publishes the list
     * FilterManager emits.
     */
    class PromotionalProductsFilterCoroutine(
        private val categoryProductsMapperList: List<PromotionalCategoryProductsMapper>,
        private val mLiveCategoryFilterLoader: MediatorLiveData<List<PromotionalCategoryProductsMapper>>
    ) {

        fun run() {
            FilterManager.getFilteredAndSortedPromotionalCategoryProducts(
                categoryProductsMapperList,
                PreferenceManager.getFilterPreference().filterAppliedStatus
            ).observeOnce {
                publishList(
                    mLiveCategoryFilterLoader,
                    it
                )
            }
        }

        companion object {
            /**
             * A static helper that sets the given list as the mediator's value. It must run on the
             * main thread.
             */
            fun publishList(
                mLiveCategoryFilterLoader: MediatorLiveData<List<PromotionalCategoryProductsMapper>>,
                categoryProductsMapperList: List<PromotionalCategoryProductsMapper>
            ) {
                mLiveCategoryFilterLoader.value = categoryProductsMapperList
            }
        }

    }

    /**
     * The store's brands from its storefront, stored on their own: a brand's own (D2C) app keeps
     * them when the storefront is refreshed.
     */
    fun fetchBrandList() = ProductManager.fetchBrandList(true)
}
