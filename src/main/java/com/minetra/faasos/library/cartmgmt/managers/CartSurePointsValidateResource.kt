/*
 * Sends a prepared SurePoints breakup request and stores the returned breakup and coupon info
 * against the given cart entity through CartManager. It then exposes the stored result from
 * CartDbManager.surePointsResponse as LiveData.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointBreakupResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource

/**
 * This class is used to get surepoint data for particular cart
 */

class CartSurePointsValidateResource constructor(
    private val requestBody: SurePointBreakupRequestBody,
    private val cartEntity: CartEntity
) : NetworkDbBindingResource<SurePointBreakupResponse, SurePointBreakUpMapper>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<SurePointBreakupResponse>> {
        return CartApiManager.validateSurePoints(requestBody)
    }

    override fun loadFromDb(): LiveData<SurePointBreakUpMapper> {
       return CartDbManager.surePointsResponse
    }

    override fun shouldRefreshData(data: SurePointBreakUpMapper?): Boolean {
        return true
    }

    override fun storeApiResult(surePointsItem: SurePointBreakupResponse) {
        val surePointBreakUp = surePointsItem.sureBreakupSurePointsBreakup
        // A null couponInfo becomes an empty list, so the coupon-info store step always runs and
        // always receives a non-null list.
        val couponInfo = surePointsItem.couponInfo ?: arrayListOf()
        // The breakup is stored only when present. A null breakup skips this step, but coupon info
        // is still stored on the next line.
        surePointBreakUp?.let { CartManager.storeSurePointsData(cartEntity,it) }
        CartManager.storeSurePointsCouponInfo(cartEntity,couponInfo)
    }
}
