package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * This will fetch brand list from network and generate the tables from it.
 *
 * @param finalStoreId This contains store id for which brands to be fetched
 * @param needToStoreOnlyBrands This represents whether we need all UI stuffs info or only brands for store
 * */
internal class FetchBrandListResource(private val finalStoreId:Int,private val needToStoreOnlyBrands:Boolean) :
    NetworkDbBindingResource<StorefrontEatSure, List<Brand>>() {

    override fun apiCallSuccess() {}

    /**
     * Brands come from the local table first. The storefront is only requested when that table is
     * null or empty.
     */
    override fun loadFromDb(): LiveData<List<Brand>> = ProductDbManager.getBrandListLiveData()

    override fun shouldAlwaysFetchData() = false

    override fun createCall(): LiveData<DataResponse<StorefrontEatSure>> = BrandProductApiManager.getStorefrontForEatSure(finalStoreId)

    override fun shouldRefreshData(data: List<Brand>?): Boolean = data.isNullOrEmpty()

    override fun storeApiResult(item: StorefrontEatSure) {
        // Old brands are cleared before any insert, so brands no longer returned for the store do
        // not stay behind.
        ProductDbManager.deleteBrands()
        // When only brands are needed, page sections go through the brand-only path and none of
        // the preference or customer steps run.
        if(!needToStoreOnlyBrands) {
            item.data?.pageSections?.let { ProductDbManager.addPageSectionsData(it, finalStoreId) }
            // Each full storefront refresh resets the extended slot dialog counter to zero.
            PreferenceManager.getAppPreference().setExtendedSlotSelectionDialogCount(0)
            val customerEntity = UserManager.getCustomerEntity()
            val customerId = customerEntity?.customerId
            // Sure points are merged only for a stored customer with a positive id. Guests and a
            // zero id skip this step.
            if (customerEntity != null && customerId != null && customerId > 0) {
                ProductManager.updateBrandsWithSurePointsData(customerEntity)
            }
        }
        else
            item.data?.pageSections?.let { ProductDbManager.addBrandPageSectionsData(it, finalStoreId) }
    }
}
