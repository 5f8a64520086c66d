package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.MakeMealDismissResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * This is used to dismiss recommended product
 *
 * @param productId  -> dismissed product id
 * @param recommendedProductId -> dismisses recommended product id
 * @param storeId -> current store id in which order is creating
 * */
internal class DismissMakeMealProductResource (private val productId: Int?, private val recommendedProductId: Int?, private val storeId: Int) :
    NetworkResource<MakeMealDismissResponse>() {

    /**
     * Stops the timer started in createCall. Both calls must use the same label or the measurement
     * is never closed.
     */
    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES API")

    }

    /**
     * Builds the request from the product pair and store. Either product id may be null and is
     * passed on unchanged.
     */
    override fun createCall(): LiveData<DataResponse<MakeMealDismissResponse>> {
        UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES API")
        return BrandProductApiManager.getDismissRecommendedMakeMeal(ProductManager.provideRequestDataForDismissMakeMeal(productId,recommendedProductId,storeId))
    }

}
