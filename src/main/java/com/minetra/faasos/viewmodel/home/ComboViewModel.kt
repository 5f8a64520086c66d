/*
 * Serves a combo-building screen by passing combo details, combo sets, chosen set products and
 * prices from ComboManager and CartComboManager to the UI as LiveData. Set-selection flags are
 * read and changed directly on the CollectionComboSetMapper lists that the caller owns. Cart edits
 * and price updates are passed straight to CartComboManager. The tracking methods build analytics
 * payloads from the combo, the loyalty state and the store. addComboToCartAndTrack reports the
 * combo-added event on an IO coroutine, then starts a separate Main coroutine for the Google
 * Analytics add-to-cart measurement.
 */
package com.minetra.faasos.viewmodel.home

import android.util.Log
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

class ComboViewModel : ViewModel() {

    /**
     * Shared coroutine context element that only logs failures. getSelectedVariationId adds it to
     * its context, and so does the coroutine that trackAddToCartGa starts.
     */
    val exceptionHandler: CoroutineExceptionHandler = ComboExceptionHandler(CoroutineExceptionHandler)

    fun getStoreId() = StoreManager.getCurrentStoreId()
    fun getStoreName() = StoreManager.getCurrentStoreName()

    fun observeCartEmpty(): LiveData<Boolean> = CartManager.isCartEmpty()

    /**
     * The inclusive-variant flag is read from app preferences on every call, so a change to the
     * preference shows up on the next call.
     */
    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun getChosenSetProductLiveData(
        comboId: Int,
        setId: Int,
        productId: Int,
        isInclusive: Boolean
    ): LiveData<List<ChosenSetProductMetaData?>> {
        // A null or empty source list maps to an empty list. Otherwise each entry's metadata is
        // kept in order, nulls included, so three chosen products give three elements.
        return Transformations.map(
            ComboManager.getChosenSetProducts(comboId, setId, productId, isInclusive)
        ) { sets ->
            val list = arrayListOf<ChosenSetProductMetaData?>()
            sets?.takeIf { it.isNotEmpty() }?.forEach {
                list.add(it.chosenSetProductMetaData)
            }
            list
        }
    }

    fun getComboTotalPrice(
        collectionCombo: CollectionCombo,
        chosenSetProductList: List<ChosenSetProductMetaData?>
    ): LiveData<Float> {
        // The inclusive flag is read here at call time rather than taken from the caller, unlike
        // getChosenSetProductLiveData.
        return ComboManager.getTotalComboPrice(
            collectionCombo,
            chosenSetProductList,
            isInclusiveVariant()
        )
    }

    fun getAddOnPrice(chosenSetProductList: List<ChosenSetProductMetaData?>): LiveData<Float> {
        return ComboManager.getAddOnComboPrice(chosenSetProductList)
    }

    fun getDefaultStoreId(): Int {
        return PreferenceManager.getAppPreference().storeDefault
    }

    fun getComboDetailsFromDb(comboId: Int, storeId: Int): LiveData<CollectionCombo> {
        return ComboManager.getComboDetailsFromDb(comboId, storeId)
    }

    fun getComboDetails(
        storeId: Int,
        brandId: Int,
        comboId: Int
    ): LiveData<DataResponse<CollectionCombo?>?> {
        return ComboManager.getComboDetails(comboId, storeId, brandId)
    }

    fun getComboSetsLiveData(
        storeId: Int,
        brandId: Int,
        comboId: Int
    ): LiveData<DataResponse<MutableList<CollectionComboSetMapper>?>> {
        // Passes -1 as the selected set id with the flag false; getComboSetsSelected passes a real
        // set id with true.
        return ComboManager.getComboSets(comboId, storeId, brandId, -1, false)
    }

