/*
 * Suspending task that asks the product manager to clear its reorder mapper.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.productmgmt.managers.product.ProductManager

internal class ClearReorderMapperTask {
    suspend fun run() {
        ProductManager.clearReorderMapper()
    }
}
