/*
 * Builds endpoint URLs through UrlProvider and passes each one to the store or order service from
 * ServiceProvider. The LiveData of DataResponse that comes back is returned unchanged. The object
 * keeps no state of its own, so calls can be made in any order.
 */
package com.minetra.faasos.library.storemgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt
import kotlin.jvm.JvmStatic

object StoreApiManager {
    @JvmStatic
    fun getStoreFromLatLong(
        latitude: Double,
        longitude: Double,
        isFromIRCTC: Boolean,
        storeID: Int,
        appVersionCode: Long,
        checkForceUpdate: Boolean = false
    ): LiveData<DataResponse<Store>> {
        // The IRCTC branch sends storeID as text and ignores appVersionCode and checkForceUpdate.
        // The other branch ignores storeID.
        val url =
            if (!isFromIRCTC) UrlProvider.getStoreUrl(latitude, longitude, appVersionCode, checkForceUpdate) else UrlProvider.getStoreUrlForIRCTC(
                latitude,
                longitude,
                storeID.toString()
            )
        return ServiceProvider.storeApiService.getNearestStoreByLatLon(url)
    }

    fun getDeliverySlots(
        storeID: Int,
        brandIds: String,
        latitude: Double,
        longitude: Double
    ): LiveData<DataResponse<DeliverySlotsList>> {
        // brandIds is forwarded as a single string, unchanged, together with the store id and
        // coordinates.
        val url = UrlProvider.getDeliverySlotUrl(storeID, brandIds, latitude, longitude)
        return ServiceProvider.orderService.getDeliverySlots(url)
    }
    fun getOfflineStore(latitude:String,longitude:String,deliveryMode:String,city_id:String): LiveData<DataResponse<List<OfflineDineInStore>>> {
        // Every input arrives as a string and goes to the URL builder as is; no number parsing
        // happens here.
        val url = UrlProvider.getOfflineStoreUrl(latitude, longitude, deliveryMode, city_id)
        return ServiceProvider.orderService.getOfflineStore(url)
    }

    fun getStorePdt(storeId:Int):LiveData<DataResponse<StorePdt>>{
        // The store id is used only to build the URL; the store service performs the request.
        return ServiceProvider.storeApiService.getStorePdt(UrlProvider.getStorePdt(storeId))
    }



}
