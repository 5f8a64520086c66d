/*
 * Requests make-a-meal suggestions for a product, given the products, combos and custom ids
 * already added. It stores the response through ProductManager and serves the cached mapper from
 * ProductDbManager. The API timer runs from createCall to apiCallSuccess, and the DB timer runs
 * from storeApiResult to loadFromDb.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class MakeAMealResultResource (private val finalStoreId:Int,
                               private val brandId:Int,
                               private val productId: Int,
                               private val addedProductIds: String,
                               private val addedComboIds: String,
                               private val isProd: Boolean,
                               private val customIds: String) : NetworkDbBindingResource<MakeAMealResponse, MakeAMealResponseMapper>() {

    override fun shouldAlwaysFetchData(): Boolean = true

    /**
     * Returns true only when nothing is cached. loadFromDb is not keyed by productId, so a mapper
     * saved for an earlier product also counts as present.
     */
    override fun shouldRefreshData(data: MakeAMealResponseMapper?): Boolean {
        return (data == null)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET MAM API")
    }

    override fun createCall(): LiveData<DataResponse<MakeAMealResponse>> {
        UserExperiorConstant.startTimer("GET MAM API")
        // The added and custom id strings are forwarded unchanged.
        return BrandProductApiManager.getMakeAMealProducts(finalStoreId, brandId, productId, addedProductIds, addedComboIds, isProd, customIds)
    }

    override fun loadFromDb(): LiveData<MakeAMealResponseMapper> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET MAM RESULT")
        return ProductDbManager.getMakeAMealResponse()
    }

    override fun storeApiResult(item: MakeAMealResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET MAM RESULT")
        // The previous mapper is cleared first, so the single cached response reflects this call.
        // The products and combos lists are then saved, each only when it is non-null.
        ProductManager.clearMakeAMealMapper()
        ProductManager.addMakeAMealResponse(item)
        item.makeAMealData?.mamProducts?.let {
            ProductManager.saveMamProducts(it)
        }
        item.makeAMealData?.mamCombos?.let {
            ProductManager.saveMamCombos(it)
        }
    }
}
