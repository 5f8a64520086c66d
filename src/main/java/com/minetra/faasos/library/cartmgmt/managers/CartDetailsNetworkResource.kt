/*
 * Fetches the cart for a store and version, writes it to the cart database, then serves it back
 * from the database as LiveData. Paired timer labels measure the API call and the DB
 * store-and-read. The time taken by the DB insert and by obtaining the LiveData is sent to
 * SavorEventManager. Reading the cart also publishes a SUCCESS status with subtotal figures to
 * CartManager.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Network Resource to get cart details and add this cart data to cart database
 *
 */

internal class CartDetailsNetworkResource(private val storeId: Long, private val version : String) : NetworkDbBindingResource<CartEntity, CartEntity>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("GET CART API")
        return CartApiManager.getCart(storeId,version)
    }

    override fun loadFromDb(): LiveData<CartEntity> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET CART")
        // The measured span covers only the getCartEntityLiveData call itself.
        val savorStartTime = BusinessUtils.getCurrentTime()
        val cartEntityLiveData = CartDbManager.getCartEntityLiveData()
        val savorEndTime = BusinessUtils.getCurrentTime()
        val timeDifference: String = BusinessUtils.getDifference(savorStartTime, savorEndTime)
        SavorEventManager.trackApiResponseTime("GET CART DETAILS  DB",savorStartTime.toString(),savorEndTime.toString(),timeDifference)
        // Reads the LiveData's current value immediately. If it is null or has no charge details,
        // subtotal and strikethrough total fall back to 0f, so an unloaded cart reports SUCCESS
        // with 0f and 0f.
        val updateCartStatusAndData = UpdateCartStatusAndData(DataResponse.Status.SUCCESS,
                cartEntityLiveData.value?.cartChargeDetails?.cartSubTotal ?: 0f, cartEntityLiveData.value?.cartChargeDetails?.basketTotalStrikethroughPrice ?: 0f)
        CartManager.setUpdateCartStatusData(updateCartStatusAndData)
        return cartEntityLiveData
    }

    override fun shouldRefreshData(data: CartEntity?): Boolean {
        return true
    }

    /**
     * Starts the DB timer that loadFromDb ends, so that label spans the insert plus the later
     * reload.
     */
    override fun storeApiResult(item: CartEntity) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET CART")
        val savorStartTime = BusinessUtils.getCurrentTime()
        CartDbManager.addCart(item)
        val savorEndTime = BusinessUtils.getCurrentTime()
        val timeDifference: String = BusinessUtils.getDifference(savorStartTime, savorEndTime)
        SavorEventManager.trackApiResponseTime("INSERT CART DETAILS  DB",savorStartTime.toString(),savorEndTime.toString(),timeDifference)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET CART API")
    }

}
