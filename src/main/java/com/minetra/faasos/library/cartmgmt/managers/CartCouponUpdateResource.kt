/*
 * Fetches the cart for a store and version through the same CartApiManager.getCart call as the
 * cart details resource, but does not store the result, and ends the coupon-recommendation timer
 * on success.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

internal class CartCouponUpdateResource(private val storeId: Long, private val version : String) : NetworkResource<CartEntity>() {
    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        return CartApiManager.getCart(storeId,version)
    }

    /**
     * This class never starts the timer it ends here.
     */
    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("RECOMMEND COUPONS API")
    }
}
