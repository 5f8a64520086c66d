package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 *  This will fetch collection from network and generate the tables from it.
 *
 * @param categoryId  This is used to fetch list of collections for specific category or brand
 * @param clientSourceId This is used to fetch list of collections for specific store
 *
 * */
internal class BrandCollectionsResource(
    private val finalStoreId:Int,private val categoryId: Int, private val clientSourceId: Int, private val collectionType:Int) :
    NetworkDbBindingResource<CollectionsResponse, List<Collection>>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("PRODUCT LISTING API")

    }

    override fun loadFromDb(): LiveData<List<Collection>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        // The cache is read by category id only, not by store or collection type.
        return ProductDbManager.getBrandCollections(categoryId)
    }

    override fun shouldAlwaysFetchData() = false

    /**
     * Uses the brand endpoint without preorder or slot arguments.
     */
    override fun createCall(): LiveData<DataResponse<CollectionsResponse>> {
        UserExperiorConstant.startTimer("PRODUCT LISTING API")
        return BrandProductApiManager.getCollectionsByBrands(finalStoreId,categoryId, clientSourceId)
    }

    /**
     * The network is requested only when no collections are cached for this category.
     */
    override fun shouldRefreshData(data: List<Collection>?) = (data == null) || data.isEmpty()

    override fun storeApiResult(item: CollectionsResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        PreferenceManager.getDatabasePreference().saveLastCollectionsFetchTime()
        // collectionType fills the slot that CollectionsResource fills with isBrand, so the stored
        // rows are tagged with it.
        ProductDbManager.addCollections(item, categoryId, collectionType)

    }
}
