/*
 * Backs the combo customisation screen by forwarding calls to singleton managers. ComboManager
 * serves combo details and set product selection, and CustomisationManager loads and saves set
 * product customisations. StoreManager, CartManager and PreferenceManager answer store, cart and
 * preference queries, while SavorEventManager receives analytics events. The only field is the
 * exception handler, and every LiveData returned comes straight from a manager. The tracking
 * methods reshape their inputs, by turning ids into strings or joining selected names, before
 * handing them on.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.api.getProductCustomisationUrl
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.storemgmt.manager.StoreManager

import kotlinx.coroutines.CoroutineExceptionHandler

class ComboCustomisationViewModel : ViewModel() {

    /**
     * The handler is keyed by the CoroutineExceptionHandler companion Key, so a coroutine context
     * that contains it resolves it as that context's exception handler.
     */
    private val coroutineExceptionHandler = ComboCoroutineExceptionHandler(CoroutineExceptionHandler)
    /**
     * The selection is written into ComboManager, and it is the same manager that later answers
     * getComboSetProduct and getComboDetails.
     */
    fun selectComboSetProduct(comboId: Int, setProductId: Int) {
        ComboManager.selectSetProduct(comboId, setProductId)
    }

    /**
     * Combo details are read from the local database through ComboManager for the given store and
     * returned as observable LiveData.
     */
    fun getComboDetails(comboId: Int, storeId: Int): LiveData<CollectionCombo> = ComboManager.getComboDetailsFromDb(comboId, storeId)
    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()
    fun getCurrentStoreId() = StoreManager.getCurrentStoreId()
    fun observeCartEmpty() = CartManager.isCartEmpty()

    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun getComboSetProduct(comboId: Int, setProductId: Int) =
        ComboManager.getComboSetProduct(comboId, setProductId)

    fun getSetCustomisationMappers(comboId: Int, setProductId: Int) =
        CustomisationManager.getSetCustomisationMapperLiveData(comboId, setProductId)

    fun loadSetProductCustomisation(
        comboId: Int,
        setProductId: Int,
        productId: Int,
        quantity: Int,
        notReversed: Int,
        isInclusiveVariant: Boolean,
        isVegItemSelectedQuantity: Int
    ): LiveData<DataResponse<MutableList<SetProductCustomisationGroupMapper>>> {

        // On the forward path, notReversed fills the fifth argument, while the sixth and seventh
        // arguments are fixed at 0 and false.
        return CustomisationManager.getSetProductCustomisation(
            comboId,
            setProductId,
            productId,
            quantity,
            notReversed,
            0,
            false,
            isInclusiveVariant,
            isVegItemSelectedQuantity
        )
    }

    // Note: groupID and reverseOffset are passed to the manager in swapped order.
    fun loadSetProductCustomisationReversed(
        comboId: Int,
        setProductId: Int,
        productId: Int,
        quantity: Int,
        reverseOffset: Int,
        groupID: Int,
        isInclusiveVariant: Boolean,
        isVegItemSelectedQuantity: Int
    ): LiveData<DataResponse<MutableList<SetProductCustomisationGroupMapper>>> {

        // This call differs from loadSetProductCustomisation only in the fifth and sixth arguments
        // and in passing true instead of false.
        return CustomisationManager.getSetProductCustomisation(
            comboId,
            setProductId,
            productId,
            quantity,
            groupID,
            reverseOffset,
            true,
            isInclusiveVariant,
            isVegItemSelectedQuantity
        )
    }


    fun isFirstOrder(): Boolean {
        val appPreference = PreferenceManager.getAppPreference();
        // Any non-zero stored value counts as a first order, so 1 or -1 gives true and only 0
        // gives false.
        return appPreference.isFirstOrder != 0
    }

    fun saveCustomisationSelection(customisation: SetProductCustomisation) {
        CustomisationManager.saveSetProductCustomisationSelection(customisation)
    }

    fun updateCustomisationMoreItemView(customisation: SetProductCustomisation) {
        CustomisationManager.updateSetCustomisationMoreItemView(customisation)
    }

    fun trackSetProductAdded(
        setProduct: SetProduct,
        comboName: String,
        collectionId: Int,
        isHomeFlow: Boolean,
        comboId: Int,
        setName: String,
        categoryQuantity: Int,
        isVegMode: Boolean,
        selectedProductIds: Int,
        brandName: String,
        sessionId: Int,
        source: String,
    ) {
        // isFirstOrder() is read from preferences at the moment of tracking, and the numeric
        // sessionId is sent as its decimal string.
        SavorEventManager.trackComboSetProductAdded(
            setProduct,
            comboName,
            collectionId,
            isHomeFlow,
            comboId,
            setName,
            categoryQuantity,
            isFirstOrder(),
            isVegMode,
            selectedProductIds,
            brandName,
            sessionId.toString(),
            source
        )
    }

    fun trackCustomisationAdded(
        customisationGroupMapperList: MutableList<SetProductCustomisationGroupMapper>,
        productPrice: Float,
        productId: Int,
        productName: String,
        quantity: Int,
        collectionId: Int,
        collectionName: String,
        sessionId: Int,
        brandName: String,
        source: String,
        screenDeepLinkPath: String,
        comboId: Int,
        selectedQuantity: Int,
        setName: String,
    ) {

        // The two lists are filled in step, one entry per selected option, so the same index in
        // each refers to one selected customisation.
        val groupSelected = mutableListOf<String>()
        val customisationSelected = mutableListOf<String>()

        for (item in customisationGroupMapperList) {
            // A group name is added once for every option selected in that group. For example,
            // group Sauce with Mint and Chilli selected gives groups "Sauce,Sauce" and
            // customisations "Mint,Chilli".
            item.groupWithCustomisation.setProductCustomisations.indices.forEach{
                if(item.groupWithCustomisation.setProductCustomisations[it].selectedCustomisation == 1){
                    // Null names become empty strings rather than being skipped, which keeps both
                    // joined lists the same length. An empty mapper list yields two empty strings.
                    groupSelected.add(item.groupWithCustomisation.name ?: "")
                    customisationSelected.add(item.groupWithCustomisation.setProductCustomisations[it].name ?: "")
                }
             }
        }
        // comboId and selectedQuantity are converted to strings before they are forwarded.
        SavorEventManager.trackCustomisationAdded(
            groupSelected.joinToString(",") ,
            customisationSelected.joinToString(","),
            productPrice,
            productId,
            productName,
            true,
            quantity,
            "",
            collectionId,
            collectionName,
            sessionId,
            brandName,
            source,
            screenDeepLinkPath,
            comboId.toString(),
            selectedQuantity.toString(),
            setName)
    }

    fun trackCustomisationScreenViewed(
        collectionProduct: SetProduct,
        sessionId: Int,
        brandName: String,
        screenDeepLinkPath: String,
        isHomeFlow: Boolean,
        source: String
    ) {
        // A null product name is sent as an empty string, and a null parent set name is sent as
        // the literal text "NULL".
        SavorEventManager.trackCustomisationScreenViewed(
            collectionProduct.productId,
            collectionProduct.productName.orEmpty(),
            brandName,
            sessionId,
            true,
            screenDeepLinkPath,
            isHomeFlow,
            source,
            collectionProduct.parentSetName ?: "NULL",
            collectionProduct.parentSetId
        )
    }

    fun trackProductCustomizationNotAvailable(
        comboId: Int,
        setId: Int,
        prodId: Int,
        selectedQty: Int,
        groupName: String,
        singleSelection: Boolean
    ) {
        // The tracked URL is built from the same combo, set and product ids and the selection mode
        // that identify the customisation request.
        val callName =
            getProductCustomisationUrl(comboId, setId, prodId, singleSelection)

        SavorEventManager.trackProductCustomizationNotAvailable(
            eventName = "COMBO SET PRODUCT CUSTOMISATION NOT AVAILABLE",
            groupId = selectedQty.toString(),
            groupName = groupName,
            url = callName
        )
    }
}
