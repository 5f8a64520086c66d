/*
 * Starts nudge updates from the coupon flow: invoke suspends while collecting the flow with a
 * CouponListCollector that carries the fragment, the calling scope, the cart entity and
 * forceUpdate. Coupon lists delivered from the emissions then drive updateCartEntity calls for
 * that cart.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CouponFlowObserverLambda(
    private val flow: Flow<LiveData<List<CouponInfo>>>,
    private val fragment: CartFragment,
    private val cartEntity: CartEntity,
    private val forceUpdate: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(
            CouponListCollector(
                fragment,
                scope,
                cartEntity,
                forceUpdate
            )
        )
    }
}
