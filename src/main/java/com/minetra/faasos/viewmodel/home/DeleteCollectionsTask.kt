/*
 * Suspending task that deletes stored collections first and then their collection products.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.productmgmt.managers.product.ProductManager

internal class DeleteCollectionsTask {
    suspend fun run() {
        ProductManager.deleteCollections()
        // delete all collection products
        ProductManager.deleteCollectionProducts()
    }
}
