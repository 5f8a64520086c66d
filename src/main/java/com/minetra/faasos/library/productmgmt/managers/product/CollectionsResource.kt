package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 *  This will fetch collection from network and generate the tables from it.
 *
 * @param categoryId  This is used to fetch list of collections for specific category or brand
 * @param isBrand This represents whether brand or category it is
 * @param clientSourceId This is used to fetch list of collections for specific store
 *
 * */
internal class CollectionsResource(
    private val isBrand: Int,
    private val finalStoreId:Int,
    private val categoryId: Int, private val clientSourceId: Int, private val preorder:Boolean,
    private val startSlot: String, private val endSlot: String
) :
    NetworkDbBindingResource<CollectionsResponse, List<CollectionMapper>>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("PRODUCT LISTING API")

    }

    override fun loadFromDb(): LiveData<List<CollectionMapper>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        // isBrand is part of the cache lookup. The same value is used when storing, otherwise the
        // saved list would not be found here.
        return ProductDbManager.getCollectionsForCategory(categoryId,isBrand)
    }

    override fun shouldAlwaysFetchData() = false

    override fun createCall(): LiveData<DataResponse<CollectionsResponse>> {
        UserExperiorConstant.startTimer("PRODUCT LISTING API")
        // A value of 0 goes to getCollectionsByBrands, the only path that sends clientSourceId.
        // Any other value goes to the category endpoint.
        return if (isBrand == 0) {
            BrandProductApiManager.getCollectionsByBrands(
                finalStoreId,
                categoryId,
                clientSourceId,
                preorder,
                startSlot,
                endSlot
            )
        } else {
            BrandProductApiManager.getCollectionsByCategory(finalStoreId, categoryId,preorder, startSlot, endSlot)
        }
    }

    /**
     * The network is used only when nothing is cached for this category and flag.
     */
    override fun shouldRefreshData(data: List<CollectionMapper>?) = (data == null) || data.isEmpty()

    override fun storeApiResult(item: CollectionsResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        // The fetch time is saved before the collections are written.
        PreferenceManager.getDatabasePreference().saveLastCollectionsFetchTime()
        ProductDbManager.addCollections(item, categoryId, isBrand)

    }
}
