/*
 * Backs a product listing screen. It exposes category, brand, cuisine, collection and menu data
 * from ProductManager as LiveData, flattens collection responses into one mixed list of products
 * and combos, reads and writes preferences, forwards cart edits to the cart managers, and sends
 * analytics events. loadCollections records the requested category id and then switches onto
 * ProductManager's collection stream. Each SUCCESS for the still-current category is flattened on
 * the disk IO executor and posted twice: once to collectionsLiveData, and once, filtered and
 * sorted, to the returned LiveData. The companion's start functions are the entry points to the
 * private screen-viewed tracker launchers.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most data getters build a fresh LiveData or read a preference on every call and cache nothing.
 * The only mutable state held here is the trace, the current category id and the collections
 * LiveData.
 */
class ProductListingViewModel : BaseViewModel() {

    /**
     * Created on first use by startPerformanceTrace or stopPerformanceTrace and reused after that.
     * It is public and mutable, so a caller can replace or clear it between those calls.
     */
    var performanceTrace: Trace? = null

    /**
     * Overwritten on every loadCollections call and compared in mapCollectionResponse, so only the
     * most recent request's SUCCESS is processed. It starts at 0, so before any load only a
     * response for category 0 would pass the check.
     */
    private var currentCategoryId = 0

    /**
     * Holds the unfiltered flattened list built by buildCollectionItems. It is written with
     * postValue from the background executor, so observers receive it asynchronously.
     */
    private val collectionsLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * Returns the mutable instance itself rather than a read-only view, so callers can also post
     * into it.
     */
    fun getCollectionsLiveData(): MutableLiveData<List<Any>> {
        return collectionsLiveData
    }

    /**
     * Returns the category that will be displayed on the screen.*/

    fun getCategoryLiveData(categoryId: Int): LiveData<Category> {
        // Delegates straight to ProductManager. A new LiveData may come back for each call, so
        // observe the result rather than calling this repeatedly.
        return ProductManager.getCategoryById(categoryId)
    }


    /**
     * Returns the PromotionalCategory that will be displayed on the screen.*/
    fun getPromotionalCategoryLiveData(categoryId: Int): LiveData<PromotionalCategory> {
        return ProductManager.getPromotionalCategoryById(categoryId)
    }

    /**
     * Method is used to get items for recycle view that will be displayed on the screen.
     * Building the list of collections to make a list.*/
    fun buildCollectionItems(collectionMapperList: List<CollectionMapper>?): ArrayList<Any>{
        // Order of the result: for each mapper, its collection products, then its collection
        // combos, then, for each subcategory, that subcategory's products followed by its combos.
        // For example, a mapper with 2 products, 1 combo and one subcategory holding 3 products
        // gives 6 items in exactly that order. A null mapper list gives an empty list.
        val collectionsWithProductsAndCombosList: ArrayList<Any> = arrayListOf()
        collectionMapperList?.let {
            it.forEachIndexed { index, collectionWithProductsAndCombos ->
                run {
                    val collectionProductList =
                        collectionWithProductsAndCombos.getCollectionWithProducts().collectionProducts
                    val collectionCombosList =
                        collectionWithProductsAndCombos.getCollectionWithProducts().collectionCombos
                    val subcategoryList =
                        collectionWithProductsAndCombos.subcategorList
                    collectionsWithProductsAndCombosList.addAll(collectionProductList)
                    collectionsWithProductsAndCombosList.addAll(collectionCombosList)
                    // A null or empty subcategory list adds nothing. A subcategory whose
                    // productList or comboList is null simply skips that part.
                    subcategoryList?.run {
                        if (!this.isNullOrEmpty()) {
                            this.forEach {
                                it.productList?.run {
                                    collectionsWithProductsAndCombosList.addAll(this)
                                }
                                it.comboList?.run {
                                    collectionsWithProductsAndCombosList.addAll(this)
                                }
                            }
                        }
                    }

                }
            }
        }
        return collectionsWithProductsAndCombosList
    }




    /**
     * Runs on the diskIO executor, which is why both results use postValue and not value. The
     * flattened list is posted before the filtered one. FilterManager receives the whole response
     * plus the category id and name, and its result is copied into a mutable list and wrapped in a
     * data-only DataResponse.
     */
    private fun loadCollectionsInBackground(collectionData: DataResponse<List<CollectionMapper>>,categoryId: Int, categoryName: String, finalData: MutableLiveData<DataResponse<List<Any>>>){
        val collectionMapperList = collectionData.data
        collectionsLiveData.postValue(buildCollectionItems(collectionMapperList))

        val filteredList =
            FilterManager.getFilteredAndSortedProductsList(collectionData, categoryId, categoryName).toMutableList()
        finalData.postValue(DataResponse(filteredList))
    }

