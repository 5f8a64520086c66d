/*
 * Keeps the ES theming info in sync with the brand-config API. createCall fetches it through
 * BrandProductApiManager, loadFromDb reads it from StoreManager, and storeApiResult replaces the
 * stored copy.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class D2CBrandConfigFromJsonResource : NetworkDbBindingResource<ESThemingInfo, ESThemingInfo>() {
    override fun createCall(): LiveData<DataResponse<ESThemingInfo>> {
        return BrandProductApiManager.getD2cBrandConfigFromJson()
    }

    override fun loadFromDb(): LiveData<ESThemingInfo> = StoreManager.getESThemeData()

    override fun shouldRefreshData(data: ESThemingInfo?): Boolean = (data == null)

    override fun storeApiResult(item: ESThemingInfo) {
        // The old theme is deleted before the new one is added, so the new theme replaces any
        // earlier copy instead of sitting beside it.
        StoreManager.deleteESTheme()
        StoreManager.addESThemeData(item)
    }

    override fun apiCallSuccess() {

    }

    override fun shouldAlwaysFetchData(): Boolean = true

}
