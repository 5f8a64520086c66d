/*
 * Fetches free-product details for a store, its brands, the order total and the wallet balance,
 * with no database cache. processData passes the free products and upgrade metadata to
 * ProductManager.calculateFreeCategoryOptions before handing the response to the base processing.
 * The options are therefore computed as a side effect of each response that carries free products.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails

class NewFreeCategoryWithAllProductsResource (private val storeId: Int,
                                              private val brandIds: String,
                                              private val orderTotal: Int,
                                              private val version: String,
                                              private val walletBalance: Int,
                                              private val isFromCart: Boolean,
                                              private val isLoyaltyEnabled: Boolean) :
    NetworkResource<FreeProductDetails>() {

    override fun createCall(): LiveData<DataResponse<FreeProductDetails>> {
        // isFromCart and isLoyaltyEnabled are not sent with the request; they are used only in
        // processData.
        return BrandProductApiManager.getAllFreeProducts(storeId, brandIds, orderTotal, version, walletBalance)
    }

    override fun processData(response: DataResponse<FreeProductDetails>): DataResponse<FreeProductDetails> {
        response.data?.freeProducts?.let { freeProducts ->
            ProductManager.calculateFreeCategoryOptions(freeProducts, isFromCart, isLoyaltyEnabled, response.data?.upgradeFpMetadata)
        }
        return super.processData(response)
    }

}