    /**
     * Builds a new LiveData for each upstream emission. LOADING and ERROR are set synchronously.
     * SUCCESS is filled later from the background. A SUCCESS for a category that is no longer
     * current, a null response, or any other status leaves the returned LiveData without a value,
     * so observers see nothing for it.
     */
    private fun mapCollectionResponse(
        categoryId: Int,
        categoryName: String,
        response: DataResponse<List<CollectionMapper>>?
    ): LiveData<DataResponse<List<Any>>> {

        val finalData = MutableLiveData<DataResponse<List<Any>>>()
        response?.run {
            when (this.status) {
                DataResponse.Status.LOADING -> {
                    // Only the status is forwarded here; no data travels with a LOADING state.
                    finalData.value = DataResponse(status)
                }

                DataResponse.Status.SUCCESS -> {
                    // Only the response for the latest requested category is used
                    if (currentCategoryId == categoryId) {
                        // A new AppExecutors is made each time, and the work goes to its diskIO
                        // executor. The flattening and filtering therefore finish after this
                        // method returns.
                        AppExecutors().diskIO().execute {
                         loadCollectionsInBackground(this, categoryId, categoryName, finalData)
                        }

                    }
                }
                DataResponse.Status.ERROR -> {
                    // errorResponse is asserted non-null, so an ERROR response without one throws
                    // a NullPointerException at this point instead of emitting.
                    finalData.value =
                        DataResponse(errorCode, errorResponse!!)
                }
           else ->{
               //Do Nothing just an else case
               }
            }
        }
        return finalData
    }

    /**
    * Use for loading Product and collection list in the screen for the provide category.*/
    fun loadCollections(
        storeId: Int,
        categoryId: Int,
        categoryName: String,
        startTime: Int,
        endTime: Int,
        dineIn: Boolean,
        dineInReset: Boolean,
        startSlot: String,
        endSlot: String
    ): LiveData<DataResponse<List<Any>>> {
        // This must be set before the switchMap is created so that older streams compare false.
        // Example: loading category 5 and then category 7 sets this to 7. A later SUCCESS arriving
        // from the category 5 stream then fails the check and is ignored.
        currentCategoryId = categoryId
        // switchMap only runs while the result is observed. Each upstream emission replaces the
        // inner LiveData being followed with the one from mapCollectionResponse.
        return Transformations.switchMap(
            ProductManager.getCollections(
                storeId,
                categoryId,
                startTime,
                endTime,
                dineIn,
                dineInReset,
                startSlot,
                endSlot
            )
        ) { response ->
            mapCollectionResponse(categoryId, categoryName, response)
        }
    }

