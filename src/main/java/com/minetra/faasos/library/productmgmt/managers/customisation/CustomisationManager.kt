package com.minetra.faasos.library.productmgmt.managers.customisation

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.managers.product.BrandProductApiManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationResponse
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * Customisation entry points that delegate storage to CustomisationDbManager and fetching to
 * BrandProductApiManager.
 */
object CustomisationManager {

    /**
     * This method returns live data of product customisation mapper for a particular product on basis of its productId.
     */
    fun getCustomisationMapperListForProduct(productId: Int): LiveData<List<CustomisationGroupMapper>?> {
        // Passes 0 as the second argument. This is the same value getProductCustomisation uses as
        // productGroupId when not editing.
        return CustomisationDbManager.getCustomisationMapperListForProductLiveData(productId, 0)
    }


    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<ProductCustomisation>?> {
        return CustomisationDbManager.getProductCustomisationsForIndividualProduct(productId)
    }

    /**
     * This method saves product customisation in the database on basis of productCustomisation model object
     * which is corresponding to a particular customisation is the list of customisations for a product
     * whether it is selected or not.
     *
     * @param productCustomisation model object which is to be saved.
     */
    fun setCustomisationSelection(productCustomisation: ProductCustomisation) {
        CustomisationDbManager.setCustomisationSelection(productCustomisation)

    }


    /**
     * This method fetches customisation mapper list for a particular product on basis of its productId
     * and return the resultant list of customisation group which are mapped with customisation.
     */
    fun getCustomisationMappers(productId: Int): LiveData<List<CustomisationGroupMapper>?> {
        return CustomisationDbManager.getCustomisationMapper(productId)
    }


