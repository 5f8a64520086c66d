/*
 * Fetches the brand list for one store and brand id, replaces the stored brands with it, and posts
 * on ProductManager.brandAvailableData whether any brands came back. Both refresh checks always
 * return true. loadFromDb does not read the database: it returns a LiveData holding true.
 * createCall starts the "HOME API" timer and apiCallSuccess ends it. The database timer starts in
 * storeApiResult and ends in loadFromDb.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.EatSureBrandInfo
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class SaveD2CBrandsOptionsResource (
    private val finalStoreId: Int,
    private val brandId: Int
) : NetworkDbBindingResource<EatSureBrandInfo, Boolean>() {

    /**
     * Ignores the cached value and always asks for a refresh.
     */
    override fun shouldRefreshData(data: Boolean?): Boolean = true

    override fun shouldAlwaysFetchData(): Boolean = true

    override fun storeApiResult(item: EatSureBrandInfo) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        // The fetch time is saved and the brands are deleted before the payload is checked. A null
        // or empty list therefore leaves no stored brands and posts false.
        PreferenceManager.getDatabasePreference().saveLastBrandFetchTime()
        ProductDbManager.deleteBrands()
        if (!item.data.isNullOrEmpty()) {
            ProductManager.brandAvailableData.postValue(true)
            // Saves the list size as the brand count, so a response with 12 brands saves 12.
            PreferenceManager.getAppPreference().saveBrandCount(item.data?.size ?: 0)
            item.data?.let { ProductDbManager.addBrands(it, finalStoreId) }

        } else {
            ProductManager.brandAvailableData.postValue(false)
        }
    }

    override fun loadFromDb(): LiveData<Boolean>? {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        // A constant true, not a value read from the database.
        return MutableLiveData(true)
    }


    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("HOME API")
    }

    override fun createCall(): LiveData<DataResponse<EatSureBrandInfo>> {
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getBrandForD2C(finalStoreId, brandId)
    }
}
