/*
 * Hands the list it was built with to ProductDbManager.addProductList when the DbResource base
 * calls readOrWriteDb.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

/**
 * Writes a product list on the disk executor.
 */
internal class ProductListAddResource(private val productList: List<CollectionProduct>) : DbResource() {
    override fun readOrWriteDb() = ProductDbManager.addProductList(productList)
}