    fun getComboSetsSelected(
        storeId: Int,
        brandId: Int,
        comboId: Int,
        selectedSetId: Int
    ): LiveData<DataResponse<MutableList<CollectionComboSetMapper>?>> {
        return ComboManager.getComboSets(comboId, storeId, brandId, selectedSetId, true)
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    fun getSetProducts(position: Int, collectionComboSetMapper: List<CollectionComboSetMapper>) =
        collectionComboSetMapper[position].setProducts

    suspend fun getSelectedVariationId(
        comboId: Int,
        setId: Int,
        setProductId: Int,
        productId: Int
    ): Int {
        // The handler is not a dispatcher, so this block stays on the caller's dispatcher and only
        // gains the handler element.
        return withContext(exceptionHandler) {
            CartComboManager.getSelectedVariationIdOfSetProduct(
                comboId,
                setId,
                setProductId,
                productId
            )
        }
    }

    fun editComboProduct(comboId: Int, setId: Int, setProductId: Int) {
        CartComboManager.editComboProduct(comboId, setId, setProductId)
    }

    fun getCartComboGroups(cartId: Int, comboId: Int): LiveData<List<CartComboMapper>> {
        return CartComboManager.getAllCartComboGroups(cartId, comboId)
    }

    /**
     * Null counts as selected at every level: a null list, an empty list, a null entry or a null
     * set all yield true. For example [selected, null] gives true, while [selected, unselected]
     * gives false.
     */
    fun areAllSetsSelected(collectionComboSetMapperGlobal: MutableList<CollectionComboSetMapper?>?): Boolean {
        return collectionComboSetMapperGlobal?.all {
            it?.collectionComboSet?.setSelected ?: true
        } ?: true
    }

    fun isSetSelectedById(
        id: Int,
        collectionComboSetMapperGlobal: MutableList<CollectionComboSetMapper?>?
    ): Boolean {
        // Needs both a matching setId and setSelected equal to true; a null list or no match gives
        // false.
        return collectionComboSetMapperGlobal?.any {
            it?.collectionComboSet?.setId == id && it?.collectionComboSet?.setSelected == true
        } ?: false
    }

    fun selectAllSets(collectionComboSetMapperGlobal: MutableList<CollectionComboSetMapper?>) {
        // Changes the caller's list in place; null entries or null sets are skipped, and each
        // remaining set gets both flags set to true.
        collectionComboSetMapperGlobal.forEachIndexed { index, _ ->
            val collectionComboSet = collectionComboSetMapperGlobal[index]?.collectionComboSet
            collectionComboSet?.setAllSetSelected = true
            collectionComboSet?.setSelected = true
        }
    }

    fun selectProduct(setProduct: SetProduct) {
        ComboManager.selectSetProduct(setProduct)
    }

    fun addComboToCart(
        comboId: Int,
        setId: Int,
        price: Float,
        source: String,
        productId: Int,
        inclusiveVariant: Boolean,
        variationId: Int
    ) {
        CartComboManager.addComboToCart(
            comboId,
            setId,
            price,
            source,
            productId,
            inclusiveVariant,
            variationId
        )
    }

    fun updateCartComboPrice(price: Float, comboId: Int, setId: Int, productId: Int) {
        CartComboManager.updateComboPrice(price, comboId, setId, productId)
    }

    fun isFirstOrderUser(): Boolean {
        // Any stored first-order count above zero counts as a first order, so zero or a negative
        // value gives false.
        return (PreferenceManager.getAppPreference().isFirstOrder > 0)
    }

    fun trackComboSetViewed(
        setId: Int,
        collectionCombo: CollectionCombo,
        setNum: Int,
        setName: String
    ) {
        SavorEventManager.trackComboSetViewed(setId, collectionCombo, setNum, setName)
    }

    fun trackComboSetProductAdded(
        setProduct: SetProduct,
        comboName: String,
        comboId: Int,
        packaged: Boolean,
        comboSequence: Int,
        setName: String,
        setId: Int,
        multiSelect: Boolean,
        numProductSelected: Int,
        brandName: String,
        categoryId: Int,
        source: String
    ) {
        // Adds the first-order flag taken from preferences, and sends categoryId as a string.
        SavorEventManager.trackComboSetProductAdded(
            setProduct,
            comboName,
            comboId,
            packaged,
            comboSequence,
            setName,
            setId,
            isFirstOrderUser(),
            multiSelect,
            numProductSelected,
            brandName,
            categoryId.toString(),
            source
        )
    }

    fun trackSetProductSelection(
        setName: String,
        numSelectedProducts: Int,
        setId: Int
    ) {
        SavorEventManager.trackComboSetProductSelection(setName, numSelectedProducts, setId)
    }

    fun trackComboScreenViewed(
        collectionCombo: CollectionCombo,
        setCount: Int,
        source: String,
        screenPath: String,
        type: String,
        isInclusive: Boolean
    ) {
        // The store id is sent as text, and a missing store name is sent as the literal "NULL".
        SavorEventManager.trackComboScreenViewed(
            collectionCombo,
            setCount,
            source,
            screenPath,
            type,
            getStoreId().toString(),
            getStoreName() ?: "NULL",
            isInclusive,
            isFirstOrderUser()
        )
    }

    fun trackSavingsScreen(
        status: String,
        collectionCombo: CollectionCombo
    ) {
        // The set count is 0 when baseComboSets is null, and the display price is rounded to an
        // Int, for example 149.5 becomes 150.
        SavorEventManager.trackComboSavingsScreen(
            status,
            isFirstOrderUser(),
            collectionCombo.baseComboSets?.size ?: 0,
            collectionCombo.displayPrice.roundToInt(),
            collectionCombo.comboName,
            collectionCombo.comboId.toString()

        )
    }

    fun getSlashPricingAbTest(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("slash_pricing_experiment")
    }


    /**
     * Builds one metadata entry per set, with setId falling back to 0 when the set is null. The
     * apply block then marks the first entry with selectedPosition 0, so an empty input list
     * throws IndexOutOfBoundsException.
     */
    fun toChosenSetProductMetaData(list: List<CollectionComboSetMapper>) =
        list.map {
            ChosenSetProductMetaData(
                it.collectionComboSet?.setId ?: 0,
                it.collectionComboSet?.setTitle,
                it.collectionComboSet?.iconUrl,
                it.collectionComboSet?.activeIconUrl,
                it.collectionComboSet?.inActiveIconUrl,
            )
        }.apply {
            get(0).selectedPosition = 0
        }

    /**
     * Registers under the key passed in, so it takes the CoroutineExceptionHandler slot of any
     * context it is added to, and logs the exception under the ComboViewModel tag.
     */
    class ComboExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("ComboViewModel", "$exception handled !", exception)
        }
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }


    /**
     * Builds a single Google Analytics item bundle for the combo and reports it with a total
     * price. The total is the combo's displayPrice plus the displayPrice of every selected
     * customisation across all chosen set products.
     */
    private fun trackAddToCartGa(
        combo: CollectionCombo,
        chosenSetProductList: List<ChosenSetProductMetaData>,
        screenDeepLinkPath: String,
        screenName: String,
        gaPageType: String,
        brandName: String,
        categoryName: String
    ) {
        // Runs on Main with the logging handler, in a new coroutine of viewModelScope that is
        // separate from the caller's coroutine.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {

            val gaList = arrayListOf<Bundle>()
            val categoryNameGA = combo.parentCollectionName
            var brand = combo.brandName
            // On "CART PAGE" both brand and category become the passed brandName. On "SEARCH PAGE"
            // the category is the passed categoryName and the brand stays the combo's. On any
            // other page the combo's parent collection name is used.
            val category = when (gaPageType) {
                "CART PAGE" -> {
                    brand = brandName
                    brandName
                }
                "SEARCH PAGE" -> categoryName
                else -> categoryNameGA
            }
            var totalPrice = combo.displayPrice

            val setProductIds = arrayListOf<String>()
            val customisationIds = arrayListOf<String>()
            var customisationCount = 0
            chosenSetProductList.forEach {
                // A null setProduct or productId adds the text "null" here, because toString on a
                // nullable value returns that text.
                setProductIds += it.setProduct?.productId.toString()
                // Only customisations with selectedCustomisation equal to 1 count. For example, a
                // displayPrice of 200 with selected customisations of 30 and 20 gives a totalPrice
                // of 250, a count of 2 and ids joined as "a|b".
                it.customisationList?.filter { customisation ->
                    customisation.selectedCustomisation == 1
                }?.forEach { customisation ->
                    customisationIds += customisation.customisationId.toString()
                    totalPrice += customisation.displayPrice
                    customisationCount += 1
                }
            }

            val customisationIdsString = customisationIds.joinToString(separator = "|")
            val setProductIdsString = setProductIds.joinToString(separator = "|")

            combo.let {
                // The item carries the base displayPrice and a quantity of 1, while the
                // customisation prices appear only in the totalPrice sent below.
                gaList += GAEventManger.itemAddToCartBundle(
                    it.comboId.toString(),
                    it.comboName,
                    category,
                    if (it.vegCombo == 1) "veg" else "non-veg",
                    brand,
                    it.displayPrice,
                    it.sequence.toString(),
                    1,
                    customisationCount.toString(),
                    customisationIdsString,
                    setProductIdsString
                )
            }

            if (gaList.isNotEmpty()) {
                GAEventManger.measuringAddToCart(
                    gaList,
                    totalPrice,
                    screenName,
                    gaPageType,
                    screenDeepLinkPath
                )
            }
        }
    }

    fun trackProductAddedEvent(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String,
        screenName: String
    ) {
        // Runs on the IO dispatcher with no exception handler attached, so the loyalty lookups and
        // the event call happen off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The status stays "NOT AVAILABLE" when there is no card type or its type is none of
            // the three handled cases. Otherwise it becomes "YES", "NO" or "Activated".
            var loyaltyStatus = "NOT AVAILABLE"
            val loyaltyCardType = LoyaltyManager.getCardData()?.loyaltyCardType
            if (loyaltyCardType != null) {
                when (LoyaltyCardType.getLoyaltyCardType(loyaltyCardType)) {
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                        loyaltyStatus = "YES"
                    }
                    LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                        loyaltyStatus = "NO"
                    }
                    LoyaltyCardType.ACTIVE_MILESTONE -> {
                        loyaltyStatus = "Activated"
                    }
                    else -> {
                    }
                }
            }
            // Falls back to plan 0 when there is no profile or no planId.
            val planId = LoyaltyManager.getProfile()?.planId ?: 0

            // Sends fixed values for the fields this screen does not supply: false flags, "NULL"
            // strings and a 0 count. The store id is taken from StoreManager at the time the event
            // is sent.
            SavorEventManager.trackProductAdded(
                collectionCombo.sequence.toString(),
                collectionCombo.featuredCombo,
                true,
                false,
                (collectionCombo.vegCombo == 1),
                collectionCombo.comboId.toString(),
                collectionCombo.brandId.toString(),
                source,
                collectionCombo.displayPrice,
                collectionCombo.price,
                collectionCombo.comboName,
                collectionCombo.brandName,
                collectionCombo.parentCategoryId.toString(),
                collectionCombo.parentCollectionId.toString(),
                categoryName,
                collectionCombo.parentCollectionName,
                collectionCombo.comboImageUrl ?: "",
                screenDeepLinkPath,
                false,
                "NULL",
                StoreManager.getCurrentStoreId().toString(),
                "NULL",
                "NULL",
                false,
                0,
                loyaltyStatus,
                planId,
                false,
                collectionCombo.isCrossListed ?: false
            )
        }
    }

    fun addComboToCartAndTrack(
        chosenSetProductList: List<ChosenSetProductMetaData>,
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        categoryName: String,
        firstOrder: Boolean,
        source: String,
        isSingleSet: Boolean,
        screenName: String,
        gAPageType: String,
        brandName: String
    ) {
        // Works out loyaltyStatus and planId with the same mapping and defaults as
        // trackProductAddedEvent before sending the combo-added event.
        viewModelScope.launch(Dispatchers.IO) {
            var loyaltyStatus = "NOT AVAILABLE"
            val loyaltyCardType = LoyaltyManager.getCardData()?.loyaltyCardType
            if (loyaltyCardType != null) {
                when (LoyaltyCardType.getLoyaltyCardType(loyaltyCardType)) {
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                        loyaltyStatus = "YES"
                    }
                    LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                        loyaltyStatus = "NO"
                    }
                    LoyaltyCardType.ACTIVE_MILESTONE -> {
                        loyaltyStatus = "Activated"
                    }
                    else -> {
                    }
                }
            }
            val planId = LoyaltyManager.getProfile()?.planId ?: 0

            // At most the first two promo tag names are reported
            val promoTags =
                if (collectionCombo.promoTags.isNotEmpty()) collectionCombo.promoTags.take(2)
                    .joinToString(", ") { it.name ?: "NULL" } else "NULL"

            // Joins product names with no separator, so "Wrap" and "Fries" give "WrapFries". A
            // null setProduct or name adds the text "null".
            val setProductsName = chosenSetProductList.fold("", { acc, i ->
                acc + i.setProduct?.productName
            }
            )
            // Sends two first-order values: isFirstOrderUser() from preferences, and the caller's
            // firstOrder. The set count is 0 when baseComboSets is null.
            SavorEventManager.trackComboAdded(
                collectionCombo.sequence.toString(),
                collectionCombo.featuredCombo,
                (collectionCombo.vegCombo == 1),
                collectionCombo.comboId.toString(),
                collectionCombo.brandId.toString(),
                source,
                collectionCombo.displayPrice,
                collectionCombo.price,
                collectionCombo.comboName,
                collectionCombo.brandName,
                collectionCombo.parentCategoryId.toString(),
                collectionCombo.parentCollectionId.toString(),
                categoryName,
                collectionCombo.parentCollectionName,
                collectionCombo.comboImageUrl ?: "",
                screenDeepLinkPath,
                isFirstOrderUser(),
                firstOrder,
                collectionCombo.baseComboSets?.size ?: 0,
                setProductsName,
                collectionCombo.comboName,
                collectionCombo.comboId.toString(),
                isSingleSet,
                loyaltyStatus,
                planId,
                false,
                collectionCombo.isCrossListed ?: false,
                collectionCombo.rating.toString(),
                collectionCombo.boughtCount.toString(),
                promoTags
            )
            // Starts its own Main coroutine in viewModelScope, so the GA event is queued only
            // after trackComboAdded has returned, and it runs independently of this IO coroutine.
            trackAddToCartGa(
                collectionCombo,
                chosenSetProductList,
                screenDeepLinkPath,
                screenName,
                gAPageType,
                brandName,
                categoryName
            )
        }
    }

}
