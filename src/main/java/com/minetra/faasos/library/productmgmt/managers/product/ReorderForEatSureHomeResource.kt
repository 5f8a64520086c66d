/*
 * Fetches reorder suggestions from a URL given by the caller for one store, and caches them under
 * the id passed in, which also keys the read in loadFromDb. storeApiResult tags the response with
 * that id before saving it. The products and combos lists are saved only when present.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class ReorderForEatSureHomeResource(private val finalStoreId:Int,
                                    private val reorderApiUrl:String,
                                    private val id:Int) : NetworkDbBindingResource<ReorderHomeResponse, ReorderHomResponseMapper>() {

    override fun shouldAlwaysFetchData(): Boolean = false

    override fun shouldRefreshData(data: ReorderHomResponseMapper?): Boolean {
        return (data == null)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET REORDER API")
    }

    override fun createCall(): LiveData<DataResponse<ReorderHomeResponse>> {
        UserExperiorConstant.startTimer("GET REORDER API")
        // The id is not sent with the request; it only keys the local cache, so resources with the
        // same id but different URLs read the same cached entry.
        return BrandProductApiManager.getReorderResponseForHome(finalStoreId, reorderApiUrl)
    }

    override fun loadFromDb(): LiveData<ReorderHomResponseMapper> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET REORDER RESULT")
        return ProductDbManager.getReorderResponseById(id)
    }

    override fun storeApiResult(item: ReorderHomeResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET REORDER RESULT")
        // The id is set before saving, so the stored response carries the id that loadFromDb
        // queries.
        item.reorderItemId = id
        ProductManager.addReorderResponse(item)
        item.reorderHomeData?.reorderProducts?.let {
            ProductManager.saveReorderProducts(it, id)
        }
        item.reorderHomeData?.reorderCombos?.let {
            ProductManager.saveReorderCombos(it, id)
        }
    }
}