    /**
     * This method returns live data of type DataResponse which contains list of customisation group
     * object.
     * It always calls the API, stores the received result in the database
     * and returns the customisation groups loaded from the database.
     *
     *
     * @return  live data of DataResponse  object which contains list of customisation group and message.
     */
    fun getProductCustomisation(storeId: Int, brandId: Int, productId: Int, cartGroupId: Int, isEditProductCustomisation: Boolean, isVariant: Boolean, customisationId: Int): LiveData<DataResponse<MutableList<CustomisationGroupMapper>>> {
        // For a variant, only the API call uses customisationId. Storing and loading stay keyed by
        // productId, so variant results appear under the parent product.
        var productIdForAPICall = productId
        var productGroupId = 0
        // Stays 0 unless editing. A new customisation then reads rows under group 0, and an edit
        // reads the rows for its cart group.
        if (isEditProductCustomisation) {
            productGroupId = cartGroupId
        }
        if(isVariant){
            productIdForAPICall = customisationId
        }
        // Resolved once here, so every call made by this resource uses the same store id.
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)
        return object : NetworkDbBindingResource<ProductCustomisationResponse, MutableList<CustomisationGroupMapper>>() {

            override fun createCall(): LiveData<DataResponse<ProductCustomisationResponse>> {
                UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION API")
                return BrandProductApiManager.getProductCustomisation(
                        finalStoreId, brandId, productIdForAPICall, isVariant)
            }

            override fun storeApiResult(productCustomisationResponse: ProductCustomisationResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET PRODUCT CUSTOMISATION")
                // Receives the real cartGroupId and the edit flag in both cases. Only the read in
                // loadFromDb switches to group 0 when not editing.
                CustomisationDbManager.addProductCustomisations(
                        productCustomisationResponse.customisationsGroups, brandId, productId, cartGroupId, isEditProductCustomisation, customisationId = customisationId)
            }

            override fun loadFromDb(): LiveData<MutableList<CustomisationGroupMapper>?> {
                // The label must match the one started in storeApiResult, or that timer is never
                // ended.
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET PRODUCT CUSTOMISATION")
                return CustomisationDbManager.getProductCustomisationGroup(productId, productGroupId)

            }

            // Returns true for null or an empty list. For example, zero stored groups triggers a
            // refresh, while one or more does not.
            override fun shouldRefreshData(data: MutableList<CustomisationGroupMapper>?): Boolean {
                return if (data == null) {
                    true
                } else data.isEmpty()

            }

            // Forces the API call even when the database already holds groups.
            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                // Ends the timer started in createCall. The label strings must stay identical.
                UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION API")
            }

        }.resultLiveData
    }


    /**
     * This method updates the more item view of a set product customisation.
     */
    fun updateSetCustomisationMoreItemView(productCustomisation: SetProductCustomisation) {
        CustomisationDbManager.updateSetCustomisationMoreItemView(productCustomisation)
    }

    /**
     * This method fetches customisation mapper list for a set of product on basis of its productId
     * and product group id and return the resultant list of customisation group which are mapped with set customisation.
     */
    fun getSetCustomisationMappers(parentSetId: Int, parentProductId: Int, productGroupId: Int): List<SetProductCustomisationGroupMapper> {
        return CustomisationDbManager.getSetCustomisationMapper(parentSetId, parentProductId, productGroupId)
    }



    /**
     * This method returns live data of the customisation mapper list for a set of product on basis of its set id
     * and productId, with the customisation groups which are mapped with set customisation.
     */
    fun getSetCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int): LiveData<List<SetProductCustomisationGroupMapper>?> {
        return CustomisationDbManager.getSetProductCustomisationMapperLiveData(parentSetId, parentProductId)
    }


    fun setCustomisationMoreItemSelection(productCustomisation: ProductCustomisation) {
        CustomisationDbManager.setCustomisationMoreItemSelection(productCustomisation)
    }


    /**
     * This method returns live data of type DataResponse which contains list of customisation group
     * object.
     * It always calls the API, stores the received result in the database
     * and returns the set customisation groups loaded from the database.
     *
     *
     * @return  live data of DataResponse  object which contains list of customisation group and message.
     */
    fun getSetProductCustomisation(storeId: Int, brandId: Int, setId: Int, productId: Int, quantity: Int, cartGroupId: Int, isEditProductCustomisation: Boolean, isVariant: Boolean, customisationId: Int)
            : LiveData<DataResponse<MutableList<SetProductCustomisationGroupMapper>>> {
        // Same variant rule as getProductCustomisation: only the API call uses customisationId.
        var productIdForAPICall = productId
        if(isVariant){
            productIdForAPICall = customisationId
        }
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)

        return object : NetworkDbBindingResource<SetProductCustomisationResponse, MutableList<SetProductCustomisationGroupMapper>>() {
            override fun createCall(): LiveData<DataResponse<SetProductCustomisationResponse>> {
                UserExperiorConstant.startTimer("GET SET PRODUCT CUSTOMISATION API")
                return BrandProductApiManager.getSetProductCustomisation(finalStoreId, brandId, productIdForAPICall, isVariant)
            }

            override fun storeApiResult(productCustomisationResponse: SetProductCustomisationResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SET PRODUCT CUSTOMISATION")
                // Stores under cartGroupId when editing and under 0 otherwise. The two branches
                // differ only in that argument.
                if (isEditProductCustomisation)
                    CustomisationDbManager.addSetProductCustomisations(productCustomisationResponse.customisationsGroups,
                            brandId, setId, productId, cartGroupId, quantity, isEditProductCustomisation, customisationId)
                else
                    CustomisationDbManager.addSetProductCustomisations(productCustomisationResponse.customisationsGroups,
                            brandId, setId, productId, 0, quantity, isEditProductCustomisation, customisationId)
            }

            override fun loadFromDb(): LiveData<MutableList<SetProductCustomisationGroupMapper>?> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SET PRODUCT CUSTOMISATION")
                // Reads by setId, productId and quantity without a group id, so the quantity
                // passed in must match the one used when storing.
                return CustomisationDbManager.getSetCustomisationMapperLiveData(setId, productId, quantity)

            }

            // A new set customisation always refreshes. An edit refreshes only when nothing is
            // stored: null or an empty list gives true, and one group gives false.
            override fun shouldRefreshData(data: MutableList<SetProductCustomisationGroupMapper>?): Boolean {
                return if (isEditProductCustomisation) {
                    data == null || data.isEmpty()
                } else {
                    true
                }
            }

            // Forces the API call whatever shouldRefreshData returns for cached data.
            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET SET PRODUCT CUSTOMISATION API")
            }

        }.resultLiveData
    }

    /**
     * This method returns the tax category of a customisation
     */
    fun getTaxCategory(custmisationID: Int): Int {

        // Returns the value directly rather than as LiveData.
        return CustomisationDbManager.getTaxCategory(custmisationID)
    }

    fun saveSetProductCustomisationSelection(productCustomisation: SetProductCustomisation) {
        CustomisationDbManager.saveSetProductCustomisationSelection(productCustomisation)
    }

    fun getCustomisationGroup(productId: Int): List<CartCustomisationGroup> {
        // Returned empty when the product has no customisation groups.
        val cartCustomisationGroups = ArrayList<CartCustomisationGroup>()
        // Fills the list with the product's customisation groups while it is being constructed
        object {
            // The init block runs as soon as the anonymous object is created, so the list is full
            // before the return below.
            init {
                CustomisationDbManager.getProductCustomisationGroups(productId).forEach { group ->
                    cartCustomisationGroups.add(getCartCustomisationGroup(group))
                }
            }
        }
        return cartCustomisationGroups
    }

    fun getCartCustomisationGroup(productCustomisationsGroup: ProductCustomisationsGroup): CartCustomisationGroup {
        // Conversion is left to CartProductAdapter, so cart and customisation screens build groups
        // the same way.
        return CartProductAdapter.getCartCustomisationGroup(productCustomisationsGroup)
    }
}
