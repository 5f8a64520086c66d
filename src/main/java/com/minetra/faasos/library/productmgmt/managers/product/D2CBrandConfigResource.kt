package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.storemgmt.manager.StoreManager

/**
 * This is used to get the D2C brand theme config
 *
 * @param density density of screen
 * @param shouldFetchFromNetwork if this is true, fetch data from network else from local DB
 * */
internal class D2CBrandConfigResource(private var density:Int,private var shouldFetchFromNetwork: Boolean) :
    NetworkDbBindingResource<ESThemingInfo, ESThemingInfo>() {

    override fun createCall(): LiveData<DataResponse<ESThemingInfo>> {
        // Density is sent as its decimal string, for example 3 becomes "3".
        return BrandProductApiManager.getD2cBrandConfig(density.toString())
    }

    override fun loadFromDb(): LiveData<ESThemingInfo> {
        return StoreManager.getESThemeData()
    }

    /**
     * When false, the network is used only if no theme is stored, as decided by shouldRefreshData.
     */
    override fun shouldAlwaysFetchData()= shouldFetchFromNetwork

    override fun storeApiResult(item: ESThemingInfo) {
        // The old theme is deleted first, so only the newest one is read back.
        StoreManager.deleteESTheme()
        StoreManager.addESThemeData(item)
    }

    override fun apiCallSuccess() {
    }

    override fun shouldRefreshData(data: ESThemingInfo?)= data==null
}
