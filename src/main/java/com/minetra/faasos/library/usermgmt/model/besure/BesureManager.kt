package com.minetra.faasos.library.usermgmt.model.besure

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.usermgmt.api.UrlProvider

/**
 * Fetches the store's master configuration: BeSure and profile links, share and reorder settings,
 * sure points and the map keys.
 */
object BesureManager {

    fun getBesureDetails(storeId: Long): LiveData<DataResponse<BesureResponse>> {
        return object : NetworkResource<BesureResponse>() {
            override fun createCall(): LiveData<DataResponse<BesureResponse>> {
                return ServiceProvider.userApiService.getBesureDetails(UrlProvider.getBesureDetailsUrl(storeId))
            }
        }.apiResultLiveData
    }
}
