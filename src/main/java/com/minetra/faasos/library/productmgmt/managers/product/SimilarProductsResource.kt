/*
 * Binds similar products of one product through the NetworkDbBindingResource hooks. createCall
 * gets the list from BrandProductApiManager, storeApiResult writes it under productId, and
 * loadFromDb reads it back by that id. The network call needs the store as well, but the database
 * side uses productId alone.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct

/**
 * Similar products of a product: always fetched, stored under the product and served from the
 * database.
 */
internal class SimilarProductsResource(private val productId: Int, private val storeId: Int) :
    NetworkDbBindingResource<List<SimilarProduct>, List<SimilarProduct>>() {

    override fun createCall(): LiveData<DataResponse<List<SimilarProduct>>> = BrandProductApiManager.getSimilarProduct(productId, storeId)

    /**
     * The productId is passed with the list so the rows are written under the product that was
     * asked for.
     */
    override fun storeApiResult(item: List<SimilarProduct>) = ProductDbManager.addSimilarProducts(item, productId)

    override fun loadFromDb(): LiveData<List<SimilarProduct>> = ProductDbManager.getSimilarProducts(productId)

    /**
     * Returns true for null or an empty list and false otherwise; for example, no rows or zero
     * rows give true and three rows give false.
     */
    override fun shouldRefreshData(data: List<SimilarProduct>?) = data.isNullOrEmpty()

    override fun shouldAlwaysFetchData() = true
}