    /**
     * Method is used to log data related to the filter applied on the screen.*/
    fun sendBrandFilterEvent(
        appliedFilter: String,
        brandName: String,
        productList: String,
        screenDeepLinkPath: String
    ) {
        // Runs filterAppliedTracker on the IO dispatcher. Any exception is absorbed by
        // exceptionHandler, which does nothing with it.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            filterAppliedTracker(
                appliedFilter,
                brandName,
                screenDeepLinkPath
            )
        }
    }

    /**
    * Exception handler to catch possible exception*/
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    /**
     * The getter asks the app preference for this LiveData on every access rather than keeping a
     * reference here.
     */
    val cartUpdateSuccessLiveData: SharedPreferenceLiveData<Boolean>
        get() = PreferenceManager.getAppPreference().getCartUpdateSuccess()


    /**
     * Writes the same preference that cartUpdateSuccessLiveData reads.
     */
    fun saveCartUpdateSuccess(success: Boolean) {
        PreferenceManager.getAppPreference().setCartUpdateSuccess(success)
    }

    fun sendCollectionDataEvent(
        tempCollectionList: ArrayList<Any>,
        collection: Collection,
        source: String,
        categoryName: String,
        screenDeepLinkPath: String,
        status: Boolean
    ) {
        // The tracker is built and run on the IO dispatcher. Failures are swallowed by the shared
        // handler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            CollectionViewedTracker(
                tempCollectionList,
                collection,
                source,
                categoryName,
                screenDeepLinkPath,
                status
            ).track()
        }
    }

    /**
     * The label sent is chosen in this order. If countOfGoodRating is above 0, it is the count, a
     * space and countOfRatingText. Otherwise it is the name of the first promo tag flagged
     * tagForMustTry, if that name is non-empty. Otherwise it is `recommended`. Example: a count of
     * 120 with text "ratings" gives "120 ratings". An item that is neither MustTryProduct nor
     * MustTryCombo sends "NULL".
     */
    fun sendMustTrySectionViewedEvent(
        index: Int,
        categoryName: String,
        mustTryListSize:Int,
        mustTryItem:Any,
        countOfRatingText:String,
        recommended:String
    ) {

        var ratingOfCombo:String?=recommended
        when(mustTryItem){
            is MustTryProduct->
            {
                // The cast relies on MustTryProduct being a BaseProduct, which gives access to
                // promoTags and countOfGoodRating. A null count is treated as 0, so it falls
                // through to the tag check.
                val mustTryProduct=mustTryItem as BaseProduct
                val mustTryTag=mustTryProduct.promoTags.firstOrNull { it.tagForMustTry }
                if((mustTryProduct.countOfGoodRating?:0L) >0L)
                    ratingOfCombo="${mustTryProduct.countOfGoodRating} "+countOfRatingText
                else if(!mustTryTag?.name.isNullOrEmpty())
                    ratingOfCombo=mustTryTag?.name
            }

            is MustTryCombo->
            {
                // Same selection as the product branch, read through BaseCombo.
                val mustTryCombo=mustTryItem as BaseCombo
                val mustTryTag=mustTryCombo.promoTags.firstOrNull { it.tagForMustTry }
                if((mustTryCombo.countOfGoodRating?:0L) >0L)
                    ratingOfCombo="${mustTryCombo.countOfGoodRating} "+countOfRatingText
                else if(!mustTryTag?.name.isNullOrEmpty())
                    ratingOfCombo=mustTryTag?.name

            }

            else -> ratingOfCombo="NULL"
        }

        // The list size is sent as a string. The elvis operator turns a null label into the
        // literal "NULL".
        SavorEventManager.trackMustTrySectionViewed(
            index,
            categoryName,
            mustTryListSize.toString(),
            ratingOfCombo ?: "NULL"

        )

    }

    fun sendMustTrySectionScrolledEvent(
        index: Int,
        categoryName: String,
        lManager:LinearLayoutManager,
        mustTryList:List<Any>,
        countOfRatingText: String,
        recommended: String
    ) {
        // Holds the position of the last completely visible row. When no row is fully visible,
        // LinearLayoutManager returns -1, and both guards below return early without sending
        // anything.
        val firstVisibleItem= lManager.findLastCompletelyVisibleItemPosition()
        // Keeps the index inside mustTryList when the layout has more rows than this list.
        if(firstVisibleItem>=mustTryList.size)
            return

        if(firstVisibleItem==-1)
            return


        var recommText:String?=recommended
        var productName:String=""
        // Uses the same label rules as sendMustTrySectionViewedEvent and also captures the product
        // or combo name. Items of any other type send "NULL" as the label and an empty name.
        when(mustTryList[firstVisibleItem]){
            is MustTryProduct->
            {
                val mustTryProduct=mustTryList[firstVisibleItem] as BaseProduct
                productName= mustTryProduct.productName
                val mustTryTag=mustTryProduct.promoTags.firstOrNull { it.tagForMustTry }
                if((mustTryProduct.countOfGoodRating?:0L) >0L)
                    recommText="${mustTryProduct.countOfGoodRating} "+countOfRatingText
                else if(!mustTryTag?.name.isNullOrEmpty())
                    recommText=mustTryTag?.name
            }

            is MustTryCombo->
            {
                val mustTryCombo=mustTryList[firstVisibleItem] as BaseCombo
                productName=mustTryCombo.comboName
                val mustTryTag=mustTryCombo.promoTags.firstOrNull { it.tagForMustTry }
                if((mustTryCombo.countOfGoodRating?:0L) >0L)
                    recommText="${mustTryCombo.countOfGoodRating} "+countOfRatingText
                else if(!mustTryTag?.name.isNullOrEmpty())
                    recommText=mustTryTag?.name
            }

            else -> recommText="NULL"
        }

            // The position is sent zero-based as a string, and the list size is sent as a string.
            SavorEventManager.trackMustTrySectionScrolled(
                index,
                categoryName,
                mustTryList.size.toString(),
                recommText ?: "NULL",
                firstVisibleItem.toString(),
                productName
            )

    }

    fun sendCollectionProductRemovedEvent(
        collectionProduct: BaseProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {
        // The customisable and veg flags are true only when the field equals 1; any other value
        // reports false. The second argument is false here, while the combo variant below passes
        // true. The parent category and collection fields come only from a CollectionProduct; any
        // other BaseProduct sends "NULL" for them.
        SavorEventManager.trackProductRemoved(
            collectionProduct.sequence.toString(),
            false,
            collectionProduct.customisableProduct == 1,
            collectionProduct.vegProduct == 1,
            collectionProduct.productId.toString(),
            collectionProduct.brandId.toString(),
            source,
            collectionProduct.displayPrice,
            collectionProduct.price,
            collectionProduct.productName,
            collectionProduct.brandName,
            if (collectionProduct is CollectionProduct) collectionProduct.parentCategoryId.toString() else "NULL",
            if (collectionProduct is CollectionProduct) collectionProduct.parentCollectionId.toString() else "NULL",
            categoryName,
            if (collectionProduct is CollectionProduct) collectionProduct.parentCollectionName else "NULL",
            screenDeepLinkPath
        )
    }

    fun sendCollectionComboRemovedEvent(
        collectionCombo: BaseCombo,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {

        // Same event as the product version. The second argument is true and the customisable flag
        // is always false. Parent fields are filled only for a CollectionCombo.
        SavorEventManager.trackProductRemoved(
            collectionCombo.sequence.toString(),
            true,
            false,
            collectionCombo.vegCombo == 1,
            collectionCombo.comboId.toString(),
            collectionCombo.brandId.toString(),
            source,
            collectionCombo.displayPrice,
            collectionCombo.price,
            collectionCombo.comboName,
            collectionCombo.brandName,
            if (collectionCombo is CollectionCombo) collectionCombo.parentCategoryId.toString() else "NULL",
            if (collectionCombo is CollectionCombo) collectionCombo.parentCollectionId.toString() else "NULL",
            categoryName,
            if (collectionCombo is CollectionCombo) collectionCombo.parentCollectionName else "NULL",
            screenDeepLinkPath
        )
    }

    /**
     * Private string-based overload, reached only through the public sendCollectionMenuClickEvent
     * that takes a CollectionMenuItem.
     */
    private fun sendCollectionMenuClickEvent(
        collectionName: String,
        collectionPos: String,
        brandName: String,
        foodType: String,
        eventNameDeprecated: String,
        screenDeepLinkPath: String
    ) {
        // collectionNameClickTracker takes foodType first, so the argument order differs from this
        // method's own parameter order.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            collectionNameClickTracker(
                foodType,
                collectionName,
                collectionPos,
                brandName,
                eventNameDeprecated,
                screenDeepLinkPath
            )
        }
    }

    fun sendSubCategoryClickEvent(
        subCateName: String,
        position: String,
        mainCateName: String
    ) {

        // Plain forwarding to SavorEventManager on the caller's thread; the same holds for the
        // category click and expand events below.
        SavorEventManager.trackSubCategoryClick(
            subCateName,
            position,
            mainCateName
        )
    }

    fun sendSubCategoryExpandEvent(
        subCateName: String,
        isExpand: String,
        subCateNum: Int,
        categoryId: String,
        entityPosition: Int
    ) {

        SavorEventManager.trackSubCategoryExpand(
            subCateName,
            isExpand,
            subCateNum,
            categoryId,
            entityPosition
        )
    }

    fun sendMainCategoryClickEvent(subCateCount: String, isExpand: String, mainCateName: String) {


        SavorEventManager.trackMainCategoryClick(
            subCateCount,
            isExpand,
            mainCateName
        )
    }

    fun sendMainCategoryExpandEvent(
        subCateNum: Int,
        isExpand: String,
        mainCateName: String,
        categoryId: String,
        entityPosition: Int
    ) {

        SavorEventManager.trackMainCategoryExpand(
            subCateNum,
            isExpand,
            mainCateName,
            categoryId,
            entityPosition
        )
    }

    /**
     * This is a suspend function, so it must be called from a coroutine; it only forwards to
     * ProductManager.
     */
    suspend fun getBrandLiveData(brandId: Int): LiveData<Brand> {
        return ProductManager.getBrandLiveData(brandId)

    }

    fun getCuisineLiveData(cuisineId: Int): LiveData<Cuisine> {
        return ProductManager.getCuisineById(cuisineId)
    }

    fun sendProductViewEvent(
        productItem: Any,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        // The view event is recorded through AddToCartInitiateTracker on the IO dispatcher, with
        // failures swallowed.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            AddToCartInitiateTracker(
                productItem,
                screenName,
                screenDeepLinkPath,
                prevScreenName
            ).track()
        }
    }

    /**
     * Launched without a dispatcher, so it runs on viewModelScope's main dispatcher. A null source
     * is sent as an empty string.
     */
    private fun sendProductSelectedEvent(
        product: BaseProduct,
        screenDeepLinkPath: String,
        screenName: String,
        source: String?
    ) {
        viewModelScope.launch(exceptionHandler) {
            ProductAddToCartTracker(
                product,
                source.orEmpty(),
                screenDeepLinkPath
            ).track()
        }
    }

    /**
     * Starts two independent coroutines. The first runs productAddedTracker on IO. The second runs
     * ProductAddToCartTracker through sendProductSelectedEvent, where categoryName is passed into
     * the screenName slot.
     */
    fun sendCollectionProductAddedEvent(
        collectionProduct: BaseProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            productAddedTracker(
                collectionProduct,
                source,
                categoryName
            )
        }
        sendProductSelectedEvent(collectionProduct, screenDeepLinkPath, categoryName, source)
    }

    fun sendCollectionMenuClickEvent(collectionMenuItem: CollectionMenuItem, pos: Int,screenDeepLinkPath: String,cartCount:Int,brandName: String,cusineName:String,foodType:String) {
        // parentCategoryName and collectionName are asserted non-null, so a missing one throws
        // before either event is sent. The menu event gets the zero-based position.
        SavorEventManager.trackMenuButtonClicked(collectionMenuItem.parentCategoryId.toString(),collectionMenuItem.parentCategoryName!!,collectionMenuItem.collectionId.toString(),collectionMenuItem.collectionName!!,pos.toString(),screenDeepLinkPath,cartCount.toString(),brandName,cusineName)
        // The second event labels the collection as name plus product count in brackets and uses a
        // one-based position. Example: "Wraps" with 12 products at pos 0 sends "Wraps (12)" and
        // "1". The same label also fills the deprecated event name.
        sendCollectionMenuClickEvent(collectionMenuItem.collectionName + " (" + collectionMenuItem.productCount + ")",(pos + 1).toString(),brandName,foodType,collectionMenuItem.collectionName + " (" + collectionMenuItem.productCount + ")", screenDeepLinkPath)
    }

    fun getCollectionMenuList():
            LiveData<List<ProductMenuMapper>> {
        return ProductManager.getCollectionMenuList()
    }

    fun getCollectionMenuItemById(collectionId: Int): LiveData<CollectionMenuItem> {
        return ProductManager.getCollectionMenuById(collectionId)
    }

    fun sendProductListViewEvent(
        productList: List<Any?>,
        count: Int,
        productListSize: Int,
        listName: String,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // Runs promotionImpressionTracker on the main dispatcher, with failures swallowed by the
        // handler.
        viewModelScope.launch(exceptionHandler) {
            promotionImpressionTracker(
                count,
                productListSize, productList,
                listName,
                screenName,
                screenDeepLinkPath
            )
        }
    }

    fun sendProductListLoadedEvent(
        status: Boolean,
        productList: List<Any?>?,
        count: Int,
        productListSize: Int,
        listName: String?,
        screenDeepLinkPath: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The tracker receives this view model, along with the list, counts and load status.
            ProductListImpressionTracker(
                productList,
                count,
                productListSize,
                this@ProductListingViewModel,
                listName,
                screenDeepLinkPath,
                status
            )
        }
    }

    fun sendProductListClickEvent(
        productItem: Any,
        listName: String,
        screenName: String,
        screenDeepLinkPath: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            // ProductClickTracker is created inside viewModelScope, and the shared handler absorbs
            // any exception its construction throws.
            ProductClickTracker(
                productItem,
                listName,
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    fun sendProductSourceClickEvent(
        productItem: Any,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String,
        position: Int
    ) {
        viewModelScope.launch(exceptionHandler) {
            // Only the item, source and screen path reach addToCartTracker.
            addToCartTracker(
                productItem, source, screenDeepLinkPath
            )
        }
    }

    /**
     * Stored in the session preference, which pLPCountValue reads back.
     */
    fun savePLPCount(count: Int) {
        PreferenceManager.getSessionPreference().savePLPCountToPref(count)
    }

    val pLPCountValue: Int
        get() = PreferenceManager.getSessionPreference().getPLPCountValue()


    fun isPreorderEnabled(): Boolean {
       return PreferenceManager.getAppPreference().getPreorderValue()
    }

    fun removeProductFromCart(baseProduct: BaseProduct) {
        // A non-zero cartGroupId sends the removal through the customisation path for that group.
        // A cartGroupId of 0 uses the plain product removal.
        if (baseProduct.cartGroupId != 0) CartProductManager.removeProductFromCartOfCustomisation(
            baseProduct,
            baseProduct.cartGroupId
        ) else CartProductManager.removeProductFromCart(baseProduct)
    }

    fun addProductToCart(baseProduct: BaseProduct) {
        CartProductManager.addProductToCart(baseProduct)
    }

    fun getCartProductCountLiveData(storeId: Int, sessionId: Int): LiveData<Int> {
        return CartProductManager.getCartProductsCount(storeId, sessionId)
    }

    fun removeCartCombo(baseCombo: BaseCombo) {
        // Deletes by brand and combo id only when quantity is above 0. Otherwise the call does
        // nothing.
        if (baseCombo.quantity > 0) CartComboManager.deleteCartCombo(
            baseCombo.brandId,
            baseCombo.comboId
        )
    }

    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }

    fun getBrandCarouselVariant(): String {
        return PreferenceManager.getAppPreference().getBrandCarouselVariant()
    }

    /**
     * This and the three setters that follow each write one "last browsed" value to the app
     * preference; they are independent writes.
     */
    fun saveLastBrowsedCategoryName(categoryName: String) {
        PreferenceManager.getAppPreference().saveLastBrowsedCategoryName(categoryName)
    }

    fun saveLastBrowsedCategoryId(categoryId: Int) {
        PreferenceManager.getAppPreference().saveLastBrowsedCategoryID(categoryId)
    }

    fun saveLastBrowsedRestaurantName(restaurantName: String) {
        PreferenceManager.getAppPreference().saveLastBrowsedRestaurantName(restaurantName)
    }

    fun saveLastBrowsedRestaurantId(brandId: Int) {
        PreferenceManager.getAppPreference().saveLastBrowsedRestaurantID(brandId)
    }

    fun sendExclusivesTabClickEvent(label: String?, status: String?) {
        // The comparison with true handles a nullable result, so both null and false report "NO".
        SavorEventManager.trackExclusivesTabClick(
            label,
            status,
            if (UserManager.isFirstOrder()==true) "YES" else "NO"

        )
    }

    fun sendLoginNudgeViewEvent() {
        SavorEventManager.trackLoginNudgeViewed()
    }

    fun sendLoginNudgeClickEvent() {
        SavorEventManager.trackLoginNudgeClicked()
    }

    /**
     * Both slot properties are read from the app preference on every access; nothing is cached
     * here.
     */
    val endSlot: String
        get() = PreferenceManager.getAppPreference().getEndSlot()

    val startSlot: String
        get() = PreferenceManager.getAppPreference().getStartSlot()

    fun isInclusiveVariant(): Boolean {
        return PreferenceManager.getAppPreference().getIsInclusiveVariant()
    }

    /**
     * Creates a trace named PRODUCT_LISTING_SCREEN if none exists and starts it. Any exception is
     * printed and not rethrown, so the screen carries on without the trace.
     */
    fun startPerformanceTrace() {
        try {
            if (performanceTrace == null) {
                performanceTrace = FirebasePerformance.getInstance().newTrace("PRODUCT_LISTING_SCREEN")
            }
            performanceTrace?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If no trace exists yet, one is created before stop is called. Exceptions are printed only,
     * as in startPerformanceTrace.
     */
    fun stopPerformanceTrace() {
        try {
            if (performanceTrace == null) {
                performanceTrace = FirebasePerformance.getInstance().newTrace("PRODUCT_LISTING_SCREEN")
            }
            performanceTrace?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These functions take the view model explicitly and are the only way code outside the class
     * reaches the private load functions below.
     */
    companion object{
        fun startCategoryRequest(
            viewModel: ProductListingViewModel,
            category: Category,
            entityName: String,
            screenDeepLinkPath: String,
            status: Boolean,
            hitTime: Int,
            coldstart: Boolean
        ) {
            viewModel.loadCategoryProducts(
                category,
                entityName,
                screenDeepLinkPath,
                status,
                hitTime, coldstart
            )
        }
         fun startPromotionalCategoryRequest(
            viewModel: ProductListingViewModel,
            category: PromotionalCategory,
            entityName: String,
            screenDeepLinkPath: String,
            status: Boolean,
            hitTime: Int,
            coldstart: Boolean
        ) {
            viewModel.loadPromotionalCategoryProducts(
                category,
                entityName,
                screenDeepLinkPath,
                status,
                hitTime, coldstart
            )
        }
         fun startCuisineRequest(
            viewModel: ProductListingViewModel,
            cuisine: Cuisine,
            entityName: String,
            screenDeepLinkPath: String,
            status: Boolean,
            hitTime: Int,
            coldstart: Boolean
        ) {
            viewModel.loadCuisineProducts(
                cuisine, entityName, screenDeepLinkPath, status, hitTime, coldstart
            )
        }
         fun startBrandRequest(
            viewModel: ProductListingViewModel,
            brand: Brand,
            entityName: String,
            screenDeepLinkPath: String,
            status: Boolean,
            hitTime: Int,
            coldstart: Boolean,
            isUnAvailable: Boolean
        ) {
            viewModel.loadBrandProducts(
                brand,
                entityName,
                screenDeepLinkPath,
                status,
                hitTime,
                coldstart,
                isUnAvailable
            )
        }
    }

    /**
     * Runs CategoryListViewedTracker on the IO dispatcher and hands it this view model together
     * with the timing and cold-start values.
     */
    private fun loadCategoryProducts(
        category: Category,
        entityName: String,
        screenDeepLinkPath: String,
        status: Boolean,
        hitTime: Int,
        coldstart: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            CategoryListViewedTracker(
                category,
                entityName,
                screenDeepLinkPath,
                this@ProductListingViewModel,
                status,
                hitTime,
                coldstart
            ).track()
        }
    }
    private fun loadPromotionalCategoryProducts(
        category: PromotionalCategory,
        entityName: String,
        screenDeepLinkPath: String,
        status: Boolean,
        hitTime: Int,
        coldstart: Boolean
    ) {
        // Same pattern as loadCategoryProducts, but for a PromotionalCategory.
        viewModelScope.launch(Dispatchers.IO) {
            PromotionalCategoryListViewedTracker(
                category,
                entityName,
                screenDeepLinkPath,
                this@ProductListingViewModel,
                status,
                hitTime,
                coldstart
            ).track()
        }
    }


    private fun loadCuisineProducts(
        cuisine: Cuisine,
        entityName: String,
        screenDeepLinkPath: String,
        status: Boolean,
        hitTime: Int,
        coldstart: Boolean
    ) {
        // Same pattern as loadCategoryProducts, but for a Cuisine.
        viewModelScope.launch(Dispatchers.IO) {
            CuisineListViewedTracker(
                cuisine,
                entityName,
                screenDeepLinkPath,
                this@ProductListingViewModel,
                status,
                hitTime,
                coldstart
            ).track()
        }
    }


    private fun loadBrandProducts(
        brand: Brand,
        entityName: String,
        screenDeepLinkPath: String,
        status: Boolean,
        hitTime: Int,
        coldstart: Boolean,
        isUnAvailable: Boolean
    ) {
        // Runs restaurantViewedLambda on IO. Unlike the other loaders, it also passes
        // isUnAvailable.
        viewModelScope.launch(Dispatchers.IO) {
            restaurantViewedLambda(
                brand,
                entityName,
                screenDeepLinkPath,
                this@ProductListingViewModel,
                status,
                hitTime, coldstart, isUnAvailable
            )
        }
    }

    fun saveLastBrowsedCuisineName(cuisineName: String) {
        PreferenceManager.getAppPreference().saveLastBrowsedCuisineName(cuisineName)
    }

    fun saveLastBrowsedCuisineId(cuisineId: Int) {
        PreferenceManager.getAppPreference().saveLastBrowsedCuisineID(cuisineId)
    }

    fun applyVegFilter(filterState: Int,screenDeepLinkPath: String) {
        // The order matters. The veg filter is saved before sendVegFilterClickEvent, which reads
        // it back from the preference, so the event reports the new state. The posted value
        // reaches observers asynchronously.
        PreferenceManager.getFilterPreference().getSelectedFilterLiveData().postValue(filterState)
        PreferenceManager.getFilterPreference().saveVegFilter(filterState)
        PreferenceManager.getFilterPreference().saveFilterAppliedStatus(true)
        // The screen path is what goes into the event's source field.
        sendVegFilterClickEvent(screenDeepLinkPath)

    }
    private fun sendVegFilterClickEvent(source:String) {
        // Maps the saved veg filter to a label: 2 gives "VEG", 3 gives "NON VEG", and any other
        // value leaves "BOTH".
        var filterName:String="BOTH"

        when (getVegFilterValue()) {
            2 -> { filterName="VEG"

            }
            3 -> {
                filterName="NON VEG"
            }
        }
        SavorEventManager.trackVegFilterClicked(
            filterName,
            source
        )
    }

    private fun getVegFilterValue(): Int {
        return PreferenceManager.getFilterPreference().getVegFilter()
    }
    fun getStoreDefault(): Int {
        return PreferenceManager.getAppPreference().getStoreDefault()
    }

    fun isUserRegistered(): Boolean {
        return UserManager.getIsRegistered()
    }

    fun isRebelPlusUser(): Boolean {
        // The value is read from StoreManager, whereas getRebelPlusItemLimit reads UserManager's
        // preferences, so the two checks can disagree.
        return StoreManager.getRebelPlusValue()==1
    }

    /**
     * Returns the item limit, which is higher for Rebel Plus users.*/
    fun getRebelPlusItemLimit(): Int {
        // Returns 21 when the UserManager preference value is 1, and 10 for any other value.
        return if(UserManager.getRebelPlusValueFromPrefs()==1) 21 else 10
    }

    val brandListLiveData: LiveData<List<Brand>>
        get()=ProductManager.getBrandListLiveData()

    /**
     * Read from SearchManager on every access.
     */
    val availableBrandIds: String
        get()=SearchManager.getAvailableBrandIds()


    val sessionCountValue: Int
        get() = PreferenceManager.getSessionPreference().getSessionCountValue()

    fun sendRestaurantCarouselClickEvent(
        sessionCountValue: Int,
        pos: Int,
        position: Int,
        source: String,
        screenPath: String,
        size: Int,
        brandName:String,
        numberOfBrands: Int
    ) {
    // Sends the current store id as a string and the user's store name, with a null name sent as
    // an empty string. The category and cuisine carousel events below follow the same shape.
    SavorEventManager.trackRestaurantCarouselClicked(
        StoreManager.getCurrentStoreId().toString(),
        UserManager.getUserStoreName().orEmpty(),
        sessionCountValue,
        pos,
        position,
        source,
        screenPath,
        size,
        brandName,
        numberOfBrands

    )
    }


    fun sendCategoryCarouselClickEvent(
        sessionCountValue: Int,
        pos: Int,
        position: Int,
        source: String,
        screenPath: String,
        size: Int,
        categoryName:String,
        numberOfBrands: Int
    ) {
        SavorEventManager.trackCategoryCarouselClicked(
            StoreManager.getCurrentStoreId().toString(),
            UserManager.getUserStoreName().orEmpty(),
            sessionCountValue,
            pos,
            position,
            source,
            screenPath,
            size,
            categoryName,
            numberOfBrands

        )
    }

    fun sendCuisineCarouselClickEvent(
        sessionCountValue: Int,
        pos: Int,
        position: Int,
        source: String,
        screenPath: String,
        size: Int,
        cuisineName:String,
        numberOfBrands: Int
    ) {
        SavorEventManager.trackCuisineCarouselClicked(
            StoreManager.getCurrentStoreId().toString(),
            UserManager.getUserStoreName().orEmpty(),
            sessionCountValue,
            pos,
            position,
            source,
            screenPath,
            size,
            cuisineName,
            numberOfBrands

        )
    }

    val filterUpdateLiveData: LiveData<Boolean>
        get() = PreferenceManager.getFilterPreference().getFilterUpdateLiveData()

    /**
     * Read through getSelectedFilter, while applyVegFilter posts through
     * getSelectedFilterLiveData.
     */
    val selectedFilterLiveData: LiveData<Int>
        get() = PreferenceManager.getFilterPreference().getSelectedFilter()

    fun getMustTryComboList(categoryId: Int): LiveData<MustTryProdComboMapper> {
        return ProductManager.getMustTryProductComboList(categoryId)
    }

    fun getPromotionalCategoryList(): LiveData<List<PromotionalCategory>> {
        return ProductManager.getPromotionalCategoryList()

    }

    fun getCategoryListLiveData(): LiveData<List<Category>> {
        return ProductManager.getCategoryList()

    }

    fun getShareMessageLiveData(categoryId: Int): LiveData<Share> {
        return ProductManager.getShareMessage(categoryId)
    }

    val parentStore: LiveData<Store>
        get() = ProductManager.getParentStore()

    fun applyNudgesIds(nudgeIds: String) {
        PreferenceManager.getAppPreference().saveAppliedNudgesIds(nudgeIds)
    }

    fun getMilestoneNudgesData(
        placedOrder: Int,
        cartItemNumber: Int,
        source: String,
        position: Int
    ): LiveData<DataResponse<List<MilestoneNudgeData>>> {
        // Passes its arguments straight to ProductManager in the same order.
        return ProductManager.getMilestoneNudgesData(
            placedOrder,
            cartItemNumber,
            source,
            position
        )
    }

    val isIrctcCouponApplicable: Boolean
        get() = !PreferenceManager.getAppPreference().getIsIrctcFlow() || PreferenceManager.getAppPreference().getIrctcCouponApplicable()

    fun sendMilestoneNudgesViewedEvent(milestoneList: List<MilestoneNudgeData>?) {
        // Each nudge adds "index-key-status," with a zero-based index and a trailing comma kept.
        // The key is the nudge type for buy_1_get_1, free_delivery and free_dish, and the coupon
        // code for any other type. Nulls become "NULL". Example: a free_delivery nudge with status
        // LOCKED gives "0-free_delivery-LOCKED,". A null list sends an empty string and count "0".
        var nudgeIds= StringBuilder()
        milestoneList?.forEachIndexed { index, milestoneNudgeData ->
            run {
                if(milestoneNudgeData.nudgeType=="buy_1_get_1"||milestoneNudgeData.nudgeType=="free_delivery"||milestoneNudgeData.nudgeType=="free_dish"
                )
                {
                    nudgeIds.append("${index}-${milestoneNudgeData.nudgeType ?: "NULL"}-${milestoneNudgeData.nudgeStatus ?: "NULL"}")
                    nudgeIds.append(",")
                }
                else{
                    nudgeIds.append("${index}-${milestoneNudgeData.nudgeDetails?.couponCode ?: "NULL"}-${milestoneNudgeData.nudgeStatus ?: "NULL"}")
                    nudgeIds.append(",")
                }
            }
        }

        SavorEventManager.trackMilestoneNudgesViewed(nudgeIds.toString(), (milestoneList?.size ?: 0).toString())

    }

    val comboJourneyExperiment: LiveData<ABTestDetails>
        get()=ProductManager.getABTestByName("combo_journey_revamp_experiment")

    val slashPricingExperiment: LiveData<ABTestDetails>
        get()=ProductManager.getABTestByName("slash_pricing_experiment")

    fun sendMilestoneNudgesScrolledEvent(
        lManager: LinearLayoutManager,
        milestoneList: List<MilestoneNudgeData>
    ) {
        var nudgeIds= StringBuilder()

        // Takes the last completely visible position. A value of -1 or one beyond the list returns
        // early without sending an event.
        val firstVisibleItem= lManager.findLastCompletelyVisibleItemPosition()
        if(firstVisibleItem>=milestoneList.size)
            return

        if(firstVisibleItem==-1)
            return


        if(milestoneList[firstVisibleItem].nudgeType=="buy_1_get_1"||milestoneList[firstVisibleItem].nudgeType=="free_delivery"||milestoneList[firstVisibleItem].nudgeType=="free_dish")
            // Uses a one-based position, unlike the zero-based index in the viewed event. Example:
            // position 2 with type free_dish gives "3-free_dish-<status>,".
            nudgeIds.append("${(firstVisibleItem+1)}-${milestoneList[firstVisibleItem].nudgeType ?: "NULL"}-${milestoneList[firstVisibleItem].nudgeStatus ?: "NULL"}")
        else
            nudgeIds.append("${(firstVisibleItem+1)}-${milestoneList[firstVisibleItem].nudgeDetails?.couponCode ?: "NULL"}-${milestoneList[firstVisibleItem].nudgeStatus ?: "NULL"}")
        nudgeIds.append(",")



        // Reports the full list size alongside the single entry for the visible nudge.
        SavorEventManager.trackMilestoneNudgesScrolled(nudgeIds.toString(), milestoneList.size.toString())
    }

    fun getAllCuisines(): LiveData<List<Cuisine>>{
       return ProductManager.getAllCusines()
    }

    fun getMakeAMealProducts(restaurantId:Long,
                             pageNo: Int,
                             pageSize: Int,
                             isStoreLocationOpen:Boolean,
                             finalIds: List<String>) :androidx.lifecycle.MediatorLiveData<DataResponse<MakeAMealResponseMapper>>{
        // finalIds must hold at least three entries or indexing throws IndexOutOfBoundsException.
        // Entries 0 and 1 are passed before isStoreLocationOpen, and entry 2 after it.
        return ProductManager.getProductsForMakeAMeal(
            restaurantId,
                pageNo,
                pageSize,
                finalIds[0],
                finalIds[1],
                isStoreLocationOpen,
                finalIds[2]
        )
    }


}
