/*
 * Wraps the cart's empty-status check in a cold flow, so the check runs again every time the flow
 * is collected.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CartEmptyStatusFlow {
    fun cartEmptyStatus(): Flow<LiveData<Boolean>> {
        return flow {
            emit(CartManager.checkCartEmptyStatus(CartManager.cartBrandProducts))
        }
    }
}
