package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * This is used to get the banners for a brand
 *
 * @param finalStoreId Store id for which banners are fetched
 * @param pageName This is name refers to the page name for which banners are fetched
 * */
internal class BrandBannersResource (private val finalStoreId: Int, private val pageName: String) :
    NetworkDbBindingResource<List<BrandBanner>, List<BrandBanner>>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET BRAND BANNERS API")

    }

    /**
     * Ends the DB timer begun in storeApiResult, so the span covers writing the banners and
     * reading them back.
     */
    override fun loadFromDb(): LiveData<List<BrandBanner>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET BRAND BANNERS")
        return ProductDbManager.getBrandBanners()
    }

    /**
     * Banners are requested on every use whatever is cached, and shouldRefreshData also always
     * returns true.
     */
    override fun shouldAlwaysFetchData() = true

    override fun createCall(): LiveData<DataResponse<List<BrandBanner>>> {
        UserExperiorConstant.startTimer("GET BRAND BANNERS API")
        return BrandProductApiManager.getBrandBanners(finalStoreId, pageName)
    }

    override fun shouldRefreshData(data: List<BrandBanner>?) = true

    override fun storeApiResult(item: List<BrandBanner>) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET BRAND BANNERS")
       ProductDbManager.addBrandBanners(item)

    }
}
