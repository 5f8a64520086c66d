/*
 * Fetches a category by id and store through the API and serves it from the database. createCall
 * calls the API, storeApiResult saves the response, and loadFromDb reads the stored row by
 * category id alone. shouldRefreshData asks for a fetch only when nothing is stored. Because
 * shouldAlwaysFetchData returns false, a stored row is served without a call.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId

/**
 * A category looked up by id: fetched when none is stored, then served from the database.
 */
internal class CategoryFromCategoryIdResource(private val categoryId: Int, private val storeId: Int) :
    NetworkDbBindingResource<CategoryFromId, CategoryFromId?>() {

    override fun createCall(): LiveData<DataResponse<CategoryFromId>> = BrandProductApiManager.getCategoryFromCategoryId(categoryId, storeId)

    override fun storeApiResult(item: CategoryFromId) = ProductDbManager.addCategoryFromCategoryId(item)

    override fun loadFromDb(): LiveData<CategoryFromId> = ProductDbManager.getCategoryFromCategoryId(categoryId)

    override fun shouldRefreshData(data: CategoryFromId?) = data == null

    override fun shouldAlwaysFetchData() = false
}
