package com.minetra.faasos.library.storemgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * LiveData return types need the LiveData call adapter registered on the Retrofit instance that
 * builds this service.
 */
interface StoreApiService {

    @GET
    fun getNearestStoreByLatLon(@Url url: String): LiveData<DataResponse<Store>>

    @GET
    fun getStorePdt(@Url url: String): LiveData<DataResponse<StorePdt>>
}
