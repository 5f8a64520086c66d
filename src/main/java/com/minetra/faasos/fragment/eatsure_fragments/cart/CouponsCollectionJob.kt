/*
 * Collects each coupon LiveData from the flow through a CouponsCollector. The collector holds this
 * fragment, the given scope and the cart entity that its tracking calls use.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CartFragment.CouponsCollectionJob(block: Flow<LiveData<List<CouponInfo>>>,cartEntity: CartEntity, scope: CoroutineScope){
    block.collect(CouponsCollector(this, scope,cartEntity))
}
