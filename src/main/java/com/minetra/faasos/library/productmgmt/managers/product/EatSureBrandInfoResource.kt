/*
 * Fetches brand data for one store and brand id, caches it through ProductDbManager and publishes
 * whether a brand is available on ProductManager.brandAvailableData. createCall starts the API
 * timer and apiCallSuccess stops it. storeApiResult starts the DB timer and loadFromDb stops it,
 * so that timing only makes sense when the read follows the write.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.EatSureBrandInfo
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class EatSureBrandInfoResource (
    private val finalStoreId: Int,
    private val brandId:Int
) : NetworkDbBindingResource<EatSureBrandInfo, Brand>() {

    override fun shouldAlwaysFetchData(): Boolean = false

    /**
     * Returns true only when no cached brand row is found for brandId.
     */
    override fun shouldRefreshData(data: Brand?): Boolean =  (data == null)

    override fun createCall(): LiveData<DataResponse<EatSureBrandInfo>> {
        UserExperiorConstant.startTimer("GET BRAND BY BRAND ID API")
        return BrandProductApiManager.getBrandForD2C(finalStoreId, brandId)
    }

    override fun loadFromDb(): LiveData<Brand> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        return ProductDbManager.getBrandLDByBrandId(brandId)
    }

    /**
     * Posts true when the cached row for brandId exists and false when it is null, so listeners
     * get an answer from the database alone.
     */
    override fun onDbValueChanged(data: Brand?) {
        ProductManager.brandAvailableData.postValue(data != null)

    }
    override fun storeApiResult(item: EatSureBrandInfo) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        PreferenceManager.getDatabasePreference().saveLastBrandFetchTime()

        // Every brand is deleted before saving, so a null or empty response leaves no brands
        // stored and posts false.
        ProductDbManager.deleteBrands()

        if (!item.data.isNullOrEmpty()) {
            ProductManager.brandAvailableData.postValue(true)
            PreferenceManager.getAppPreference().saveBrandCount(item.data?.size ?: 0)
            item.data?.let {
                ProductDbManager.addBrands(it, finalStoreId)
            }
        }
        else {
            ProductManager.brandAvailableData.postValue(false)
        }
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET BRAND BY BRAND ID API")
    }

}
