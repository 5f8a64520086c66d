package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * This will fetch brand by particular brand id. This retrieves from brand table
 *
 * @param finalStoreId Store id for which brand details has to be fetched
 * @param brandId This will be used to fetch brand details
 * */
internal class BrandByBrandIdResource (private val finalStoreId:Int,private val brandId:Int) : NetworkDbBindingResource<Brand, Brand>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET BRAND BY BRAND ID API")

    }

    /**
     * Ends the DB timer started in storeApiResult, so the span covers saving the brand and reading
     * it back.
     */
    override fun loadFromDb() = run {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        ProductDbManager.getBrandLDByBrandId(brandId)

    }

    override fun shouldAlwaysFetchData() = false

    override fun createCall(): LiveData<DataResponse<Brand>> {
        // A failure in the timer is only logged, so the brand request below is still made.
        try {
            UserExperiorConstant.startTimer("GET BRAND BY BRAND ID API")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BrandProductApiManager.getBrand(finalStoreId, brandId)
    }

    /**
     * The network is used only when no brand with this id is stored. Any cached row is used as it
     * is.
     */
    override fun shouldRefreshData(data: Brand?) = data == null

    override fun storeApiResult(item: Brand) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        // The fetch time is recorded before the brand is written.
        PreferenceManager.getDatabasePreference().saveLastBrandFetchTime()
        ProductDbManager.addBrand(item,finalStoreId)

    }
}
