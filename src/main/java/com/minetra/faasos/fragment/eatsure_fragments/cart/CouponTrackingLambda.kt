/*
 * Starts coupon tracking: invoke suspends while collecting the given flow with a
 * CouponTrackingCollector bound to this fragment, cart entity and amount. Each emitted LiveData
 * gets its own one-time tracking observer.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CouponTrackingLambda(
    private val flow: Flow<LiveData<List<CouponInfo>>>,
    private val fragment: CartFragment,
    private val cartEntity: CartEntity,
    private val amount: Float
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(
            CouponTrackingCollector(
                fragment,
                cartEntity,
                amount
            )
        )
    }
}
