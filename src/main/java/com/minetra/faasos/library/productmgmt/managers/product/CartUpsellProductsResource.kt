/*
 * Fetches cart upsell products for one store and the current user and caches them through
 * ProductDbManager, with UserExperiorConstant timers paired by label: createCall starts the API
 * timer that apiCallSuccess ends, and storeApiResult starts the DB timer that loadFromDb ends.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * This will be used to get up sell product for cart
 *
 * @param finalStoreId Store id for which cart up sell products are fetched.
 * */
internal class CartUpsellProductsResource(
    private val finalStoreId: Int
) : NetworkDbBindingResource<List<UpsellProduct>, List<UpsellProduct>>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET CART UP SELL PRODUCT API")

    }
    /**
     * Returns true unconditionally, so the network fetch is requested whatever the local data
     * holds.
     */
    override fun shouldAlwaysFetchData()= true

    override fun loadFromDb(): LiveData<List<UpsellProduct>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET CART UP SELL PRODUCT")
        return ProductDbManager.getUpsellProducts()
    }

    override fun createCall(): LiveData<DataResponse<List<UpsellProduct>>> {
        UserExperiorConstant.startTimer("GET CART UP SELL PRODUCT API")
        // The user id is read from UserManager each time createCall runs, not captured when the
        // resource is built.
        return BrandProductApiManager.getCartUpsellProduct(finalStoreId,UserManager.userId)
    }

    /**
     * Ignores data, including null or empty lists.
     */
    override fun shouldRefreshData(data: List<UpsellProduct>?)=true

    override fun storeApiResult(item: List<UpsellProduct>) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET CART UP SELL PRODUCT")
       ProductDbManager.addUpsellProducts(item)
    }
}
