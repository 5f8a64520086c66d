/*
 * Links a flow of coupon LiveData to the cart's coupon label: invoke suspends while collecting the
 * flow and hands every emission to an ApplyCouponTextCollector for the same fragment.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ApplyCouponTextLambda(
    private val flow: Flow<LiveData<List<CouponInfo>>>,
    private val fragment: CartFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(
            ApplyCouponTextCollector(
                fragment
            )
        )
    }
}
